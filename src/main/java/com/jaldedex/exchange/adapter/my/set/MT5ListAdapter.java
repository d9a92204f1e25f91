/*
 * Binds MT5Bean rows to a title, a content text and an optional right-hand icon whose drawable id
 * arrives as a string in the bean.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.MT5Bean;

import java.util.List;

public class MT5ListAdapter extends BaseQuickAdapter<MT5Bean, BaseViewHolder> {

    public MT5ListAdapter(List<MT5Bean> data) {
        super(R.layout.item_set_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MT5Bean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setText(R.id.tv_set_content, item.getStrContent());
        // An empty value or the string "0" means no icon, so the icon view is removed from the
        // layout.
        helper.setGone(R.id.img_right, StringUtils.isEmpty(item.getBg()) || item.getBg().equals("0"));
        // Otherwise the string is parsed as a resource id and used as the icon background. A value
        // that is not numeric makes parseInt throw NumberFormatException.
        if(!StringUtils.isEmpty(item.getBg()) && !item.getBg().equals("0")){
            helper.setBackgroundResource(R.id.img_right, Integer.parseInt(item.getBg()));
        }
    }
}
