/*
 * Each request method sends one independent NetWorkRequest call and returns at once, with no order
 * required between them. The only shared state is the listener and view model set in the
 * constructor. Every reply callback runs on its own. onError is empty in every request, so a
 * failure changes no mark, bar or version state and tells the listener nothing.
 */
package com.jaldedex.exchange.ui.app.model;

import com.jaldedex.exchange.bean.MainBottomBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.app.contract.MainContract;
import com.jaldedex.exchange.ui.app.presenter.MainPresenter;
import com.jaldedex.exchange.utils.constant.MainType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the main screen's requests. Unread states go out as ShowRedUnReadEvent, the version to the
 * listener and the guide-bar state into the view model.
 */
public class MainModel implements MainContract.MainInterface.MainModel {

    /**
     * Holds the MainPresenter passed to the constructor, so version replies land on the presenter
     * and every request gets its bindToLifeData() value.
     */
    private final MainContract.MainInterface.MainListener listener;
    /**
     * Receives only the bottom guide-bar data; the unread marks travel by EventBus instead.
     */
    private final MainViewModel viewModel;

    public MainModel(MainPresenter listener, MainViewModel viewModel) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public void requestUpdateVersion() {
        NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
            @Override
            public void onSuccess(VersionBean result) {
                // The reply is passed on as is, with no null check here.
                listener.setVersionInfo(result);
            }

            // Failures are dropped, so the update check simply does not happen on this launch.
            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestCouponStatus() {
        NetWorkRequest.getCouponStatus(new NetWorkSubscriber<CouponInfoBean>() {
            @Override
            public void onSuccess(CouponInfoBean result) {
                // A null reply counts as nothing to claim, so the coupon mark is turned off rather
                // than left as it was.
                EventBus.getDefault().post(new ShowRedUnReadEvent(MainType.MAIN_COUPON, result != null && result.isCanReceive()));
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    /**
     * The guide bar reads the amounts under the welcome-bonus names.
     */
    @Override
    public void requestBottomInfo() {
        NetWorkRequest.getMainBottomInfo(new NetWorkSubscriber<MainBottomBean>() {
            @Override
            public void onSuccess(MainBottomBean result) {
                // A null body posts nothing, so the bar keeps whatever value it last showed.
                if (result == null) {
                    return;
                }
                // Copies the reply field by field into the bean the guide bar reads, renaming each
                // amount to its welcome-bonus field.
                WelcomeBonusBean info = new WelcomeBonusBean();
                info.setStatus(result.getStatus());
                info.setDemoBonus(result.getDemoAccountMaxReward());
                info.setOpenAccountCashBonus(result.getOpenAccountRewardCashBonus());
                info.setFirstDepositMaxCashBonus(result.getMaxCashBonusReward());
                info.setLimitedTimeDepositMaxCashBonus(result.getLimitTimeMaxCashBonus());
                // postValue allows this to run off the main thread; if several values arrive
                // before dispatch, observers see only the last one.
                viewModel.bottomInfo.postValue(info);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestAnswerStatus() {
        NetWorkRequest.getAnswerStatus(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Boolean.TRUE.equals maps a null reply to false, so only an explicit true shows
                // the answer mark.
                EventBus.getDefault().post(new ShowRedUnReadEvent(MainType.MAIN_ANSWER, Boolean.TRUE.equals(result)));
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestMessageUnread() {
        NetWorkRequest.getMessageUnread(new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Uses the same null-as-false rule, so the message mark clears unless the server
                // says true.
                EventBus.getDefault().post(new ShowRedUnReadEvent(MainType.MAIN_MESSAGE, Boolean.TRUE.equals(result)));
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }

    /**
     * A social group not joined yet still has its joining bonus to claim.
     */
    @Override
    public void requestSocialGroupBonusStatus() {
        NetWorkRequest.getSocialGroupList(new NetWorkSubscriber<List<SocialGroupInfo>>() {
            @Override
            public void onSuccess(List<SocialGroupInfo> result) {
                // An OR over all groups: one unjoined group is enough. For example, [joined, not
                // joined, joined] gives true, while an empty or null list gives false.
                boolean unJoined = false;
                if (result != null) {
                    for (SocialGroupInfo item : result) {
                        unJoined |= !item.isJoin();
                    }
                }
                // Posted even when false, so a mark shown earlier is cleared once every group is
                // joined.
                EventBus.getDefault().post(new ShowRedUnReadEvent(MainType.MAIN_MY_COMMUNITY, unJoined));
            }

            @Override
            public void onError(int code, String message) {
            }
        }, listener.bindToLifeData());
    }
}
