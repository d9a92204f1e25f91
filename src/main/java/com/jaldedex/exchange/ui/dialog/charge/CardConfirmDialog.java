/*
 * Shows a confirmation dialog for a card top-up or withdrawal, built from a CardConfirmDialogBean
 * that the caller stores in the fragment arguments under "key_payment_order_amount". initViews
 * uses the bean's isCharege flag to choose the title and the detail rows, then fills in the amount
 * and the issuer. The confirm button shows a waiting indicator and posts a DialogContentBackEvent
 * with the bean's type code on the default EventBus. The dialog then stays open until cancel is
 * tapped or a CloseDialogEvent arrives, and both of these stop the indicator and dismiss it.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.CardConfirmInfoAdapter;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认充值或者提款的银行卡信息
 */

public class CardConfirmDialog extends BaseDialogFragment {

    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_isseur)
    TextView tvIsseur;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tvwithdraw_hint)
    TextView tvwithdrawHint;

    /**
     * Set once in initViews from the arguments, and onOpenClicked later reads its type code from
     * here.
     */
    private CardConfirmDialogBean mInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_card_confirm_info;
    }

    @Override
    protected void initViews() {
        // Turns on the base dialog's EventBus use, which onCloseDialogEvent needs in order to
        // receive CloseDialogEvent.
        isUseEventBus(true);
        // The caller must store a CardConfirmDialogBean under this key; if it is missing,
        // mInfoBean is null and the next line throws.
        mInfoBean = (CardConfirmDialogBean) getArguments().getSerializable("key_payment_order_amount");
        int title = mInfoBean.isCharege() ? R.string.Card_Recharge_AlertTitle : R.string.WithDraw_Confirm_Title;
        tvDialogTitle.setText(title);
        // Top-ups get their rows from getInitCardConfirmInfoData and withdrawals from
        // getWithdrawInfoData, and both are given the same bean.
        List<ListBean> data = mInfoBean.isCharege() ? ChargeUtils.getInstance().getInitCardConfirmInfoData(getContext(),mInfoBean)
                : ChargeUtils.getInstance().getWithdrawInfoData(getContext(),mInfoBean);
        CardConfirmInfoAdapter orderAdapter = new CardConfirmInfoAdapter(data);
        rvCard.setAdapter(orderAdapter);
        UIUtils.setRecyclerDes(getContext(), rvCard, 5);
        tvAmount.setText(Price.moneyHandle(new BigDecimal(mInfoBean.getAmount())));
        tvIsseur.setText(mInfoBean.getIssuer());
    }
    @Override
    protected void initData() {

    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * The waiting indicator shown here is hidden only by onClicked or onCloseDialogEvent, so the
     * dialog waits for a CloseDialogEvent after posting.
     */
    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        showWaiting("", true);
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getTypeCode()));
    }
    /**
     * Cancel also stops the waiting indicator, in case an earlier confirm left it showing.
     */
    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        stopWaiting();
        dismiss();
    }

    /**
     * The event carries no target, so any CloseDialogEvent posted while this dialog is registered
     * closes it, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

}
