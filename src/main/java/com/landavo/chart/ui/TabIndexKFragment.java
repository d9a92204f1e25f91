/*
 * Adds a row of tabs under the K-line chart, one for each EIndex value, to what KChartFragment
 * already provides, and supplies its own layout id. Each tab keeps its enum constant as its view
 * tag, and a click calls the base class's changeIndex. onIndexShown colors every tab whose tag is
 * the current mainIndex or subIndex. It is called once after the tabs are built, and it returns
 * without doing anything while no tab row exists.
 */
package com.landavo.chart.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;
import com.landavo.chart.enums.EIndex;

/**
 * 横屏 K 线：图下方一排指标标签，点选切换主图/副图指标
 */
public class TabIndexKFragment extends KChartFragment {
    private LinearLayout tabs;

    public static TabIndexKFragment newInstance() {
        return new TabIndexKFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chart_fragment_k_tab;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root returned by super must contain chart_k_tabs, or the lookup below is null and
        // adding tabs fails.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        tabs = root.findViewById(R.id.chart_k_tabs);
        for (EIndex index : EIndex.values()) {
            TextView tab = new TextView(getContext());
            tab.setText(index.getTag());
            tab.setTag(index);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> changeIndex(index));
            // A width of 0 with a weight of 1 splits the row evenly among all EIndex values.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Sets the first highlight now that the tabs exist.
        onIndexShown();
        return root;
    }

    @Override
    protected void onIndexShown() {
        // Null before onCreateView has built the tabs and after onDestroyView, so a call at those
        // times does nothing.
        if (tabs == null) return;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // The tags are enum constants, so comparing references is enough. The main index and
            // the sub index can both be highlighted at once.
            boolean on = tab.getTag() == mainIndex || tab.getTag() == subIndex;
            tab.setTextColor(on ? Color.rgb(61, 126, 255) : Color.GRAY);
            tab.setSelected(on);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabs = null;
    }
}
