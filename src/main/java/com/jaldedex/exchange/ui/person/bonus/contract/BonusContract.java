/*
 * Defines the model-view-presenter contract for the bonus screens. A presenter takes UI requests,
 * the model runs them and reports back through the listener callbacks, and the view receives the
 * results. View callbacks have empty default bodies, so a screen only overrides the results it
 * shows. Listener methods are abstract, so whatever implements the listener must forward each one.
 */
package com.jaldedex.exchange.ui.person.bonus.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.bonus.MyFriendInfoBean;
import com.jaldedex.exchange.bean.my.bonus.RecommendTaskBean;

import java.util.List;

public interface BonusContract {

    interface BonusInterface {

        interface BonusPresenter {
            /**
             * pageNum is an int here but a String in the two record requests; the presenter turns
             * both into string map entries.
             */
            void requestFriendList(int pageNum);

            void requestBonusInfo(boolean isLoading);

            void requestBonusExchange();

            void requestBonusExchangeRecord(String pageNum);

            void requestBonusRecord(String pageNum);

            void requestRecommendTask();
        }

        interface BonusModel {
            /**
             * The map holds the paging parameters that the presenter builds.
             */
            void requestFriendList(ArrayMap<String, String> map);

            void requestBonusInfo(boolean isLoading);

            void requestBonusExchange();

            void requestBonusExchangeRecord(ArrayMap<String, String> map);

            void requestBonusRecord(ArrayMap<String, String> map);

            void requestRecommendTask();
        }

        interface BonusView<T extends MainBean> extends BaseOView<T> {
            default void getMyFriendInfo(MyFriendInfoBean result) {
            }

            default void getBonusInfo(BonusBean result) {
            }

            default void getRecommendTask(List<RecommendTaskBean> recommendTaskBeans) {
            }
        }

        /**
         * Besides the three setters, the model calls this interface's inherited BaseOView members:
         * the loading and waiting indicators, onLoad and bindToLifeData.
         */
        interface BonusListener<T extends MainBean> extends BaseOView<T> {
            void setMyFriendInfo(MyFriendInfoBean result);

            void setBonusInfo(BonusBean result);

            void setRecommendTask(List<RecommendTaskBean> recommendTaskBeans);
        }
    }
}
