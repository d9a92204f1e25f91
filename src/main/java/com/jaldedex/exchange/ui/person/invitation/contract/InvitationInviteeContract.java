/*
 * Declares the invite-code screen contract: the presenter loads the invitee's bind status, lists
 * coupons, claims one coupon by id and binds an inviter by code. The view gets one callback per
 * successful outcome; no failure callbacks are declared.
 */
package com.jaldedex.exchange.ui.person.invitation.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.invitation.InviterBindBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;

import java.util.List;

/**邀请码界面
 *
 */
public interface InvitationInviteeContract {

    interface IView extends BaseOView<InviterBindBean> {
        void onCouponReceiveSuccess();

        void onCouponList(List<CouponInfoBean> couponInfoBeans);

        void onBindSuccess();
    }

    interface IPresenter {

        /**
         * 获取被邀约的用户邀请状态,
         */
        void getInviterBindInfo();

        /**
         * 查看列表
         */
        void getCouponList();

        /**
         * 领取成功后回调
         * {@link IView#onCouponReceiveSuccess()}
         */
        void requestGetCoupon(String couponId);

        /**
         * 绑定邀请人
         */
        void bindInviter(String inviterCode);
    }
}
