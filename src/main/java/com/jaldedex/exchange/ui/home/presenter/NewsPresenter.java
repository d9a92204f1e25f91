/*
 * Builds the requests for news categories and for paged news lists, and passes them to a NewsModel
 * that reports back through this presenter. Category data reaches the view through setNewsTab. The
 * view then hands it to initRecycleViewItemClick, which prepends one extra entry and wires a
 * horizontal tab list and a ViewPager over that same list, so selecting either one keeps the
 * other's highlighted index in step. checkedType uses the tab adapter created in that setup, so it
 * must not run before it.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.util.ArrayMap;

import androidx.viewpager.widget.ViewPager;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.jaldedex.exchange.adapter.section.SPNewsAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.databinding.FragmentNewsInfoBinding;
import com.jaldedex.exchange.ui.home.contract.NewsContract;
import com.jaldedex.exchange.ui.home.model.NewsModel;
import com.jaldedex.exchange.ui.home.model.viewmodel.NewsViewModel;
import com.jaldedex.exchange.utils.data.MyUtils;

import java.util.List;

public class NewsPresenter
    extends BaseVMPresenter<NewsInfoBean, NewsContract.NewsInterface.NewsView<? extends MainBean>, NewsViewModel>
    implements NewsContract.NewsInterface.NewsListener<NewsInfoBean>, NewsContract.NewsInterface.NewsPresenter {
    private NewsModel model;
    private MarketAnalysisTypeAdapter tabAdapter;

    public NewsPresenter(NewsContract.NewsInterface.NewsView view, NewsViewModel viewModel) {
        super(view, viewModel);
        // The model gets this presenter as its listener, so the results of its requests come back
        // through listener methods such as setNewsTab.
        model = new NewsModel(this, viewModel);
    }

    @Override
    public void requestNewsTab() {
        model.requestNewsTab();
    }

    @Override
    public void requestNewsList(String category, int page) {
        // A null or empty category is left out of the query, the page number is sent as text and
        // the page size is fixed at 10; category "" with page 2 gives only pageNo=2 and
        // pageSize=10.
        ArrayMap<String, String> params = new ArrayMap<>();
        if (!StringUtils.isEmpty(category)) {
            params.put("category", category);
        }
        params.put("pageNo", "" + page);
        params.put("pageSize", "10");
        model.requestNewsList(params);
    }

    @Override
    public void setNewsTab(List<HomeTypeBean> data) {
        view.getNewsTab(data);
    }

    public void initRecycleViewItemClick(FragmentNewsInfoBinding mViewBinding, List<HomeTypeBean> result) {
        try {
            if (result == null || result.size() <= 0) {
                return;
            }
            // Inserting the entry with an empty category and the Home_Genius_Filter_All label at
            // index 0 changes the caller's list, so each tab and page index is one higher than in
            // the data received.
            result.add(0, new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All)));
            SPNewsAdapter pagerAdapter = new SPNewsAdapter(getContext(), result, getFragmentManager());
            mViewBinding.vpNews.setAdapter(pagerAdapter);
            mViewBinding.vpNews.setCurrentItem(0);
            mViewBinding.vpNews.setNoScroll(true);
            mViewBinding.vpNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Swiping to a page moves the tab highlight to the same index.
                    checkedType(result, i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            if (result.size() >= 0) {
                result.get(0).setSelect(true);
            }

            tabAdapter = new MarketAnalysisTypeAdapter(result);
            // A tab tap updates the highlight and then moves the pager to the same index, keeping
            // both in step.
            tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                checkedType(result, position);
                mViewBinding.vpNews.setCurrentItem(position);
            });
            mViewBinding.recyclerViewTab.setAdapter(tabAdapter);
            UIUtils.setHorizontal(getContext(), mViewBinding.recyclerViewTab);
        } catch (Exception e) {
            // Exceptions from the setup are logged and not rethrown.
            NLog.e(e);
        }

    }

    public void checkedType(List<HomeTypeBean> result, int position) {
        if (result == null) {
            return;
        }
        if (result.size() < position) {
            return;
        }
        // tabAdapter was built over this same list, so a full refresh lets it show whatever
        // selection state updateSelectStatus leaves on the items.
        MyUtils.getInstance().updateSelectStatus(result, position);
        tabAdapter.notifyDataSetChanged();
    }
}
