/*
 * Runs the network requests behind account deregistration and writes their results into a
 * LogoffViewModel that the screen observes. Only the status request goes through the listener's
 * setLogoffStatus callback. Most requests show the listener's waiting indicator and clear it on
 * completion. The deregistration request also posts a CloseDialogEvent on every outcome. The
 * account-list request refreshes the stored user and announces the change through EventBus.
 */
package com.jaldedex.exchange.ui.person.set.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawRiskBean;
import com.jaldedex.exchange.bean.my.IDTypeBean;
import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.AutoAccountListEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetCodeWorkSubscriber;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.RxUtils;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.LogoffPresenter;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogoffModel implements SettingContract.LogoffInterface.LogoffModel {
    /**
     * The constructor assigns a LogoffPresenter to this field, so LogoffPresenter must implement
     * LogoffListener.
     */
    private SettingContract.LogoffInterface.LogoffListener listener;
    private LogoffViewModel mViewModel;

    public LogoffModel(LogoffPresenter listener,LogoffViewModel mViewModel) {
        this.listener = listener;
        this.mViewModel = mViewModel;
    }

    @Override
    public void requestDocumentType() {
        // The list goes straight into idData. Errors are ignored and no waiting indicator is
        // shown, so idData keeps its previous value on failure.
        NetWorkRequest.getDocumentType(new NetWorkSubscriber<List<IDTypeBean>>() {
            @Override
            public void onSuccess(List<IDTypeBean> result) {
                mViewModel.idData.setValue(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        },listener.bindToLifeData());
    }

    @Override
    public void requestLogoffAccount(ArrayMap<String, String> params) {
        listener.showWaiting();
        // The subscriber has a code-carrying success callback, a plain success callback and an
        // error callback. All three stop waiting and post CloseDialogEvent, so any open dialog is
        // dismissed whatever the outcome.
        NetWorkRequest.requestLogoffAccount(new NetCodeWorkSubscriber<Object>() {
            @Override
            public void onSuccess(int code, Object result) {
                // The code is recorded before isLogoffOK changes, so observers of logoffCode run
                // first. isLogoffOK is only set to true, and only for code 200. A different
                // success code leaves it unchanged.
                mViewModel.logoffCode.setValue(code);
                if (code == 200){
                    mViewModel.isLogoffOK.setValue(true);
                }
                listener.stopWaiting();
                EventBus.getDefault().post(new CloseDialogEvent());
            }

            @Override
            public void onSuccess(Object result) {
                // This path records neither a code nor isLogoffOK, so observers see no change in
                // state.
                listener.stopWaiting();
                EventBus.getDefault().post(new CloseDialogEvent());
            }

            @Override
            public void onError(int code, String message) {
                mViewModel.logoffCode.setValue(code);
                listener.stopWaiting();
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        }, params,listener.bindToLifeData());
    }

    @Override
    public void requestLogoffStatus() {
        listener.showWaiting();
        NetWorkRequest.requestLogoffStatus(new NetCodeWorkSubscriber<String>() {

            @Override
            public void onSuccess(int code, String result) {
                // Success and error both pass their code to setLogoffStatus. The status string in
                // the body is not used.
                listener.setLogoffStatus(code);
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(String result) {
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.setLogoffStatus(code);
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestTradeHoldeList() {
        // The request is skipped before any indicator is shown when the trade data check fails, so
        // no waiting state is left open.
        if (!AppNetUtils.getInstance().requestTradeDataIsValid())
            return;
        listener.showWaiting();
        String strAccountId = AccountManager.getInstance().getUser().getAccountId();
        //资金查询与持仓查询
        NetWorkRequest.getLogoffInfo(new RxUtils.ZipTwoInterface<List<TradeListBean>, WithdrawRiskBean>() {
            @Override
            public void onApply(List<TradeListBean> holdList, WithdrawRiskBean riskBean) {
                // A missing risk result counts as zero before ChargeUtils derives the withdrawable
                // amount from it.
                BigDecimal riskAmount = ChargeUtils.getInstance().getWithdrawRiskAmount(riskBean == null?BigDecimal.ZERO:riskBean.getRiskAmount());
                mViewModel.withdrawAmount.setValue(riskAmount);
                // A null holdings list is replaced with an empty list, so observers can iterate
                // without a null check. The indicator is cleared later in onSuccess or onError,
                // not here.
                mViewModel.holdList.setValue(holdList == null?new ArrayList<>():holdList);
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }

            @Override
            public void onSuccess(Object result) {
                listener.stopWaiting();
            }
        }, strAccountId, listener.bindToLifeData());
    }

    @Override
    public void requestAccountList() {
        // Nothing happens when no user is logged in, and no indicator is shown.
        if (!AccountManager.getInstance().isLogin())
            return;
        listener.showWaiting();
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {

            @Override
            public void onSuccess(List<AccountInfoBean> result) {

                // The stored user is modified in place from the returned accounts and then saved
                // back through setUser.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setAccountType(DataUtils.getInstance().getAccountType(result));
                infoBean.setAccountId(DataUtils.getInstance().getAccountId(result));
                infoBean.setGroupId(DataUtils.getInstance().getGroupId(result));


                // Account info is only replaced when the result contains one, so an earlier value
                // survives an empty lookup.
                if (DataUtils.getInstance().getAccountInfo(result) != null) {
                    infoBean.setAccountInfo(DataUtils.getInstance().getAccountInfo(result));
                }
                //保持type
                AccountManager.getInstance().setUser(infoBean);
                EventBus.getDefault().post(new AutoAccountListEvent());
                // postValue delivers the user asynchronously, unlike the setValue calls elsewhere
                // in this class. The AutoAccountListEvent is therefore posted before observers of
                // userInfo run.
                mViewModel.userInfo.postValue(infoBean);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        });
    }
}
