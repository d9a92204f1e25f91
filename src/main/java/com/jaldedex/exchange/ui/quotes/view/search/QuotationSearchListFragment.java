/*
 * Shows one tab page of the search screen as a non-paged list. It is created with a tab type
 * stored in its arguments, and each load looks that type up in the cached DataUtils tab data.
 * After the first resume, every later resume triggers a fresh load, so the page follows changes
 * made elsewhere.
 */
package com.jaldedex.exchange.ui.quotes.view.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.adapter.quotes.QuotesSearchListAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.ChangeSelfDataEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe：行情搜索页面单个界面
 */

public class QuotationSearchListFragment extends BaseRVFragment<QuotesListBean, QuotationListPresenter> implements QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean> {
    /**
     * Bundle key under which newInstance stores the tab type that loadData reads back.
     */
    private static String SEARCH_LIST_TYPE="QuotationSearchType";
    /**
     * Marks the first onResume so that it does not trigger an extra load.
     */
    private boolean isFirst=true;

    /**
     * Fragments must be created here, because loadData reads the tab type from getArguments() and
     * would have no arguments otherwise.
     */
    public static QuotationSearchListFragment newInstance(String tabType) {
        QuotationSearchListFragment fragment = new QuotationSearchListFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_LIST_TYPE, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected QuotationListPresenter createPresenter() {
        return new QuotationListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesListBean> tList) {
        return new QuotesSearchListAdapter(tList);
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored: the whole list for the tab type comes from cached data in a
        // single call, with true passed to onLoad.
        onLoad(true, DataUtils.getInstance().getTabListData(getArguments().getString(SEARCH_LIST_TYPE)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSelfDataEvent(ChangeSelfDataEvent event) {
    }

    @Override
    protected boolean isLine() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears the flag; each later one, such as returning from another
        // screen, calls the base class's loadData(true).
        if (isFirst) {
            isFirst = false;
        } else {
            loadData(true);
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
