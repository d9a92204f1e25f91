/*
 * Provider for the SPAN item type. It inflates that type's layout directly, without the chat
 * container, and binds no message data, so every such row looks the same.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;

public class ChatSpanProvider extends BaseItemProvider<ChatIMMsgInfo> {

    @Override
    public int getItemViewType() {
        return ChatItemType.SPAN.itemType;
    }

    @Override
    public int getLayoutId() {
        return ChatItemType.SPAN.itemLayoutId;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {

    }

}
