// Stand-in for LiveChat's ChatWindowView: no chat service is reached, so the window opens empty.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {

    public interface ChatWindowEventsListener {

        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean onError(ChatWindowErrorType errorType, int errorCode, String description);

        boolean handleUri(Uri uri);
    }

    private ChatWindowConfiguration mConfiguration;
    private ChatWindowEventsListener mListener;
    private boolean mInitialized;

    public ChatWindowView(Context context) {
        this(context, null);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        mListener = listener;
    }

    public void initialize() {
        mInitialized = true;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /** The chat content never loads here. */
    public boolean isChatLoaded() {
        return false;
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onChatWindowVisibilityChanged(true);
        }
    }

    /** Hides an open window and reports it; false when it was not open. */
    public boolean onBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        setVisibility(GONE);
        if (mListener != null) {
            mListener.onChatWindowVisibilityChanged(false);
        }
        return true;
    }

    /** A file-picker result; the empty window has no upload waiting for it. */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
