/*
 * Shows one AI market ranking list whose kind comes from the top_type argument, matched against
 * AIMarketPresenter.AiTopType names. Rows cached for that type are shown before the first response
 * arrives. Volume and consecutive rise/fall lists only relabel the header column. Rise and fall
 * lists also show a category tab strip, filled through requestCategoryList and getCategoryList,
 * and selecting a tab requests statistics for that category's code. Row taps open the symbol's
 * quote detail.
 */
package com.jaldedex.exchange.ui.quotes.view.ai;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.ai.MarketTopTenAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.databinding.FragmentMarketTopTenBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.AIMarketPresenter;
import com.jaldedex.exchange.utils.TabStyleUtils;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MarketTopTenFragment extends BaseVMRVFragment<AIListItemBean, AIMarketPresenter, BaseViewModel, FragmentMarketTopTenBinding> implements QuotationContract.AIInterface.AIView<AIListItemBean> {

    public static final String TOP_TYPE = "top_type";
    /**
     * Read from the arguments at the very start of initViews, before super.initViews() runs.
     */
    private String topType = "";
    /**
     * Categories in the order they were received; tab tags and the selected tab position are both
     * used as indexes into this list.
     */
    private List<TableBean> categoryList;

    public static MarketTopTenFragment newInstance(String type) {
        MarketTopTenFragment marketTopTenFragment = new MarketTopTenFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOP_TYPE, type);
        marketTopTenFragment.setArguments(bundle);
        return marketTopTenFragment;
    }

    @Override
    protected void initViews() {
        topType = getArguments().getString(TOP_TYPE);
        super.initViews();
        categoryList = new ArrayList<>();
        initRowName(topType);
    }

    private void initRowName(String type) {
        // Types are matched by enum name; a type outside these four leaves the header and tabs
        // unchanged.
        if (type.equals(AIMarketPresenter.AiTopType.VOLUME_TOP.name())) {
            binding.tvUpdateRange.setText(R.string.Symbol_Volume);
            binding.tvUpdateTrend.setVisibility(View.GONE);
        } else if (type.equals(AIMarketPresenter.AiTopType.CONTINUE_RISE_FALL.name())) {
            binding.tvUpdateRange.setText(getString(R.string.Deal_Setting_RiseFall) + " | " + getString(R.string.Symbol_Cumulative_Days));
            binding.tvUpdateTrend.setVisibility(View.GONE);
        } else if (type.equals(AIMarketPresenter.AiTopType.FALL_TOP.name())) {
            binding.tabs.setVisibility(View.VISIBLE);
            mPresenter.requestCategoryList();
        } else if (type.equals(AIMarketPresenter.AiTopType.RISE_TOP.name())) {
            binding.tabs.setVisibility(View.VISIBLE);
            mPresenter.requestCategoryList();
        }
    }

    @Override
    public void getCategoryList(List<TableBean> result) {
        // The list is replaced and any existing tabs are removed, so a repeated category response
        // rebuilds the strip instead of appending to it.
        categoryList.clear();
        categoryList.addAll(result);
        if (binding.tabs.getTabCount() > 0) {
            binding.tabs.removeAllTabs();
        }
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabStyleUtils.initCategoryTabLayout(binding.tabs, result, topType);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on each tab carrying its index into result as an Integer tag; that index
                // selects the category code to request.
                mPresenter.requestStatisticsList(topType, categoryList.get((int) tab.getTag()).getCode());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_top_ten;
    }

    @Override
    protected AIMarketPresenter createPresenter() {
        return new AIMarketPresenter(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        RouteManager.goQuotesDetail(mList.get(position).getSymbol(), getClass().getSimpleName());
    }

    @Override
    protected MarketTopTenAdapter initAdapter(List<AIListItemBean> list) {
        // Same seeding rule as the fluctuation list, but the cache is looked up by topType.
        List<AIListItemBean> topList = CacheUtils.getQuoteAIList(topType);
        if (topList != null && list.size() == 0) {
            list.addAll(topList);
        }
        return new MarketTopTenAdapter(list, topType);
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        List<AIListItemBean> topList = CacheUtils.getQuoteAIList(topType);
        // Returns 0 when cached rows exist. Otherwise it picks a placeholder that matches the
        // columns: rise and fall share one, volume and consecutive rise/fall each have their own,
        // and any other type falls back to the base class choice.
        if (topList != null && topList.size() > 0) {
            return 0;
        } else {
            if (topType.equals(AIMarketPresenter.AiTopType.RISE_TOP.name()) || topType.equals(AIMarketPresenter.AiTopType.FALL_TOP.name())) {
                return R.layout.item_market_top_ten_holder_rise;
            } else if (topType.equals(AIMarketPresenter.AiTopType.VOLUME_TOP.name())) {
                return R.layout.item_market_top_ten_holder_volume;
            } else if (topType.equals(AIMarketPresenter.AiTopType.CONTINUE_RISE_FALL.name())) {
                return R.layout.item_market_top_ten_holder_rise_fall;
            }
            return super.getRecyclerViewHolderViewLayoutId();
        }
    }

    @Override
    protected void loadData(int page) {
        // Rise and fall lists request categories again if none have arrived yet.
        if (topType.equals(AIMarketPresenter.AiTopType.FALL_TOP.name()) || topType.equals(AIMarketPresenter.AiTopType.RISE_TOP.name())) {
            if (categoryList == null || categoryList.size() == 0) {
                mPresenter.requestCategoryList();
            }
        }
        // With no categories the code is empty. Otherwise the selected tab position picks the
        // category, which assumes the tab order matches categoryList.
        mPresenter.requestStatisticsList(topType, categoryList.size() == 0 ? "" : categoryList.get(binding.tabs.getSelectedTabPosition()).getCode());
    }


    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
