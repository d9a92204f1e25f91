/*
 * Turns chat-list actions from a view into network calls and reports the results back to that
 * view. Every request carries the current user's IM id, read from AccountManager at call time. The
 * four calls other than requestChatList wrap the request in showWaiting and stopWaiting, so the
 * indicator is cleared on both success and error. Each subscriber's onSuccess passes the server
 * payload to a matching view method.
 */
package com.jaldedex.exchange.ui.person.message.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.IChatListContract;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

public class ChatListPresenter implements IChatListContract.IPresenter {
    IChatListContract.IView view;

    public ChatListPresenter(IChatListContract.IView view) {
        this.view = view;
    }

    @Override
    public void requestChatList(String groupId) {
        // No waiting indicator is shown for this request, and an error produces no view call at
        // all.
        NetWorkRequest.getChatList(new NetWorkSubscriber<List<ChatListBean>>() {
            @Override
            public void onSuccess(List<ChatListBean> result) {
                view.showChatList(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, groupId, AccountManager.getInstance().getUser().getImUserId());
    }

    @Override
    public void requestChatAddGroupList(String chatIds) {
        view.showWaiting("", true);
        NetWorkRequest.getChatAddGroupList(new NetWorkSubscriber<List<ChatAddGroupBean>>() {
            @Override
            public void onSuccess(List<ChatAddGroupBean> result) {
                view.stopWaiting();
                view.showChatAddGroupList(result);
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, chatIds, AccountManager.getInstance().getUser().getImUserId());
    }


    @Override
    public void deleteChat(String chatIds) {
        // Parameters travel in a form-style map; chatIds is sent as one string, exactly as
        // received.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("chatIds", chatIds);
        // getUser() must return a user, because a null user would throw here; that happens before
        // showWaiting, so no indicator is left showing.
        arrayMap.put("imUserId", AccountManager.getInstance().getUser().getImUserId());

        view.showWaiting("", true);
        NetWorkRequest.deleteChat(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // On success the view is told first and the indicator is dismissed after; addChat
                // does these in the reverse order.
                view.showDeleteChat();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, arrayMap);
    }

    @Override
    public void removeChat(String chatCategoryId, String chatIds) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // This sends a single chatCategoryId key, whereas addChat sends the plural chatCategoryIds
        // key; each value is forwarded as one string.
        arrayMap.put("chatCategoryId", chatCategoryId);
        arrayMap.put("chatIds", chatIds);
        arrayMap.put("imUserId", AccountManager.getInstance().getUser().getImUserId());

        view.showWaiting("", true);
        NetWorkRequest.removeChat(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showRemoveChat();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, arrayMap);
    }

    @Override
    public void addChat(String chatCategoryIds, String chatIds) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("chatCategoryIds", chatCategoryIds);
        arrayMap.put("chatIds", chatIds);
        arrayMap.put("imUserId", AccountManager.getInstance().getUser().getImUserId());

        view.showWaiting("", true);
        NetWorkRequest.addChat(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.stopWaiting();
                view.showAddChat();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, arrayMap);
    }
}
