/*
 * The adapter for the menu pop-up, built on the same item_message_pop row and filling it the same
 * way as the folder drop-down.
 */
package com.jaldedex.exchange.ui.person.message.view.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessagePopBean;

import java.util.List;

/**
 * Rows of the message-centre menu: icon and name of each action.
 */
public class MessageSetPopAdapter extends BaseQuickAdapter<MessagePopBean, BaseViewHolder> {

    public MessageSetPopAdapter(List<MessagePopBean> data) {
        super(R.layout.item_message_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePopBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The icon view shows only for a non-zero image id, and the check below keeps 0 from being
        // set as an image resource.
        helper.setGone(R.id.iv_head_icon, item.getImgId() == 0);
        if (item.getImgId() != 0) {
            helper.setImageResource(R.id.iv_head_icon, item.getImgId());
        }
    }
}
