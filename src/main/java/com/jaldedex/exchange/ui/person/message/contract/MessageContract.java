/*
 * Declares the message home contract as listener, presenter, model and view, with the listener and
 * view typed through BaseAView to a MessageBean subtype. Presenter and model list the same eleven
 * void methods; only requestMessageList and requestNoticeList differ, taking separate Strings on
 * the presenter and an ArrayMap on the model. Listener and view each declare seven abstract
 * callbacks with the same types, three of them differing only by a set or get prefix.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseAView;
import com.jaldedex.exchange.bean.my.message.ChatGroupBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;

import java.util.List;

/**
 * 消息首页
 */

public interface MessageContract {
    interface MessageInterface {
        interface MessageListener<T extends MessageBean> extends BaseAView<T> {

            void setChatGroup(List<ChatGroupBean> chatGroupBeans);

            void queryAllGroupUnreadMessageSuc(int unreadMessageNum);

            void updateGroupNameSuc(String groupName);

            void clearAllUnreadMessageSuc();

            void clearGroupUnreadMessageSuc(boolean isCleared);

            /**
             * Boxed Boolean, so null can arrive as well as true and false.
             */
            void setMessageUnread(Boolean unread);

            /**
             * The notice unread count arrives as a String, while queryAllGroupUnreadMessageSuc
             * takes an int.
             */
            void setNoticeUnread(String unreadNum);
        }

        interface MessagePresenter {

            void requestMessageTypeList();

            /**
             * Both type and page are Strings; MessageModel.requestMessageList takes them in a
             * single ArrayMap.
             */
            void requestMessageList(String type, String page);

            void requestMessageUnread();

            void requestNoticeList(String page);

            void requestNoticeUnread();

            void requestChatGroup();

            void queryAllGroupUnreadMessage();

            void updateGroupName(String chatId, String groupName);

            void clearAllUnreadMessage();

            void clearGroupUnreadMessage(String chatId);

            /**
             * Takes no chatId, unlike clearGroupUnreadMessage.
             */
            void clearAllGroupUnreadMessage();

        }

        interface MessageModel {

            void requestMessageTypeList();

            void requestMessageList(ArrayMap<String, String> params);

            void requestMessageUnread();

            void requestNoticeList(ArrayMap<String, String> params);

            void requestNoticeUnread();

            void requestChatGroup();

            void queryAllGroupUnreadMessage();

            void updateGroupName(String chatId, String groupName);

            void clearAllUnreadMessage();

            void clearGroupUnreadMessage(String chatId);

            void clearAllGroupUnreadMessage();

        }

        /**
         * Unlike the GroupContract views, these callbacks have no default bodies, so an
         * implementer must define all seven.
         */
        interface MessageView<T extends MessageBean> extends BaseAView<T> {

            void getChatGroup(List<ChatGroupBean> chatGroupBeans);

            void queryAllGroupUnreadMessageSuc(int unreadMessageNum);

            void updateGroupNameSuc(String groupName);

            void clearAllUnreadMessageSuc();

            void clearGroupUnreadMessageSuc(boolean isCleared);

            void getMessageUnread(Boolean unread);

            void getNoticeUnread(String unreadNum);
        }

    }
}
