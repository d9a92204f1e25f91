/*
 * Shows the avatars of chats chosen for a batch send. Each data item is an Integer index into
 * chatList rather than a chat itself. For example, data [0, 2] shows the photos of chatList
 * entries 0 and 2.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.batch;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatListBean;

import java.util.List;

public class ChatBatchSendChatsResultAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private final List<ChatListBean> chatList;

    public ChatBatchSendChatsResultAdapter(List<Integer> data, List<ChatListBean> chatList) {
        super(R.layout.item_msg_chat_batch_chats_select, data);
        this.chatList = chatList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer bean) {
        // An index outside chatList's range throws IndexOutOfBoundsException, and a null Integer
        // fails on unboxing.
        ChatListBean listBean = chatList.get(bean);
        GlideUtils.getInstance().imageRoundData(listBean.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_avatar_select));
    }


}
