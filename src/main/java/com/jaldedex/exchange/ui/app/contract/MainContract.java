package com.jaldedex.exchange.ui.app.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.set.VersionBean;

/**
 * Main screen: the model fetches, reports to MainListener, and the view shows the results.
 */
public interface MainContract {

    interface MainInterface {

        interface MainView<T> extends BaseOView<T> {

            /**
             * Version check result; screens that share the presenter without an update check
             * ignore it.
             */
            default void getVersionInfo(VersionBean versionInfo) {
            }
        }

        interface MainModel {
            void requestUpdateVersion();

            void requestCouponStatus();

            void requestBottomInfo();

            void requestAnswerStatus();

            void requestMessageUnread();

            void requestSocialGroupBonusStatus();
        }

        interface MainPresenter {
            void requestUpdateVersion();

            void requestCouponStatus();

            void requestBottomInfo();

            void requestAnswerStatus();

            void requestMessageUnread();
        }

        interface MainListener<T> extends BaseOView<T> {
            void setVersionInfo(VersionBean versionInfo);
        }
    }
}
