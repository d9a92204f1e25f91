/*
 * Hands each MessageTypeBean to the row's custom ItemMessageTypeView, together with its position
 * and whether it is the last row.
 */
package com.jaldedex.exchange.adapter.my.messsage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.my.ItemMessageTypeView;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;

import java.util.List;

public class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {

    public MessageTypeAdapter(List<MessageTypeBean> data) {
        super(R.layout.item_message_type_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTypeBean item) {
        ItemMessageTypeView typeView = helper.getView(R.id.item_view);
        // The last-row flag is true only when the binding position equals getItemCount() minus
        // one; with 5 items that is position 4.
        typeView.bindData(item, helper.getBindingAdapterPosition(), helper.getBindingAdapterPosition() == getItemCount() - 1);
    }

}
