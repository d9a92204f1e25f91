/*
 * Loads the notification-switch list for the message settings screen and sends changes to those
 * switches. requestMessageTypeList merges two API responses, the list of message types and a
 * single notice entry, into one list for the view. updateNoticeState posts the new status for one
 * type.
 */
package com.jaldedex.exchange.ui.person.message.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSetContract;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class MessageSetPresenter implements IMessageSetContract.IPresenter {
    IMessageSetContract.IView view;

    public MessageSetPresenter(IMessageSetContract.IView view) {
        this.view = view;
    }


    @Override
    public void requestMessageTypeList() {
        // The list is created on each call and filled by the observer callbacks, so every reload
        // starts from empty.
        List<MessageTypeBean> beanList = new ArrayList<>();
        Observable<BaseModel<List<MessageTypeBean>>> messageTypeList = Network.getObservableApi().getMessageTypeList();
        Observable<BaseModel<MessageTypeBean>> noticeInfo = Network.getObservableApi().getMessageNoticeInfo();
        // concat subscribes to the notice request only after the type-list request completes; the
        // requests run on an io thread and the callbacks run on the Android main thread, so the
        // view is updated on the UI thread.
        Observable.concat(messageTypeList, noticeInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<BaseModel<?>>() {
            // The anonymous Subject is used only as an Observer here; its subject-side methods
            // return fixed values.
            @Override
            protected void subscribeActual(Observer<? super BaseModel<?>> observer) {

            }

            @Override
            public boolean hasObservers() {
                return false;
            }

            @Override
            public boolean hasThrowable() {
                return false;
            }

            @Override
            public boolean hasComplete() {
                return false;
            }

            @Override
            public Throwable getThrowable() {
                return null;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(BaseModel<?> baseModel) {
                Object data = baseModel.getData();
                // Each response is identified by the shape of its data: a List appends the types
                // in server order, and a single MessageTypeBean is the notice entry.
                if (data instanceof List) {
                    List<MessageTypeBean> list = (List<MessageTypeBean>) data;
                    beanList.addAll(list);
                }
                if (data instanceof MessageTypeBean) {
                    MessageTypeBean bean = (MessageTypeBean) data;
                    bean.setTypeCode("NOTICE");
                    bean.setTypeDesc(App.getInstance().getString(R.string.Message_Type_Announcement));
                    // Inserting at index 0 puts the notice entry first; with types A and B
                    // followed by the notice, the view receives notice, A, B.
                    beanList.add(0, bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the view still receives whatever was collected so far, such as the
                // types without the notice entry when only the second request fails.
                view.showMessageTypeList(beanList);
            }

            @Override
            public void onComplete() {
                view.showMessageTypeList(beanList);
            }
        });
    }

    @Override
    public void updateNoticeState(String type, boolean isOpen) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // true sends ENABLE and false sends DISABLE. On failure the switches are reloaded from the server.
        map.put("status", isOpen ? "ENABLE" : "DISABLE");
        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int code, String message) {
                requestMessageTypeList();
            }
        }, map, null);
    }
}
