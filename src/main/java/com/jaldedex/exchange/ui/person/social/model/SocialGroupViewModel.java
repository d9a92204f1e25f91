/*
 * Holds the social group screen's state, shared by the activity and the presenter. socialGList
 * carries the loaded list, and joinGroupResult carries the group whose join succeeded. Both are
 * observed by the activity.
 */
package com.jaldedex.exchange.ui.person.social.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.base.viewmodel.MyMutableLiveData;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;

import java.util.List;

public class SocialGroupViewModel extends BaseViewModel {

    public MutableLiveData<List<SocialGroupInfo>> socialGList = new MutableLiveData<>();
    public MutableLiveData<SocialGroupInfo> joinGroupResult = new MyMutableLiveData<>();
    /**
     * A plain field rather than LiveData: it is set when an item is clicked and read directly in
     * the activity's onResume.
     */
    public SocialGroupInfo joinGroup;

    public MutableLiveData<List<SocialGroupInfo>> getSocialGList() {
        return socialGList;
    }

    public MutableLiveData<SocialGroupInfo> getJoinGroupResult() {
        return joinGroupResult;
    }

    public SocialGroupInfo getJoinGroup() {
        return joinGroup;
    }

    public void setJoinGroup(SocialGroupInfo joinGroup) {
        this.joinGroup = joinGroup;
    }
}
