/*
 * Shows each DateInfoBean as a single-line text row holding its time string.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.DateInfoBean;

import java.util.List;

public class SimpleTextAdapter extends BaseQuickAdapter<DateInfoBean, BaseViewHolder> {

    public SimpleTextAdapter(List<DateInfoBean> list) {
        super(R.layout.item_text_view, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DateInfoBean homeTypeBean) {
        // The time string is shown exactly as the bean returns it, with no formatting here.
        baseViewHolder.setText(R.id.tv_text, homeTypeBean.getTime());
    }
}
