/*
 * Shows each area option as its description text, coloured blue when the bean is marked selected
 * and gray otherwise.
 */
package com.jaldedex.exchange.adapter.my;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.language.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;

import java.util.List;

/**
 * 开户地区的 list adapter
 */
public class OpenAccountAreaListAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public OpenAccountAreaListAdapter(List<LanguageBean> data) {
        super(R.layout.item_open_account_area_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_area_name, item.getDesc());
        TextView tvAreaName = helper.getView(R.id.tv_area_name);
        // The colour is set on every bind, not only for selected rows, so a recycled row never
        // keeps the blue of an earlier selection.
        tvAreaName.setTextColor(ContextCompat.getColor(getContext(), item.getSelect() ?
                R.color.blue_text : R.color.black_AAA));
    }
}
