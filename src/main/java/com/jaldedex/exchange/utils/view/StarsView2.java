/*
 * Row of star images that starts all gray, where setStar turns the first few yellow. The default
 * count is 3. setStarsCount rebuilds the children, so the child indexes always match 0 to
 * starsCount - 1 for setStar.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldedex.exchange.R;

/**
 * 五角星显示控件
 */
public class StarsView2 extends LinearLayout {

    private int starsCount;

    public StarsView2(Context context) {
        this(context, null);
    }

    public StarsView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starsCount = 3;
        initView();
    }

    private void initView() {

        for (int i = 0; i < starsCount; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i != 0) {
                // Left padding puts a gap before every star except the first.
                imageView.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.small_top), 0, 0, 0);
            }
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(R.mipmap.ic_star_gray);
            addView(imageView);
        }

    }

    public void setStarsCount(int count) {
        // Clamps the count to the range 1 to 5.
        if (count > 5) {
            count = 5;
        } else if (count < 1) {
            count = 1;
        }
        this.starsCount = count;
        // Rebuilding resets every star to gray, so an earlier setStar result is lost.
        removeAllViews();
        initView();
    }

    public void setStar(int current) {
        // Clamps to the range 0 to starsCount. With 3 stars, setStar(5) colors all three and
        // setStar(-1) leaves all gray.
        if (current > starsCount) {
            current = starsCount;
        } else if (current < 0) {
            current = 0;
        }
        for (int i = 0; i < starsCount; i++) {
            if (i < current) {
                ((ImageView) getChildAt(i)).setImageResource(R.mipmap.ic_star_yellow);
            } else {
                ((ImageView) getChildAt(i)).setImageResource(R.mipmap.ic_star_gray);
            }
        }
    }

}
