/*
 * Pairs a chat detail view, typed through BaseOView to ChatIMMsgInfo, with a presenter whose void
 * methods load message pages, clear unread counts, acknowledge reads and fetch settings and banned
 * status. The scrollBottom flag taken by getChatMsgHistory and getChatMsgNews reappears in
 * onNetResult, so a view can be told where to place a loaded page.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;

import java.util.List;

public interface ChatDetailContract {
    interface IView extends BaseOView<ChatIMMsgInfo> {
        void onHistoryResult(List<ChatIMMsgInfo> dataList);

        void onNetResult(boolean scrollBottom, List<ChatIMMsgInfo> dataList);

        void onGroupSetting(GroupChatSetInfoBean setInfo);

        void onPrivateSetting(MemberInfoBean memberInfo);

        /**
         * Takes a boxed Boolean, so null can be passed as well as true and false.
         */
        void setBannedStatus(Boolean bannedStatus);

    }

    interface IPresenter {
        void getChatHistoryDBList(long chatId, Long msgId);

        void chatUnreadClear(Long chatId);

        void getChatSetting(ChatListBean chatInfo);

        void getChatMsgHistory(long chatId, Long lastMsgId, boolean scrollBottom);

        void getChatMsgNewList(long chatId, Long msgId);

        void getChatMsgNews(long chatId, Long lastMsgId, boolean scrollBottom);

        void chatReadAck(Long msgId, String toUserId, String chatId);

        void getBannedStatus(String merchantId, String userId);
    }
}
