/*
 * Shows the USDT deposit options for a channel and an amount, both read from intent extras. The
 * presenter returns one option list, and ChargeUtils splits it into options usable for the amount
 * (mList in the base recycler) and options not usable (notList in recyclerView2). Tapping a usable
 * option marks it selected, stores its index and enables the confirm button. Confirm requests a
 * pay order, and the presenter's getUSDTPlaceOrder callback routes to the payment order screen. A
 * CloseChargeViewEvent with code 0 closes the screen.
 */
package com.jaldedex.exchange.ui.charge.view.usdt;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawOptionsAdapter;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseRVChargeActivity;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class USDTOptionsListActivity extends BaseRVChargeActivity<OptionsTypeBean> {

    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.btn_option_type)
    Button btnOptionType;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_not_available)
    TextView tvNotAvailable;

    /**
     * Channel id sent with every options request.
     */
    private String channelId;
    /**
     * Amount used both to split the options and to place the pay order.
     */
    private String amount;
    /**
     * Index into mList of the last tapped option, read by onConfirmClicked.
     */
    private int position;
    List<OptionsTypeBean> notList;
    WithdrawOptionsAdapter notAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_usdt_options_list_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Deposit_Options);
        // Turns on event bus use in the base activity so onCloseChargeViewEvent can receive
        // events.
        isUseEventBus(true);
        channelId = getIntent().getStringExtra("key_withdraw_amount_info");
        amount = getIntent().getStringExtra("key_usdt_amount_info");
        notList = new ArrayList<>();
        // The unusable options get their own list and adapter, separate from the base class's
        // mList and mAdapter. It passes style argument 2, where initAdapter passes 1.
        notAdapter = new WithdrawOptionsAdapter(notList,2);
        recyclerView2.setAdapter(notAdapter);
        UIUtils.setRecyclerDes(context,recyclerView2, false);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<OptionsTypeBean> list) {
        return new WithdrawOptionsAdapter(list,1);
    }

    @Override
    protected void loadData(int page) {
        // The page is ignored. Each load fetches the whole option list for the channel.
        mPresenter.requestUSDTOptionsList( channelId);
    }

    /**
     * Replaces the base loading so that one response fills both lists. hasMore is not used.
     */
    @Override
    public void onLoad(boolean hasMore, List<OptionsTypeBean> list) {
        List<OptionsTypeBean> listEnable = ChargeUtils.getInstance().getUSDTOptionList(amount, list);
        List<OptionsTypeBean> listNot = ChargeUtils.getInstance().getUSDTOptionNotList(amount, list);
        // Each header and its list are shown only when that part has at least one item. For
        // example, if every option is usable, tvNotAvailable and recyclerView2 are GONE.
        tvAvailable.setVisibility(listEnable!=null&&listEnable.size()>0?View.VISIBLE:View.GONE);
        mRecyclerView.setVisibility(listEnable!=null&&listEnable.size()>0?View.VISIBLE:View.GONE);
        tvNotAvailable.setVisibility(listNot!=null&&listNot.size()>0?View.VISIBLE:View.GONE);
        recyclerView2.setVisibility(listNot!=null&&listNot.size()>0?View.VISIBLE:View.GONE);

        mRefreshLayout.finishRefresh();
        // The lists are being replaced, so any earlier selection no longer applies until a new
        // tap.
        btnOptionType.setEnabled(false);
        // Clearing and refilling keeps the same list objects the adapters hold, so
        // notifyDataSetChanged shows the new data.
        mList.clear();
        notList.clear();
        if (listEnable != null) mList.addAll(listEnable);
        if (listNot != null) notList.addAll(listNot);
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (notAdapter != null) notAdapter.notifyDataSetChanged();
        // Paging is turned off because the full list arrives at once.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        // The empty state appears only when both parts are empty.
        if (mList.isEmpty() && notList.isEmpty()) showNoData();
        else hideLoading();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Marks the tapped option as selected in mList, and the refresh below redraws the
        // selection.
        ChargeUtils.getInstance().setSelectStatus(mList,position);
        mAdapter.notifyDataSetChanged();
        this.position = position;
        btnOptionType.setEnabled(true);
        btnOptionType.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.main_color));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_option_type)
    public void onConfirmClicked(View view) {
        // Uses the index stored by the last tap. The button is enabled only after a tap, so this
        // always points at a tapped option.
        mPresenter.requestUSDTPayOrder(mList.get(position).getId(),amount);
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
    public void getUSDTPlaceOrder(ChargeInfoBean bean) {
        // The order is marked "WAIT" before it is passed, with mode 2, to the payment order
        // screen.
        bean.setRemittanceStatus("WAIT");
        RouteManager.goPaymentOrder(2, bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only code 0 closes this screen. Other codes are ignored.
        if(event.getCode()==0) finish();
    }

}
