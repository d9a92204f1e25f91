/*
 * Holds the LiveData shared between the cashback presenter and its screens. The presenter writes
 * the wallet data, the total invitee count and a refresh signal set after cash is claimed. The
 * year-month and sort-type fields hold the screen's current filter choices.
 */
package com.jaldedex.exchange.ui.person.invitation.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;

public class FriendCashbackViewModel extends BaseViewModel {
    public MutableLiveData<InvitationMyBean> invitationFriendBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> monthYear = new MutableLiveData<>();
    public MutableLiveData<FriendCashbackPresenter.SortType> sorType = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> totalRecords = new MutableLiveData<>();
}
