/*
 * Shows cash bonus message records as pages in a ViewPager with a tab strip above it. initViews
 * builds the pages from PageDataUtils' bonus tab data. It sets the pager adapter first and then
 * links the tabs to the pager, so the tabs take the adapter's pages as their entries.
 */
package com.jaldedex.exchange.ui.person.message.view;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPMessageListAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.databinding.ActivityMessageListBonusBinding;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.google.android.material.tabs.TabLayout;

public class MessageListBonusActivity extends BaseVMActivity<MainBean, BasePresenter, BaseViewModel, ActivityMessageListBonusBinding> {
    @Override
    protected BasePresenter createPresenter() {
        // No presenter or view model is used; both factories return null, and the screen works
        // only through the binding.
        return null;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Message_Bonus_Record);
        SPMessageListAdapter adapter = new SPMessageListAdapter(this, PageDataUtils.getInstance().initCashBonusMessageTabData(this),
                getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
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
