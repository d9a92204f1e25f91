/*
 * Shows a full-screen, bottom-anchored screen that slides up from the bottom and offers to open an
 * account. When the views are set up it records an open-demo-account event in analytics. The close
 * button just finishes. The open area launches OpenAccountActivity and then finishes, and finish
 * always plays the slide-down exit animation.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.open.contract.BaseAccountActivity;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.landavo.base.app.BaseActivity;

public class VirtualMoneyActivity extends BaseAccountActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_virtual_money_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window settings run after super.onCreate, so they override whatever size and
        // gravity the theme set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        // The enter slide pairs with the exit slide in finish, so the screen moves up on open and
        // down on close.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_silent);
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

    @Override
    public void getIDCardVerify() {

    }

    @OnClick(R.id.close_iv)
    public void onViewClicked(View v) {
        finish();
    }

    @OnClick(R.id.open_layout)
    public void onOpenLayoutClicked(View v) {
        // Finishing after the launch removes this screen from the back stack, so Back from the
        // account screen skips it.
        OpenAccountActivity.start();
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so every close path, including the open button, slides
        // down.
        overridePendingTransition(R.anim.slide_in_from_silent, R.anim.slide_out_to_bottom);
    }
}
