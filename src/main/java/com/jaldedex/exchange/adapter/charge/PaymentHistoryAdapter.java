/*
 * Shows history rows in one of two modes chosen by the constructor's type: 0 renders payment
 * orders and any other value renders withdrawal records. Both modes write name, time, money,
 * status and order number into the same views and color the status through ChargeUtils. Only the
 * withdrawal mode uses the cancel area, whose button opens a confirmation dialog on the given
 * fragment manager.
 */
package com.jaldedex.exchange.adapter.charge;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.PaymentHistoryBean;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class PaymentHistoryAdapter extends BaseQuickAdapter<PaymentHistoryBean, BaseViewHolder> {

    private int type;

    /**
     * Used only to show the text dialog opened from a withdrawal row's cancel button.
     */
    private FragmentManager childFragmentManager;

    public PaymentHistoryAdapter(List<PaymentHistoryBean> data, int type, FragmentManager childFragmentManager) {
        super(R.layout.item_pyament_history_info, data);
        this.type = type;
        this.childFragmentManager = childFragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentHistoryBean item) {
        if (type == 0) {
            helper.setText(R.id.tv_payment_history_name, item.getChannelName());
            // Payment rows take their time, money, status color and number from the order fields;
            // withdrawal rows read the create time, withdraw money, status and withdraw number
            // instead.
            helper.setText(R.id.tv_payment_history_time, DateFormatUtils.getDateStamp(item.getOrderTime()));
            helper.setText(R.id.tv_payment_history_money, Price.moneyHandle(item.getOrderMoney()));
            helper.setText(R.id.tv_payment_history_status, item.getOrderStatusName());
            // 颜色
            helper.setTextColor(R.id.tv_payment_history_status, ContextCompat.getColor(getContext(), ChargeUtils.getInstance().getPaymentHistoryStatusColor(item.getOrderStatus())));
            // Payment rows never show the cancel area.
            helper.setGone(R.id.cl_cancel_info, true);

            helper.setText(R.id.tv_payment_history_order, item.getOrderNo());
        } else {
            // Withdrawal rows show a fixed placeholder string instead of a channel name.
            helper.setText(R.id.tv_payment_history_name, R.string.WithDraw_ChannelPlaceholder);
            helper.setText(R.id.tv_payment_history_time, DateFormatUtils.getDateStamp(item.getCreateTime()));
            helper.setText(R.id.tv_payment_history_money, Price.moneyHandle(item.getWithdrawMoney()));
            helper.setText(R.id.tv_payment_history_status, item.getOrderStatusName());

            helper.setText(R.id.tv_payment_history_order, item.getWithdrawNo());

            helper.setTextColor(R.id.tv_payment_history_status, ContextCompat.getColor(getContext(), ChargeUtils.getInstance().getWithdrawHistoryStatusColor(item.getStatus())));
            // These two setGone calls are mirror images. A cancellable withdrawal hides the plain
            // status and shows the cancel area, whose own status text gets the same name and
            // color. A withdrawal that cannot be cancelled does the reverse.
            helper.setGone(R.id.cl_cancel_info, !item.getCancelAble());
            helper.setGone(R.id.tv_payment_history_status, item.getCancelAble());
            // 颜色
            if (item.getCancelAble()) {
                helper.setText(R.id.tv_payment_cancel_status, item.getOrderStatusName());
                helper.setTextColor(R.id.tv_payment_cancel_status, ContextCompat.getColor(getContext(), ChargeUtils.getInstance().getWithdrawHistoryStatusColor(item.getStatus())));
            }

            // Each click builds a DialogRequestBean keyed "withdrawCancel" that carries this row's
            // withdrawal number and the undo tip text, then shows it as a text dialog.
            helper.getView(R.id.tv_payment_cancel_btn).setOnClickListener(click -> {
                DialogRequestBean dialogRequestBean = new DialogRequestBean("withdrawCancel", item.getWithdrawNo(),
                        StringUtils.getString(R.string.Withdrawal_History_Undo_Tip), "", "", true);
                DialogUtils.getInstance().showTextDialog(dialogRequestBean,
                        childFragmentManager);
            });
        }
    }
}
