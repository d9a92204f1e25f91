/*
 * Star rating control that pairs a ProgressBar with a StarsView, both inflated from a layout. The
 * width is divided into totalStar * 2 half-star cells of perWidth pixels, and the progress maximum
 * equals the width, so progress is a pixel position. setScore turns a score into a whole-star or
 * half-star fill. When touch is enabled, a touch snaps to the touched half-star cell and reports
 * that score to the listener. A score set before the first measure is held in pendingScore and
 * applied once perWidth is known.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jaldedex.exchange.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StarsRoomView extends RelativeLayout {

    private int width;
    private int height;

    private float totalStar;
    private float perWidth;
    private int drawBackgroundColor;
    private ProgressBar progressBar;
    private StarsView starsView;
    private ProgressListener listener;
    private boolean touchEnable;
    private float pendingScore = Float.NaN;

    public StarsRoomView(Context context) {
        this(context, null);
    }

    public StarsRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        totalStar = 5.0f;
        drawBackgroundColor = Color.WHITE;
        LayoutInflater.from(context).inflate(R.layout.stars_room_view, this);
        initView();
    }

    private void initView() {
        starsView = findViewById(R.id.stars_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureHeight(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        // Example: width 500 with 5 stars gives 50 pixels per half star.
        perWidth = (float) width / (totalStar * 2);
        starsView.setTotal(totalStar);
        starsView.setDrawBackgroundColor(drawBackgroundColor);
        progressBar.setMax(width);
        // Waits for a non-zero cell width, because applying the score earlier would map every
        // score to progress 0.
        if (!Float.isNaN(pendingScore) && perWidth > 0) {
            onScoreShowInStar2(pendingScore);
            pendingScore = Float.NaN;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnable) {
            onTouchStars(event.getX());
        }
        // The return value comes from the superclass, so later events of a gesture reach this
        // method only if the superclass handles the gesture, for example when the view is
        // clickable.
        return super.onTouchEvent(event);
    }

    private void onTouchStars(float x) {
        // Cell i covers [i * perWidth, (i + 1) * perWidth) and gives score (i + 1) / 2. Example:
        // perWidth 50 and x 120 give i = 2, progress 150 and score 1.5. A touch at or past the
        // right edge matches no cell and changes nothing.
        for (int i = 0; i < totalStar * 2; i++) {
            float rightPoint = perWidth * i + perWidth;
            float leftPoint = perWidth * i;
            if (x >= leftPoint && x < rightPoint) {
                progressBar.setProgress((int) rightPoint);
                if (listener != null) {
                    // scoreBigDecimal changes on touch only when a listener is set.
                    scoreBigDecimal = new BigDecimal((float) (i + 1) / 2f);
                    listener.onScoreChanged(scoreBigDecimal.floatValue());
                }
                return;
            }
        }
    }

    BigDecimal scoreBigDecimal = BigDecimal.ZERO;

    public void setScore(float score) {
        if (progressBar == null || starsView == null) {
            return;
        }
        onScoreShowInStar2(score);
        // Before measuring, perWidth is 0 and the call above sets progress 0, so the score is kept
        // and re-applied in onMeasure.
        pendingScore = perWidth > 0 ? Float.NaN : score;
        if (listener != null) {
            // Going through the string form keeps the float's printed digits, then rounds to two
            // places. For example, 3.5 becomes 3.50.
            scoreBigDecimal = new BigDecimal(String.valueOf(score)).setScale(2, RoundingMode.HALF_UP);
            listener.onScoreChanged(scoreBigDecimal.floatValue());
        }
    }

    /**
     * Takes a pixel position rather than a score. The fill inside the matched half-star cell is
     * scaled to half the star size, and it starts before the cell's right edge in even cells and
     * at the left edge in odd cells.
     */
    private void onScoreShowInStar(float x) {
        float starSize = starsView.getStarSize() / 2;
        for (int i = 0; i < totalStar * 2; i++) {
            float rightPoint = perWidth * i + perWidth;
            float leftPoint = perWidth * i;
            if (x >= leftPoint && x < rightPoint) {
                if (i % 2 == 0) {
                    float leftBlank = rightPoint - starSize;
                    float mRateWidth = (x - leftPoint) / perWidth * starSize;
                    progressBar.setProgress((int) (leftBlank + mRateWidth));
                } else {
                    float mRateWidth = (x - leftPoint) / perWidth * starSize;
                    progressBar.setProgress((int) (leftPoint + mRateWidth));
                }
                return;
            }
        }
    }

    private void onScoreShowInStar2(float x) {
        // A whole score i fills i stars. Any fraction between i and i + 1 shows exactly one extra
        // half star. With perWidth 50, 3 gives 300 and both 3.2 and 3.8 give 350. Scores below 0
        // or above totalStar leave the progress unchanged.
        for (int i = 0; i < totalStar + 1.0f; i++) {
            //全部填充
            if (x == i) {
                progressBar.setProgress((int) (perWidth * i * 2));
                return;
            } else if (x > i && x < i + 1) {
                //填充一半
                progressBar.setProgress((int) (perWidth * i * 2 + perWidth));
                return;
            }
        }
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = 1500;
                break;
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * perWidth is not recomputed here, so touch and score mapping use the old cell width until the
     * next measure.
     */
    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
        if (starsView != null) {
            starsView.setTotal(totalStar);
        }
    }

    public void setDrawBackgroundColor(int drawBackgroundColor) {
        // Unlike StarsView, this takes a color resource id and resolves it before passing it on.
        this.drawBackgroundColor = ContextCompat.getColor(getContext(), drawBackgroundColor);
        if (starsView != null) {
            starsView.setDrawBackgroundColor(this.drawBackgroundColor);
        }
    }

    public void setScoreListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onScoreChanged(float score);
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public BigDecimal getScoreBigDecimal() {
        return scoreBigDecimal;
    }
}
