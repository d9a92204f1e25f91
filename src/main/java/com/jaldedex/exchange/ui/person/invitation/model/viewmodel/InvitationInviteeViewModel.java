/*
 * Holds the invitee's inviter bind status as LiveData. The invitee presenter posts each fetched
 * InviterBindBean through the getter, which returns the same public field.
 */
package com.jaldedex.exchange.ui.person.invitation.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.invitation.InviterBindBean;

public class InvitationInviteeViewModel extends BaseViewModel {

    public MutableLiveData<InviterBindBean> inviterBindInfo = new MutableLiveData<>();

    public MutableLiveData<InviterBindBean> getInviterBindInfo() {
        return inviterBindInfo;
    }
}
