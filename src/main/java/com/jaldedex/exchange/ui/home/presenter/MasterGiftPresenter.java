/*
 * Sends gift-related requests straight through NetWorkRequest, with no model layer, each tied to
 * bindToLifeData(). The gift and WhatsApp requests show the waiting indicator first and stop it on
 * both success and error, and every outcome reaches the view with a status code in which 200 marks
 * success.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MasterGiftBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.MasterGiftContract;

public class MasterGiftPresenter extends BaseOPresenter<MasterGiftBean, MasterGiftContract.GiftView>
        implements MasterGiftContract.IPresenter {
    public MasterGiftPresenter(MasterGiftContract.GiftView giftView) {
        super(giftView);
    }
    
    @Override
    public void requestGiftInfo() {
        NetWorkRequest.masterGiftInfo(new NetWorkSubscriber<MasterGiftBean>() {
            @Override
            public void onSuccess(MasterGiftBean masterGiftBean) {
                view.onGiftInfo(masterGiftBean);
            }
            
            @Override
            public void onError(int errorCode, String msg) {
                // A failed lookup still calls the view, with null, so onGiftInfo must handle a
                // null bean.
                view.onGiftInfo(null);
            }
        }, bindToLifeData());
    }
    
    @Override
    public void requestGiftMaster(String amount, String masterUserId) {
        showWaiting();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("amount", amount);
        params.put("masterUserId", masterUserId);
        NetWorkRequest.masterGift(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                stopWaiting();
                // Success is reported as code 200 with an empty message; the response string is
                // not passed on.
                view.onGiftMaster(200, "");
            }
            
            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
                view.onGiftMaster(errorCode, msg);
            }
        }, params, bindToLifeData());
    }
    
    @Override
    public void requestAddWhatsApp(String whatsappAccount) {
        showWaiting();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("whatsappAccount", whatsappAccount);
        NetWorkRequest.masterAddFriend(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String msg) {
                stopWaiting();
                // Unlike the gift request, the server's success message is passed on together with
                // code 200.
                view.onAddWhatsAPP(200, msg);
            }
            
            @Override
            public void onError(int errorCode, String msg) {
                stopWaiting();
                view.onAddWhatsAPP(errorCode, msg);
            }
        }, params, bindToLifeData());
    }
}
