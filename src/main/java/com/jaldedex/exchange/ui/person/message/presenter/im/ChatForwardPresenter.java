/*
 * Forwards a chat message to a chosen chat. requestChatList loads the current IM user's chats for
 * selection. getBannedStatus checks the user against the target and either shows a ban toast or
 * calls sendMsg. sendMsg builds request maps with getReqMap. When a note is given, it sends the
 * forwarded message and then the note as a separate text message, in that order. After a
 * successful send the screen shows a toast and closes the activity.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.enums.ChatMediaType;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.person.message.contract.IChatForwardContract;
import com.jaldedex.exchange.ui.person.message.model.ChatForwardViewModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ChatForwardPresenter extends BaseVMPresenter<IMUserBean, IChatForwardContract.IView, ChatForwardViewModel> implements IChatForwardContract.IPresenter {


    public ChatForwardPresenter(IChatForwardContract.IView baseView, ChatForwardViewModel mViewModel) {
        super(baseView, mViewModel);
    }

    @Override
    public void requestChatList() {

        // Passes an empty category id. On error the view receives null.
        NetWorkRequest.getChatList(new NetWorkSubscriber<List<ChatListBean>>() {
            @Override
            public void onSuccess(List<ChatListBean> result) {
                view.showChatList(result);
            }

            @Override
            public void onError(int code, String message) {
                view.showChatList(null);
            }
        }, "", AccountManager.getInstance().getUser().getImUserId());

    }


    @Override
    public void sendMsg(String type, String content, String note, ChatIMMsgInfo imMsgInfo, ChatListBean chat) {

        // The forward map is built with an empty note so that getReqMap takes the media or text
        // branch and not the note branch.
        ArrayMap<String, Object> forwardMap = getReqMap(type, content, "", imMsgInfo, chat);

        if (!TextUtils.isEmpty(note)) {//添加了备注内容，需要将备注内容单独发送

            ArrayMap<String, Object> noteMap = getReqMap(type, content, note, imMsgInfo, chat);

            Observable<BaseModel<ChatIMMsgInfo>> forwardReq = Network.getObservableApi().imSendMsg(forwardMap);
            Observable<BaseModel<ChatIMMsgInfo>> noteReq = Network.getObservableApi().imSendMsg(noteMap);

            // concat subscribes to noteReq only after forwardReq completes, so the note always
            // follows the forwarded message. onNext fires once for each sent message, and an error
            // in the first request stops the second.
            Observable.concat(forwardReq, noteReq)
                    .compose(bindToLifeData())
                    .subscribe(new Observer<BaseModel<ChatIMMsgInfo>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseModel<ChatIMMsgInfo> baseModel) {
                            view.onSendSuc(baseModel.getData());
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            // onComplete runs only after both sends succeed, and the activity
                            // closes 100 ms later on the UI thread.
                            ToastUtils.showLong(getActivity().getString(R.string.Msg_Successful));

                            ThreadUtils.runOnUiThreadDelayed(() -> getActivity().finish(), 100);
                        }
                    });

        } else {//不带备注内容，直接发送转发消息

            NetWorkRequest.imSendMsg(new NetWorkSubscriber<ChatIMMsgInfo>() {
                @Override
                public void onSuccess(ChatIMMsgInfo result) {

                    view.onSendSuc(result);

                    ToastUtils.showLong(getActivity().getString(R.string.Msg_Successful));

                    // Without a note, the activity finishes immediately, with no delay.
                    getActivity().finish();
                }

                @Override
                public void onError(int code, String message) {

                    hideLoading();
                }
            }, forwardMap, bindToLifeData());

        }

    }

    @Override
    public void getBannedStatus(String groupId, String imUserId, String type, String content, String note, ChatIMMsgInfo imMsgInfo, ChatListBean chat) {

        NetWorkRequest.getBannedStatus(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

                // true means the user is banned, so the send is dropped with a toast. A failed
                // status request sends nothing.
                if (result) {
                    ToastUtils.showShort(R.string.Living_Banned);
                } else {
                    sendMsg(type,content,note,imMsgInfo,chat);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, groupId, imUserId, bindToLifeData());
    }

    /**
     * Builds the send map for one message. A non-empty note always wins and turns the message into
     * plain text with the note as content. Otherwise an empty type sends content as text, while
     * the audio and image upload types send content as fileUrl, plus duration or dimensions taken
     * from imMsgInfo. Example: type CHAT_MESSAGE_IMAGE with an empty note gives fileType IMAGE,
     * fileUrl set to content, imageWidth and imageHeight.
     */
    private ArrayMap<String, Object> getReqMap(String type, CharSequence content, String note, ChatIMMsgInfo imMsgInfo, ChatListBean chat) {

        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("chatId", chat.getChatId());

        // groupId is sent only when it is positive, and chatType is derived separately from
        // isGroupChat.
        if (chat.getGroupId() > 0) {
            map.put("groupId", chat.getGroupId());
        }

        map.put("imUserIdFrom", AccountManager.getInstance().getUser().getImUserId());
        map.put("imUserIdTo", chat.getImUserIdTo());

        map.put("userIdTo", chat.getUserIdTo());

        map.put("chatType", chat.isGroupChat() ? "GROUP" : "PRIVATE");

        if (!TextUtils.isEmpty(note)) {//备注不为空，单独发送备注内容

            map.put("fileType", ChatMediaType.TEXT.name());
            map.put("content", note);
        } else if (TextUtils.isEmpty(type)) {

            map.put("fileType", ChatMediaType.TEXT.name());
            map.put("content", content);
        } else if (type.equals(EUploadType.CHAT_MESSAGE_AUDIO.name())) {

            map.put("fileType", ChatMediaType.AUDIO.name());
            map.put("fileUrl", content);
            // imMsgInfo is read only in the audio and image branches.
            map.put("audioDuration", imMsgInfo.audioDuration);
        } else if (type.equals(EUploadType.CHAT_MESSAGE_IMAGE.name())) {
            map.put("fileType", ChatMediaType.IMAGE.name());
            map.put("fileUrl", content);
            map.put("imageWidth", imMsgInfo.imageWidth);
            map.put("imageHeight", imMsgInfo.imageHeight);
        }

        return map;
    }
}
