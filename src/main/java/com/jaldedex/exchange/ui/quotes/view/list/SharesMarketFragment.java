/*
 * Shows the quote list for one category, narrowed to a chosen industry, on top of
 * QuotationListFragment. The category code arrives through the fragment arguments. The selected
 * industry lives in typeBean and feeds every request, both paged loads and the repeating
 * first-page refresh. A text header above the list opens the industry picker. A
 * SharesTypeSelectedEvent replaces typeBean, relabels the header, empties the list and reloads it.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.RxTimerUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.event.QuotesStyleChangeEvent;
import com.jaldedex.exchange.event.SharesTypeSelectedEvent;
import com.jaldedex.exchange.utils.data.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个股行情：按行业筛选的报价列表。列表头显示所选行业，点击弹出行业选择框。
 */
public class SharesMarketFragment extends QuotationListFragment {
    /**
     * Bundle key under which newInstance stores the category code. initViews and loadData read it
     * back from getArguments, so the fragment must be created through newInstance.
     */
    private static final String LIST_NUMBER = "QuotationList";
    private SharesTypeBean typeBean;
    private TextView tvIndustry;

    public static SharesMarketFragment newInstance(String categoryCode) {
        SharesMarketFragment fragment = new SharesMarketFragment();
        Bundle args = new Bundle();
        args.putString(LIST_NUMBER, categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    private String industryCode() {
        // An empty code stands for no industry filter. This is also the state before any selection
        // event arrives.
        return typeBean == null ? "" : typeBean.getIndustryCode();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 轮询首页时带上所选行业（与父类同一个计时键，父类销毁时取消）
        String key = "categoryCode_" + getArguments().getString(LIST_NUMBER);
        // Cancels any timer already running under this key before starting the new one, so only
        // one refresh loop polls per category. It first fires after 600 ms and then every 600 ms.
        RxTimerUtil.cancel(key);
        RxTimerUtil.intervalDelayed(key, 600L, 600L, number -> mPresenter.requestQuotesList(getFirstPage(), getArguments().getString(LIST_NUMBER), industryCode(), ""));
    }

    @Override
    protected void loadData(int page) {
        // Shows the loading indicator only when the list exists and is empty, so refreshes of a
        // filled list stay silent. A null list skips the indicator but still requests data.
        if (mList != null && mList.size() == 0) {
            showLoading();
        }
        mPresenter.requestQuotesList(page, getArguments().getString(LIST_NUMBER), industryCode(), "");
    }

    @Override
    protected boolean hasHeaderOrFooter() {
        return true;
    }

    @Override
    protected void initHeaderAndFooter(BaseQuickAdapter adapter) {
        tvIndustry = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.text_left);
        tvIndustry.setPadding(padding, padding / 2, padding, padding / 2);
        tvIndustry.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        // Starts with the all-industries label, because typeBean is null until a selection event
        // arrives.
        tvIndustry.setText(getString(R.string.Home_Genius_Filter_All) + " ▾");
        // Passes the current selection so the dialog can show it. The choice comes back as a
        // SharesTypeSelectedEvent.
        tvIndustry.setOnClickListener(v -> DialogUtils.getInstance().showSharesTypeDialog(typeBean, getChildFragmentManager()));
        addHeader(adapter);
    }

    private void addHeader(BaseQuickAdapter adapter) {
        // A view that already has a parent cannot be added to another ViewGroup, because Android
        // throws. The header is detached first so it can be added again.
        if (tvIndustry.getParent() != null) ((ViewGroup) tvIndustry.getParent()).removeView(tvIndustry);
        adapter.addHeaderView(tvIndustry);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
        super.onQuotesStyleChangeEvent(event);
        // Adds the same header view to mAdapter again after the parent class has handled the style
        // change. Null events are passed to the parent but skip this step.
        if (event != null) addHeader(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSharesTypeSelectedEvent(SharesTypeSelectedEvent event) {
        typeBean = event.getSharesTypeBean();
        // Falls back to the all-industries label when the selection or its name is null, so
        // clearing the filter restores the default text.
        tvIndustry.setText((typeBean == null || typeBean.getIndustryName() == null ? getString(R.string.Home_Genius_Filter_All) : typeBean.getIndustryName()) + " ▾");
        // Empties the rows before reloading, so rows from the previous industry never mix with the
        // new results.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(true);
    }
}
