// Stand-in for MPAndroidChart's MarkerView (the project's modified copy): a layout drawn at the highlight.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class MarkerView extends RelativeLayout {

    protected ViewPortHandler mViewPortHandler;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setViewPortHandler(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Called with the highlighted entry before each draw. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Left edge, in chart pixels, for a highlight at xpos. */
    public float getXOffset(float xpos) {
        return xpos - getWidth() / 2f;
    }

    /** Top edge, in chart pixels, for a highlight at ypos. */
    public float getYOffset(float ypos) {
        return ypos - getHeight();
    }

    public void draw(Canvas canvas, float posx, float posy) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int saveId = canvas.save();
        canvas.translate(getXOffset(posx), getYOffset(posy));
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
