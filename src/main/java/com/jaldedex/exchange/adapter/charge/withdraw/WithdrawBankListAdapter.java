/*
 * Shows bank names in a reused area-row layout and hides its add and code fields. Tapping a row
 * records the bank in history through BankListUtils and posts a BankSelectEvent on the default
 * EventBus with the bank's id, name and location id. The code field picks how the name is drawn.
 */
package com.jaldedex.exchange.adapter.charge.withdraw;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;
import com.jaldedex.exchange.event.BankSelectEvent;
import com.jaldedex.exchange.utils.data.BankListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawBankListAdapter extends BaseQuickAdapter<BankNameBean, BaseViewHolder> {
    /**
     * Only the values 1 and 2 are checked, and any other value shows the plain bank name on every
     * row.
     */
    private int code;//1 显示高亮名称，2 首项显示原名称

    public WithdrawBankListAdapter(List<BankNameBean> data, int code) {
        super(R.layout.item_area, data);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankNameBean bankNameBean) {
        // With code 1 the spannable name is used when present. A row whose spannable name is null
        // falls back to getBankName.
        baseViewHolder.setText(R.id.tv_area_name, bankNameBean.getSpannableBankName() != null && code == 1 ? bankNameBean.getSpannableBankName() : bankNameBean.getBankName());
        if (code == 2 && baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setText(R.id.tv_area_name, bankNameBean.getBankName());
        }
        baseViewHolder.setVisible(R.id.tv_area_add, false);
        baseViewHolder.setVisible(R.id.tv_area_code,false);
        // The listener is replaced on every bind, so a tap always refers to the bean now bound to
        // this row.
        baseViewHolder.getView(R.id.cl_add_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankListUtils.getInstance().addBankHistoryData(bankNameBean);
                EventBus.getDefault().post(new BankSelectEvent(bankNameBean.getBankId(), bankNameBean.getBankName(), bankNameBean.getLocationId()));
            }
        });

    }
}
