/*
 * Shows a list of quote items in a four-column grid, using data passed in as a serialized string
 * through the fragment arguments rather than fetched by the ViewModel. newInstance stores the
 * string, and loadData parses it into QuotesListBean objects and hands them to the base list
 * handling. Pull-to-refresh and load-more are both off, so that parse is the only data source.
 * Tapping an item posts a ChangeQuotesTabEvent carrying the tapped bean, and a login change
 * triggers a reload.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.other;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.detail.QuotesChangeListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.databinding.FragmentChangeQuotesListBinding;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 涨跌幅列表Fragment
 */
public class QuotesChangeListFragment extends BaseVMRVFragment<QuotesListBean, QuotationListPresenter, QuotesViewModel, FragmentChangeQuotesListBinding>
        implements QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean>{

    /**
     * Bundle key shared by newInstance, which writes the argument, and loadData, which reads it
     * back.
     */
    private static String QUOTES_CHANGE_LIST= "quotes_change_list";

    public static QuotesChangeListFragment newInstance(String quotes_change_list) {
        QuotesChangeListFragment fragment = new QuotesChangeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QUOTES_CHANGE_LIST, quotes_change_list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_change_quotes_list;
    }

    /**
     * Intentionally left empty: nothing is observed from the ViewModel.
     */
    @Override
    protected void getViewModelData() {

    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected QuotationListPresenter createPresenter() {
        return new QuotationListPresenter(this);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Four items per row.
        UIUtils.setGridView(getContext(), recyclerView, 4);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesListBean> list) {
        return new QuotesChangeListAdapter(list);
    }

    @Override
    protected void loadData(int page) {
        try {
            // Any exception, such as missing arguments or a string that does not parse into the
            // expected bean list, is logged. onLoad is then skipped and the displayed list stays
            // as it was.
            List<QuotesListBean> list = DataUtils.getInstance().getObjectListBean(getArguments().getString(QUOTES_CHANGE_LIST, ""), QuotesListBean.class);
            onLoad(false, list);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // mList is the base class's backing list. The event carries the bean at the tapped
        // position after the base click handling has run.
        EventBus.getDefault().post(new ChangeQuotesTabEvent(mList.get(position)));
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
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent( LoginChangeEvent loginChangeEvent) {
        // This calls the boolean overload of loadData, not the page-number one above.
        loadData(true);
    }
}
