// Stand-in for the app's custom copy of ExoPlayer's StyledPlayerView: video surface, subtitles and controller.
package com.google.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class MyStyledPlayerView extends FrameLayout {

    private final TextureView mSurfaceView;
    private final MySubtitleView mSubtitleView;
    private final MyStyledPlayerControlView mController;
    private Player mPlayer;
    private GestureDetector mGestureDetector;
    private boolean mUseController = true;

    public MyStyledPlayerView(Context context) {
        this(context, null);
    }

    public MyStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        mSurfaceView = new TextureView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSubtitleView = new MySubtitleView(context);
        addView(mSubtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mController = new MyStyledPlayerControlView(context);
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The subtitle button only shows or hides the subtitle view, while ExoPlayer's controller
        // opens a text-track menu from it.
        mController.subtitleButton.setOnClickListener(v ->
                mSubtitleView.setVisibility(mSubtitleView.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE));
    }

    public void setPlayer(Player player) {
        if (mPlayer == player) {
            return;
        }
        if (mPlayer != null) {
            mPlayer.removeListener(mSubtitleView);
            mPlayer.clearVideoTextureView(mSurfaceView);
        }
        mPlayer = player;
        if (player != null) {
            player.setVideoTextureView(mSurfaceView);
            player.addListener(mSubtitleView);
        }
        mController.setPlayer(player);
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public MySubtitleView getMySubtitleView() {
        return mSubtitleView;
    }

    public void setUseController(boolean useController) {
        mUseController = useController;
        mController.setVisibility(useController ? VISIBLE : GONE);
    }

    public void setShowSubtitleButton(boolean show) {
        mController.subtitleButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowSettingsButton(boolean show) {
        mController.settingsButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** Elapsed and total time in the controller. */
    public void setShowExoTime(boolean show) {
        mController.timeView.setVisibility(show ? VISIBLE : GONE);
    }

    /** The seek bar in the controller. */
    public void setShowTimerBar(boolean show) {
        mController.timeBar.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setOnCloseListener(OnClickListener listener) {
        mController.closeButton.setOnClickListener(listener);
        mController.closeButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setControllerOnFullScreenModeChangedListener(MyStyledPlayerControlView.OnFullScreenModeChangedListener listener) {
        mController.setOnFullScreenModeChangedListener(listener);
    }

    public void fullScreenButtonPerformClick() {
        mController.fullScreenButton.performClick();
    }

    /** Touches go to this detector as well; a tap also shows or hides the controller. */
    public void setGestureDetector(GestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are always consumed and every ACTION_UP toggles the controller, while
        // ExoPlayer's StyledPlayerView consumes no touch when the controller is off or no player
        // is set.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mUseController) {
            mController.setVisibility(mController.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
        return true;
    }

    /** The TextureView surface needs no resume or pause of its own; kept for the callers' lifecycle calls. */
    public void onResume() {
    }

    public void onPause() {
    }
}
