/*
 * Hosts the deposit/withdraw history screen: a TabLayout and pager whose setup is left entirely to
 * ChargePresenter.initHistoryPager. The boolean HISTORY_WITHDRAW intent extra is passed to that
 * setup unchanged.
 */
package com.jaldedex.exchange.ui.charge.view.history;

import butterknife.BindView;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.google.android.material.tabs.TabLayout;
import com.landavo.base.app.BaseActivity;

/**
 * 充提明细页面
 */
public class PaymentHistoryActivity extends BaseChargeActivity<RateBean> {


    /**
     * Intent extra key read in initViews; callers set it to true to pass true to the pager setup.
     */
    public static final String HISTORY_WITHDRAW = "history_withdraw";
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_history_info;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Trade_Phistory);
        // The views bound by ButterKnife must exist before this runs. A missing extra defaults to
        // false.
        mPresenter.initHistoryPager(viewPager, tabs, getIntent().getBooleanExtra(HISTORY_WITHDRAW, false));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
