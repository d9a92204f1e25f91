/*
 * Holds four LiveData result streams for chat search: matched users, matched groups, matched
 * history entries as ChatSearchBean, and a fuller history list as ChatIMMsgInfo messages. Each
 * holder is created when the view model is, so the getters never return null. The values start
 * null until something posts a list.
 */
package com.jaldedex.exchange.ui.person.message.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;

import java.util.List;

public class ChatSearchViewModel extends BaseViewModel {
    private MutableLiveData<List<ChatSearchBean>> searchUserList = new MutableLiveData<>();
    private MutableLiveData<List<ChatSearchBean>> searchGroupList = new MutableLiveData<>();
    private MutableLiveData<List<ChatSearchBean>> searchHistoryList = new MutableLiveData<>();
    /**
     * Unlike the other three, this holds ChatIMMsgInfo messages, so observers of it get a
     * different element type.
     */
    private MutableLiveData<List<ChatIMMsgInfo>> searchHistoryMoreList = new MutableLiveData<>();

    public MutableLiveData<List<ChatSearchBean>> getSearchUserList() {
        return searchUserList;
    }

    public MutableLiveData<List<ChatSearchBean>> getSearchGroupList() {
        return searchGroupList;
    }

    public MutableLiveData<List<ChatSearchBean>> getSearchHistoryList() {
        return searchHistoryList;
    }

    public MutableLiveData<List<ChatIMMsgInfo>> getSearchHistoryMoreList() {
        return searchHistoryMoreList;
    }
}
