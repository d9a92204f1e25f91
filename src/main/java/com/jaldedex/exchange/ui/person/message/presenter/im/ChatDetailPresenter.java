/*
 * Loads a chat's messages through a local database cache that is filled from the server.
 * getChatMsgNewList compares the first message the database loads with a given time. If that
 * message is older, getChatMsgNews fetches up to 200 newer messages and saveMsg stores them,
 * repeating while full batches of 200 arrive. getChatHistoryDBList then reads the cache and falls
 * back to getChatMsgHistory when the cache returns nothing. Calls with saveDb false skip the
 * database and report straight to onNetResult. The remaining methods fetch group or private
 * settings, clear unread counts, send read acknowledgements and query ban status.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.annotation.SuppressLint;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ObjectUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.event.im.ChatUnreadClearEvent;
import com.jaldedex.exchange.manager.DBManager;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.ChatDetailContract;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.jaldedex.exchange.utils.login.AccountManager;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatDetailPresenter extends BaseVMPresenter<ChatIMMsgInfo, ChatDetailContract.IView, ChatDetailViewModel> implements ChatDetailContract.IPresenter {

    public ChatDetailPresenter(ChatDetailContract.IView baseView, ChatDetailViewModel mViewModel) {
        super(baseView, mViewModel);
    }


    @SuppressLint("CheckResult")
    @Override
    public void getChatMsgNewList(long sendTime, Long chatId) {

        if (chatId == null) return;

        // Sets the shared syncing flag on the view model before the cache check begins.
        mViewModel.syncing = true;

        DBManager.getInstance()
                .loadNewMsg(chatId)
                .compose(bindToLifeData())
                .subscribe(list -> {
                    if (ObjectUtils.isEmpty(list)) {
                        // With nothing stored locally, the cache is read directly with
                        // Long.MAX_VALUE as the sendTime bound, the same value every refresh in
                        // this class passes.
                        getChatHistoryDBList(Long.MAX_VALUE, chatId);
                    } else {

                        // Only the first loaded message is compared. Example: a stored sendTime of
                        // 1000 against a given 1500 starts a server sync from startSendTime 1000,
                        // while a stored 1500 or later goes straight to the cache read.
                        if (list.get(0).sendTime < sendTime) {
                            getChatMsgNews(list.get(0).sendTime, chatId, true);
                        } else {
                            getChatHistoryDBList(Long.MAX_VALUE, chatId);
                        }
                    }

                }, throwable -> {
                    // A database failure is handled like an empty cache.
                    getChatHistoryDBList(Long.MAX_VALUE, chatId);
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getChatHistoryDBList(long sendTime, Long chatId) {

        if (chatId == null) return;

        DBManager.getInstance().getChatMsgList(sendTime, chatId).compose(bindToLifeData()).subscribe(chatIMMsgInfos -> {

            // An empty page from the cache falls through to the server with saveDb true, so the
            // fetched page is stored before the view sees it.
            if (ObjectUtils.isEmpty(chatIMMsgInfos)) {

                getChatMsgHistory(sendTime, chatId, true);
            } else {

                view.onHistoryResult(chatIMMsgInfos);
            }

        }, throwable -> {
            // A failure reports null to the same callback that receives results.
            view.onHistoryResult(null);
        });
    }

    /**
     * Stores one fetched batch and then decides whether to keep syncing. A batch smaller than 200,
     * the count getChatMsgNews requests when saving, ends the sync: loading is hidden and the
     * cache is read. A full batch triggers another fetch, and loading stays shown across these
     * repeated fetches.
     */
    @SuppressLint("CheckResult")
    private void saveMsg(List<ChatIMMsgInfo> result, long chatId) {

        DBManager.getInstance().saveMsg(result).compose(bindToLifeData()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onComplete() {

                if (result.size() < 200) {
                    hideLoading();
                    getChatHistoryDBList(Long.MAX_VALUE, chatId);
                } else {
                    // Example: 200 saved messages whose first sendTime is 5000 request the next
                    // batch from startSendTime 5000, and a later batch of 37 ends the loop.
                    getChatMsgNews(result.get(0).sendTime, chatId, true);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {

                // A failed save still ends loading and shows whatever the cache already holds.
                hideLoading();

                getChatHistoryDBList(Long.MAX_VALUE, chatId);

            }
        });
    }

    @Override
    public void getChatMsgHistory(long sendTime, Long chatId, boolean saveDb) {

        if (chatId == null) return;

        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("chatId", chatId);
        // History is fetched in pages of 20 from startSendTime. Unlike getChatMsgNews, this method
        // does not show loading.
        map.put("count", 20);
        map.put("startSendTime", sendTime);

        NetWorkRequest.getChatMsgHistory(new NetWorkSubscriber<List<ChatIMMsgInfo>>() {
            @Override
            public void onSuccess(List<ChatIMMsgInfo> result) {

                if (result != null) {

                    if (saveDb) {

                        // The view receives the fetched page only after the write completes, and a
                        // failed write reports null instead of the list.
                        DBManager.getInstance().saveMsg(result).compose(bindToLifeData()).subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                view.onHistoryResult(result);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                view.onHistoryResult(null);
                            }
                        });
                    } else {
                        // true marks the result as history for the view, while getChatMsgNews
                        // passes false.
                        view.onNetResult(true, result);
                    }
                } else {

                    // A null body is routed into onError, so both outcomes share one failure path.
                    onError(-1, null);
                }

            }

            @Override
            public void onError(int code, String message) {

                if (saveDb) {
                    view.onHistoryResult(null);
                } else {
                    view.onNetResult(true, null);
                }

            }
        }, map, bindToLifeData());
    }

    @Override
    public void getChatMsgNews(long sendTime, Long chatId, boolean saveDb) {

        if (chatId == null) return;

        showLoading();

        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("chatId", chatId);
        // Requests 200 messages per call when syncing into the database, and 20 when the results
        // go straight to the view.
        map.put("count", saveDb ? 200 : 20);

        // A sendTime of zero or less leaves startSendTime out of the request.
        if (sendTime > 0) {
            map.put("startSendTime", sendTime);
        }

        NetWorkRequest.getChatMsgNewList(new NetWorkSubscriber<List<ChatIMMsgInfo>>() {
            @Override
            public void onSuccess(List<ChatIMMsgInfo> result) {

                // When saving, a null result ends the sync at once by hiding loading and reading
                // the cache. Without saving, the result, null or not, goes to the view as
                // non-history.
                if (saveDb) {
                    if (result != null) {
                        saveMsg(result, chatId);
                    } else {
                        hideLoading();
                        getChatHistoryDBList(Long.MAX_VALUE, chatId);
                    }
                } else {
                    hideLoading();
                    view.onNetResult(false, result);
                }
            }

            @Override
            public void onError(int code, String message) {

                hideLoading();

                if (saveDb) {
                    getChatHistoryDBList(Long.MAX_VALUE, chatId);
                } else {
                    view.onNetResult(false, null);
                }
            }
        }, map, bindToLifeData());

    }

    @Override
    public void getChatSetting(ChatListBean info) {

        // Group chats are queried by group id and the current IM user. Private chats are queried
        // by the sender and receiver IM ids and return member info instead. Errors from either
        // request are ignored.
        if (info.isGroupChat()) {

            ArrayMap<String, String> map = new ArrayMap<>();

            map.put("groupId", "" + info.getGroupId());
            map.put("imUserId", AccountManager.getInstance().getUser().getImUserId());

            NetWorkRequest.chatGroupSetInfo(new NetWorkSubscriber<GroupChatSetInfoBean>() {
                @Override
                public void onSuccess(GroupChatSetInfoBean result) {
                    view.onGroupSetting(result);
                }

                @Override
                public void onError(int code, String message) {

                }
            }, map, bindToLifeData());
        } else {

            ArrayMap<String, String> map = new ArrayMap<>();

            map.put("imUserIdFrom", AccountManager.getInstance().getUser().getImUserId());
            map.put("imUserIdTo", info.getImUserIdTo());

            NetWorkRequest.chatPrivateSetInfo(new NetWorkSubscriber<MemberInfoBean>() {
                @Override
                public void onSuccess(MemberInfoBean result) {

                    view.onPrivateSetting(result);

                }

                @Override
                public void onError(int code, String message) {

                }
            }, map, bindToLifeData());
        }

    }

    @Override
    public void chatUnreadClear(Long chatId) {

        if (chatId == null) return;

        NetWorkRequest.chatUnreadClear(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {

                // On success the cleared chat id is posted as a ChatUnreadClearEvent on the
                // default EventBus for any subscriber.
                EventBus.getDefault().post(new ChatUnreadClearEvent(chatId));

            }

            @Override
            public void onError(int code, String message) {

            }
        }, chatId, AccountManager.getInstance().getUser().getImUserId());
    }

    @Override
    public void chatReadAck(Long chatId, String imUserIdTo, String userIdTo) {

        if (chatId == null) return;

        // The result of the read acknowledgement is ignored: both callbacks are empty.
        NetWorkRequest.chatReadAck(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int code, String message) {

            }
        }, chatId, imUserIdTo, userIdTo);

    }

    @Override
    public void getBannedStatus(String groupId, String imUserId) {

        // Only a successful response reaches the view, and its Boolean is passed on unchanged.
        NetWorkRequest.getBannedStatus(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                view.setBannedStatus(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, groupId, imUserId, bindToLifeData());

    }


}
