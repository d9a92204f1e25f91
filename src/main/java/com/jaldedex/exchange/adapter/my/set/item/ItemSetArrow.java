/*
 * Binds a settings row of view type 3 that shows a title, a content text and an optional section
 * header above it. The row is styled with an arrow, so it leads to another screen.
 */
package com.jaldedex.exchange.adapter.my.set.item;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;

/**
 * 设置中跳转箭头样式
 */
public class ItemSetArrow extends BaseItemProvider<SettingBean> {


    @Override
    public int getItemViewType() {
        // The view type must match the type that the multi-type settings adapter assigns to
        // SettingBean entries for this row style.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_arrow;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setText(R.id.tv_set_content, item.getStrContent());
        // Hides the section header with setGone when typeTitle is null or empty, so only the first
        // row of a group shows a header.
        helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
        helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
    }
}
