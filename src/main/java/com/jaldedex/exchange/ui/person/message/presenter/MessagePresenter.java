/*
 * Connects the message centre view to a MessageModel in both directions. The request methods
 * either build paging maps or pass ids straight to the model. The model is constructed with this
 * presenter, which also implements the listener interface. Each of the listener's set* and *Suc
 * methods forwards its argument unchanged to the view. Apart from the model and the view, the
 * presenter keeps no state.
 */
package com.jaldedex.exchange.ui.person.message.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.my.message.ChatGroupBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.ui.person.message.contract.MessageContract;
import com.jaldedex.exchange.ui.person.message.model.MessageModel;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageBean, MessageContract.MessageInterface.MessageView<MessageBean>> implements MessageContract.MessageInterface.MessagePresenter, MessageContract.MessageInterface.MessageListener<MessageBean> {

    private MessageContract.MessageInterface.MessageModel model;

    public MessagePresenter(MessageContract.MessageInterface.MessageView view) {
        super(view);
        // The model receives this presenter, so it can reach the listener methods below.
        model = new MessageModel(this);
    }

    @Override
    public void requestNoticeList(String page) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", page);
        // The page size is fixed at 20 for notices and messages; page is sent as the caller's
        // string, so for example "2" goes with a pageSize of "20".
        map.put("pageSize", "20");
        model.requestNoticeList(map);
    }

    @Override
    public void requestNoticeUnread() {
        model.requestNoticeUnread();
    }

    @Override
    public void requestMessageTypeList() {
        model.requestMessageTypeList();
    }

    @Override
    public void requestMessageUnread() {
        model.requestMessageUnread();
    }

    @Override
    public void requestMessageList(String page, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", page);
        map.put("pageSize", "20");
        // type is sent without any check, together with the same fixed page size of 20.
        map.put("type", type);
        model.requestMessageList(map);
    }

    @Override
    public void requestChatGroup() {
        model.requestChatGroup();
    }

    @Override
    public void updateGroupName(String chatCategoryId, String name) {
        model.updateGroupName(chatCategoryId, name);
    }

    @Override
    public void clearGroupUnreadMessage(String chatCategoryId) {
        model.clearGroupUnreadMessage(chatCategoryId);
    }

    @Override
    public void clearAllGroupUnreadMessage() {
        model.clearAllGroupUnreadMessage();
    }

    @Override
    public void queryAllGroupUnreadMessage() {
        model.queryAllGroupUnreadMessage();
    }

    @Override
    public void clearAllUnreadMessage() {
        model.clearAllUnreadMessage();
    }

    @Override
    public void setNoticeUnread(String result) {
        view.getNoticeUnread(result);
    }

    @Override
    public void setMessageUnread(Boolean result) {
        view.getMessageUnread(result);
    }

    @Override
    public void setChatGroup(List<ChatGroupBean> result) {
        view.getChatGroup(result);
    }

    @Override
    public void updateGroupNameSuc(String name) {
        view.updateGroupNameSuc(name);
    }

    @Override
    public void clearGroupUnreadMessageSuc(boolean isAll) {
        view.clearGroupUnreadMessageSuc(isAll);
    }

    @Override
    public void queryAllGroupUnreadMessageSuc(int count) {
        view.queryAllGroupUnreadMessageSuc(count);
    }

    @Override
    public void clearAllUnreadMessageSuc() {
        view.clearAllUnreadMessageSuc();
    }

    /**
     * Exposes the view's activity to any caller that holds this presenter as a listener.
     */
    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }
}
