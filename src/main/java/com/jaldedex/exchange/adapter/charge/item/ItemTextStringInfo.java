/*
 * Row provider for withdrawal form entries of type 11, inflating item_withdraw_textstring and
 * leaving binding to the ItemTextStringView it contains.
 */
package com.jaldedex.exchange.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.withdraw.ItemTextStringView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemTextStringInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;

    private int code;

    public ItemTextStringInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        // The highest type among the sibling providers; a new provider needs a number not already
        // taken.
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_textstring;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // The view is found by R.id.item_withdraw, the id each delegating provider here uses in
        // its own layout.
        ItemTextStringView view = helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        view.setParams(mPresenter, code);
    }
}
