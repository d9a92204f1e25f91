/*
 * Adapts a plain list of strings by putting each one into tv_content. QuotesInfoListAdapter uses
 * it inside each detail row.
 */
package com.jaldedex.exchange.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;

import java.util.List;

/**
 * 详情 recyclerView的adapter
 */
public class QuotesInfoDesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * No copy of the list is kept here. The base adapter holds it.
     */
    public QuotesInfoDesListAdapter(List<String> data) {
        super(R.layout.item_quotest_info_des, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);


    }


}
