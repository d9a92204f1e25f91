/*
 * Shows a paged list of HomeProfitBean records from HomePresenter, which requests 10 records per
 * page. When the adapter reports a tapped item through homeProfitBack, the item is stored in the
 * presenter and its symbol's quote is requested. The presenter's getQuoteDetailInfo callback then
 * opens the quote detail screen, passing the item's orientation label and this class's simple
 * name. Login changes and home refresh events call loadData(true).
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.home.HomeProfitdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.HomeRefreshUpdateEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.HomePresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestTransactionFragment extends BaseRVFragment<HomeProfitBean, HomePresenter> implements
        HomeContract.HomeInterface.HomeView<HomeProfitBean>, HomeProfitBackInterface {

    public static LatestTransactionFragment newInstance() {
        LatestTransactionFragment fragment = new LatestTransactionFragment();
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void loadData(int page) {
        // Page and size are sent as strings: page 2 becomes "2" with a size of "10".
        mPresenter.requestHomeProfit("" + page, "10", false);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List list) {
        return new HomeProfitdapter(list, this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public void homeProfitBack(HomeProfitBean itemBean) {
        // The item must be stored before the quote is requested, because getQuoteDetailInfo reads
        // it from the presenter when the result arrives.
        mPresenter.profitBean = itemBean;
        mPresenter.requestQuotesDetailInfo(itemBean.getSymbol());
    }

    @Override
    public void getQuoteDetailInfo(QuotesListBean itemBean) {
        // With no item stored there is no label for the detail screen, so the callback does
        // nothing.
        if (mPresenter.profitBean == null) {
            return;
        }
        // 跳转
        RouteManager.goQuotesDetail(itemBean, mPresenter.profitBean != null ? getString(mPresenter.profitBean.getOrientation()) : "Item", getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // 刷新数据
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event) {
        // 刷新数据
        loadData(true);
    }
}
