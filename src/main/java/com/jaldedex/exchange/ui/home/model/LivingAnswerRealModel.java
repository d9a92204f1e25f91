/*
 * Fetches and submits live-room answers for the LivingAnswerListPresenter given at construction.
 * requestAnswerList has two modes chosen by checkEnable: a positive value only checks whether
 * answers exist and shows a waiting state, while zero or less loads the list itself with hasNext
 * false.
 */
package com.jaldedex.exchange.ui.home.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.home.live.LivingAnswerListBean;
import com.jaldedex.exchange.bean.home.live.SubmitResultBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.LivingAnswerListPresenter;

import java.util.ArrayList;
import java.util.List;

public class LivingAnswerRealModel implements HomeContract.LivingAnswerInterface.LivingAnswerModel {
    private LivingAnswerListPresenter listener;

    public LivingAnswerRealModel(LivingAnswerListPresenter listener){
        this.listener=listener;
    }

    @Override
    public void requestAnswerList(String recordId,final int checkEnable) {
        // For example, checkEnable 2 with three answers returned reports 2 to setAnswerListEnable;
        // an empty or null list reports 0 instead.
        if(checkEnable>0){
            listener.showWaiting();
        }
        NetWorkRequest.requestAnswerList(new NetWorkSubscriber<List<LivingAnswerListBean>>() {
            @Override
            public void onSuccess(List<LivingAnswerListBean> result) {
                if (checkEnable>0){
                    listener.stopWaiting();
                    listener.setAnswerListEnable(result!=null&&result.size()>0?checkEnable:0);
                }else {
                    listener.onLoad(false, result);
                }
            }

            @Override
            public void onError(int code, String message) {
                // In list mode, error code 1502 is shown as an empty list; other list-mode errors
                // report nothing, and check mode only stops waiting.
                if(code==1502&&checkEnable<=0){
                    listener.onLoad(false, new ArrayList<>());
                }

                if(checkEnable>0){
                    listener.stopWaiting();
                }
            }
        }, recordId, listener.bindToLifeData());
    }

    @Override
    public void submitAnswerList(ArrayMap<String, String> map) {
        // Waiting is stopped before the submit result is passed on; failure only stops waiting.
        listener.showWaiting();
        NetWorkRequest.submitAnswer(new NetWorkSubscriber<SubmitResultBean>() {
            @Override
            public void onSuccess(SubmitResultBean result) {
                listener.stopWaiting();
                listener.setSubmitResult(result);
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());

    }
}
