/*
 * Replaces each TabLayout tab's content with a custom view: a title TextView followed by a small
 * red dot, hidden by default. A single shared listener switches the title between bold with the
 * selected color and plain with the normal color. The init methods style the tabs first. The
 * refresh methods then show or hide each dot from the isDotShow flags in the list. Styling keeps
 * any existing custom view, so init can be repeated without building duplicate views.
 */
package com.jaldedex.exchange.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;

import java.util.List;

/**
 * TabLayout 自定义标签：标题（选中加粗、主题色）加右上角红点（dotShow）
 */
public class TabStyleUtils {
    /**
     * Zero-based index, so this is the third tab.
     */
    private static final int TRADE_HISTORY_TAB = 2;
    /**
     * One stateless instance shared by every TabLayout. style removes it before adding it, so
     * repeated styling never registers it twice on the same layout.
     */
    private static final TabLayout.OnTabSelectedListener SELECT_LISTENER = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            select(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            select(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * 标签条的实际总宽度（可大于 TabLayout 可见宽度）
     */
    public static int getTabRealWith(TabLayout tabLayout) {
        // Child 0 of a TabLayout is the strip holding the tab views. A layout with no tabs yet has
        // no strip and reports 0.
        View strip = tabLayout.getChildAt(0);
        if (strip == null) return 0;
        if (strip.getWidth() > 0) return strip.getWidth();
        // Before the first layout pass the width is 0, so the strip is measured without limits to
        // get its natural width.
        strip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return strip.getMeasuredWidth();
    }

    public static void initTabLayout(ViewPager viewPager, TabLayout tabLayout, List<TableBean> list) {
        style(tabLayout);
        refreshTabLayout(viewPager, tabLayout, list);
    }

    public static void refreshTabLayout(ViewPager viewPager, TabLayout tabLayout, List<TableBean> list) {
        // Stops at whichever is shorter, the tabs or the list, so a size mismatch neither
        // overflows nor clears dots beyond the list.
        for (int i = 0; i < tabLayout.getTabCount() && i < list.size(); i++) setDot(tabLayout.getTabAt(i), list.get(i).isDotShow());
    }

    public static void initTradeTabLayout(ViewPager viewPager, TabLayout tabLayout, List<TableBean> list) {
        initTabLayout(viewPager, tabLayout, list);
    }

    /**
     * 交易页“历史”标签的未读红点
     */
    public static void refreshTradeTabLayout(TabLayout tabLayout, boolean isShow) {
        if (tabLayout.getTabCount() > TRADE_HISTORY_TAB) {
            // Styles the whole layout only when this tab still lacks the custom view, so calling
            // this before initTradeTabLayout still finds a dot to toggle.
            if (tabLayout.getTabAt(TRADE_HISTORY_TAB).getCustomView() == null) style(tabLayout);
            setDot(tabLayout.getTabAt(TRADE_HISTORY_TAB), isShow);
        }
    }

    public static void initQuotationTabLayout(ViewPager viewPager, TabLayout tabLayout, List<QuotesTabBean> list) {
        style(tabLayout);
        refreshQuotationTabLayout(viewPager, tabLayout, list);
    }

    public static void refreshQuotationTabLayout(ViewPager viewPager, TabLayout tabLayout, List<QuotesTabBean> list) {
        for (int i = 0; i < tabLayout.getTabCount() && i < list.size(); i++) setDot(tabLayout.getTabAt(i), list.get(i).isDotShow());
    }

    /**
     * 分类标签：按列表添加，标签 tag 为其在列表中的位置；topType 为所属榜单（各榜单分类相同）
     */
    public static void initCategoryTabLayout(TabLayout tabLayout, List<TableBean> list, String topType) {
        for (int i = 0; i < list.size(); i++) {
            // Each tab's tag is its list index, and only the first tab is selected as it is added.
            // Tabs are appended, so calling this twice duplicates them.
            tabLayout.addTab(tabLayout.newTab().setText(list.get(i).getName()).setTag(i), i == 0);
        }
        style(tabLayout);
    }

    private static void style(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Builds the custom view only once and then applies the current selection style, which
            // also covers a tab that was selected before the listener existed.
            if (tab.getCustomView() == null) tab.setCustomView(createView(tabLayout.getContext(), tab.getText()));
            select(tab, tab.isSelected());
        }
        tabLayout.removeOnTabSelectedListener(SELECT_LISTENER);
        tabLayout.addOnTabSelectedListener(SELECT_LISTENER);
    }

    private static View createView(Context context, CharSequence text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText(text);
        title.setTextSize(15);
        layout.addView(title);
        View dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, R.color.warn_red_color));
        dot.setBackground(circle);
        // Dot is 6 dp square with a 2 dp gap after the title. It is aligned to the top of the row
        // so it sits beside the upper part of the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
        params.gravity = Gravity.TOP;
        params.leftMargin = SizeUtils.dp2px(2);
        dot.setVisibility(View.GONE);
        layout.addView(dot, params);
        // The root fills the tab's height and wraps its width, so the title and dot stay centred
        // in the tab.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private static void select(TabLayout.Tab tab, boolean selected) {
        // Skips tabs whose custom view did not come from createView. Child 0 is assumed to be the
        // title, as createView builds it.
        if (tab == null || !(tab.getCustomView() instanceof LinearLayout)) return;
        TextView title = (TextView) ((LinearLayout) tab.getCustomView()).getChildAt(0);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        title.setTextColor(ContextCompat.getColor(title.getContext(), selected ? R.color.tab_text_selected_color : R.color.tab_text_color));
    }

    private static void setDot(TabLayout.Tab tab, boolean show) {
        if (tab == null || !(tab.getCustomView() instanceof LinearLayout)) return;
        ((LinearLayout) tab.getCustomView()).getChildAt(1).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
