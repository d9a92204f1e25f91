/*
 * Shows the user's followed orders as tabs over a pager, which
 * MogulPresenter.initMogulMyOrderPager fills when setListener runs. The title is set in initViews,
 * and a MainGoPageEvent with code 101 or 102 closes the screen.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import butterknife.BindView;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MogulMyOrderActivity extends MyBaseActivity<MogulInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulInfoBean> {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_my_order_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Genius_Followed_Order);
        // Event-bus use is requested so that the onMainGoPageEvent subscriber below can receive
        // events.
        isUseEventBus(true);
    }


    @Override
    protected void setListener() {
        mPresenter.initMogulMyOrderPager(viewPager, tabs);
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Handled on the main thread because it calls finish; any other code leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        if (event.getCode() == 101 ||
                event.getCode() == 102) {
            finish();
        }
    }
}
