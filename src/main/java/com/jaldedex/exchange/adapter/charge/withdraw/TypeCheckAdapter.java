/*
 * Binds a list of bank account types to rows that show each type's description and are styled by
 * the item's select flag. Selected rows get main-colour text, the selected background and a
 * visible check icon. Other rows get a white background and a hidden icon.
 */
package com.jaldedex.exchange.adapter.charge.withdraw;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;

import java.util.List;

public class TypeCheckAdapter extends BaseQuickAdapter<BankAccountTypeBean, BaseViewHolder> {

    public TypeCheckAdapter(List<BankAccountTypeBean> data) {
        super(R.layout.item_shares_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAccountTypeBean item) {
        helper.setText(R.id.tv_shares_type, item.getAccountTypeDesc());
        // Colour, background and icon are set on both branches, so a recycled row that was once
        // selected does not keep its old look.
        helper.setTextColor(R.id.tv_shares_type,ContextCompat.getColor(getContext(),item.getSelect() ? R.color.main_color :  R.color.tab_text_selected_color));
        helper.setBackgroundColor(R.id.tv_shares_type,ContextCompat.getColor(getContext(),item.getSelect() ? R.color.type_selected_bg :  R.color.white));
        helper.setVisible(R.id.iv_shares_selected,item.getSelect());
    }
}
