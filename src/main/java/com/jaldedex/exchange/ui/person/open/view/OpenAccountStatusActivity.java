/*
 * Shows the account information layout and logs a demo-account analytics event when its views are
 * set up; OK closes it. Its presenter is an OpenAccountPresenter, and the data, listener and
 * ID-card hooks are left empty.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.open.contract.BaseAccountActivity;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;

/**
 * @Description 账户信息
 */
public class OpenAccountStatusActivity extends BaseAccountActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_virtual_money_info;
    }

    @Override
    protected void initViews() {
        AnalyticsUtils.getInstance().setOpenDemoAccount();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    /**
     * Overrides a required hook with an empty body, so calls to it have no effect here.
     */
    @Override
    public void getIDCardVerify() {
    }
}
