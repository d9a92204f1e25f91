/*
 * Shows the saved payee for a withdrawal in the older flow and places the order. It renders the
 * static requestWithdrawBody through the same two-list layout as the edit screen, and its
 * back-to-edit button reopens that screen in mode 2 and finishes. Confirm asks the presenter for a
 * trial calculation. getOrderAmount then shows a card confirmation dialog tagged 114, and the
 * matching DialogContentBackEvent closes the dialog and requests the payment. The returned order
 * number opens the order detail screen.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.WithdrawEditListAdapter;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.BaseWithdrawActivity;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.Price;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收款人信息确认（旧流程）：显示已保存的收款人信息，可返回修改；确认后试算、确认弹框、下单，转到出金订单状态。
 */
@Route(path = "/app/charge/withdraw/info")
public class WithdrawInfoActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> {
    @BindView(R.id.btn_withdraw_confirm)
    Button btnWithdrawNext;
    @BindView(R.id.rv_basic_list)
    RecyclerView rvBasicList;
    @BindView(R.id.rv_other_list)
    RecyclerView rvOtherList;
    @BindView(R.id.ns_withdraw)
    NestedScrollView nsWithdraw;

    /**
     * Received from the intent and passed unchanged to the trial calculation, the payment request
     * and the edit screen.
     */
    private String amount, optionId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_info;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.WithDraw_Auth_Title);
        isUseEventBus(true);
        amount = getIntent().getStringExtra(ChargeType.WITHDRAW_AMOUNT_INFO);
        optionId = getIntent().getStringExtra(ChargeType.WITHDRAW_OPETION_ID);
        mPresenter.initPayeeList(WithdrawPresenter.requestWithdrawBody);
        setList(rvBasicList, 1);
        setList(rvOtherList, 2);
    }

    private void setList(RecyclerView recyclerView, int code) {
        WithdrawEditListAdapter adapter = new WithdrawEditListAdapter(mPresenter, code);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(code == 2 ? mPresenter.otherList : mPresenter.basicList);
    }

    @OnClick(R.id.btn_back_edit)
    public void onBackClicked(View view) {
        // Mode 2 makes the edit screen use the update request when saving.
        RouteManager.goWithdrawEditInfo(amount, 2, optionId);
        finish();
    }

    @OnClick(R.id.btn_withdraw_confirm)
    public void onConfirmClicked(View view) {
        mPresenter.requestGetOrderAmount(amount, optionId);
    }

    /**
     * 试算结果：确认弹框（code 114），确认后下单
     */
    @Override
    public void getOrderAmount(WithdrawAmountBean bean) {
        // A null trial result shows no dialog, so the user can simply tap confirm again.
        if (bean == null) return;
        CardConfirmDialogBean dialogBean = new CardConfirmDialogBean();
        dialogBean.setTypeId("");
        dialogBean.setOrderNo(bean.getCardNo());
        dialogBean.setAmount(bean.getWithdrawMoney().toPlainString());
        dialogBean.setAmountChange(Price.changeTocurrency(bean.getReceiveMoney(), bean.getReceiveCurrency()));
        // The hint line reads the actual USD amount, then "=", then the exchange-rate amount in
        // the receiving currency.
        dialogBean.setAmountChangeHit1(Price.changeToUSD(bean.getWithdrawActualMoney()) + "=" + Price.changeTocurrency(bean.getExchangeRateMoney(), bean.getReceiveCurrency()));
        dialogBean.setCommission(bean.getFee());
        // The same fee value fills both commission fields.
        dialogBean.setCommissionPrice(bean.getFee());
        dialogBean.setType("withdraw");
        // Tag 114 lets onDialogContentBackEvent react only to this dialog's confirmation.
        dialogBean.setTypeCode(114);
        String cardNo = bean.getCardNo() == null ? "" : bean.getCardNo();
        // Example: card number 6222001234 gives the bank name, a new line and "(1234)"; numbers of
        // four digits or fewer are shown whole, and a null number gives "()".
        dialogBean.setIssuer(bean.getCardBank() + "\n(" + (cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo) + ")");
        ChargeUtils.getInstance().showCardConfirmDialog(dialogBean, getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Other codes are ignored; the dialog is closed before the payment request is sent.
        if (event.getCode() == 114) {
            EventBus.getDefault().post(new CloseDialogEvent());
            mPresenter.requetWithdrawPay(amount, optionId);
        }
    }

    @Override
    public void getWithdrawPay(String orderNo) {
        // Closes any open dialog, then opens the order detail; this page stays open until the
        // detail page's confirm posts code 2.
        EventBus.getDefault().post(new CloseDialogEvent());
        RouteManager.goWithdrawOrderDeatil(orderNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent event) {
        // Closed by CloseWithdrawViewEvent code 2, which the withdrawal status page posts when
        // confirmed.
        if (event.getCode() == 2) finish();
    }
}
