/*
 * Shows each saved search keyword as a plain text item in the record list; the activity supplies
 * the list and handles clicks.
 */
package com.jaldedex.exchange.ui.person.message.view.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;

import java.util.List;

public class ChatSearchRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatSearchRecordAdapter(List<String> data) {
        super(R.layout.item_chat_search_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
