/*
 * Holds the group-chat screen's observable state: member info, member count, group settings, and a
 * list of chats marked for deletion that callers can edit in place and then re-publish.
 */
package com.jaldedex.exchange.ui.person.message.model.vm;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;

import java.util.List;

public class GroupViewModel extends BaseViewModel {
    public MutableLiveData<MemberInfoBean> memberInfoBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MemberCountBean> memberCountBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GroupChatSetInfoBean> groupChatSetInfoBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChatBean>> deleteList = new MutableLiveData<>();

    public void notifyDeleteList(){
        if (deleteList.getValue() == null) {
            return;
        }
        // Setting the same list again makes LiveData notify its observers, so edits made directly
        // to the list reach the UI; like any setValue call, this must run on the main thread.
        deleteList.setValue(deleteList.getValue());
    }
}
