package com.jaldedex.exchange.ui.person.invitation.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationRewardBroadcast;
import com.jaldedex.exchange.bean.my.invitation.InviterBean;

import java.util.List;

/**
 * State of the invite-friends home screen; InvitationHomePresenter posts the results and the
 * screen observes them.
 */
public class InvitationHomeViewModel extends BaseViewModel {

    private final MutableLiveData<InviterBean> inviterInfo = new MutableLiveData<>();
    private final MutableLiveData<List<InvitationRewardBroadcast>> broadcastList = new MutableLiveData<>();
    private final MutableLiveData<WelcomeBonusBean> welcomeBonusInfo = new MutableLiveData<>();

    public MutableLiveData<InviterBean> getInviterInfo() {
        return inviterInfo;
    }

    public MutableLiveData<List<InvitationRewardBroadcast>> getBroadcastList() {
        return broadcastList;
    }

    public MutableLiveData<WelcomeBonusBean> getWelcomeBonusInfo() {
        return welcomeBonusInfo;
    }

    /**
     * A link label with the arrow that marks it as opening another page.
     */
    public String getArrStr(String str) {
        return str + " >";
    }
}
