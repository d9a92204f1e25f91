/*
 * Declares the MVP interfaces for two open-account screens. In each group the presenter takes
 * screen-level arguments, and the model takes a request map or a code. The model reports to the
 * listener's set methods, and the view receives the matching get calls. The account-form view
 * gives its callbacks empty defaults, so a screen overrides only what it needs; the dialog view
 * has no defaults, so implementers must provide every method.
 */
package com.jaldedex.exchange.ui.person.open.contract;

import android.util.ArrayMap;

import com.baselibrary.language.LanguageBean;
import com.jaldedex.exchange.base.mvp.BaseAView;
import com.jaldedex.exchange.base.mvp.BaseDView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.config.AdultAgeBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

public interface OpenAccountContract {

    interface OpenAccountInterface {

        interface OpenAccountModel {
            void requestOpenAccountAreaList();

            void requestIDCardVerify(ArrayMap<String, String> map);

            void requestOpenAccount(ArrayMap<String, String> map);

            void requestAdultAge(String code);
        }

        interface OpenAccountPresenter {
            void requestOpenAccountAreaList();

            void requestIDCardVerify(String documentType, String documentNo, String chnLastNmae,
                                     String chnFirstName, String ethLastNmae, String ethFirstName);

            void requestOpenAccount(String strOpenAccountType);

            void requestAdultAge(String code);
        }

        /**
         * OpenAccountModel keeps its OpenAccountPresenter constructor argument as this listener
         * and calls these set methods when a request succeeds.
         */
        interface OpenAccountListener extends BaseAView<UserInfoBean> {
            //证件审核返回
            void setIDCardVerify();

            //开户地区列表返回
            void setAreaList(List<LanguageBean> lstArea);

            void setAdultAge(AdultAgeBean adultAgeBean);
        }

        /**
         * Generic over the bean type, unlike the listener, so screens bound to other MainBean
         * types can implement it; all three callbacks are no-ops unless overridden.
         */
        interface OpenAccountView<T extends MainBean> extends BaseAView<T> {
            //证件审核返回
            default void getIDCardVerify() {
            }

            //开户地区列表返回
            default void getAreaList(List<LanguageBean> lstArea) {
            }

            default void getAdultAge(AdultAgeBean adultAgeBean) {
            }
        }
    }

    interface OpenDialogInterface {
        interface OpenDialogModel {
            void requestOpenInfo();

            void requestTradeLeverageList(ArrayMap<String, String> map);

            void requestUpdateTradeLeverage(ArrayMap<String, String> map);
        }

        interface OpenDialogPresenter {
            void requestOpenInfo();

            void requestTradeLeverageList();

            void requestUpdateTradeLeverage(String id);
        }

        /**
         * OpenDialogModel keeps its OpenDialogPresenter constructor argument as this listener.
         * setLeveargeStatus carries no data; it only signals a successful leverage update.
         */
        interface OpenDialogListener extends BaseDView<UserInfoBean> {
            //获取杠杆列表返回
            void setLeveargeList(List<TradeLeverageBean> lstLeverage);

            void setLeveargeStatus();

            void setOpenInfo(UserInfoBean userBean);
        }

        interface OpenDialogView extends BaseDView<UserInfoBean> {
            //获取杠杆列表返回
            void getLeveargeList(List<TradeLeverageBean> lstLeverage);

            void getLeveargeStatus();

            void getOpenInfo(UserInfoBean userBean);
        }
    }
}
