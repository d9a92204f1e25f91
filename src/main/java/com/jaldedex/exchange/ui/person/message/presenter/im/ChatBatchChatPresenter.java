/*
 * Loads the chat list for one category under the current IM user and passes the view only the
 * chats that are not group chats, with a loading indicator shown around the request.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.ChatBatchContract;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class ChatBatchChatPresenter extends BaseOPresenter<ChatListBean, ChatBatchContract.IChatView> implements ChatBatchContract.IChatPresenter {

    public ChatBatchChatPresenter(ChatBatchContract.IChatView baseView) {
        super(baseView);
    }

    @Override
    public void requestChatList(String chatCategoryId) {
        // Loading is shown before the request starts, and only the success and error callbacks
        // hide it.
        showLoading();
        NetWorkRequest.getChatList(new NetWorkSubscriber<List<ChatListBean>>() {
            @Override
            public void onSuccess(List<ChatListBean> result) {

                // Group chats are dropped here, so the view receives a new list in the server's
                // order, which may be empty.
                List<ChatListBean> filterList = new ArrayList<>();

                for (ChatListBean bean : result) {

                    if (!bean.isGroupChat()) {

                        filterList.add(bean);
                    }
                }

                view.onChatList(filterList);
                hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // An error only clears the loading state and leaves the view's list as it was.
                hideLoading();
            }
        }, chatCategoryId, AccountManager.getInstance().getUser().getImUserId());
    }
}
