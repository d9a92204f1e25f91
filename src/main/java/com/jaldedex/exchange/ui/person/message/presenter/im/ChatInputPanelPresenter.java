/*
 * Builds and sends chat message requests from the chat input panel. Each request map combines the
 * chat or batch chat list held in the view model, the logged-in account's ids, and the content
 * fields for the message's media type. Every request shows loading first and hides it on success
 * or error, and is bound to the view lifecycle through bindToLifeData. Send and batch-send results
 * go back to the view. Delete and edit results are published as events through DBManager, and edit
 * also notifies the view.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.enums.ChatMediaType;
import com.jaldedex.exchange.event.im.IMMessageDeleteEvent;
import com.jaldedex.exchange.event.im.IMMessageEditEvent;
import com.jaldedex.exchange.manager.DBManager;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.ChatInputSendContract;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatInputSendViewModel;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class ChatInputPanelPresenter extends BaseVMPresenter<ChatIMMsgInfo,ChatInputSendContract.IView, ChatInputSendViewModel>
        implements ChatInputSendContract.IPresenter{

    public ChatInputPanelPresenter(ChatInputSendContract.IView view, ChatInputSendViewModel viewModel) {
        super(view, viewModel);
    }


    @Override
    public void sendMsg(final String type, CharSequence content, ChatIMMsgInfo quoteMsg) {
        showLoading();
        ChatListBean chat = mViewModel.chat;
        ArrayMap<String, Object> map = new ArrayMap<>();
        // A null chatId is sent as an empty string rather than left out; imUserIdTo and userIdTo
        // below follow the same rule.
        map.put("chatId", chat.getChatId() == null ? "" : chat.getChatId());
        // groupId is added only when positive, so a chat with groupId 0 sends no groupId key.
        if(chat.getGroupId() > 0) map.put("groupId", chat.getGroupId());
        map.put("imUserIdFrom", AccountManager.getInstance().getUser().getImUserId());
        map.put("imUserIdTo", chat.getImUserIdTo() == null ? "" : chat.getImUserIdTo());
        map.put("userIdTo", chat.getUserIdTo() == null ? "" : chat.getUserIdTo());
        map.put("chatType", chat.isGroupChat() ? "GROUP" : "PRIVATE");

        if(quoteMsg != null) {//回复消息
            // The whole quoted message object is sent as one JSON string, not as separate fields.
            map.put("quoteMessage", GsonUtils.toJson(quoteMsg));
        }
        addMsgContent(map, type, content);
        NetWorkRequest.imSendMsg(new NetWorkSubscriber<ChatIMMsgInfo>() {
            @Override
            public void onSuccess(ChatIMMsgInfo response) {
                hideLoading();
                view.onSendSuc(type, response);
            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
            }
        }, map, bindToLifeData());
    }

    @Override
    public void sendBatchMsg(final String type, CharSequence content) {
        showLoading();
        List<ChatListBean> chats = mViewModel.batchChats;
        ArrayMap<String, Object> map = new ArrayMap<>();
        // chatCategoryId is included only when the view model holds a non-empty value.
        if(ObjectUtils.isNotEmpty(mViewModel.chatCategoryId)) {
            map.put("chatCategoryId", mViewModel.chatCategoryId);
        }
        map.put("imUserIdFrom", AccountManager.getInstance().getUser().getImUserId());
        map.put("userIdFrom", AccountManager.getInstance().getUser().getId());

        List<ArrayMap<String, Object>> list = new ArrayList<>();
        // 记录接收人名字字符串
        StringBuilder nameEndrollStringBuilder = new StringBuilder();
        for (int i = 0; i < chats.size(); i++) {
            ChatListBean chat = chats.get(i);
            ArrayMap<String, Object> kv = new ArrayMap<>();
            kv.put("chatId", chat.getChatId());
            kv.put("imUserIdTo", chat.getImUserIdTo());
            kv.put("userIdTo", chat.getUserIdTo());
            kv.put("chatType", "PRIVATE");
            list.add(kv);
            // Each name is followed by a comma; for recipients A and B the builder holds "A,B,"
            // and the substring below drops the last character to give "A,B".
            nameEndrollStringBuilder.append(chat.getName());
            nameEndrollStringBuilder.append(",");
        }

        map.put("chatList", list);
        // receiveCount always equals the number of chatList entries built above.
        map.put("receiveCount", list.size());
        map.put("receiveNames", nameEndrollStringBuilder.substring(0, nameEndrollStringBuilder.length() - 1));
        addMsgContent(map, type, content);
        NetWorkRequest.imBatchSendMsg(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                view.onBatchSendSuc(type, response);
            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
            }
        }, GsonUtils.toJson(map), bindToLifeData());
    }

    /**
     * A null or empty type means a text message whose content is sent as-is. Audio and image types
     * send content as fileUrl instead. A type that matches neither adds no fileType or content at
     * all.
     */
    private void addMsgContent(ArrayMap<String, Object> map, String type, CharSequence content) {
        if(TextUtils.isEmpty(type)) {
            map.put("fileType", ChatMediaType.TEXT.name());
            map.put("content", content);
        } else if(type.equals(EUploadType.CHAT_MESSAGE_AUDIO.name())) {
            map.put("fileType", ChatMediaType.AUDIO.name());
            map.put("fileUrl", content);
            // audioDuration is read from the view model, so it must be set before an audio send.
            map.put("audioDuration", mViewModel.audioDuration);
        } else if(type.equals(EUploadType.CHAT_MESSAGE_IMAGE.name())) {
            map.put("fileType", ChatMediaType.IMAGE.name());
            map.put("fileUrl", content);
            // picSize holds width at index 0 and height at index 1; without it, the image is sent
            // with no dimensions.
            if(mViewModel.picSize != null) {
                map.put("imageWidth", mViewModel.picSize[0]);
                map.put("imageHeight", mViewModel.picSize[1]);
            }
        }
    }

    @Override
    public void deleteMsg(final long chatId, final String id) {
        showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("chatId", chatId);
        map.put("id", id);

        NetWorkRequest.imDeleteMsg(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                DBManager.getInstance().postDelMsgEvent(new IMMessageDeleteEvent(id, chatId));
            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
            }
        }, map, bindToLifeData());
    }

    @Override
    public void editMsg(final long chatId, final String id, final CharSequence content) {
        showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("content", content);
        map.put("id", id);
        NetWorkRequest.imEditMsg(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                view.onEditSuc();
                DBManager.getInstance().postEditMsgEvent(new IMMessageEditEvent(id, content.toString(), chatId));
            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
            }
        }, map, bindToLifeData());
    }
}
