/*
 * Binds inbox rows with the message title, content and time.
 */
package com.jaldedex.exchange.adapter.my.messsage;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageListAdapter(List<MessageBean> data) {
        super(R.layout.item_message_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_hint, item.getContent());
        // With no pattern argument, millis2String uses the library's default date-time pattern,
        // unlike the short pattern the cash and warning adapters pass.
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getTime()));
    }

}
