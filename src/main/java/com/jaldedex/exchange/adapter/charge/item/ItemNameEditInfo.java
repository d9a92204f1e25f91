/*
 * Row provider for withdrawal form entries of type 3: it inflates item_withdraw_name and lets its
 * ItemNameEditView do the binding, passing the bean with its adapter position and then the
 * WithdrawPresenter and code given to the constructor.
 */
package com.jaldedex.exchange.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.withdraw.ItemNameEditView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemNameEditInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;

    private int code;

    public ItemNameEditInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        // The adapter picks this provider when an item reports type 3; the number must differ from
        // the sibling providers'.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_name;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        ItemNameEditView view = helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        view.setParams(mPresenter, code);
    }
}
