// Stand-in for the app's custom copy of ExoPlayer's StyledPlayerControlView: play/pause, time, seek bar and buttons.
package com.google.exoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

public class MyStyledPlayerControlView extends LinearLayout implements Player.Listener {

    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    final ImageButton playPauseButton;
    final TextView timeView;
    final SeekBar timeBar;
    final ImageButton subtitleButton;
    final ImageButton settingsButton;
    final ImageButton fullScreenButton;
    final ImageButton closeButton;

    private Player mPlayer;
    private OnFullScreenModeChangedListener mFullScreenListener;
    private boolean mIsFullScreen;
    private final Runnable mUpdateProgress = this::updateProgress;

    /**
     * The bar never hides by itself, unlike ExoPlayer's StyledPlayerControlView, which hides its
     * controls after a show timeout of five seconds by default.
     */
    public MyStyledPlayerControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        playPauseButton = button(android.R.drawable.ic_media_play);
        timeView = new TextView(context);
        timeView.setTextColor(0xFFFFFFFF);
        addView(timeView);
        timeBar = new SeekBar(context);
        addView(timeBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        subtitleButton = button(android.R.drawable.ic_menu_sort_alphabetically);
        // The settings button gets no click action here, whereas ExoPlayer's controller opens a
        // settings menu from it.
        settingsButton = button(android.R.drawable.ic_menu_preferences);
        fullScreenButton = button(android.R.drawable.ic_menu_crop);
        closeButton = button(android.R.drawable.ic_menu_close_clear_cancel);
        playPauseButton.setOnClickListener(v -> {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.play();
                }
            }
        });
        fullScreenButton.setOnClickListener(v -> {
            mIsFullScreen = !mIsFullScreen;
            if (mFullScreenListener != null) {
                mFullScreenListener.onFullScreenModeChanged(mIsFullScreen);
            }
        });
        timeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    // Each progress change during a drag seeks at once, whereas ExoPlayer's
                    // StyledPlayerControlView seeks when the drag ends.
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private ImageButton button(int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackground(null);
        addView(button);
        return button;
    }

    public void setPlayer(Player player) {
        if (mPlayer != null) {
            mPlayer.removeListener(this);
        }
        mPlayer = player;
        if (player != null) {
            player.addListener(this);
        }
        updateProgress();
    }

    public void setOnFullScreenModeChangedListener(OnFullScreenModeChangedListener listener) {
        mFullScreenListener = listener;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        updateProgress();
    }

    /** Refreshes the button, time and bar; repeats every second while playing. */
    private void updateProgress() {
        removeCallbacks(mUpdateProgress);
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
        long duration = mPlayer == null ? C.TIME_UNSET : mPlayer.getDuration();
        timeView.setText(duration == C.TIME_UNSET ? format(position) : format(position) + " / " + format(duration));
        timeBar.setMax(duration == C.TIME_UNSET ? 0 : (int) duration);
        timeBar.setProgress((int) position);
        if (playing) {
            postDelayed(mUpdateProgress, 1000);
        }
    }

    private static String format(long ms) {
        long s = Math.max(0, ms) / 1000;
        // Minutes are not folded into hours, so 75 minutes reads 75:00 where ExoPlayer's
        // controller shows 1:15:00; negative times show as 00:00.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
