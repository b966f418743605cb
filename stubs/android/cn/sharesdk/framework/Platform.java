// Stand-in for ShareSDK's Platform (a social service): a share target by name, and the
// parameters of one share, which a customize callback may change before the share goes out.
package cn.sharesdk.framework;

public class Platform {
    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public static class ShareParams {
        private String mTitle;
        private String mTitleUrl;
        private String mText;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getTitleUrl() {
            return mTitleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            mTitleUrl = titleUrl;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

        /** The stand-in shares text only, so an image path is ignored. */
        public void setImagePath(String imagePath) {
        }
    }
}
