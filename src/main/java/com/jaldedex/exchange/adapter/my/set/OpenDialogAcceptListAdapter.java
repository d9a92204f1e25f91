/*
 * Lists SettingBean rows in the accept item layout. Only the title is shown, and the content is
 * not used.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;

import java.util.List;

public class OpenDialogAcceptListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public OpenDialogAcceptListAdapter(List<SettingBean> data) {
        super(R.layout.item_accept_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_accept_name, item.getStrTitle());
    }
}
