/*
 * Hosts a bonus statistics screen whose content comes from its layout alone. initData, setListener
 * and getBonusInfo are empty, and the presenter is created but never called here. The activity
 * turns on EventBus handling and closes itself when a charge-close or withdraw-close event arrives
 * carrying code 666.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradetisticsActivity extends MyBaseActivity<BonusBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<BonusBean> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_statistics;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Bonus_Available_Title);
        // The base class registers for EventBus only when this is enabled, and the two @Subscribe
        // handlers below rely on it.
        isUseEventBus(true);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getBonusInfo(BonusBean result) {
    }
}
