/*
 * Runs the network requests behind the open-info and leverage dialog for OpenDialogPresenter,
 * which it keeps as its listener. Every request first shows a waiting dialog on the presenter's
 * activity, and every error stops it. On success, the open-info call stops the dialog itself. A
 * non-empty leverage list and a successful leverage update call the listener and leave the dialog
 * showing. Open info is also merged into the stored user in AccountManager.
 */
package com.jaldedex.exchange.ui.person.open.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenDialogPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

public class OpenDialogModel implements OpenAccountContract.OpenDialogInterface.OpenDialogModel {
    OpenAccountContract.OpenDialogInterface.OpenDialogListener listener;

    //绑定view
    public OpenDialogModel(OpenDialogPresenter presenter) {
        this.listener = presenter;
    }

    /**
     * 获取开户信息
     */
    @Override
    public void requestOpenInfo() {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getOpenAccountInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Copies only name, document number and document type into the stored user and
                // saves it back, so other user fields keep their local values. The full result
                // then goes to the listener.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setName(result.getName());
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                AccountManager.getInstance().setUser(infoBean);

                listener.setOpenInfo(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, listener.getInstance().bindToLife());
    }

    //获取杠杆列表
    @Override
    public void requestTradeLeverageList(ArrayMap<String, String> map) {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> result) {
                // A null or empty list is not forwarded, so the listener gets no call and the
                // waiting stops here.
                if (result != null && result.size() > 0) {
                    listener.setLeveargeList(result);
                } else {
                    listener.getInstance().stopWaiting();
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLife());
    }

    //修改杠杆列表
    @Override
    public void requestUpdateTradeLeverage(ArrayMap<String, String> map) {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.updateTradeAccountLeverageUpdate(new NetWorkSubscriber<TradeLeverageBean>() {
            @Override
            public void onSuccess(TradeLeverageBean result) {
                // The response bean is not passed on, and the waiting dialog is left showing on
                // this path.
                listener.setLeveargeStatus();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLife());
    }

}
