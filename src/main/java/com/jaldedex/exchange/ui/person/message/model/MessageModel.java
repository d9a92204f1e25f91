/*
 * Sends the message-centre requests through NetWorkRequest and turns each reply into a call on the
 * presenter, which it holds as its listener. The paged message and notice lists share one
 * subscriber shape that also reports whether another page exists. The type list, unread flags,
 * chat groups, unread count and clears each use their own subscriber. Every request carries the
 * binding from the listener's getInstance().bindToLife(), and the chat-group and clearing requests
 * also carry the current user's IM id. Only the list loads pass failures on, through onLoadError,
 * and a failed rename only takes down its waiting indicator.
 */
package com.jaldedex.exchange.ui.person.message.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.ChatGroupBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.MessageContract;
import com.jaldedex.exchange.ui.person.message.presenter.MessagePresenter;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

/**
 * Runs the message-centre requests (notices, messages, chat categories and their unread marks)
 * and reports each result to the presenter.
 */
public class MessageModel implements MessageContract.MessageInterface.MessageModel {

    /**
     * The presenter given to the constructor, typed by the contract's listener interface. Every
     * reply goes back through it, and its getInstance() supplies bindToLife, showWaiting and
     * stopWaiting.
     */
    private final MessageContract.MessageInterface.MessageListener<MessageBean> listener;

    public MessageModel(MessagePresenter presenter) {
        this.listener = presenter;
    }

    /**
     * Read at each call rather than cached, so a request goes out with whoever is logged in when
     * it is made.
     */
    private String imUserId() {
        return AccountManager.getInstance().getUser().getImUserId();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void requestMessageTypeList() {
        // The listener is typed for MessageBean, so the raw cast is what lets this
        // List<MessageTypeBean> reach onLoad. The types are reported with hasNext false.
        NetWorkRequest.getMessageTypeList(new NetWorkSubscriber<List<MessageTypeBean>>() {
            @Override
            public void onSuccess(List<MessageTypeBean> result) {
                ((MessageContract.MessageInterface.MessageListener) listener).onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestMessageList(ArrayMap<String, String> params) {
        // Message and notice lists differ only in endpoint; both take a fresh subscriber from
        // listSubscriber and the paging parameters the caller built.
        NetWorkRequest.getMessageList(listSubscriber(), params, listener.getInstance().bindToLife());
    }

    @Override
    public void requestNoticeList(ArrayMap<String, String> params) {
        NetWorkRequest.getNoticeList(listSubscriber(), params, listener.getInstance().bindToLife());
    }

    /**
     * Builds a new subscriber for each request; it passes the page's isHaveNext flag together with
     * its list to onLoad.
     */
    private NetWorkSubscriber<BaseListBean<MessageBean>> listSubscriber() {
        return new NetWorkSubscriber<BaseListBean<MessageBean>>() {
            @Override
            public void onSuccess(BaseListBean<MessageBean> result) {
                listener.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
            }
        };
    }

    @Override
    public void requestMessageUnread() {
        // Failures of this request, and of the other unread, chat-group and clear requests below,
        // are not reported; the listener only hears of successes.
        NetWorkRequest.getMessageUnread(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                listener.setMessageUnread(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestNoticeUnread() {
        NetWorkRequest.getNoticeUnread(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                listener.setNoticeUnread(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestChatGroup() {
        NetWorkRequest.getChatGroupList(new NetWorkSubscriber<List<ChatGroupBean>>() {
            @Override
            public void onSuccess(List<ChatGroupBean> result) {
                listener.setChatGroup(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, imUserId(), listener.getInstance().bindToLife());
    }

    @Override
    public void queryAllGroupUnreadMessage() {
        NetWorkRequest.queryAllGroupUnreadMessage(new NetWorkSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // A null count is reported as 0, so the listener always gets a plain int.
                listener.queryAllGroupUnreadMessageSuc(result == null ? 0 : result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, imUserId(), listener.getInstance().bindToLife());
    }

    @Override
    public void updateGroupName(String chatId, String groupName) {
        // The waiting indicator goes up before the request and comes down on both the success and
        // the error path. Without the stopWaiting in onError, a failed rename would leave it
        // showing.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.updateGroupName(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.getInstance().stopWaiting();
                // Reports the name that was sent; the reply body is ignored.
                listener.updateGroupNameSuc(groupName);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
            }
        }, chatId, groupName, listener.getInstance().bindToLife());
    }

    @Override
    public void clearAllUnreadMessage() {
        NetWorkRequest.clearAllUnread(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.clearAllUnreadMessageSuc();
            }

            @Override
            public void onError(int code, String message) {
            }
        }, imUserId(), listener.getInstance().bindToLife());
    }

    @Override
    public void clearGroupUnreadMessage(String chatId) {
        NetWorkRequest.clearGroupUnreadMessage(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // false marks a single group's clear, against true from
                // clearAllGroupUnreadMessage, so one listener method serves both.
                listener.clearGroupUnreadMessageSuc(false);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, chatId, imUserId(), listener.getInstance().bindToLife());
    }

    @Override
    public void clearAllGroupUnreadMessage() {
        NetWorkRequest.clearAllGroupUnreadMessage(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.clearGroupUnreadMessageSuc(true);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, imUserId(), listener.getInstance().bindToLife());
    }
}
