/*
 * Builds the withdrawal form as a multi-type list. Each of the eleven item providers renders one
 * row type, and all of them receive the same presenter and edit flag. A row's type comes from its
 * bean's getType, and the adapter sends the row to the provider registered for that type.
 */
package com.jaldedex.exchange.adapter.charge;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldedex.exchange.adapter.charge.item.ItemDateInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemEditErrorInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemEditInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemGenderInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemIDInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemNameEditInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemPhoneEditInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemTextInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemTextStringInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemWithdrawInfo;
import com.jaldedex.exchange.adapter.charge.item.ItemWithdrawNameInfo;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;

import java.util.List;

public class WithdrawEditListAdapter extends BaseProviderMultiAdapter<WithdrawItemBean> {

    public WithdrawEditListAdapter(WithdrawPresenter mPresenter, int isEdit) {
        addItemProvider(new ItemDateInfo(mPresenter, isEdit));
        addItemProvider(new ItemEditInfo(mPresenter, isEdit));
        addItemProvider(new ItemGenderInfo(mPresenter, isEdit));
        addItemProvider(new ItemIDInfo(mPresenter, isEdit));
        addItemProvider(new ItemNameEditInfo(mPresenter, isEdit));
        addItemProvider(new ItemPhoneEditInfo(mPresenter, isEdit));
        addItemProvider(new ItemTextInfo(mPresenter, isEdit));
        addItemProvider(new ItemWithdrawInfo(mPresenter, isEdit));
        addItemProvider(new ItemWithdrawNameInfo(mPresenter, isEdit));
        addItemProvider(new ItemEditErrorInfo(mPresenter, isEdit));
        addItemProvider(new ItemTextStringInfo(mPresenter, isEdit));
    }

    @Override
    protected int getItemType(List<? extends WithdrawItemBean> list, int i) {
        return list.get(i).getType();
    }
}
