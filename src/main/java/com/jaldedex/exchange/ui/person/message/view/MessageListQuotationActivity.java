/*
 * Shows market warning messages in a ViewPager, reusing the bonus screen's layout and binding.
 * Pages come from PageDataUtils' quotation tab data. The tab strip is still linked to the pager
 * and set to fixed mode, then hidden, so only the page content is visible.
 */
package com.jaldedex.exchange.ui.person.message.view;

import android.view.View;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPMessageListQuotationAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.databinding.ActivityMessageListBonusBinding;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * 行情预警
 */

public class MessageListQuotationActivity extends BaseVMActivity<MainBean, BasePresenter, BaseViewModel, ActivityMessageListBonusBinding> {
    @Override
    protected BasePresenter createPresenter() {
        // Both factories return null: this screen has no presenter or view model.
        return null;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Market_Warning);
        SPMessageListQuotationAdapter adapter = new SPMessageListQuotationAdapter(this, PageDataUtils.getInstance().initQuotationMessageTabData(this),
                getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        // Hidden after setup; the pager keeps its adapter, and its pages stay reachable by
        // swiping.
        binding.tabs.setVisibility(View.GONE);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_list_bonus;
    }
}
