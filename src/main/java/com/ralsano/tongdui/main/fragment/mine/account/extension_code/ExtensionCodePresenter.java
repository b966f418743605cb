/*
 * Supplies the user token from UserTokenModule to the promotion-code activity for its image URLs,
 * and builds the one-key share panel for the promotion page. share opens the panel with a fixed
 * title, text and logo image. It points every link field at the same share page, with the current
 * token appended.
 */
package com.ralsano.tongdui.main.fragment.mine.account.extension_code;

import android.content.Context;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;

import com.ralsano.tongdui.base.mvp.BasePresenter;
import com.ralsano.tongdui.base.mvp.UserTokenModule;

public class ExtensionCodePresenter extends BasePresenter<ExtensionCodeContract.View> implements ExtensionCodeContract.Presenter {
    private ExtensionCodeModule mModule;
    private UserTokenModule mUserTokenModule;
    private Context mContext;
    public ExtensionCodePresenter(Context context) {
        super(context);
        mModule=new ExtensionCodeModule();
        mUserTokenModule=new UserTokenModule();
        mContext=context;
    }

    @Override
    public String getToken() {
        // The activity calls this each time it builds an image URL.
        return mUserTokenModule.getToken();
    }

    /**
     * 分享推广页面链接
     */
    public void share() {
        // A new OnekeyShare is built on each call, so no settings carry over between shares.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("示例店铺");
        // The title URL, URL and site URL all carry the same page and token, so whichever field a
        // target platform uses leads to the same page; each reads the token from UserTokenModule
        // separately.
        oks.setTitleUrl("http://www.shop.example//mobile/version/share_page/?token="+mUserTokenModule.getToken());
        oks.setText("示例店铺");
        oks.setImageUrl("http://www.shop.example//Uploads/Logo/ic_app.jpg");
        oks.setUrl("http://www.shop.example//mobile/version/share_page/?token="+mUserTokenModule.getToken());
        oks.setSite("ShareSDK");
        oks.setSiteUrl("http://www.shop.example//mobile/version/share_page/?token="+mUserTokenModule.getToken());
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * 演示单独分享本地图片功能
     */
    private void showShareOnlyImage() {
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("标题");
        oks.setTitleUrl("https://www.baidu.com/");

        oks.setText("我是分享文本");
        oks.setImagePath(Environment.getExternalStorageDirectory() + "/xx/a.jpg");

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                //分享到QQ时清空文字和标题，只分享本地图片
                if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(Environment.getExternalStorageDirectory() + "/xx/a.jpg");
                }
            }
        });

        oks.setUrl("https://www.baidu.com/");
        oks.setComment("我是测试评论文本");
        oks.setSite("test");
        oks.setSiteUrl("https://www.baidu.com/");

        oks.show(mContext);
    }
}
