/*
 * Binds a list of SettingBean rows into the open-account info item layout, showing each row's
 * title and content text side by side.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;

import java.util.List;

public class CurrentListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public CurrentListAdapter(List<SettingBean> data) {
        super(R.layout.item_open_account_info_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // strings.
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setText(R.id.tv_set_content, item.getStrContent());
    }
}
