/*
 * Interfaces for the simpler open flow. Here the listener exposes showWaiting, stopWaiting and
 * bindToLife itself, so OpenModel drives the waiting dialog and request lifecycle through the
 * listener rather than through an activity from getInstance.
 */
package com.jaldedex.exchange.ui.person.open.contract;

import com.jaldedex.exchange.base.mvp.BaseView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

public interface OpenContract {
    interface OpenInterface {
        interface OpenModel {
            /**
             * Takes the raw account type string, which OpenModel sends as is rather than building
             * a request map.
             */
            void requestOpenAccount(String strOpenAccountType);

            void requestOpenInfo();
        }

        interface OpenPresenter {
            void requestOpenAccount(String strOpenAccountType);

            boolean requestOpenInfo();
        }

        interface OpenListener<T extends MainBean> extends BaseView<T> {
            void setVirtualMoney();

            Object getOInstance();

            void setOpenInfo(UserInfoBean userBean);

            LifecycleTransformer bindToLife();

            void showWaiting();

            void stopWaiting();
        }

        interface OpenView<T extends MainBean> extends BaseView<T> {
            Object getOInstance();
        }
    }
}
