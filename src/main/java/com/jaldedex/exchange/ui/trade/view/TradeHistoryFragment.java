/*
 * Builds the history page of the trade screen as two tabs: closed trades and records. Each page is
 * supplied by SPTradeHistoryAdapter from a list of TableBean titles. The TabLayout takes its
 * labels from that adapter. The type passed to newInstance is stored in the arguments under
 * TRADE_HISTORY_TYPE.
 */
package com.jaldedex.exchange.ui.trade.view;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPTradeHistoryAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易页“历史”：已平仓记录与资金流水两个分页。
 */
public class TradeHistoryFragment extends BaseFragment {
    private static final String TRADE_HISTORY_TYPE = "trade_history_type";

    public static TradeHistoryFragment newInstance(String type) {
        TradeHistoryFragment fragment = new TradeHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRADE_HISTORY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tabs_viewpager;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts out of EventBus registration in the base fragment, because this page has no
        // subscriber methods.
        return false;
    }

    @Override
    protected void initViews() {
        List<TableBean> list = new ArrayList<>();
        // The order of the list sets the order of the tabs: closed trades first, then records.
        list.add(new TableBean(getString(R.string.Trade_Closed), 0, null, false));
        list.add(new TableBean(getString(R.string.Record_Title), 1, null, false));
        ViewPager viewPager = mRootView.findViewById(R.id.view_pager);
        TabLayout tabs = mRootView.findViewById(R.id.tabs);
        viewPager.setAdapter(new SPTradeHistoryAdapter(getContext(), list, getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and paging in step.
        tabs.setupWithViewPager(viewPager);
        // Fixed mode shares the width evenly between the two tabs instead of letting them scroll.
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initData() {
    }
}
