/*
 * Turns each withdrawal-screen request from the presenter into one NetWorkRequest call and sends
 * the outcome back through the listener. Most methods follow one pattern. They show a loading,
 * waiting or progress indicator on the view returned by listener.getInstance(), and most bind the
 * call to that view's lifecycle. On success they pass the parsed bean to a listener setter, and on
 * error they dismiss the indicator. The profile fetch chains into a second call that refreshes
 * flags on the cached account user, and requesAllInfo receives three results at once through a zip
 * callback. Some failures are reported through EventBus events or a deposit dialog instead of the
 * listener.
 */
package com.jaldedex.exchange.ui.charge.model;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.WithdrawAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankAccountTypeBean;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawFeeBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawRiskBean;
import com.jaldedex.exchange.bean.login.SendCodeBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.WithdrawEditBtnStatus;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetCodeWorkSubscriber;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.RxUtils;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawModel implements ChargeContract.WithdrawInterface.WithdrawModel {

    /**
     * The presenter, used both as the receiver of results and, through getInstance(), as the view
     * whose indicators and lifecycle every request uses.
     */
    ChargeContract.WithdrawInterface.WithdrawListener listener;

    /**
     * Takes the concrete WithdrawPresenter but keeps it only as the listener interface, so the
     * rest of the class depends only on the contract methods.
     */
    public WithdrawModel(WithdrawPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestCheckZotaWithdrawInfo() {
        // Uses the waiting overlay rather than showLoading, so both callbacks below pair it with
        // stopWaiting instead of hideLoading.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.checkWithdrawInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(int code, WithdrawInfoBean result) {
                // The code-carrying overload gives the presenter the response code next to the
                // bean so it can branch on it; the overlay is stopped only after the listener has
                // handled the result.
                listener.checkZotaWithdrawInfo(code, result);
                listener.getInstance().stopWaiting();
            }

            // Left empty: in this subscriber the only result handling is in the overload that also
            // receives the code.
            @Override
            public void onSuccess(WithdrawInfoBean result) {

            }

            @Override
            public void onError(int code, String message) {
                // On failure the listener gets no callback; only the overlay is removed.
                listener.getInstance().stopWaiting();

            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawOptionsList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getWithdrawOptionsList(new NetWorkSubscriber<List<OptionsTypeBean>>() {
            @Override
            public void onSuccess(List<OptionsTypeBean> result) {
                // The same list goes to the stored option list and to onLoad with false as its
                // first argument.
                listener.setWithdrawOptionList(result);
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestOpenInfo() {
        listener.getInstance().showLoading();
        // Sent empty; no request parameters are added before the call.
        ArrayMap<String, String> map = new ArrayMap();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Copies eleven fields from the response onto the cached user instead of replacing
                // it, so any field of the cached bean not set here keeps its stored value.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setDocumentNo(result.getDocumentNo());
                infoBean.setDocumentType(result.getDocumentType());
                infoBean.setEmail(result.getEmail());
                infoBean.setMobile(result.getMobile());
                infoBean.setNickname(result.getNickname());
                infoBean.setProfilePhoto(result.getProfilePhoto());
                infoBean.setRegionCode(result.getRegionCode());
                infoBean.setRegionDesc(result.getRegionDesc());
                infoBean.setMaster(result.isMaster());
                infoBean.setAutoFollowFlag(result.isAutoFollowFlag());
                infoBean.setName(result.getName());
                // Writing the merged bean back makes later AccountManager reads see the refreshed
                // profile before the listener is told.
                AccountManager.getInstance().setUser(infoBean);
                listener.setOpenInfo(infoBean);
                listener.getInstance().hideLoading();
                // Runs only after the profile has been stored, so the follow and master flags from
                // this second call overwrite the ones just copied from the profile response.
                requestQueryMogulStatus();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
                ToastUtils.showLong(message);
            }
        }, map, listener.getInstance().bindToLife());
    }

    /**
     * Called from requestOpenInfo after the profile update; it shows no indicator and is called
     * without a lifecycle argument, unlike the other requests.
     */
    public void requestQueryMogulStatus() {
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Reads the cached user again at response time, so it updates the bean that
                // requestOpenInfo has already saved.
                UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
                userInfoBean.setAutoFollowFlag(result.isAutoFollowFlag());
                userInfoBean.setMaster(result.isMaster());
                AccountManager.getInstance().setUser(userInfoBean);

            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        });
    }

    @Override
    public void requestWithdrawAccountType() {
        // Shows no indicator itself but hides the loading indicator on either outcome, so it
        // expects a caller to have shown one.
        NetWorkRequest.getWithdrawAccountType(new NetWorkSubscriber<List<WithdrawAccountTypeBean>>() {
            @Override
            public void onSuccess(List<WithdrawAccountTypeBean> result) {
                listener.setAccountTypeList(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawRisk(String accountId) {
        listener.getInstance().showLoading();
        NetWorkRequest.getWithdrawRisk(new NetWorkSubscriber<WithdrawRiskBean>() {
            @Override
            public void onSuccess(WithdrawRiskBean result) {
                // Unlike most methods here, the indicator is hidden before the result is
                // delivered.
                listener.getInstance().hideLoading();
                listener.setWithdrawRisk(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, accountId, listener.getInstance().bindToLifecycle());

    }

    @Override
    public void requestAddWithdrawInfo(JSONObject infoBean) {
        listener.getInstance().showLoading();
        // The JSON body is passed to the request unchanged.
        NetWorkRequest.addWithdrawUserInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean result) {
                listener.getInstance().hideLoading();
                listener.addWithdrawInfo();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
                // For every error code except 630 it posts WithdrawEditBtnStatus("error", true) on
                // the default EventBus; with 630 only the loading indicator is dismissed, and in
                // no case is the listener called.
                if (code != 630) {
                    EventBus.getDefault().post(new WithdrawEditBtnStatus("error", true));
                }

            }
        }, infoBean, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestUpdateWithdrawInfo(JSONObject infoBean) {
        listener.getInstance().showLoading();
        NetWorkRequest.updateWithdrawUserInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean result) {
                listener.getInstance().hideLoading();
                listener.updateWithdrawInfo();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
                // Same error rule as requestAddWithdrawInfo: code 630 skips the event, any other
                // code posts it.
                if (code != 630) {
                    EventBus.getDefault().post(new WithdrawEditBtnStatus("error", true));
                }

            }
        }, infoBean, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestQueryWithdrawInfo() {
        // Shows no indicator of its own; success hands the response code and bean to
        // setWithdrawInfo, while failure only hides the loading indicator.
        NetWorkRequest.queryWithdrawUserInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(int code, WithdrawInfoBean result) {
                listener.setWithdrawInfo(code, result);
            }

            @Override
            public void onSuccess(WithdrawInfoBean result) {

            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();

            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestBankNameList() {
        NetWorkRequest.getBankNameList(new NetWorkSubscriber<List<BankNameBean>>() {
            @Override
            public void onSuccess(List<BankNameBean> result) {
                listener.setBankNameList(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());

    }

    @Override
    public void requestBankList(ArrayMap<String, String> map) {
        // The caller's map is forwarded as the request parameters; success also hides the loading
        // indicator.
        NetWorkRequest.getBankList(new NetWorkSubscriber<List<WithdrawBankBean>>() {
            @Override
            public void onSuccess(List<WithdrawBankBean> result) {
                listener.setBankList(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLifecycle());

    }

    @Override
    public void requestGetOrderAmount(ArrayMap<String, String> map) {
        listener.getInstance().showWaiting("", true);
        // Success and error both stop the waiting overlay shown just above.
        NetWorkRequest.getNewOrderAmount(new NetWorkSubscriber<WithdrawAmountBean>() {
            @Override
            public void onSuccess(WithdrawAmountBean result) {
                listener.setOrderAmount(result);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().stopWaiting();
                // After the overlay is gone, codes 1003 and 1004 open the deposit prompt; any
                // other code shows nothing.
                show1003Dialog(code, message);
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requetWithdrawPay(ArrayMap<String, String> map) {
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.withdrawNewPay(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String orderNo) {
                // The server returns only an order number string, which is handed on as is.
                listener.setWithdrawPay(orderNo);
                listener.getInstance().stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // Exactly one of two reactions happens: code 1003 or 1004 opens the deposit
                // prompt, and any other code, say 500, posts CloseDialogEvent. In both cases the
                // overlay is then stopped.
                if (code != 1003 && code != 1004) {
                    EventBus.getDefault().post(new CloseDialogEvent());
                } else {
                    show1003Dialog(code, message);
                }
                listener.getInstance().stopWaiting();
            }
        }, map, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestWithdrawPageInfo(ArrayMap<String, String> accountId) {
        listener.getInstance().showLoading();
        // Success passes the page info on without hiding the indicator shown above.
        NetWorkRequest.getWithdrawPageInfo(new NetWorkSubscriber<WithdrawPageInfoBean>() {
            @Override
            public void onSuccess(WithdrawPageInfoBean result) {
                listener.setWithdrawPageInfo(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, accountId, listener.getInstance().bindToLife());
    }

    @Override
    public void requestQueryWithdrawCardInfo(boolean isShow) {
        // isShow decides only whether an indicator is shown; the error path hides the loading
        // indicator either way.
        if (isShow)
            listener.getInstance().showLoading();
        NetWorkRequest.getWithdrawCardInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(int code, WithdrawInfoBean result) {
                // Success forwards the response code with the bean, and no indicator is hidden on
                // this path.
                listener.setWithdrawCardInfo(code, result);

            }

            @Override
            public void onSuccess(WithdrawInfoBean result) {

            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLife());
    }

    @Override
    public void requestAddWithdrawCardInfo(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.addWithdrawCardInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean result) {
                // Add and update report through the same setter, so the presenter gets the same
                // callback for both.
                listener.setAddOrUpdateWithdrawCardInfo(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUpdateWithdrawCardInfo(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        NetWorkRequest.updateWithdrawCardInfo(new NetWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean result) {
                listener.setAddOrUpdateWithdrawCardInfo(result);
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideLoading();
            }
        }, map, listener.getInstance().bindToLife());

    }

    @Override
    public void requestSendCode(ArrayMap<String, String> map) {
        // Uses the progress bar, and passes the view itself instead of a lifecycle binding.
        listener.getInstance().showProgressBar();
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                listener.setSendCode();
                listener.getInstance().hideProgressBar();
            }

            @Override
            public void onError(int code, String message) {
                listener.getInstance().hideProgressBar();
                // On failure the message from the response is shown in a long toast after the
                // progress bar is hidden.
                ToastUtils.showLong(message);
            }
        }, map, listener.getInstance());
    }

    @Override
    public void requesAllInfo(ArrayMap<String, String> map) {
        listener.getInstance().showLoading();
        // Fetches advert, page info and fee together; onApply receives all three values in a
        // single call.
        NetWorkRequest.getWithdrawAllInfo(new RxUtils.ZipThreeInterface<AdvertChargeBean, WithdrawPageInfoBean, WithdrawFeeBean>() {
            @Override
            public void onApply(AdvertChargeBean advResult, WithdrawPageInfoBean withResult, WithdrawFeeBean withFee) {
                // The setters run in a fixed order: fee, page info, then advert. If one throws,
                // the exception is logged, the later setters are skipped, and nothing propagates
                // out of onApply.
                try {
                    listener.setWithdrawFeeInfo(withFee);
                    listener.setWithdrawPageInfo(withResult);
                    // A null advert result is reported with code 1201, otherwise with 200:
                    // advResult null gives setAdvertChargeInfo(1201, null).
                    listener.setAdvertChargeInfo(advResult == null ? 1201 : 200, advResult);
                } catch (Exception e) {
                    NLog.e(e);
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The loading indicator is hidden here, not in onApply.
                listener.getInstance().hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // Error code 1201 is reported the same way as a null advert in onApply, so the
                // presenter sees one shape for that case. Fee and page info are not delivered on
                // any error.
                if (code == 1201) {
                    listener.setAdvertChargeInfo(1201, null);
                }
                listener.getInstance().hideLoading();

            }
        }, map, listener.getInstance().bindToLife());
    }

    @Override
    public void requestBankAccountTypeList() {
        // Shows no indicator and gives no callback on failure; only a successful list reaches the
        // listener.
        NetWorkRequest.requestBankAccountTypeList(new NetWorkSubscriber<List<BankAccountTypeBean>>() {
            @Override
            public void onSuccess(List<BankAccountTypeBean> result) {
                listener.setBankAccountTypeList(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, listener.getInstance().bindToLife());
    }

    // Shows a deposit prompt dialog for error codes 1003 and 1004.
    public void show1003Dialog(int code, String message) {
        // Only codes 1003 and 1004 open the dialog, with an empty title, the server message and
        // both button labels from string resources. The literal 6 is passed to DialogUtils
        // unchanged, and any other code does nothing.
        if (code == 1003 || code == 1004) {
            DialogUtils.getInstance().showConfirmContentDialog("", message, listener.getInstance().getString(R.string.First_Deposit_DepositNow),
                    listener.getInstance().getString(R.string.First_Deposit_Later), 6, listener.getInstance().getSupportFragmentManager());
        }
    }
}
