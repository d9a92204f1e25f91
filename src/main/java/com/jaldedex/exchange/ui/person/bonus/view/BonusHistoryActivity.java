/*
 * Shows bonus history as tabbed pages. initViews sets the title and hands the bound ViewPager and
 * TabLayout to BonusPresenter.initBonusPager, which fills them. No requests are made here and
 * getBonusInfo ignores any result, so the page content comes only from what the presenter puts
 * into the pager.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import butterknife.BindView;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;
import com.google.android.material.tabs.TabLayout;

public class BonusHistoryActivity extends MyBaseActivity<BonusBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<BonusBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_history_info;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Bonus_History_Title);
        mPresenter.initBonusPager(viewPager, tabs);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Required by the view contract. This screen shows no summary, so the result is dropped.
     */
    @Override
    public void getBonusInfo(BonusBean result) {

    }
}
