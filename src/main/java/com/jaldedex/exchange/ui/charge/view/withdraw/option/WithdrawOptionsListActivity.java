/*
 * Lists the available withdrawal options and lets the user pick one before going on to the amount
 * screen. loadData asks the presenter for the options, and onLoad passes them through ChargeUtils
 * before the base list shows them. Tapping a row marks it selected, remembers its position and
 * enables the confirm button. Confirm sends the chosen option as JSON, together with the option
 * count, to the amount screen. A CloseWithdrawViewEvent with code 666 closes the screen.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawOptionsAdapter;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawOptionsListActivity extends BaseRVActivity<OptionsTypeBean, WithdrawPresenter>
        implements ChargeContract.WithdrawInterface.WithdrawView<OptionsTypeBean> {

    /**
     * Enabled and tinted in onItemClick once an option has been tapped.
     */
    @BindView(R.id.btn_option_type)
    Button btnOptionType;

    /**
     * Index into mList of the last tapped option; it starts at 0, so confirm uses the first row if
     * the button is clicked before any tap.
     */
    private int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_options_list_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Deposit_Options);
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // A config request is started alongside the list load that loadData triggers.
        AppNetUtils.getInstance().requestConfigInfo();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<OptionsTypeBean> list) {
        return new WithdrawOptionsAdapter(list, 3);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void loadData(int page) {
        mPresenter.requestWithdrawOptionsList();
    }

    @Override
    public void onLoad(boolean hasMore, List<OptionsTypeBean> list) {
        // getWithdrawOptionData changes the list before the base class takes it, and the adapter
        // is then refreshed to match.
        super.onLoad(hasMore, ChargeUtils.getInstance().getWithdrawOptionData(list));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // setSelectStatus updates the selection state inside mList, and the refresh that follows
        // redraws the rows.
        ChargeUtils.getInstance().setSelectStatus(mList, position);
        mAdapter.notifyDataSetChanged();
        this.position = position;
        btnOptionType.setEnabled(true);
        // The button is enabled and tinted with the main color together, so it looks active as
        // soon as it can be used.
        btnOptionType.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.main_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick(R.id.service_tv)
    public void onServiceClicked(View view) {
        ARouter.getInstance().build("/app/service").withBoolean("isRecharge", true).navigation();
    }


    @OnClick(R.id.btn_option_type)
    public void onConfirmClicked(View view) {
        try {
            // isFastClick drops quick repeat taps, and an empty or null list returns early so
            // mList.get(position) is never called on it.
            if (UIUtils.isFastClick()) return;
            if (mList == null || mList.size() <= 0) return;
            String infoStr = JSONObject.toJSON(mList.get(position)).toString();
            // The chosen option goes as JSON, together with the total number of options.
            RouteManager.goWithdrawOptionAmountInfo(infoStr, mList.size());
        }catch (Exception e){
            NLog.e(e);
            // Failures are logged and sent to Crashlytics rather than rethrown, so the screen
            // stays open.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    protected int loadNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected int loadNoDataHint() {
        return R.string.Empty_Tip_NoData;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        item.getActionView()
                .setOnClickListener(v -> ARouter.getInstance()
                        .build("/account/history")
                        .withBoolean("history_withdraw",true)
                        .navigation());

        return super.onCreateOptionsMenu(menu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent events) {
        // Only code 666 finishes this screen.
        if (events.getCode() == 666) {
            finish();
        }
    }
}
