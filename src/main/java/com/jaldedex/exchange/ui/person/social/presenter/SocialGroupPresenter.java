/*
 * Runs the network requests for the social group screen. It publishes results through the shared
 * view model instead of calling the view directly.
 */
package com.jaldedex.exchange.ui.person.social.presenter;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.social.contract.SocialGroupContract;
import com.jaldedex.exchange.ui.person.social.model.SocialGroupViewModel;

import java.util.List;

public class SocialGroupPresenter extends BaseVMPresenter<SocialGroupInfo, SocialGroupContract.IView, SocialGroupViewModel> implements SocialGroupContract.IPresenter {


    public SocialGroupPresenter(SocialGroupContract.IView baseView, SocialGroupViewModel mViewModel) {
        super(baseView, mViewModel);
    }

    @Override
    public void getSocialGroupList() {
        // The waiting indicator is shown before the request, and both callbacks stop it, so it
        // does not stay up after a failure.
        showWaiting();
        NetWorkRequest.getSocialGroupList(new NetWorkSubscriber<List<SocialGroupInfo>>() {
            @Override
            public void onSuccess(List<SocialGroupInfo> result) {
                // postValue hands the list to observers on the main thread whichever thread this
                // callback runs on.
                mViewModel.getSocialGList().postValue(result);
                stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                stopWaiting();
            }
        }, bindToLifeData());
    }

    @Override
    public void joinSocialGroup(SocialGroupInfo info) {
        NetWorkRequest.joinSocialGroup(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Sets the status on the passed object itself, which is the instance in the
                // adapter's list, so the list shows the change without reloading. On error nothing
                // changes, so the stored group stays unjoined and the next onResume sends the
                // request again.
                info.setStatus("JOINED");
                mViewModel.getJoinGroupResult().postValue(info);

            }

            @Override
            public void onError(int code, String message) {

            }
        }, info.getAssociationId());

    }
}
