/*
 * Row provider for the gender choice in the withdrawal form (type 5): it checks one of two radio
 * buttons from the bean's content and reports each tap to the presenter.
 */
package com.jaldedex.exchange.adapter.charge.item;

import android.widget.RadioButton;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemGenderInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;
    private int code;

    public ItemGenderInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_gender_info;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // Content equal to "MALE" checks male; any other non-empty value checks female; empty or
        // null content checks male.
        if (!StringUtils.isEmpty(item.getContent())) {
            boolean isMale = item.getContent().equals("MALE");
            ((RadioButton) helper.getView(R.id.rbtn_male)).setChecked(isMale);
            ((RadioButton) helper.getView(R.id.rbtn_female)).setChecked(!isMale);
        } else {
            ((RadioButton) helper.getView(R.id.rbtn_male)).setChecked(true);
        }
        // Listeners are replaced on every bind, and each tap sends "MALE" or "FEMALE" to
        // setGrenderData; the bean itself is not changed here.
        helper.getView(R.id.rbtn_male).setOnClickListener(v -> mPresenter.setGrenderData("MALE"));
        helper.getView(R.id.rbtn_female).setOnClickListener(v -> mPresenter.setGrenderData("FEMALE"));
    }
}
