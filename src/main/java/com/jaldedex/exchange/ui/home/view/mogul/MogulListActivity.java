/*
 * Shows the genius ranking screen: MogulPresenter fills a set of tabs and a pager, a rules link
 * opens the follow-order rules, and a check button leads either to the person trade page or to
 * account opening. Clicks reach the handlers through the ButterKnife binding. The presenter builds
 * the pager content when setListener runs. A MainGoPageEvent with code 101 or 102 closes the
 * screen.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MogulListActivity extends MyBaseActivity<MogulInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulInfoBean> {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_tab_info;
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Asks the base activity to use the event bus, which the onMainGoPageEvent subscriber
        // below relies on to receive events.
        isUseEventBus(true);
        tvTitleRight.setText(R.string.Home_Genius_Rank);
    }

    @OnClick(R.id.tv_rules)
    public void onRulesClicked(View view) {
        RouteManager.goRulePage("follow_order_rule_type");
    }

    @OnClick(R.id.btn_check_info)
    public void onDemoHintClicked(View view) {
        // A guest is sent to login first. A logged-in user with account type 3 or 5 opens the
        // person trade page by its route path. Any other account type goes to the open-account
        // request instead, so a type of 1 ends in requestOpenInfo.
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        if (AccountManager.getInstance().getUser().getAccountType() == 3
                || AccountManager.getInstance().getUser().getAccountType() == 5) {
            ARouter.getInstance().build("/app/home/mogul/trade/person").navigation();
        } else {
            OpenAccountUtils.getInstance().requestOpenInfo();
        }
    }

    @Override
    protected void setListener() {
        mPresenter.initMogulRankingPager(viewPager, tabs);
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
     * Runs on the main thread because it calls finish; codes other than 101 and 102 leave the
     * screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        if (event.getCode() == 101 ||
                event.getCode() == 102) {
            finish();
        }
    }
}
