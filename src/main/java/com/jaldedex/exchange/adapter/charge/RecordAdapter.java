/*
 * Lists charge records, choosing labels by the jump mode given to the constructor. Each row gets a
 * status label in a status-based color and an action button that opens the payment order screen
 * for that record. Binding a row also removes stored preference data keyed by the record's
 * remittance number once its status is no longer "ORDER".
 */
package com.jaldedex.exchange.adapter.charge;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.ChargeUtils;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<ChargeInfoBean, BaseViewHolder> {

    private int jump;

    public RecordAdapter(List<ChargeInfoBean> data, int jump) {
        super(R.layout.item_record_info, data);
        this.jump = jump;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeInfoBean item) {
        // Mode 0 shows the USD title as the main amount and the order money title as the converted
        // amount. Any other mode shows the order money, relabels the second line with the
        // deposit-coins string and shows the pay channel.
        if (jump == 0) {
            helper.setText(R.id.tv_recorde_money_content, item.getOrderUSDMoneyTitle());
            helper.setText(R.id.tv_recorde_money_change_content, item.getOrderMoneyTitle());
        } else {
            helper.setText(R.id.tv_recorde_money_content, item.getOrderMoneyTitle());
            helper.setText(R.id.tv_recorde_money_change, R.string.USDT_DepositCoins);
            helper.setText(R.id.tv_recorde_money_change_content, item.getPayChannel());
        }
        helper.setText(R.id.tv_recorde_order_time_content, TimeUtils.millis2String(item.getCreateTime()));
        helper.setText(R.id.tv_recorde_order_num_content, item.getRemittanceNo());
        helper.setText(R.id.tv_record_order_status, item.getRemittanceStatusName());
        // 颜色
        helper.setTextColor(R.id.tv_record_order_status, ContextCompat.getColor(getContext(), ChargeUtils.getInstance().getOrderStatusColor(item.getRemittanceStatus())));
        helper.setVisible(R.id.tv_record_order_update, ChargeUtils.getInstance().getOrderStatusType(item.getRemittanceStatus()));
        // The button text is Record_Examine for "SUCCESS" or "VERIFY_PASS" and Record_Amend for
        // any other status. Its visibility is set separately from getOrderStatusType. The
        // remittance status must be non-null here because equals is called on it.
        helper.setText(R.id.tv_record_order_update, (
                !item.getRemittanceStatus().equals("SUCCESS") && !item.getRemittanceStatus().equals("VERIFY_PASS")) ?
                R.string.Record_Amend : R.string.Record_Examine);

        helper.getView(R.id.tv_record_order_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 opens the payment order route with 1, and any other mode with 3.
                RouteManager.goPaymentOrder(jump == 0 ? 1 : 3, item);
            }
        });
        // 清除重新提交
        if (!item.getRemittanceStatus().equals("ORDER")) {
            SPUtils.getInstance().remove(item.getRemittanceNo());
        }


    }
}
