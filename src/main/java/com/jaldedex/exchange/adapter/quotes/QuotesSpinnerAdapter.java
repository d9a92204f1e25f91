/*
 * Shows each category string of the quote classification dropdown in an item_quotes_spinner_down
 * row, writing the same string into both its title and description text views.
 */
package com.jaldedex.exchange.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;

import java.util.List;

/**
 * 行情分类选择
 */
public class QuotesSpinnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuotesSpinnerAdapter(List<String> data) {
        super(R.layout.item_quotes_spinner_down, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        helper.setText(R.id.tv_des, item);
    }
}
