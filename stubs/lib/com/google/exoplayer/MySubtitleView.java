// Stand-in for the subtitle view of the app's custom StyledPlayerView copy: shows the player's current cues.
package com.google.exoplayer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;

public class MySubtitleView extends TextView implements Player.Listener {

    private float mFractionalTextSize = 0.0533f;

    public MySubtitleView(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setTextColor(0xFFFFFFFF);
        setShadowLayer(2f, 1f, 1f, 0xFF000000);
    }

    /** Text size as a fraction of the view's height. */
    public void setFractionalTextSize(float fractionOfHeight) {
        mFractionalTextSize = fractionOfHeight;
        applyTextSize(getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTextSize(h);
    }

    private void applyTextSize(int height) {
        if (height > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, height * mFractionalTextSize);
        }
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        StringBuilder text = new StringBuilder();
        // Cue positions and styles are ignored, and bitmap cues are dropped; the texts just stack
        // at the bottom, while ExoPlayer's SubtitleView lays out each cue.
        for (Cue cue : cueGroup.cues) {
            if (cue.text != null) {
                text.append(text.length() > 0 ? "\n" : "").append(cue.text);
            }
        }
        setText(text);
    }
}
