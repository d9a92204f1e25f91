/*
 * Loads further pages of message search results within one chat and hands each page straight to
 * the history view. The has-next flag and the list come from the BaseListBean response. The
 * waiting indicator wraps the call, and the value from bindToLifeData() is passed along with the
 * request.
 */
package com.jaldedex.exchange.ui.person.message.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSearchContract;
import com.jaldedex.exchange.ui.person.message.model.ChatSearchViewModel;

public class ChatSearchHistoryPresenter extends BaseVMPresenter<ChatSearchBean, IMessageSearchContract.IHistoryView, ChatSearchViewModel> implements IMessageSearchContract.IHistoryPresenter {
    public ChatSearchHistoryPresenter(IMessageSearchContract.IHistoryView baseView, ChatSearchViewModel mViewModel) {
        super(baseView, mViewModel);
    }

    @Override
    public void searchHistoryMore(String chatId, String keywords, int pageNum, int pageSize) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("chatId", chatId);
        map.put("keywords", keywords);
        // The page index is sent under the key pageNo, so pageNum 3 with pageSize 20 puts the
        // strings "3" and "20" in the map.
        map.put("pageNo", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        showWaiting();
        NetWorkRequest.chatSearchHistoryMore(new NetWorkSubscriber<BaseListBean<ChatIMMsgInfo>>() {
            @Override
            public void onSuccess(BaseListBean<ChatIMMsgInfo> result) {
                // isHaveNext tells the view whether another page exists; unlike
                // ChatSearchPresenter, nothing is posted to the view model.
                view.onLoad(result.isHaveNext(), result.getList());
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, map, bindToLifeData());
    }
}
