/*
 * Backs the invite-code screen. Fetching the bind status posts it to InvitationInviteeViewModel,
 * while the coupon list, the coupon claim and the inviter binding report directly to the view
 * through its IView callbacks. Calls that act for the user show the waiting indicator and clear it
 * on both success and error, while the coupon list loads without one. Errors reach neither the
 * view model nor the view.
 */
package com.jaldedex.exchange.ui.person.invitation.presenter;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.my.invitation.InviterBindBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationInviteeContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.InvitationInviteeViewModel;

import java.util.List;

/**
 * 获取被邀约用户的邀约状态, 领取优惠券, 绑定邀请人
 */
public class InvitationInviteePresenter extends BaseVMPresenter<InviterBindBean, InvitationInviteeContract.IView, InvitationInviteeViewModel> implements InvitationInviteeContract.IPresenter {

    public InvitationInviteePresenter(InvitationInviteeContract.IView baseView, InvitationInviteeViewModel viewModel) {
        super(baseView, viewModel);
    }

    @Override
    public void getInviterBindInfo() {
        showWaiting();
        NetWorkRequest.getInviterBindInfo(new NetWorkSubscriber<InviterBindBean>() {
            @Override
            public void onSuccess(InviterBindBean result) {
                mViewModel.getInviterBindInfo().postValue(result);
                stopWaiting();

            }

            @Override
            public void onError(int code, String message) {
                stopWaiting();

            }
        }, bindToLifeData());
    }

    @Override
    public void getCouponList() {
        NetWorkRequest.getInviterCouponList(new NetWorkSubscriber<List<CouponInfoBean>>() {
            @Override
            public void onSuccess(List<CouponInfoBean> result) {
                // The list goes straight to the view, bypassing the view model.
                view.onCouponList(result);
            }

            // Errors are dropped, so the view keeps whatever coupons it already showed.
            @Override
            public void onError(int code, String message) {

            }
        }, bindToLifeData());
    }

    @Override
    public void requestGetCoupon(String couponId) {
        showWaiting();
        NetWorkRequest.getCoupon(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean result) {
                // stopWaiting comes before the view callback, so the indicator is gone when the
                // view reacts; the returned CouponInfoBean is not used.
                stopWaiting();
                view.onCouponReceiveSuccess();
            }

            @Override
            public void onError(int code, String message) {
                stopWaiting();
            }
        }, couponId, bindToLifeData());
    }

    @Override
    public void bindInviter(String code) {
        // Inside onError the name code refers to the error code, but the inviter code has already
        // been passed to the request as an argument.
        showWaiting();
        NetWorkRequest.bindInviterForCode(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                stopWaiting();
                // The response body is ignored; only success is reported.
                view.onBindSuccess();
            }

            @Override
            public void onError(int code, String message) {
                stopWaiting();
            }
        }, code, bindToLifeData());
    }
}
