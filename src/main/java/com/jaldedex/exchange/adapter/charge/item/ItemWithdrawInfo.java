/*
 * Row provider for a plain label-and-value row of type 8: the hint goes to tv_withdraw_hint and
 * the content to tv_withdraw_content, with no custom view involved.
 */
package com.jaldedex.exchange.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemWithdrawInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;

    private int code;

    public ItemWithdrawInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_info;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // values.
        helper.setText(R.id.tv_withdraw_hint, item.getHint());
        helper.setText(R.id.tv_withdraw_content, item.getContent());
    }
}
