/*
 * Row provider for a two-value row of type 9 that writes the bean's content and content1 into
 * tv_withdraw_content and tv_withdraw_content2 of item_withdraw_info_name.
 */
package com.jaldedex.exchange.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemWithdrawNameInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;

    private int code;

    public ItemWithdrawNameInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_info_name;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        // Unlike type 8 there is no hint label; both values are set on every bind, so recycled
        // rows never keep old text.
        helper.setText(R.id.tv_withdraw_content, item.getContent());
        helper.setText(R.id.tv_withdraw_content2, item.getContent1());
    }
}
