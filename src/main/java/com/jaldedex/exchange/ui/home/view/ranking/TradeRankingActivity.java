/*
 * Hosts two ranking pages, profit ranking and trader ranking, in a ViewPager linked to fixed tabs.
 * The "type" string extra picks the first page shown. A MainGoPageEvent with code 101 or 102
 * closes the screen, and no presenter or view model is created.
 */
package com.jaldedex.exchange.ui.home.view.ranking;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.SPMogulRankingAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.databinding.ActivityTradeRankingBinding;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RouteManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行：盈利排行（0）与交易员排行（1）两个分页，路由参数 type 为首先显示的分页。
 */
@Route(path = "/app/master/ranking")
public class TradeRankingActivity extends BaseVMActivity<MainBean, BasePresenter, BaseViewModel, ActivityTradeRankingBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_ranking;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        binding.tvTitleRight.setText(R.string.Home_Genius_Rank);
        List<TableBean> list = new ArrayList<>();
        // The second TableBean argument, 0 or 1, is each page's type and matches its position in
        // the pager.
        list.add(new TableBean(getString(R.string.Home_Profit_Rank), 0, null, false));
        list.add(new TableBean(getString(R.string.Home_Genius_Rank), 1, null, false));
        binding.viewPager.setAdapter(new SPMogulRankingAdapter(this, list, getSupportFragmentManager()));
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        String type = getIntent().getStringExtra("type");
        // A missing or empty extra opens page 0; otherwise the trimmed text is parsed, so " 1 "
        // opens trader ranking.
        binding.viewPager.setCurrentItem(StringUtils.isEmpty(type) ? 0 : Integer.parseInt(type.trim()));
    }

    public void onTvRuleClick(View view) {
        // Opens the rule page for the follow-order rule type through RouteManager.
        RouteManager.goRulePage("follow_order_rule_type");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Only codes 101 and 102 finish the screen; other codes are ignored.
        if (event.getCode() == 101 ||
                event.getCode() == 102) {
            finish();
        }
    }
}
