/*
 * A variant of NetWorkSubscriber that treats codes 200, 1001 and 1002 all as success. It passes
 * the code to onSuccess(int, T) so the caller can tell them apart; any other code takes the
 * parent's error path.
 */
package com.jaldedex.exchange.net.utils;

import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.base.BaseModel;

import org.greenrobot.eventbus.EventBus;

public abstract class NetCodeWorkSubscriber<T> extends NetWorkSubscriber<T> {

    @Override
    public void onNext(BaseModel<T> baseModel) {
        try {
            switch (baseModel.getErrcode()) {
                case 200:
                case 1001:
                case 1002:
                    onSuccess(baseModel.getErrcode(), baseModel.getData());
                    break;
                default:
                    EventBus.getDefault().post(new NetErrorEvent(baseModel.getErrcode()));
                    showError(baseModel.getErrcode(), baseModel.getErrmsg());
                    onError(baseModel.getErrcode(), baseModel.getErrmsg());
                    // Codes 402 and 621 also log the user out, after the error has been shown and
                    // reported.
                    if (baseModel.getErrcode() == 402 || baseModel.getErrcode() == 621) {
                        AccountManager.getInstance().logout();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(baseModel.getErrcode(), baseModel.getErrmsg());
            LogUtils.e(e.getMessage());
        }
        // Disposes after the first response, so this subscriber handles at most one value.
        this.dispose();
    }

    /**
     * Subclasses must implement this as well as the inherited onSuccess(T), which this class's
     * onNext never calls.
     */
    public abstract void onSuccess(int code, T response);
}
