/*
 * Shows the deposit options as a refreshable list and sends the chosen one on to the charge-info
 * screen. Each load calls ChargePresenter.requestOptionsList, and ChargeUtils.clearWrongData
 * filters the result before the base class shows it. Tapping a row marks it selected, stores its
 * index in position and enables the confirm button. Confirm then serializes mList.get(position) to
 * JSON for RouteManager.goChargeInfo. Refreshing and destroying both post ClearTimerStatusEvent,
 * and a CloseChargeViewEvent with code 666 closes the screen.
 */
package com.jaldedex.exchange.ui.charge.view;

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
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.ChargeOptionsAdapter;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.event.ClearTimerStatusEvent;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseRVChargeActivity;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionsListActivity extends BaseRVChargeActivity<OptionsTypeBean> {
    @BindView(R.id.btn_option_type)
    Button btnOptionType;
    /**
     * Index into mList of the last tapped row, read only by onConfirmClicked. A refresh does not
     * reset it but disables the confirm button, so the button comes back on only when a row in the
     * reloaded list is tapped.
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
        // Opts this screen into the base class's event-bus handling, which onCloseChargeViewEvent
        // relies on to receive events.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<OptionsTypeBean> mList) {
        return new ChargeOptionsAdapter(mList,0);
    }

    @Override
    protected void loadData(int pageIndex) {
        // pageIndex is ignored, so every load requests the whole options list.
        mPresenter.requestOptionsList();
    }

    @Override
    public void onLoad(boolean hasMore, List<OptionsTypeBean> mNewList) {
        // Rows that clearWrongData removes never reach the base list or the adapter.
        super.onLoad(hasMore, ChargeUtils.getInstance().clearWrongData(mNewList));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Updates the selection state in mList for the tapped row; notifyDataSetChanged then
        // redraws all rows rather than only the tapped one.
        ChargeUtils.getInstance().setSelectStatus(mList,position);
        mAdapter.notifyDataSetChanged();
        this.position = position;
        btnOptionType.setEnabled(true);
        btnOptionType.setBackgroundTintList(ContextCompat.getColorStateList(OptionsListActivity.this,
                R.color.main_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick(R.id.btn_option_type)
    public void onConfirmClicked(View v) {
        // Returns early when UIUtils.isFastClick reports a rapid repeat tap.
        if (UIUtils.isFastClick()) return;
        // fastjson turns the selected OptionsTypeBean into a JSON string, and that string is the
        // only data handed to the charge-info route.
        RouteManager.goChargeInfo(JSONObject.toJSON(mList.get(position)).toString());

    }

    @OnClick(R.id.service_tv)
    public void onServiceClicked(View v) {
        ARouter.getInstance()
                .build("/app/service")
                .withBoolean("isRecharge",true)
                .navigation();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears timer state and disables confirm before the base refresh runs, so confirm stays
        // off until a row is tapped again.
        EventBus.getDefault().post(new ClearTimerStatusEvent());
        btnOptionType.setEnabled(false);
        super.onRefresh(refreshlayout);
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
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
    protected void onDestroy() {
        // Posts the same timer-clearing event as a refresh, before super.onDestroy runs.
        EventBus.getDefault().post(new ClearTimerStatusEvent());
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail,menu);
        MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        // The menu item uses an action view, so the click listener goes on that view; tapping it
        // opens the /account/history route.
        item.getActionView().setOnClickListener(v-> ARouter.getInstance().build("/account/history").
                navigation());
        return super.onCreateOptionsMenu(menu);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Any other code is ignored, and the screen stays open.
        if(event.getCode() == 666){
            finish();
        }
    }
}
