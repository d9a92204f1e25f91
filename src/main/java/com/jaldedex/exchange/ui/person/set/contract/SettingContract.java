/*
 * Groups the callback and request contracts for the settings, photo upload, region and leverage,
 * agent evaluation and account logoff features. Each feature follows one layout: a Model issues
 * the network requests, a Listener is what the model reports back to, a Presenter is what a screen
 * calls, and a View receives the results. Listeners and views build on BaseOView or BaseAView. The
 * model code calls showWaiting, stopWaiting and bindToLifeData on its listener, so these come from
 * those base types. Presenter methods take typed values, while the matching model methods mostly
 * take ready-built ArrayMap parameters.
 */
package com.jaldedex.exchange.ui.person.set.contract;

import android.net.Uri;
import android.util.ArrayMap;

import com.baselibrary.language.CheckBoxBean;
import com.jaldedex.exchange.base.mvp.BaseAView;
import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public interface SettingContract {

    /**
     * Contract for the settings screen: logout, the email and phone MT5 password requests, the
     * switch list, auto-follow and user info.
     */
    interface SettingInterface {

        /**
         * Every method here is abstract, so a class taking results from a settings model must
         * handle each outcome, including the switch list and the refreshed UserInfoBean.
         */
        interface SettingListener<T extends SettingBean> extends BaseOView<T> {
            /**
             * 设置退出登录
             */
            void setLoginOut();

            /**
             * 设置邀请成功
             */
            void setEmailMT5Pass();

            /**
             * 设置邀请成功
             */
            void setPhoneMT5Pass();

            /**
             * 更新用户信息
             */
            void updateUserInfo();

            /**
             * 显示推送开关返回状态
             */
            void showPushSwitchStatus();

            /**
             * 设置开关状态码
             *
             * @param result
             */
            void setSwitchList(List<CommonSwitchBean> result);

            /**
             * 设置用户信息
             *
             * @param bean
             */
            void setUserInfo(final UserInfoBean bean);
        }

        /**
         * Every callback has an empty default body, so a screen implements only the results it
         * shows. The type parameter is bounded by MainBean rather than SettingBean.
         */
        interface SettingView<T extends MainBean> extends BaseOView<T> {
            /**
             * 获取退出登录状态
             */
            default void getLoginOut() {

            }

            /**
             * 获取邮箱邀请状态
             */
            default void getEmailMT5Pass() {

            }

            /**
             * 获取手机邀请状态
             */
            default void getPhoneMT5Pass() {

            }

            /**
             * 更新用户信息
             */
            default void updateUserInfo() {

            }

            /**
             * 获取用户信息
             *
             * @param result
             */
            default void getUserInfo(final UserInfoBean result) {

            }

            /**
             * 显示推送开关返回状态
             */
            default void showPushSwitchStatus() {

            }

            /**
             * 获取开关状态
             *
             * @param result
             */
            default void getSwitchList(final List<CommonSwitchBean> result) {

            }
        }

        /**
         * The model side receives raw values. Auto-follow and user-info updates arrive as ArrayMap
         * parameters, and requestGetSwitchResult takes an array of strings.
         */
        interface SettingModel {
            /**
             * 发送MT5链接
             */
            void requestSendMT5URL();

            /**
             * 申请邀请邮箱MT5
             */
            void requestEmailMT5Pass(final String password);

            /**
             * 申请邀请手机MT5
             */
            void requestPhoneMT5Pass(final String password);

            /**
             * 获取接口开关状态
             */
            void requestSwitchList(String type);

            /**
             * 设置跟单
             */
            void requestSetAutoFollow(final ArrayMap<String, String> params);

            /**
             * 获取开关状态
             */
            void requestGetSwitchResult(String[] url);

            /**
             * 更新用户信息
             */
            void requestUpdateUserInfo(final ArrayMap<String, String> params);

            /**
             * 获取用户信息
             */
            void requestUserInfo();

            /**
             * 获取帮助方式
             */
            void requestServiceList();

            /**
             * 发送意见反馈
             */
            void sendFeedback(final ArrayMap<String, String> params);
        }

        /**
         * The presenter side takes typed arguments, for example a boolean for auto-follow or a
         * single key and value for a user-info update. These line up with the ArrayMap forms on
         * SettingModel. sendFeedback has an empty default, so implementers need not provide it.
         */
        interface SettingPresenter {
            /**
             * 发送MT5链接
             */
            void requestSendMT5URL();

            /**
             * 申请邀请邮箱MT5
             */
            void requestEmailMT5Pass(final String password);

            /**
             * 申请邀请手机MT5
             */
            void requestPhoneMT5Pass(final String password);

            /**
             * 获取接口开关状态
             */
            void requestSwitchList(String type);

            /**
             * 设置自动跟单
             *
             * @param isAutoFollow
             */
            void requestSetAutoFollow(final boolean isAutoFollow);

            /**
             * 更新用户信息
             */
            void requestUpdateUserInfo(final String key, final String value);

            /**
             * 获取服务列表
             */
            void requestServiceList();

            /**
             * 获取用户信息
             */
            void requestUserInfo();

            /**
             * 发送意见反馈
             */
            default void sendFeedback(final String content, final String contact, final String image) {

            }
        }
    }

    /**
     * Contract for uploading images, reporting either a URL or an error code with a message.
     */
    interface PhotoInterface {

        /**
         * The model accepts only a string key with a File. The other input forms on PhotoPresenter
         * need to end up as this pair before they reach it.
         */
        interface PhotoModel {
            /**
             * 上传图片
             *
             * @param key
             * @param file
             */
            void upload(String key, final File file);
        }

        /**
         * Listeners expose both an activity and a fragment accessor, so one upload flow can serve
         * either kind of host. Success reports the key together with the resulting URL.
         */
        interface PhotoListener {
            BaseActivity getInstance();

            BaseFragment getFInstance();

            /**
             * 上传成功
             *
             * @param fileUrl
             */
            void onUploadSuc(final String key, final String fileUrl);

            /**
             * 上传失败
             *
             * @param code
             * @param message
             */
            void onUploadFail(int code, String message);
        }

        /**
         * Views must implement the one-argument success callback. The two-argument form that also
         * carries the key is optional and does nothing by default.
         */
        interface PhotoView {
            BaseActivity getInstance();

            BaseFragment getFInstance();

            /**
             * 上传成功
             *
             * @param imgUrl
             */
            void onUploadSuc(final String imgUrl);

            default void onUploadSuc(final String key, final String fileUrl) {

            }

            /**
             * 上传失败
             *
             * @param code
             * @param message
             */
            void onUploadFail(int code, String message);
        }

        /**
         * Four overloads accept an upload type with a File, a path or a Uri, or a raw key with a
         * File. A caller can therefore pass whichever image reference it holds.
         */
        interface PhotoPresenter {
            /**
             * 上传图片
             *
             * @param type
             * @param file
             */
            void upload(EUploadType type, final File file);

            /**
             * 上传图片
             *
             * @param type
             * @param path
             */
            void upload(EUploadType type, final String path);

            /**
             * 上传图片
             *
             * @param type
             * @param uri
             */
            void upload(EUploadType type, final Uri uri);

            /**
             * 上传图片
             *
             * @param key
             * @param file
             */
            void upload(String key, final File file);
        }

    }

    /**
     * Contract for changing the user's region and the trade leverage. Listeners and views are
     * bound to CheckBoxBean through BaseAView and are hosted in a fragment.
     */
    interface RegionInterface {

        /**
         * Region-update and leverage-update outcomes are required. The error callback, taking a
         * code and info text, is optional and empty by default.
         */
        interface RegionListener<T extends CheckBoxBean> extends BaseAView<T> {
            BaseFragment getFInstance();

            /**
             * 获取修改地区状态
             */
            void setUpdateRegion();

            /**
             * 获取设置杠杆状态
             */
            void setLeveargeStatus();

            /**
             * 获取接口错误信息
             */
            default void setErrorMsg(int code, String info) {

            }
        }

        /**
         * The view mirrors the listener with get-prefixed names. The error callback again defaults
         * to doing nothing.
         */
        interface RegionView<T extends CheckBoxBean> extends BaseAView<T> {
            BaseFragment getFInstance();

            /**
             * 获取修改地区状态
             */
            void getUpdateRegion();

            /**
             * 获取设置杠杆状态
             */
            void getLeveargeStatus();

            /**
             * 获取接口错误信息
             */
            default void getErrorMsg(int code, String info) {

            }
        }

        /**
         * The leverage list request takes ArrayMap parameters here, while the presenter's version
         * takes none. The leverage update likewise arrives as a map rather than a single value.
         */
        interface RegionModel {

            /**
             * 请求修改地区
             *
             * @param reigonCode
             */
            void requestUpdateRegion(final String reigonCode);


            /**
             * 获取地区列表
             */
            void requestRegionList();

            /**
             * 获取设置杠杆列表
             */
            void requestTradeLeverageList(final ArrayMap<String, String> params);

            /**
             * 获取设置杠杆状态
             */
            void requestUpdateTradeLeverage(final ArrayMap<String, String> params);
        }

        /**
         * The presenter's leverage update takes the chosen leverage as one string.
         */
        interface RegionPresenter {
            /**
             * 请求修改地区
             *
             * @param reigonCode
             */
            void requestUpdateRegion(final String reigonCode);


            /**
             * 获取地区列表
             */
            void requestRegionList();

            /**
             * 获取设置杠杆列表
             */
            void requestTradeLeverageList();

            /**
             * 获取设置杠杆状态
             */
            void requestUpdateTradeLeverage(final String leverage);
        }
    }

    /**
     * Contract for viewing an agent's information, rating the agent, sending feedback, requesting
     * a verification code and loading a chat.
     */
    interface AgentEvaluationInterface {

        /**
         * Only showChatBean is abstract. The other results have empty defaults, so an evaluation
         * screen overrides just what it displays.
         */
        interface AgentEvaluationView<T extends MainBean> extends BaseOView<T> {

            /**
             * 显示聊天记录数据
             */
            void showChatBean(ChatListBean bean);

            /**
             * 获取用户代理信息
             */
            default void getAgentInfo(boolean isGoPage, final AgentBean result) {
            }

            default void getEvaluation(final AgentEvaluationBean result) {
            }

            default void getEvaluationOrFeedbackSuccess() {
            }

            default void getCurrentUserVerifyCodeSuccess() {
            }
        }


        /**
         * Every result is abstract here. AgentEvaluationModel reports both a successful evaluation
         * update and a successful feedback through the single setEvaluationOrFeedbackSuccess
         * callback.
         */
        interface AgentEvaluationListener<T extends MainBean> extends BaseOView<T> {

            /**
             * 显示聊天记录数据
             */
            void showChatBean(ChatListBean bean);

            /**
             * 获取用户代理信息
             */
            void setAgentInfo(boolean isGoPage, final AgentBean result);

            void setEvaluation(AgentEvaluationBean agentEvaluationBean);

            void setEvaluationOrFeedbackSuccess();

            void setCurrentUserVerifyCodeSuccess();
        }

        /**
         * Updates and feedback travel as ArrayMap parameters. requestEvaluation takes a string,
         * which AgentEvaluationModel passes to the evaluation request unchanged.
         */
        interface AgentEvaluationModel {

            void requestAgentInfo(boolean isGoPage);

            void requestEvaluation(String agentId);

            void evaluationUpdate(ArrayMap<String, String> params);

            void agentFeedback(ArrayMap<String, String> params);

            void requestCurrentUserVerifyCode(String phone);

            void requestChatInfo(String imUserIdFrom, String imUserIdTo, String userIdTo);

        }

        /**
         * The presenter takes typed values instead. requestEvaluation takes an int,
         * evaluationUpdate takes BigDecimal ratings, and agentFeedback takes its individual
         * fields. The three chat arguments are named differently from the model's.
         */
        interface AgentEvaluationPresenter {

            void requestAgentInfo(boolean isGoPage);

            void requestEvaluation(int imUserId);

            void evaluationUpdate(int evaluationId, BigDecimal belowEvaluation, String strJson, String belowRemark, BigDecimal avgEvaluation);

            void agentFeedback(int managerId , boolean isChecked , String remark , String phone , String image , String leadingLens);

            void requestCurrentUserVerifyCode(String phone);

            /**
             * IM接口数据请求
             */
            void requestChatInfo(String residence, String deviceId, String deviceToken);
        }
    }

    /**
     * Contract for closing (deregistering) an account.
     */
    interface LogoffInterface{

        /**
         * The status int is the response code. LogoffModel passes it on both success and error, so
         * the listener sees, for example, 200 or the failing code.
         */
        interface  LogoffListener<T extends MainBean> extends BaseOView<T>{
            /**
             * 设置注销帐号状态
             *
             * @param status
             */
            void setLogoffStatus(int status);
        }

        /**
         * The view's status callback is an empty default that receives the same result code.
         */
        interface LogoffView<T extends MainBean> extends BaseOView<T>{
            /**
             * 获取注销帐号状态
             *
             * @param resultCode
             */
            default void getLogoffStatus(final int resultCode) {

            }
        }

        /**
         * Covers the steps around deregistration: account list, holdings and funds, document
         * types, the deregistration request itself and its status.
         */
        interface LogoffModel{

            void requestAccountList();
            /**
             * 申请帐号信息
             */
            void requestTradeHoldeList();

            /**
             * 获取用户证件类型列表的集合
             */
            void requestDocumentType();
            /**
             * 申请帐号注销
             *
             * @param params
             */
            void requestLogoffAccount(ArrayMap<String, String> params);

            /**
             * 申请帐号注销状态
             */
            void requestLogoffStatus();
        }

        /**
         * Only the document-type request is exposed at presenter level.
         */
        interface LogoffPresenter{
            void requestDocumentType();
        }
    }
}
