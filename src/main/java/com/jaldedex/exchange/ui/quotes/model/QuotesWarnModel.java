/*
 * Drives the price-alert screens: listing alerts, reading one, adding, editing, deleting and
 * toggling them, and fetching the full quote for a symbol. Each request that shows the waiting
 * dialog stops it in both callbacks, and adding or editing finishes the activity on success.
 * Deletion shares state with QuotesViewModel: after a bulk delete its pending-delete map is
 * emptied and an UpdateWarnListEvent is posted on the default EventBus.
 */
package com.jaldedex.exchange.ui.quotes.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.event.UpdateWarnListEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QuotesWarnModel implements QuotationContract.WarnInterface.WarnModel {

    private QuotationContract.WarnInterface.WarnListener listener;
    /**
     * Holds the alerts marked for deletion; only requestDeleteWarning reads it.
     */
    private QuotesViewModel mViewModel;

    public QuotesWarnModel(QuotesWarnPresenter listener, QuotesViewModel viewModel) {
        this.listener = listener;
        this.mViewModel = viewModel;
    }

    @Override
    public void requestWarnInfoList(ArrayMap<String, String> map) {
        // No indicator is shown; results go to onLoad as one page and failures straight to
        // onLoadError.
        NetWorkRequest.getWarnInfoList(new NetWorkSubscriber<List<QuotesWarnBean>>() {

            @Override
            public void onSuccess(List<QuotesWarnBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestAddWarning(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.addWarning(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String result) {
                // Success ends the screen by finishing the activity before the waiting dialog is
                // stopped.
                listener.getActivity().finish();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                // Error code 1501 shows the Deal_Warning_Max text as a short toast; other codes
                // show nothing, and the dialog is stopped in every case.
                if (code == 1501) {
                    ToastUtils.showShort(listener.getActivity().getString(R.string.Deal_Warning_Max));
                }
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestDeleteWarning(ArrayMap<String, String> map, final String type) {
        listener.showWaiting();
        NetWorkRequest.deleteWarning(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String result) {
                // A type of "one" finishes the activity; any other value takes the bulk path. A
                // null type throws NullPointerException here, since equals is called on it.
                if (type.equals("one")) {
                    listener.getActivity().finish();
                } else {
                    // The map is cleared in place and updateDeleteData called only when it holds
                    // entries; the event below is posted either way.
                    if (mViewModel.getDeleteData().getValue() != null
                            && ((Map) mViewModel.getDeleteData().getValue()).size() > 0) {
                        ((Map) mViewModel.getDeleteData().getValue()).clear();
                        mViewModel.updateDeleteData();
                    }
                    EventBus.getDefault().post(new UpdateWarnListEvent());
                }
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestUpdateWarning(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.updateWarning(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String result) {
                // Like adding, a successful edit finishes the activity and then stops the dialog;
                // errors only stop the dialog.
                listener.getActivity().finish();
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestWarnInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getWarnInfo(new NetWorkSubscriber<QuotesWarnBean>() {

            @Override
            public void onSuccess(QuotesWarnBean result) {
                listener.setWarnInfo(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestItemWarnSwitch(ArrayMap<String, String> map) {
        listener.showWaiting();
        // The returned string is ignored; both callbacks only stop the waiting dialog.
        NetWorkRequest.updateItemWarnSwitch(new NetWorkSubscriber<String>() {

            @Override
            public void onSuccess(String result) {
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestQuotesAll(final String type, ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean result) {
                // type is passed back to setQuotesDetailAll next to the result, unchanged.
                listener.setQuotesDetailAll(type, result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void requestWarnAllList(ArrayMap<String, String> map) {
        // No indicator and no cache fallback; failures go straight to onLoadError.
        NetWorkRequest.getWarnAllList(new NetWorkSubscriber<List<QuotesWarnAllBean>>() {

            @Override
            public void onSuccess(List<QuotesWarnAllBean> result) {
                listener.onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadError(code, message);
            }
        }, map, listener.bindToLifeData());
    }
}
