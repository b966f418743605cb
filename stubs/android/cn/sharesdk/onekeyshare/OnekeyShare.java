// Stand-in for ShareSDK's one-key share (a social service): show() lets the customize callback
// adjust the parameters for the one target here, Android's own share sheet (Platform "Android"),
// then hands title, text and link to an ACTION_SEND chooser. Image, comment and site settings
// have no place in a plain-text share and are ignored.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {
    private static final String ANDROID = "Android";

    private final Platform.ShareParams mParams = new Platform.ShareParams();
    private String mUrl;
    private ShareContentCustomizeCallback mCallback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mParams.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        mParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        if (mCallback != null) {
            mCallback.onShare(new Platform(ANDROID), mParams);
        }
        String link = mUrl != null ? mUrl : mParams.getTitleUrl();
        String text = mParams.getText() == null ? link
                : link == null ? mParams.getText() : mParams.getText() + "\n" + link;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, mParams.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, mParams.getTitle());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
