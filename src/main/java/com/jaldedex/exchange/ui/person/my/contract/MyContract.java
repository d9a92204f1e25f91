/*
 * Groups the MVP interfaces of the personal "My" screen: presenter request methods, matching model
 * requests, set* callbacks the model uses to hand results back, and get* callbacks for the view.
 * In MyModel the listener is the presenter, and the model calls its set* methods and uses
 * getInstance() for loading dialogs and lifecycle binding. Both the view and the listener extend
 * BaseFView typed on UserInfoBean.
 */
package com.jaldedex.exchange.ui.person.my.contract;

import com.jaldedex.exchange.base.mvp.BaseFView;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.KYCInfoBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

public interface MyContract {

    interface MyInterface {

        interface MyView extends BaseFView<UserInfoBean> {

            void getOpenInfo(UserInfoBean userInfoBean);

            void getUserInfo(UserInfoBean userInfoBean);

            void getPiggyBankInfo(PiggyBankBean piggyBankBean);

            void getBannerListInfo(List<BannerInfoBean> list);

            void getVirtualMoney();

            /**
             * isGoPage is passed back exactly as it was given to requestAgentInfo, so the receiver
             * can tell a navigation request from a silent refresh.
             */
            void getAgentInfo(boolean isGoPage, AgentBean agentBean);

            void getKYCInfo(KYCInfoBean kycInfoBean);

            void getVipStatus(VipBean bean);

        }

        interface MyListener extends BaseFView<UserInfoBean> {

            void setOpenInfo(UserInfoBean userInfoBean);

            void setUserInfo(UserInfoBean userInfoBean);

            /**
             * Carries no data; MyModel calls it once an open-account request succeeds.
             */
            void setVirtualMoney();

            /**
             * Same isGoPage flag the model received in requestAgentInfo.
             */
            void setAgentInfo(boolean isGoPage, AgentBean agentBean);

            void setKYCInfo(KYCInfoBean kycInfoBean);

            void setVipStatus(VipBean bean);

        }

        interface MyPresenter {

            void requestOpenAccount(String strOpenAccountType);

            void requestUserInfo();

            void requestOpenInfo();

            /**
             * Takes no argument, unlike the model's version, so the presenter must supply the
             * account id itself.
             */
            void requestMT5Id();

            void requestAgentInfo(boolean isGoPage);

            void requestKYCStateInfo();

            void requestVipStatus();

        }

        interface MyModel {

            void requestOpenAccount(String strOpenAccountType);

            /**
             * The account id is sent with the trade-account-info request, and only the returned MT
             * id is used.
             */
            void requestMT5Id(String strAccountId);

            void requestUserInfo();

            void requestOpenInfo();

            void requestAgentInfo(boolean isGoPage);

            void requestKYCStateInfo();

            void requestVipStatus();

        }
    }
}
