/*
 * Declares the chat list screen: a view built on the library BaseContract.IBaseView rather than
 * BaseOView, and a presenter that searches chats by keyword, loads ChatAddGroupBean entries for a
 * userId, and deletes a chat or adds it to or removes it from a category.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface IChatListContract {
    interface IView extends BaseContract.IBaseView {
        void showChatList(List<ChatListBean> chatList);

        void showChatAddGroupList(List<ChatAddGroupBean> addGroupList);

        /**
         * The delete, add and remove callbacks take no arguments and carry only the fact of
         * success.
         */
        void showDeleteChat();

        void showAddChat();

        void showRemoveChat();
    }

    interface IPresenter {
        void requestChatList(String keyword);

        void requestChatAddGroupList(String userId);

        void deleteChat(String chatId);

        void addChat(String chatId, String categoryId);

        void removeChat(String chatId, String categoryId);
    }
}
