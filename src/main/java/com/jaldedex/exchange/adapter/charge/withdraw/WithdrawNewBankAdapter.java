/*
 * Lists banks from WithdrawBankBean items in the shared area-row layout and hides its add and code
 * views. Tapping a row saves the bank to history through NewBankListUtils and posts a
 * NewBankSelectEvent with the bank's id and name on the default EventBus.
 */
package com.jaldedex.exchange.adapter.charge.withdraw;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.event.NewBankSelectEvent;
import com.jaldedex.exchange.utils.data.NewBankListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawNewBankAdapter extends BaseQuickAdapter<WithdrawBankBean, BaseViewHolder> {
    /**
     * Only 1 and 2 are tested, and any other value shows getName on every row.
     */
    private int code;//1 显示高亮名称，2 首项显示原名称

    public WithdrawNewBankAdapter(List<WithdrawBankBean> data, int code) {
        super(R.layout.item_area, data);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawBankBean bankNameBean) {
        // With code 1 a non-null spannable name is preferred, and a null one falls back to
        // getName.
        baseViewHolder.setText(R.id.tv_area_name, bankNameBean.getSpannableBankName() != null && code == 1 ? bankNameBean.getSpannableBankName() : bankNameBean.getName());
        if (code == 2 && baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setText(R.id.tv_area_name, bankNameBean.getName());
        }
        baseViewHolder.setVisible(R.id.tv_area_add, false);
        baseViewHolder.setVisible(R.id.tv_area_code,false);
        // The listener is set anew on each bind, so a recycled row posts the bean it shows now,
        // not one it showed earlier.
        baseViewHolder.getView(R.id.cl_add_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewBankListUtils.getInstance().addBankHistoryData(bankNameBean);
                EventBus.getDefault().post(new NewBankSelectEvent(bankNameBean.getId(),bankNameBean.getName()));
            }
        });

    }
}
