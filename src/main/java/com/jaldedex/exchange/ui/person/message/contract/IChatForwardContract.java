/*
 * Declares forwarding a message to a chat: the view shows a list of ChatListBean entries and gets
 * onSendSuc with the sent ChatIMMsgInfo. getBannedStatus and sendMsg both take localChatInfo and
 * the target ChatListBean, so that pair can be passed from the banned check on to the send.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

import java.util.List;

public interface IChatForwardContract {
    interface IView extends BaseOView<ChatListBean> {
        void showChatList(List<ChatListBean> chatList);

        void onSendSuc(ChatIMMsgInfo chatInfo);
    }

    interface IPresenter {
        void requestChatList();

        void getBannedStatus(String merchantId, String userId, String type, String content, String timeStr, ChatIMMsgInfo localChatInfo, ChatListBean info);

        void sendMsg(String chatId, String content, String newIMSendMsgMine, ChatIMMsgInfo localChatInfo, ChatListBean info);
    }
}
