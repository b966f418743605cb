// Stand-in for ShareSDK's customize callback (a social service): lets the app change the
// parameters for a target before the share goes out.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
