/*
 * Shows three category tabs as radio buttons inflated from a layout, labels them from a list of
 * category beans and reports the chosen bean to a listener. The buttons and inner group are looked
 * up once at construction. setList must then be called to set the labels and install the check
 * listener, which maps each button to list index 0, 1 or 2 and bolds the checked one. onMeasure
 * measures every child to find the tallest before handing control to RadioGroup.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.HomeTypeBean;

import java.util.List;

/**
 * 首页分类选项卡
 */
public class HomeTypeTab extends RadioGroup {

    /**
     * Buttons for list positions 0, 1 and 2, in that order.
     */
    private RadioButton btn1, btn2, btn3;
    private List<HomeTypeBean> list;
    /**
     * Inner group from the inflated layout; check changes are observed here, not on this view
     * itself.
     */
    private RadioGroup radioGroup;
    private TabChangedListener listener;

    public HomeTypeTab(Context context) {
        this(context, null);
    }

    public HomeTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_tab, this);
        initViews();
    }

    public void setOnTabChangedListener(TabChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The list must hold at least three items, because each get(0..2) runs without a size check; a
     * null list is stored and nothing else changes, so any earlier labels and check listener stay
     * in place.
     */
    public void setList(final List<HomeTypeBean> list) {
        this.list = list;

        if (list == null) {
            return;
        }

        btn1.setText(list.get(0).getCategoryName());
        btn2.setText(list.get(1).getCategoryName());
        btn3.setText(list.get(2).getCategoryName());

        final Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // With no listener set the switch is skipped, so the bold styling also changes
                // only once a listener exists.
                if (listener == null) {
                    return;
                }

                // Each case reports the matching bean and bolds only that button, e.g. checking
                // the second tab sends list.get(1) and clears the typeface of the first and third.
                switch (checkedId) {      // 点击选中的分类加粗显示
                    case R.id.tv_home_tab1:
                        listener.onTabChanged(list.get(0));
                        btn1.setTypeface(typeface);
                        btn2.setTypeface(null);
                        btn3.setTypeface(null);
                        break;

                    case R.id.tv_home_tab2:
                        listener.onTabChanged(list.get(1));
                        btn1.setTypeface(null);
                        btn2.setTypeface(typeface);
                        btn3.setTypeface(null);
                        break;

                    case R.id.tv_home_tab3:
                        listener.onTabChanged(list.get(2));
                        btn1.setTypeface(null);
                        btn2.setTypeface(null);
                        btn3.setTypeface(typeface);
                        break;
                }
            }
        });
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured with the parent's specs so the tallest one's height can be
        // passed on.
        final int count = getChildCount();
        int maxHeight = 0;        // 最大高度
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childHeight = child.getMeasuredHeight();
            maxHeight = Math.max(childHeight, maxHeight);
        }

        super.onMeasure(widthMeasureSpec, maxHeight);
    }

    private void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.rg_home_tab);
        btn1 = (RadioButton) findViewById(R.id.tv_home_tab1);
        btn2 = (RadioButton) findViewById(R.id.tv_home_tab2);
        btn3 = (RadioButton) findViewById(R.id.tv_home_tab3);
    }

    /**
     * Callback that receives the bean of the newly checked tab.
     */
    public interface TabChangedListener {
        void onTabChanged(HomeTypeBean hot);
    }
}
