/*
 * Hands the drawing of each withdraw option to an ItemWithdrawOptionView inside the row. The
 * adapter gives it the adapter-wide type first and then binds the item with its layout position.
 */
package com.jaldedex.exchange.adapter.charge.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.withdraw.ItemWithdrawOptionView;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;

import java.util.List;

public class WithdrawOptionsAdapter extends BaseQuickAdapter<OptionsTypeBean, BaseViewHolder> {
    /**
     * Set once in the constructor and applied to every row.
     */
    int type;

    public WithdrawOptionsAdapter(List<OptionsTypeBean> data, int type) {
        super(R.layout.item_withdraw_option_info, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsTypeBean item) {

        ItemWithdrawOptionView itemView = (ItemWithdrawOptionView) helper.getView(R.id.item_view);
        // setType runs before bindData on every bind, so each row's view has the type before the
        // item is bound.
        itemView.setType(type);
        itemView.bindData(item, helper.getLayoutPosition());

    }
}
