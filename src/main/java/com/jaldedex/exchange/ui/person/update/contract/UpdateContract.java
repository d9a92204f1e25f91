/*
 * Groups the interfaces for the app version update feature. The view receives version info. The
 * model and the presenter each start the update request. The listener is what the model reports
 * back to, with waiting hooks inherited from BaseOView.
 */
package com.jaldedex.exchange.ui.person.update.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.set.VersionBean;

public interface UpdateContract {

    interface UpdateInterface {

        interface UpdateView<T extends MainBean> extends BaseOView<T> {
            /**
             * 获取版本更新信息
             */
            void getVersionInfo(VersionBean versionInfo);

        }


        interface UpdateModel {
            void requestUpdateVersion();
        }

        interface UpdatePresenter {
            void requestUpdateVersion();
        }


        interface UpdateListener<T extends MainBean> extends BaseOView<T> {

            /**
             * 版本更新信息
             */
            void setVersionInfo(VersionBean versionInfo);

        }

    }
}
