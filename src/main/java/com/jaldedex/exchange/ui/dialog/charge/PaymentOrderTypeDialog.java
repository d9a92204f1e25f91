/*
 * Confirms a payment order step chosen by an integer type, which is passed in the arguments
 * together with an order number. initData picks the title, message and button texts from the type.
 * The continue button either asks ChargeDialogPresenter to finish the order (types 1 and 2) or
 * posts a PaymentOrderTypeEvent at once and closes (type 0 and any other value). When the
 * presenter reports back through getFinishStatus, the same event is posted and the dialog closes,
 * so listeners see one event for each completed action.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.event.PaymentOrderTypeEvent;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.dialog.charge.presenter.ChargeDialogPresenter;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class PaymentOrderTypeDialog extends BaseDialogFragment implements ChargeContract.ChargeDialogInterface.ChargeDialogView<ChargeBean> {
    @BindView(R.id.tv_order_hint_title)
    TextView tvOrderHintTitle;
    @BindView(R.id.tv_order_hint_content)
    TextView tvOrderHintContent;
    @BindView(R.id.btn_continue)
    Button btnContinue;

    /**
     * Read from the argument key_payment_order_type. A value of 0 selects the confirm texts and
     * any other value selects the cancel texts.
     */
    private int type;
    private String strId;
    private ChargeDialogPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_payment_finish_order;
    }

    @Override
    protected void initViews() {
        // The presenter gets this view so it can call getFinishStatus back. It must exist before
        // continue is clicked for types 1 and 2.
        presenter = new ChargeDialogPresenter(this);
    }

    @Override
    protected void initData() {
        // getArguments must be non-null here. A missing key gives 0 for the type and null for the
        // order number.
        type = getArguments().getInt("key_payment_order_type");
        strId = getArguments().getString("orderNo");
        tvOrderHintTitle.setText(type == 0 ? R.string.Remit_OKAlert_Title : R.string.Remit_CancleAlert_Title);
        tvOrderHintContent.setText(type == 0 ? R.string.Remit_OKAlert_Content : R.string.Remit_CancleAlert_Content);
        btnContinue.setText(type == 0 ? R.string.Remit_OKAlert_Btn_OK : R.string.Btn_Confirm);
    }

    @OnClick(R.id.btn_continue)
    public void onClicked(View view) {
        // Example: type 2 calls requestUSDTFinishOrder and leaves the dialog open until
        // getFinishStatus runs. Type 5 falls to default and posts the event directly.
        switch (type) {
            case 2:
                presenter.requestUSDTFinishOrder(strId);
                break;
            case 1:
                presenter.requestFinishOrder(strId);
                break;
            case 0:
            default:
                EventBus.getDefault().post(new PaymentOrderTypeEvent(type));
                dismiss();
                break;
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onFinishClicked(View view) {
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public BaseDialogFragment getInstance() {
        return this;
    }

    @Override
    public void getFinishStatus(ChargeBean rateBean) {
        // The result bean is ignored, and only the stored type travels in the event.
        EventBus.getDefault().post(new PaymentOrderTypeEvent(type));
        dismiss();
    }
}
