/*
 * Loads a withdrawal order by its number and shows its progress steps, status hints, amount and
 * details, with a cancel action while it is under review. initViews reads the order number and
 * hides cancel until data arrives, and initData triggers requestWithdrawDetail, whose result comes
 * back to getWithdrawDetail. Cancelling goes through a text dialog whose confirmation returns as a
 * DialogResultConfirmEvent. After the cancel request succeeds, the history list is told to refresh
 * and the details are reloaded. Confirm posts CloseWithdrawViewEvent(2), which closes the
 * withdrawal screens that listen for code 2, and then finishes.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.setps.SetpsView;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.AuditOrderInfoAdapter;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawDetailBean;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.event.ChargeHistoryListFragmentRefreshEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.ui.charge.view.AuditStatusActivity;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 出金订单状态：步骤条、状态说明（失败原因）、金额与订单信息；审核中且可撤销时可撤销。确认后关闭出金流程的页面。
 */
@Route(path = "/account/withdraw/audit")
public class WithdrawAuditStatusActivity extends BaseChargeActivity<ChargeBean> {
    @BindView(R.id.rv_payment_info)
    RecyclerView rvPaymentInfo;
    @BindView(R.id.setps_status)
    SetpsView setpsStatus;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_payment_info)
    LinearLayout llPaymentInfo;
    @BindView(R.id.tv_order_error_hint)
    TextView tvOrderErrorHint;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private String withdrawNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_audit_status;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Capital_Withdrawal);
        isUseEventBus(true);
        withdrawNo = getIntent().getStringExtra(ChargeType.PAYMENT_ORDER_ID);
        rvPaymentInfo.setLayoutManager(new LinearLayoutManager(this));
        // Hidden until the loaded details show an order under review that can be cancelled.
        btnCancel.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mPresenter.requestWithdrawDetail(true, withdrawNo);
    }

    /**
     * 状态码：0 审核中、1 失败、2 成功、3 已退款
     */
    @Override
    public void getWithdrawDetail(WithdrawDetailBean bean) {
        if (bean == null) return;
        mPresenter.getWithdrawOrderHint(bean, tvOrderHint, tvOrderErrorHint);
        int code = bean.getOrderStatusCode();
        // Codes 1 and 3 are both drawn as a failed step.
        boolean failed = code == 1 || code == 3;
        // Example: code 0 shows step 1, not failed; code 2 shows step 2 with the success text;
        // code 1 shows step 2 failed with the undone text; code 3 shows step 2 failed with the
        // refunded remark.
        AuditStatusActivity.showSteps(setpsStatus, code == 0 ? 1 : 2, failed,
                code == 3 ? R.string.WithDraw_Failed_Refunded_Remark : failed ? R.string.Deposit_H5_Undone : R.string.Msg_Successful);
        tvOrderAmount.setText(Price.moneyHandle(bean.getWithdrawMoney()));
        // Cancel appears only for code 0 when the server also allows it, so it disappears after a
        // reload that follows a cancel.
        btnCancel.setVisibility(code == 0 && bean.getCancelAble() ? View.VISIBLE : View.GONE);
        List<ListBean> rows = new ArrayList<>();
        // The number row uses the number from the intent, the same one used for loading and
        // cancelling.
        rows.add(new ListBean("No.", withdrawNo, true));
        rows.add(new ListBean(getString(R.string.WithDraw_ChannelPlaceholder), bean.getChannelName()));
        rows.add(new ListBean(getString(R.string.Deal_Time), DateFormatUtils.getDateStamp(bean.getCreateTime())));
        rvPaymentInfo.setAdapter(new AuditOrderInfoAdapter(rows));
        // The info block becomes visible only after the first successful load.
        llPaymentInfo.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_cancel) {
            // The dialog carries a type tag and the order number as params, so its confirmation
            // can be matched back to this order.
            DialogUtils.getInstance().showTextDialog(new DialogRequestBean("withdrawDetailCancel", withdrawNo,
                    StringUtils.getString(R.string.Withdrawal_History_Undo_Tip), "", "", true), getSupportFragmentManager());
            return;
        }
        // Any click other than cancel is the confirm button.
        EventBus.getDefault().post(new CloseWithdrawViewEvent(2));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirm(DialogResultConfirmEvent event) {
        // Both the type tag and the order number must match, so confirmations meant for other
        // dialogs or another order are ignored.
        if (DialogUtils.isType(event, "withdrawDetailCancel") && withdrawNo.equals(event.getResult().getParams())) {
            mPresenter.requestWithdrawCancel(withdrawNo);
        }
    }

    @Override
    public void getWithdrawCancelResult() {
        // Refreshes the history list, then reloads this page so the status and cancel button
        // reflect the cancel.
        EventBus.getDefault().post(new ChargeHistoryListFragmentRefreshEvent());
        requestNetData();
    }
}
