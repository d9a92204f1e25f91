/*
 * Declares the MVP roles for the login and account flows. There is a view, a listener that the
 * model reports back to, a model that sends requests built from ArrayMap parameters, and a
 * presenter that takes plain string fields. LoginModel stores its presenter as the LoginListener,
 * so the presenter receives every model result. The eight listener callbacks pair up by name with
 * the eight view callbacks: set* matches get*, and isSendCode appears on both.
 */
package com.jaldedex.exchange.ui.person.login.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseAView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;

public interface LoginContract {

    interface LoginInterface {
        /**
         * Every callback has an empty default, so a screen overrides only the results it handles
         * and silently ignores the rest.
         */
        interface LoginView<T extends MainBean> extends BaseAView<T> {
            default void getOpenInfo(UserInfoBean bean) {

            }

            default void getSendCode() {

            }

            default void isSendCode() {

            }

            default void getUserInfo() {

            }

            default void getRegister() {

            }

            default void getUpdatePass() {

            }

            default void getUpdateEmail() {

            }

            default void getUpdateMobile() {

            }
        }
        /**
         * Fixed to LoginBean as its data type, unlike the generic view. Every method is abstract,
         * so an implementer must handle all eight results.
         */
        interface LoginListener extends BaseAView<LoginBean> {

            void setOpenInfo(UserInfoBean bean);
            void setSendCode();
            void setUserInfo();
            void setRegister();
            void setUpdatePass();
            void setUpdateEmail();
            void setUpdateMobile();
            void isSendCode();
        }
        /**
         * Every request takes its fields as an ArrayMap of names to values; LoginModel reads back
         * only the "mobile" and "authProviderType" entries.
         */
        interface LoginModel {

            void requestAreaCodeList();

            void requestPassLogin(ArrayMap<String, String> map);

            void requestUserInfo();

            void requestRegister(ArrayMap<String, String> map);

            void requestOpenInfo();

            void requestSendCode(ArrayMap<String, String> map);

            void requestIsSendCode(ArrayMap<String, String> map);

            void requestUpdatePass(ArrayMap<String, String> map);
            void requestChangePass(ArrayMap<String, String> map);

            void requestForgetPass(ArrayMap<String, String> map);

            void requestChangeMT5Pass(ArrayMap<String, String> map);
            void requestUpdateEmail(ArrayMap<String, String> map);
            void requestUpdateMobile(ArrayMap<String, String> map);
            void requestOtherLogin(ArrayMap<String, String> map);

        }
        /**
         * Takes separate string fields rather than maps. The model also declares requestChangePass
         * and requestChangeMT5Pass, which this interface does not declare.
         */
        interface LoginPresenter {

            void requestAreaCodeList();

            void requestPassLogin(String name, String password, String smsCode);

            void requestUserInfo();

            void requestRegister(String mobile, String mobileAddress, String smsCode, String hash, String invitationCode);

            void requestOpenInfo();

            void requestSendCode(String smsType, String mobile);

            void requestIsSendCode(String smsType, String smsCode, String mobile);

            void requestUpdatePass(String oldPass, String pass1, String pass2);
            void requestForgetPass(String oldPass, String pass1, String mobile, String smsCode);

            void requestUpdateEmail(String email, String mobileAddress, String smsCode);

            void requestUpdateMobile(String name, String password);

            void requestOtherLogin(String type, String id);
        }
    }
}
