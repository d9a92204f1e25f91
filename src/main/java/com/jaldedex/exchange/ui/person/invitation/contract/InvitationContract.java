/*
 * Declares the contract for the friend cashback screens. The presenter takes page numbers and
 * filters from the view, builds request parameter maps and hands them to the model. The model
 * issues the network calls and reports back only through the listener. The listener extends
 * BaseOView, so it also carries the generic callbacks the model uses, such as showLoading,
 * hideLoading and onLoad. A receiveCash result arrives through setReceiveCashResult rather than as
 * a return value.
 */
package com.jaldedex.exchange.ui.person.invitation.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;

/**此contract用于管理  “邀请的小伙伴push” 和 “我的邀约”
 *
 */
public interface InvitationContract {


    /**
     * 邀请的相关接口
     */
    interface InvitationInterface {

        /**
         * Network side: each method takes already-built parameters where it needs any, and reports
         * only through the listener, never by return value.
         */
        interface InvitationModel {
            /**
             * @see {@link com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract.InvitationInterface.InvitationListener#setMonthInviterInfo(InvitationMyBean)}
             */
            void requestMonthInviterInfo();

            /**
             * @see {@link com.jaldedex.exchange.bean.my.invitation.InviteListBean }
             * @see {@link com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract.InvitationInterface.InvitationListener#onLoad(boolean, List)}
             */
            void requestMonthInviteesList(ArrayMap<String, String> map);

            /**
             * 完成后回调 {@link com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract.InvitationInterface.InvitationListener#setReceiveCashResult(String)}
             */
            void receiveCash();

            /**
             * 入账历史
             */
            void requestInviteHistoryReward(ArrayMap<String, String> map);


            /**
             * “好友奖励”一行的返现流水
             *
             * @see {@link com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract.InvitationInterface.InvitationListener#onLoad(boolean, List)}
             */
            void requestRewardFlow(ArrayMap<String, String> map);
        }

        /**
         * View-facing side: takes plain values such as a page number, a year-month string and a
         * sort key, and turns them into the parameter maps the model methods expect.
         */
        interface InvitationPresenter {
            void requestMonthInviterInfo();

            /**
             * @see {@link com.jaldedex.exchange.bean.my.invitation.InviteListBean }
             * @see {@link com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract.InvitationInterface.InvitationListener#onLoad(boolean, List)}
             */
            void requestMonthInviteesList(int pageNo, String yearMonth, String sortType);

            void receiveCash();

            void requestInviteHistoryReward(int pageNo);

            /**
             * @see {@link com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract.InvitationInterface.InvitationListener#onLoad(boolean, List)}
             */
            void requestRewardFlow(int pageNo, String month);
        }

        /**
         * Adds nothing to BaseOView; it only types the view that the cashback presenter is bound
         * to.
         */
        interface InvitationView<T extends MainBean> extends BaseOView<T> {

        }

        /**
         * Callback target for the model; FriendCashbackPresenter implements it and forwards
         * results into its view model.
         */
        interface InvitationListener<T extends MainBean> extends BaseOView<T> {
            /**
             * 钱包数据
             *
             * @see {@link com.jaldedex.exchange.bean.my.invitation.InvitationMyBean}
             */
            void setMonthInviterInfo(InvitationMyBean result);

            /**
             * receiveCash后的操作
             */
            void setReceiveCashResult(String result);

            /**
             * Receives the total invitee count from a month list response, delivered just before
             * onLoad hands over that page.
             */
            void setTotalRecords(int totalRecords);
        }
    }


}
