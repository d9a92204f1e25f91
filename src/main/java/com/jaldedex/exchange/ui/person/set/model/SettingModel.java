/*
 * Sends the personal-settings requests: MT5 URL and password delivery, notification switches,
 * user-info refresh, the service list and feedback. Each call goes through NetWorkRequest with a
 * subscriber whose callbacks update the cached state in AccountManager and then notify the
 * listener. Most calls show loading first and hide it in both callbacks, and are bound to
 * listener.bindToLifeData(). The service-list and mogul-status requests pass no binding. A
 * successful requestUserInfo goes on to call requestQueryMogulStatus, so the cached user is
 * refreshed in two steps.
 */
package com.jaldedex.exchange.ui.person.set.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.RxUtils;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>个人设置 </p>
 */
public class SettingModel implements SettingContract.SettingInterface.SettingModel {

    /**
     * Set once by the constructor from the SettingPresenter, and used for loading feedback,
     * lifecycle binding and result callbacks.
     */
    SettingContract.SettingInterface.SettingListener listener;

    public SettingModel(SettingPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestSendMT5URL() {
        // The account id comes from the cached user's account info, so a user must already be
        // stored in AccountManager.
        String strid = AccountManager.getInstance().getUser().getAccountInfo().getAccountId();
        NetWorkRequest.sendMT5Url(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // CloseDialogEvent is posted on both success and error, so any subscriber closes
                // its dialog whatever the outcome. The success toast appears only here.
                EventBus.getDefault().post(new CloseDialogEvent());
                ToastUtils.showLong(R.string.Msg_Successful);
            }

            @Override
            public void onError(int code, String msg) {
                EventBus.getDefault().post(new CloseDialogEvent());
            }
        }, strid, listener.bindToLifeData());
    }

    @Override
    public void requestSetAutoFollow(ArrayMap<String, String> params) {
        listener.showWaiting();
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // The local switch cache changes only after the server accepts the change, using
                // the same "type" and "status" entries the caller put in params.
                AccountManager.getInstance().setCommonSwitch(params.get("type"), params.get("status"));
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, params, listener.bindToLifeData());
    }

    /**
     * 查询行情和邮件通知开启状态
     */
    @Override
    public void requestGetSwitchResult(String[] params) {
        listener.showLoading();
        // Fetches two switch results together. onApply receives the notice switch first and the
        // email switch second.
        NetWorkRequest.getSwitchTwo(new RxUtils.ZipTwoInterface<CommonSwitchBean, CommonSwitchBean>() {
            @Override
            public void onApply(CommonSwitchBean noticBean, CommonSwitchBean emailBean) {
                // Only the exact status "ENABLE" maps to true. For example, "ENABLE" stores true,
                // and any other value stores false.
                AccountManager.getInstance().setPushNotic(noticBean.getStatus().equals("ENABLE"));//true为开启
                AccountManager.getInstance().setPushEmail(emailBean.getStatus().equals("ENABLE"));//true为开启
            }

            @Override
            public void onSuccess(Object status) {
                // The status argument is ignored, and the listener is simply told to show the
                // push-switch state.
                listener.showPushSwitchStatus();
            }

            @Override
            public void onError(int code, String msg) {
                // Only the error path calls hideLoading in this method.
                listener.hideLoading();
            }
        }, params, listener.bindToLifeData());
    }

    /**
     * 查询开关列表
     */
    @Override
    public void requestSwitchList(String type) {
        listener.showLoading();
        NetWorkRequest.getSwitchList(new NetWorkSubscriber<List<CommonSwitchBean>>() {

            @Override
            public void onSuccess(List<CommonSwitchBean> list) {
                // The list is handed over before the loading indicator is hidden.
                listener.setSwitchList(list);
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
            }
        }, type, listener.bindToLifeData());
    }

    /**
     * 通过邮件发送MT5密码
     */
    @Override
    public void requestEmailMT5Pass(String strAccountId) {
        // The email and SMS password requests differ only in endpoint and in the listener callback
        // they trigger.
        listener.showLoading();
        NetWorkRequest.getEmailMT5Pass(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean s) {
                listener.setEmailMT5Pass();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
            }
        }, strAccountId, listener.bindToLifeData());
    }

    /**
     * 通过短信发送MT5密码
     */
    @Override
    public void requestPhoneMT5Pass(String strAccountId) {
        listener.showLoading();
        NetWorkRequest.getPhoneMT5Pass(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean s) {
                listener.setPhoneMT5Pass();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
            }
        }, strAccountId, listener.bindToLifeData());
    }

    /**
     * 更新用户信息
     */
    @Override
    public void requestUpdateUserInfo(ArrayMap<String, String> params) {
        // The params map is sent unchanged, and the listener is notified only on success.
        listener.showLoading();
        NetWorkRequest.updateUserInfo(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean s) {
                listener.updateUserInfo();
                listener.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void requestServiceList() {
        // This request has no loading indicator and no lifecycle binding, and any error is
        // silently dropped.
        NetWorkRequest.getServiceList(new NetWorkSubscriber<List<ServiceInfoBean>>() {
            @Override
            public void onSuccess(List<ServiceInfoBean> data) {
                listener.onLoad(false, data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void requestUserInfo() {
        listener.showLoading();
        // An empty params map is sent, since the endpoint needs no fields here.
        ArrayMap<String, String> params = new ArrayMap<>();
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // Only the identity, contact, photo and region fields are copied from the response
                // into the cached user. Every other field keeps its cached value, and the merged
                // object is then stored again.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setDocumentNo(bean.getDocumentNo());
                user.setDocumentType(bean.getDocumentType());
                user.setEmail(bean.getEmail());
                user.setMobile(bean.getMobile());
                user.setNickname(bean.getNickname());
                user.setProfilePhoto(bean.getProfilePhoto());
                user.setRegionCode(bean.getRegionCode());
                user.setRegionDesc(bean.getRegionDesc());
                AccountManager.getInstance().setUser(user);

                // The listener gets the merged cached user, not the raw response.
                listener.setUserInfo(user);
                // Loading is hidden before the follow-up status query starts, so that query runs
                // without an indicator.
                listener.hideLoading();

                //刷新金牛状态
                requestQueryMogulStatus();
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
                ToastUtils.showLong(msg);
            }
        }, params, listener.bindToLifeData());
    }

    /**
     * 刷新金牛状态
     */
    public void requestQueryMogulStatus() {
        // On success, only the auto-follow flag and the master flag are copied into the cached
        // user, and the listener is not notified.
        NetWorkRequest.getAutoFollow(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                UserInfoBean updateBean = AccountManager.getInstance().getUser();
                updateBean.setAutoFollowFlag(bean.isAutoFollowFlag());
                updateBean.setMaster(bean.isMaster());
                AccountManager.getInstance().setUser(updateBean);
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
            }
        });
    }

    @Override
    public void sendFeedback(ArrayMap<String, String> params) {
        listener.showLoading();
        NetWorkRequest.sendFeedback(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean s) {
                listener.hideLoading();
                // Hides loading, closes the listener's activity, and then shows the success toast
                // using the listener's context.
                listener.getActivity().finish();
                ToastUtils.showLong(listener.getContext().getString(R.string.Msg_Successful));
            }

            @Override
            public void onError(int code, String msg) {
                listener.hideLoading();
                // Shows the server's error message, and the activity stays open so the feedback
                // can be sent again.
                ToastUtils.showLong(msg);
            }
        }, params, listener.bindToLifeData());
    }
}
