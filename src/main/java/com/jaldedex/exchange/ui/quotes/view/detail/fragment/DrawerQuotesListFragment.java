/*
 * Shows a quote list inside a drawer, with paging and pull-to-refresh both off. newInstance puts a
 * string argument in the bundle. loadData turns that string into a QuotesListBean list through
 * DataUtils, shows the list at once, and asks the presenter for detail data on the symbols that
 * formatSymbol derives from it. getQuoteDetailInfoList merges updated items into the shown list
 * through the presenter's formatSymbolUpdate and redraws it. A login change runs the load again.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.os.Bundle;
import android.view.View;

import com.baselibrary.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.detail.QuotesDrawerListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.databinding.FragmentDrawerQuotesListBinding;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品种列表的Fragment
 */
public class DrawerQuotesListFragment extends BaseVMRVFragment<QuotesListBean, QuotationListPresenter,
        QuotesViewModel, FragmentDrawerQuotesListBinding> implements
        QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean> {

    /**
     * Bundle key that newInstance writes and loadData reads back.
     */
    private static String QUOTES_LIST_TYPE = "quotes_list_type";

    public DrawerQuotesListFragment() {
    }

    /**
     * Use this instead of the empty constructor so loadData finds its argument; with no arguments
     * getArguments() is null and the catch in loadData only logs the failure.
     */
    public static DrawerQuotesListFragment newInstance(String listType) {
        DrawerQuotesListFragment fragment = new DrawerQuotesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QUOTES_LIST_TYPE, listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drawer_quotes_list;
    }

    @Override
    protected QuotationListPresenter createPresenter() {
        return new QuotationListPresenter(this);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesListBean> list) {
        return new QuotesDrawerListAdapter(list);
    }

    @Override
    protected void loadData(int type) {
        try {
            List<QuotesListBean> mList = DataUtils.getInstance().getObjectListBean(getArguments().getString(QUOTES_LIST_TYPE), QuotesListBean.class);
            // The detail request goes out before the list is shown; its answer comes back later
            // through getQuoteDetailInfoList.
            mPresenter.requestQuotesDetailInfoList(mPresenter.formatSymbol(mList), false);
            // hasMore is false, which matches the disabled load-more, so the list is shown as one
            // complete page.
            onLoad(false, mList);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * 更新数据
     *
     * @param itemBeanList
     */
    @Override
    public void getQuoteDetailInfoList(List<QuotesListBean> itemBeanList) {
        // This uses the fragment's mList field, not the local list from loadData, and redraws
        // every row because changed positions are not tracked.
        mPresenter.formatSymbolUpdate(mList, itemBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // Any login change rebuilds the list from the same argument and asks for its details
        // again.
        loadData(true);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }
}
