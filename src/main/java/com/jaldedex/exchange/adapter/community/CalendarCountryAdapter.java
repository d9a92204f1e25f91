/*
 * Renders country filter chips from the category data, each showing the country category name. The
 * item's select flag switches the text colour and switches the drawable between a blue-stroked
 * selected style and a plain rounded one.
 */
package com.jaldedex.exchange.adapter.community;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.community.CategoryDataBean;

import java.util.List;

public class CalendarCountryAdapter extends BaseQuickAdapter<CategoryDataBean.CountryCategoryDTOListBean, BaseViewHolder> {

    public CalendarCountryAdapter(List<CategoryDataBean.CountryCategoryDTOListBean> data) {
        super(R.layout.item_filter_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryDataBean.CountryCategoryDTOListBean item) {
        holder.setText(R.id.tv_type,item.getCountryCategoryName());
        // Colour and background are set on both branches, so recycled chips always reflect their
        // current bean.
        holder.setTextColor(R.id.tv_type,ContextCompat.getColor(getContext(),item.getSelect() ? R.color.main_color : R.color.tab_text_color));
        holder.setBackgroundResource(R.id.tv_type,item.getSelect() ? R.drawable.round_corner_blue_stroke_4 : R.drawable.round_corner_4_f6);
    }
}
