/*
 * Binds plain text rows. After the common row binding it sets the message's span text and, for
 * received messages, shows the edit mark only when the message was edited. Sent rows leave the
 * mark as their layout defines it.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;

public class ChatTextProvider extends BaseChatItemProvider {

    protected ChatTextProvider(ChatItemType chatItemType, ChatDetailViewModel viewModel) {
        super(chatItemType, viewModel);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_msg_content, item.getMsgSpan());
        if (!item.isSend()) {
            helper.setGone(R.id.iv_edit_flag, !item.edited);
        }
    }

}
