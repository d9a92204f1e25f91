/*
 * Fetches the latest version info and hands it to a listener, surrounding the request with the
 * listener's waiting indicator.
 */
package com.jaldedex.exchange.ui.person.update.model;

import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.update.contract.UpdateContract;

public class UpdateModel implements UpdateContract.UpdateInterface.UpdateModel {


    /**
     * Supplied through the constructor and used as a raw type. It must not be null, since
     * requestUpdateVersion calls it at once.
     */
    UpdateContract.UpdateInterface.UpdateListener listener;

    public UpdateModel(UpdateContract.UpdateInterface.UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestUpdateVersion() {
        listener.showWaiting();
        NetWorkRequest.updateVersion(new NetWorkSubscriber<VersionBean>() {
            @Override
            public void onSuccess(VersionBean result) {
                // Version info is delivered before the indicator stops. On error the indicator
                // only stops, and the listener receives no version info.
                listener.setVersionInfo(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }
}
