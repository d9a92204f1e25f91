// Stand-in for ShareSDK's Platform: no share client is bound here, so every share reports the client is not installed.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    protected Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** Whether the platform's app can take a share; none can through this stand-in. */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        if (mListener != null) {
            mListener.onError(this, ACTION_SHARE, new IllegalStateException(mName + " client is not installed"));
        }
    }

    public static class ShareParams extends HashMap<String, Object> {

        public void setTitle(String title) {
            put("title", title);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImagePath(String imagePath) {
            put("imagePath", imagePath);
        }

        public void setHashtag(String hashtag) {
            put("hashtag", hashtag);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }
}
