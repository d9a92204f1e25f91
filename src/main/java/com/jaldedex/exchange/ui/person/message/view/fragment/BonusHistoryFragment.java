/*
 * Hosts the bonus history tabs, a ViewPager with a tab strip built by BonusPresenter. The fragment
 * only supplies the layout and presenter, then adjusts the divider lines and hands the pager and
 * tabs to the presenter during initViews. It uses no view model and no event bus.
 */
package com.jaldedex.exchange.ui.person.message.view.fragment;

import android.view.View;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.databinding.FragmentTabsViewpagerBinding;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;

public class BonusHistoryFragment extends BaseVMFragment<BonusBean, BonusPresenter, BaseViewModel, FragmentTabsViewpagerBinding> implements BonusContract.BonusInterface.BonusView<BonusBean> {
    public static BonusHistoryFragment newInstance() {
        BonusHistoryFragment fragment = new BonusHistoryFragment();

        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tabs_viewpager;
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    @Override
    protected void initViews() {
        // The base setup runs first, so the binding fields used below are assumed to be ready.
        super.initViews();
        binding.topLine.setVisibility(View.VISIBLE);
        binding.lineView.setVisibility(View.GONE);
        // The presenter fills the pager and tabs. The false argument is passed through as given.
        mPresenter.initBonusPager(binding.viewPager, binding.tabs, false);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is used, so the base class receives null here.
        return null;
    }


    @Override
    public Object getOInstance() {
        // Returns the fragment itself to callers that need the view instance, for example the
        // presenter.
        return this;
    }
}
