/*
 * Shows a list of QuotesDetailBean rows in a RecyclerView; data is loaded once through
 * QuotationDetailPresenter, keyed by a string passed in the starting intent, with refresh, paging
 * and row taps turned off.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.other;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.QuotesInfoListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;

import java.util.List;

/**
 * 品种列表
 */

public class QuotesInfoListActivity extends BaseRVActivity<QuotesDetailBean, QuotationDetailPresenter> implements QuotationContract.QuotationDetailInterface.QuotationDetailView {

    @Override
    protected QuotationDetailPresenter createPresenter() {
        // The presenter gets this activity as its view, so it can call back into getQuotesInfoJson
        // and getDetailInfoJson.
        return new QuotationDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_info_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Symbol_Summary);
    }

    @Override
    protected void initRecyclerView(RecyclerView rv) {
        super.initRecyclerView(rv);
        // Runs after the base setup, so any item click listener installed there is cleared and
        // rows do not respond to taps.
        mAdapter.setOnItemClickListener(null);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesDetailBean> list) {
        return new QuotesInfoListAdapter(list);
    }

    @Override
    protected void loadData(int pageindex) {
        // pageindex is ignored; with refresh and load more turned off there is a single request,
        // using the intent extra "quotest_info_list_data" (null if the extra is absent) and a
        // fixed escaped label string.
        mPresenter.requestQuotesInfoList(getIntent().getStringExtra("quotest_info_list_data"), "\u884c\u60c5\u4fe1\u606f\u5217\u8868");
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void getQuotesInfoJson(String json) {

    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean infoJson) {

    }

    @Override
    public Object getOInstance() {
        // Hands the presenter this activity instance.
        return this;
    }
}
