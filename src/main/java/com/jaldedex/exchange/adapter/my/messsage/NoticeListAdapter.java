/*
 * Binds notice rows with title, content and time, and shows a detail marker only when the notice
 * has a link.
 */
package com.jaldedex.exchange.adapter.my.messsage;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public NoticeListAdapter(List<MessageBean> data) {
        super(R.layout.item_notice_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_hint, item.getContent());
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getTime()));
        // setVisible switches between VISIBLE and INVISIBLE, so a link-less row keeps the marker's
        // space.
        helper.setVisible(R.id.tv_message_detail, !StringUtils.isEmpty(item.getLink()));
    }

}
