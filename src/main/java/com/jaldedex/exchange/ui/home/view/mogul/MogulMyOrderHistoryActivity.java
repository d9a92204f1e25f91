/*
 * Shows the follow record as tabs over a pager and reuses the layout of the followed-order screen
 * with a different title. MogulPresenter.initMogulMyOrderHistoryPager fills the pager. Unlike the
 * followed-order screen, it requests no event bus and has no MainGoPageEvent handler, so those
 * events do not close it.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import butterknife.BindView;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.google.android.material.tabs.TabLayout;

public class MogulMyOrderHistoryActivity extends MyBaseActivity<MogulInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulInfoBean> {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;


    @Override
    protected int getLayoutResId() {
        // The same layout as MogulMyOrderActivity, so the tabs and view_pager ids are shared with
        // that screen.
        return R.layout.activity_mogul_my_order_info;
    }


    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Genius_Follow_Record);
    }

    @Override
    protected void setListener() {
        mPresenter.initMogulMyOrderHistoryPager(viewPager, tabs);

    }


    @Override
    protected MogulPresenter createPresenter() {

        return new MogulPresenter(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

}
