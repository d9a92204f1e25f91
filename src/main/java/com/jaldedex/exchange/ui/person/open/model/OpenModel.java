/*
 * Runs the account-opening and open-info requests for OpenPresenter, which it keeps as its
 * listener. The listener supplies the waiting dialog and lifecycle binding directly. Opening sends
 * the account type string; on success it refreshes the real account list, then calls
 * setVirtualMoney and stops waiting. Open info is fetched only when logged in, and its name and
 * document fields are merged into the stored user.
 */
package com.jaldedex.exchange.ui.person.open.model;

import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.open.contract.OpenContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

public class OpenModel implements OpenContract.OpenInterface.OpenModel {
    OpenContract.OpenInterface.OpenListener listener;

    //绑定view
    public OpenModel(OpenPresenter presenter) {
        this.listener = presenter;
    }

    @Override
    public void requestOpenAccount(String strOpenAccountType) {
        // The waiting dialog is stopped on both the success and error paths below.
        listener.showWaiting();
        NetWorkRequest.getOpenAccount(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                //获取真实账号列表
                AppNetUtils.getInstance().requestCommonAccountList(new AccountListEvent());

                listener.setVirtualMoney();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, strOpenAccountType, listener.bindToLife());
    }

    /**
     * 获取开户信息
     */
    @Override
    public void requestOpenInfo() {
        // When logged out this returns with no waiting dialog, no request and no listener call.
        if (!AccountManager.getInstance().isLogin())
            return;

        listener.showWaiting();
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Waiting stops before the stored user is updated and the listener is notified,
                // the reverse of the order in OpenDialogModel.
                listener.stopWaiting();

                // Only name, document number and document type are copied into the stored user
                // before it is saved back; other fields keep their local values.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setName(result.getName());
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                AccountManager.getInstance().setUser(infoBean);

                listener.setOpenInfo(result);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, listener.bindToLife());
    }

}
