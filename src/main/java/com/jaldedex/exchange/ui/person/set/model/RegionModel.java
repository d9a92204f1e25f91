/*
 * Fetches the region list and the trade-leverage list, and sends region and leverage updates,
 * passing each result to a listener supplied by the presenter. Loading feedback comes in two
 * styles. The showLoading and hideLoading wrappers call showWaiting on whichever host is non-null,
 * while the list requests call showLoading and hideLoading directly on getInstance. The list
 * requests hand their data to onLoad and only hide loading themselves on error. The region update
 * binds to bindToLifecycle, and both leverage requests bind to bindToLife.
 */
package com.jaldedex.exchange.ui.person.set.model;

import android.util.ArrayMap;

import com.baselibrary.language.LanguageBean;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.RegionPresenter;
import com.jaldedex.exchange.utils.data.MyUtils;

import java.util.List;

/**
 * <p>地区 </p>
 */
public class RegionModel implements SettingContract.RegionInterface.RegionModel {

    /**
     * Set once by the constructor from the RegionPresenter. Every method below calls back through
     * it.
     */
    SettingContract.RegionInterface.RegionListener listener;

    public RegionModel(RegionPresenter listener) {
        this.listener = listener;
    }

    /**
     * Uses the same upload_ing text resource as the photo upload, and shows it on each non-null
     * host.
     */
    public void showLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().showWaiting(R.string.upload_ing, true);
        }
        if (listener.getFInstance() != null) {
            listener.getFInstance().showWaiting(R.string.upload_ing, true);
        }

    }

    public void hideLoading() {
        if (listener.getInstance() != null) {
            listener.getInstance().stopWaiting();
        }
        if (listener.getFInstance() != null) {
            listener.getFInstance().stopWaiting();
        }
    }

    @Override
    public void requestUpdateRegion(String languageCode) {
        // Uses the wrapper indicator, which both callbacks clear. The request itself is bound only
        // to getInstance, so that host must be non-null here.
        showLoading();
        NetWorkRequest.updateRegion(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.setUpdateRegion();
                hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed update only clears the indicator, and the listener is not told about
                // the error.
                hideLoading();
            }
        }, languageCode, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestRegionList() {
        listener.getInstance().showLoading();
        NetWorkRequest.getRegionList(new NetWorkSubscriber<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> data) {
                // Marks the selected entries by matching them against the description of the
                // region currently held by MyUtils, before passing the list on.
                List<LanguageBean> list = MyUtils.getInstance().initSelectStatus(data, MyUtils.getInstance().getRegion().getDesc());
                // Within this method, only the error path calls hideLoading.
                listener.onLoad(false, list);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, listener.getInstance().bindToLifecycle());
    }

    @Override
    public void requestTradeLeverageList(ArrayMap<String, String> params) {
        // The params map goes to the request unchanged, and the result reaches the same onLoad
        // callback as the region list.
        listener.getInstance().showLoading();
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> data) {
                listener.onLoad(false, data);
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().hideLoading();
            }
        }, params, listener.getInstance().bindToLife());
    }

    @Override
    public void requestUpdateTradeLeverage(ArrayMap<String, String> params) {
        // Shows a blocking waiting indicator, which is stopped on both paths before the listener
        // is notified.
        listener.getInstance().showWaiting("", true);
        NetWorkRequest.updateTradeAccountLeverageUpdate(new NetWorkSubscriber<TradeLeverageBean>() {
            @Override
            public void onSuccess(TradeLeverageBean data) {
                listener.getInstance().stopWaiting();
                // The listener learns of the new leverage only after the server has confirmed it.
                listener.setLeveargeStatus();
            }

            @Override
            public void onError(int code, String msg) {
                listener.getInstance().stopWaiting();
                // The server's error code and message are forwarded as they are.
                listener.setErrorMsg(code,msg);
            }
        }, params, listener.getInstance().bindToLife());
    }
}
