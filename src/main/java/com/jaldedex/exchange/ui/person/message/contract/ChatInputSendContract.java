/*
 * Declares sending, batch sending, editing and deleting chat text, with success callbacks for a
 * view typed to ChatIMMsgInfo; sendMsg and onSendSuc both carry orderTId and a ChatIMMsgInfo, so a
 * result can be matched to the message it came from.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

public interface ChatInputSendContract {
    interface IView extends BaseOView<ChatIMMsgInfo> {
        void onSendSuc(String orderTId, ChatIMMsgInfo chatInfo);

        void onEditSuc();

        void onBatchSendSuc(String batchId, String errorMsgId);
    }

    interface IPresenter {
        void sendMsg(String orderTId, CharSequence content, ChatIMMsgInfo chatInfo);

        void sendBatchMsg(String chatId, CharSequence content);

        void editMsg(long msgId, String orderNo, CharSequence content);

        void deleteMsg(long msgId, String orderNo);
    }
}
