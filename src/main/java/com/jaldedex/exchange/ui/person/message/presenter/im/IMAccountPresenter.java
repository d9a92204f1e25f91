/*
 * Presenter for the user's IM accounts: it loads the account list, updates the nickname and photo,
 * and switches the active account through NetWorkRequest. Each call shows a waiting indicator
 * first and stops it in both onSuccess and onError, so a failed request does not leave the
 * indicator running. The list result is posted to the view model's LiveData, while update and
 * change results go directly to view methods. A successful update also broadcasts an
 * IMUserPhotoChangeEvent over EventBus.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;
import com.jaldedex.exchange.event.im.IMUserPhotoChangeEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.IMAccountContract;
import com.jaldedex.exchange.ui.person.message.model.IMAccountViewModel;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMAccountPresenter extends BaseVMPresenter<IMUserBean, IMAccountContract.IView, IMAccountViewModel> implements IMAccountContract.IPresenter {

    public IMAccountPresenter(IMAccountContract.IView view, IMAccountViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void requestAccountList() {
        showWaiting();
        NetWorkRequest.requestIMAccountList(new NetWorkSubscriber<List<IMUserBean>>() {
            @Override
            public void onSuccess(List<IMUserBean> result) {
                // postValue lets the list be delivered from whichever thread runs the callback;
                // observers of the view model then receive it.
                mViewModel.getImUserLiveData().postValue(result);
                view.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // An error only stops the indicator and posts nothing, so the LiveData keeps its
                // previous list.
                view.stopWaiting();
            }

        }, bindToLifeData());
    }

    @Override
    public void updateAccountInfo(final String imUserId, final String nickname, final String profilePhoto) {
        showWaiting();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("imUserId", imUserId);
        // An empty nickname or photo is left out of the map, so only the fields provided are sent;
        // imUserId is always included.
        if(!TextUtils.isEmpty(nickname)) map.put("nickname", nickname);
        if(!TextUtils.isEmpty(profilePhoto)) map.put("profilePhoto", profilePhoto);
        NetWorkRequest.updateIMAccount(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                //修改成功后发送头像变更事件
                EventBus.getDefault().post(new IMUserPhotoChangeEvent(imUserId, profilePhoto));
                // The event above carries profilePhoto as passed, even when it was empty and
                // therefore not sent.
                view.updateIMAccountSuc();
                stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
            }
        }, map, bindToLifeData());
    }

    @Override
    public void changeIMAccount(String imUserId) {
        showWaiting();
        NetWorkRequest.changeIMAccount(new NetWorkSubscriber<IMUserBean>() {
            @Override
            public void onSuccess(IMUserBean result) {
                // The returned account bean is handed to the view unchanged.
                view.changeIMAccountSuc(result);
                stopWaiting();
            }

            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
            }
        }, imUserId, bindToLifeData());
    }


}
