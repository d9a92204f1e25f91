/*
 * Paged news list for the single news type passed in the arguments, with pull-to-refresh and
 * load-more turned on. loadData asks the news presenter for a page of that type. When the list
 * starts empty, the adapter begins from the cached articles for the type. Tapping an item opens
 * its link in a web page. Likes go through a separate analysis presenter handed to the adapter,
 * and the result comes back in getSupportResult, which adjusts the count of the matching article.
 * Login and home refresh events call the base class's loadData(true).
 */
package com.jaldedex.exchange.ui.home.view.news;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.news.NewsInfoAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.databinding.FragmentNewsListBinding;
import com.jaldedex.exchange.event.HomeRefreshUpdateEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.contract.NewsContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.NewsViewModel;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.home.presenter.NewsPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻资讯列表
 *
 */
public class NewsListFragment extends BaseVMRVFragment<NewsInfoBean, NewsPresenter, NewsViewModel, FragmentNewsListBinding> implements HomeContract.MarketAnalysisInterface.MarketAnalysisView<NewsInfoBean>, NewsContract.NewsInterface.NewsView<NewsInfoBean> {
    /**
     * Argument key for the news type string; loadData and initAdapter both read it.
     */
    private static String JUMP_NEWS_TYPE = "jump_news_type";
    private AnalysisPresenter analysisPresenter;

    public static NewsListFragment newInstance(String newsType) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(JUMP_NEWS_TYPE, newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取布局id
     *
     * @return
     */
    @Override
    protected int getLayoutResId() {
        // Created here as a side effect of getLayoutResId. initAdapter hands this object to
        // NewsInfoAdapter, so it must already be set by the time the adapter is built.
        analysisPresenter = new AnalysisPresenter(this);

        return R.layout.fragment_news_list;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public boolean isRefreshRepeat() {
        return false;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position indexes mList directly, and the page title is always the Home_News string
        // whatever the article is.
        RouteManager.goWeb(mList.get(position).getJumpURL(), getString(R.string.Home_News));
    }

    /**
     * 加载数据
     *
     * @param loadpage  页码
     */
    @Override
    protected void loadData(int loadpage) {
        mPresenter.requestNewsList(getArguments().getString(JUMP_NEWS_TYPE), loadpage);
    }


    //----------------点赞时回调--------------------
    @Override
    public void getSupportResult(boolean support, String analysisId) {
        // Finds the article by id and stops at the first match. For example, a count of 5 becomes
        // 6 on a like and 4 on an unlike. If no id matches, nothing changes, but the adapter is
        // still redrawn.
        for (NewsInfoBean it : mList) {
            if (it.getId().equals(analysisId)) {
                it.setSupport(support ? it.getSupport().add(BigDecimal.ONE) : it.getSupport().subtract(BigDecimal.ONE));
                it.setSupportFlag(support);
                break;
            }
        }
        // Redraws every row instead of only the changed one.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * ----------------登录状态改变--------------
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // Reloads through the base class's boolean loadData instead of the paged overload above.
        loadData(true);
    }

    /**
     * --------------首页刷新通知 --------------
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event) {
        // Same reload as the login handler above.
        loadData(true);
    }

    //----------------------------------- 分页/列表 ------------------------------------------------------
    @Override
    protected NewsPresenter createPresenter() {
        // The presenter gets this fragment's view model object.
        return new NewsPresenter(this, mViewModel);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<NewsInfoBean> list) {
        // The cache only seeds the list when the list is empty; if it already holds, say, 3
        // articles, the cache is ignored. The list passed in must not be null.
        List<NewsInfoBean> cacheList = CacheUtils.getNewsInfoList(getArguments().getString(JUMP_NEWS_TYPE));
        if (cacheList != null && list.size() == 0) {
            list.addAll(cacheList);
        }
        // The adapter shares the list object built above, so the cached articles show before any
        // page loads.
        return new NewsInfoAdapter(list, analysisPresenter);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected NewsViewModel createViewModel() {
        return new NewsViewModel();
    }


    /**
     * Left empty because the articles arrive through the presenter and the base list class.
     */
    @Override
    protected void getViewModelData() {
    }
}
