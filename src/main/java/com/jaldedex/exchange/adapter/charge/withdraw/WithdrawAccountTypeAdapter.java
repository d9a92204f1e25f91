/*
 * Renders withdraw account types as rounded labels whose background and text colour follow each
 * bean's check flag. Checked items get a gray background with darker text, and unchecked ones a
 * white background with lighter text.
 */
package com.jaldedex.exchange.adapter.charge.withdraw;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;

import java.util.List;

public class WithdrawAccountTypeAdapter extends BaseQuickAdapter<WithdrawAccountTypeBean, BaseViewHolder> {

    public WithdrawAccountTypeAdapter(List<WithdrawAccountTypeBean> data) {
        super(R.layout.item_withdraw_account_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawAccountTypeBean item) {
        helper.setText(R.id.tv_account_type, item.getAccountTypeDesc());
        // Both background and colour are reassigned on every bind, so a recycled row shows the
        // current item's check state rather than an earlier one.
        helper.setBackgroundResource(R.id.tv_account_type, item.isCheck() ? R.drawable.gray_round_bg : R.drawable.white_round_bg);
        helper.setTextColor(R.id.tv_account_type, ContextCompat.getColor(getContext(), item.isCheck() ? R.color.black_222 : R.color.black_666));

    }

}
