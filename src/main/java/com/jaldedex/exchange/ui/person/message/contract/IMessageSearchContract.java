/*
 * Declares two search flows: one that searches chats, users, groups and history, and one that
 * pages through more history matches for a chatId and keyword. Paging values are Strings in
 * searchChatGet but ints in the other paged calls.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;

public interface IMessageSearchContract {
    //会话搜索方法
    interface IPresenter {

        void searchChatGet(String lastMsgId, String chatId, String pageIndex, String pageSize);

        void searchUser(String keyWord, String userId, int pageIndex, int pageSize);

        void searchGroup(String keyWord, String attr, int pageIndex, int pageSize);

        void searchHistory(String chatId, String keyWord);
    }

    interface IView extends BaseOView<ChatSearchBean> {
        void showChatBean(ChatListBean data);
    }

    //会话搜索更多聊天记录方法
    interface IHistoryPresenter {

        /**
         * Takes the same chatId and keyWord as searchHistory, plus a page index and size.
         */
        void searchHistoryMore(String chatId, String keyWord, int pageIndex, int pageSize);
    }

    interface IHistoryView extends BaseOView<ChatIMMsgInfo> {

    }

}
