/*
 * Declares the invite home screen contract: the presenter fetches inviter info, a reward broadcast
 * and a welcome bonus, IView receives InviterBean data, and InviteView adds a callback that
 * delivers an invite link string.
 */
package com.jaldedex.exchange.ui.person.invitation.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.invitation.InviterBean;

/**邀请好友的首页
 *
 */
public interface InvitationHomeContract {


    interface IView extends BaseOView<InviterBean> {
    }

    interface InviteView<T extends MainBean> extends BaseOView<T> {
        void getInviteLick(String link);
    }

    interface IPresenter {

        /**
         * 获取个人邀约主页用户信息
         */
        void getInviterInfo(boolean showLoading);

        void getInviteRewardBroadcast();

        void getInviteWelcomeBonus();
    }

}
