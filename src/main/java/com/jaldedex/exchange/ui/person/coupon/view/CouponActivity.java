/*
 * Hosts the coupon screen: a tab strip and a pager whose setup is handed to a ChargePresenter,
 * plus a title that shows a details icon and opens a details dialog when tapped.
 */
package com.jaldedex.exchange.ui.person.coupon.view;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.google.android.material.tabs.TabLayout;
import com.landavo.base.app.BaseActivity;

public class CouponActivity extends BaseChargeActivity<RateBean> {

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.view_pager)
    MyViewPager viewPager;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_info;
    }


    @Override
    protected void initViews() {
        setTitleName(R.string.Me_Coupons);

        // Places the icon at the end of the title text and leaves the other three sides empty.
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.mipmap.icon_details), null);
        setToolbarTitleClickable(true);
        mPresenter.initCouponPager(viewPager, tabs);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onToolbarTitleClicked() {
        // The base handling runs first, then the presenter shows the details dialog.
        super.onToolbarTitleClicked();

        mPresenter.showDetailsDialog();
    }

    @Override
    protected ChargePresenter createPresenter() {
        // The presenter created here is the mPresenter used in initViews and
        // onToolbarTitleClicked.
        return new ChargePresenter(this);
    }


    @Override
    public BaseActivity getInstance() {
        return this;
    }
}
