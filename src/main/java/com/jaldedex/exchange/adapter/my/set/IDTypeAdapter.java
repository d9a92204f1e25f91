/*
 * Renders IDTypeBean entries through data binding: each row's binding receives the bean and is
 * flushed at once.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.IDTypeBean;
import com.jaldedex.exchange.databinding.ItemIdTypeBinding;

import java.util.List;

public class IDTypeAdapter extends BaseQuickAdapter<IDTypeBean, BaseDataBindingHolder<ItemIdTypeBinding>> {

    public IDTypeAdapter(List<IDTypeBean> data) {
        super(R.layout.item_id_type, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemIdTypeBinding> helper, IDTypeBean itemBean) {
        ItemIdTypeBinding dataBinding = helper.getDataBinding();
        // The binding can be null when the item view was not inflated through data binding; in
        // that case the row is left as inflated.
        if (dataBinding != null) {
            dataBinding.setItem(itemBean);
            // Executing pending bindings applies the new bean during this bind pass rather than on
            // a later frame, so a recycled row does not briefly show the previous bean.
            dataBinding.executePendingBindings();
        }
    }
}
