/*
 * Declares the gift feature's contract. IPresenter issues three requests, and GiftView has a
 * like-named callback for each as an empty default, so an implementer overrides only those it
 * needs.
 */
package com.jaldedex.exchange.ui.home.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MasterGiftBean;

public interface MasterGiftContract {


    public interface GiftView extends BaseOView<MasterGiftBean> {
        default void onGiftInfo(MasterGiftBean bean) {
        }

        default void onGiftMaster(int masterType, String msg) {
        }

        default void onAddWhatsAPP(int state, String msg) {
        }
    }


    public interface IPresenter {

        void requestGiftInfo();

        void requestGiftMaster(String userMasterFollowingId, String remark);

        void requestAddWhatsApp(String wechatAccount);
    }
}
