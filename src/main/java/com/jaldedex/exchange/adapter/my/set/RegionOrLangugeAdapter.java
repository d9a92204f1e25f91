/*
 * Lists LanguageBean entries by their description, with a tick on the selected one, and shares the
 * region item layout.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.baselibrary.language.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;

import java.util.List;

public class RegionOrLangugeAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public RegionOrLangugeAdapter(List<LanguageBean> data) {
        super(R.layout.item_region_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_title, item.getDesc());
        // A null flag leaves the tick as it is rather than being unboxed.
        if (item.getSelect() != null) {
            helper.setVisible(R.id.img_select, item.getSelect());
        }
    }
}
