/*
 * Presenter for a paged invite-progress list and two actions on one invitee: sending a reminder
 * and claiming a red package. The list request puts its type and paging values into a string map.
 * It hands each page's has-next flag and items to the base presenter's onLoad, and any error code
 * and message to onLoadError. Both actions show a blocking wait on the view's instance before the
 * call and stop it on success and on error.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.invite.InviteProgressListInfo;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;

public class InviteProgressListPresenter extends BasePresenter<InviteProgressListInfo, InviteProgressContract.IProgressListView> implements InviteProgressContract.IProgressListPresenter {


    public InviteProgressListPresenter(InviteProgressContract.IProgressListView view) {
        super(view);
    }

    @Override
    public void requestInviteProgressListInfo(String inviteProgressType, String pageNo, String pageSize) {
        // All three values are sent as strings under these keys. The page number and size go
        // through unchanged, so the caller owns paging, including where to start counting.
        ArrayMap<String, String> operationMap = new ArrayMap<>();
        operationMap.put("inviteProgressType", inviteProgressType);
        operationMap.put("pageNo", pageNo);
        operationMap.put("pageSize", pageSize);

        NetWorkRequest.requestInviteProgressInfoList(new NetWorkSubscriber<BaseListBean<InviteProgressListInfo>>() {
            @Override
            public void onSuccess(BaseListBean<InviteProgressListInfo> result) {
                onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                onLoadError(code, message);
            }
        }, operationMap);
    }

    @Override
    public void requestRemind(String inviteesId) {
        // The wait is shown before the request, so both callbacks below must stop it. On failure
        // the server message is shown as a long toast instead of a view callback.
        view.getInstance().showWaiting("",true);
        NetWorkRequest.inviteRemind(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showRemind();
                view.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showLong(message);
                view.getInstance().stopWaiting();
            }
        }, inviteesId);
    }

    @Override
    public void getRedPackage(String inviteesId, String redPackageId) {
        view.getInstance().showWaiting("",true);

        // This call also passes the view's bindToLife() value along with both ids. On success the
        // wait stops first and then showRedPackage runs; on failure the wait stops and the message
        // is shown as a long toast.
        NetWorkRequest.getInviteRedPackage(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.getInstance().stopWaiting();
                view.showRedPackage();
            }

            @Override
            public void onError(int code, String message) {
                view.getInstance().stopWaiting();
                ToastUtils.showLong(message);
            }
        }, inviteesId, redPackageId, view.getInstance().bindToLife());
    }

}
