/*
 * Row provider for withdrawal form entries of type 4 that inflates item_withdraw_phone and leaves
 * binding to ItemPhoneEditView.
 */
package com.jaldedex.exchange.adapter.charge.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.withdraw.ItemPhoneEditView;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

public class ItemPhoneEditInfo extends BaseItemProvider<WithdrawItemBean> {

    private WithdrawPresenter mPresenter;

    private int code;

    /**
     * The presenter and code are held for the provider's lifetime and handed to every bound view.
     */
    public ItemPhoneEditInfo(WithdrawPresenter mPresenter, int code) {
        this.mPresenter = mPresenter;
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdraw_phone;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItemBean item) {
        ItemPhoneEditView view = helper.getView(R.id.item_withdraw);
        view.bindData(item, helper.getAdapterPosition());
        // setParams runs after bindData on each bind, so a recycled view always receives this
        // provider's presenter and code.
        view.setParams(mPresenter, code);
    }
}
