/*
 * Top-level news screen that builds the news category tabs. initViews shows any cached tab list at
 * once and then asks the presenter for fresh tabs. The answer arrives in getNewsTab, which
 * rebuilds the tabs on the same binding. Login changes and home refresh events request the tabs
 * again, and a load error switches to the network error view.
 */
package com.jaldedex.exchange.ui.home.view.news;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.databinding.FragmentNewsInfoBinding;
import com.jaldedex.exchange.event.HomeRefreshUpdateEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.ui.home.contract.NewsContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.NewsViewModel;
import com.jaldedex.exchange.ui.home.presenter.NewsPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻资讯一级
 *
 */
public class NewsFragment extends BaseVMFragment<HomeTypeBean, NewsPresenter, NewsViewModel, FragmentNewsInfoBinding> implements NewsContract.NewsInterface.NewsView<HomeTypeBean> {

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    /**
     * 获取布局id
     *
     * @return
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_info;
    }

    /**
     * Left empty because the tab data comes through the getNewsTab callback.
     */
    @Override
    protected void getViewModelData() {

    }

    @Override
    protected void initViews() {
        super.initViews();

        List<HomeTypeBean> list = CacheUtils.getNewsTabList();
        // The cache is used only when it holds at least one tab. The network request below runs
        // either way, so the tabs fill in even on a first launch with no cache.
        if (list != null && list.size() > 0) {
            mPresenter.initRecycleViewItemClick(binding, list);
        }

        mPresenter.requestNewsTab();
    }

    /**
     * 资讯一级菜单 返回
     *
     * @param list
     */
    @Override
    public void getNewsTab(List<HomeTypeBean> list) {
        // Uses the same binding as the cached build, so fresh tabs replace the cached ones.
        mPresenter.initRecycleViewItemClick(binding, list);
    }

    /**
     * ----------------登录状态改变--------------
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        mPresenter.requestNewsTab();//刷新ui
    }

    /**
     * --------------首页刷新通知 --------------
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event) {
        mPresenter.requestNewsTab();
    }

    // ---------------------------------- 错误页面 -----------------------------------------------

    @Override
    public void onLoadError(int code, String msg) {
        super.onLoadError(code, msg);
        // The base error handling runs first, then the screen switches to the network error view.
        showNetError();
    }

    @Override
    protected NewsPresenter createPresenter() {
        // The fragment passes its own view model, so the presenter and the fragment hold the same
        // view model object.
        return new NewsPresenter(this, mViewModel);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected NewsViewModel createViewModel() {
        return new NewsViewModel();
    }
}
