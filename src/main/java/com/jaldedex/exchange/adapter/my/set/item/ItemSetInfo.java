/*
 * Binds a settings row of view type 1 that shows a title, a content value and a red unread dot
 * that the bean's showRed flag controls.
 */
package com.jaldedex.exchange.adapter.my.set.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;

/**
 * 设置中带内容和未读红点的条目
 */
public class ItemSetInfo extends BaseItemProvider<SettingBean> {


    @Override
    public int getItemViewType() {
        // Type 1 must match the type the settings adapter assigns to this row style.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_info;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setText(R.id.tv_set_content, item.getStrContent());
        // setVisible keeps the dot's space in the layout when it is hidden, whereas setGone would
        // remove it.
        helper.setVisible(R.id.img_un_read, item.isShowRed());
    }
}
