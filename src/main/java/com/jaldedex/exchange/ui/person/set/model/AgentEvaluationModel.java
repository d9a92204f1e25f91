/*
 * Sends the agent-related network requests and hands each result to an AgentEvaluationListener.
 * Most requests show a waiting indicator first and stop it on both success and error, so the
 * indicator never stays up after a response. Errors are otherwise not passed on to the listener.
 * Every request is bound through the listener's bindToLifeData.
 */
package com.jaldedex.exchange.ui.person.set.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.login.SendCodeBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;

public class AgentEvaluationModel implements SettingContract.AgentEvaluationInterface.AgentEvaluationModel {


    /**
     * The listener is set once in the constructor, and every callback below calls it without a
     * null check. A non-null listener is therefore required.
     */
    SettingContract.AgentEvaluationInterface.AgentEvaluationListener listener;

    public AgentEvaluationModel(SettingContract.AgentEvaluationInterface.AgentEvaluationListener listener) {
        this.listener = listener;
    }

    /**
     * 获取代理信息
     */
    @Override
    public void requestAgentInfo(boolean isGoPage) {
        // isGoPage is not sent with the request. It is only carried through to setAgentInfo, so
        // the listener can decide what to do with the result.
        listener.showWaiting();
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                listener.stopWaiting();
                listener.setAgentInfo(isGoPage, result);
            }

            @Override
            public void onError(int code, String message) {
                // On failure only the indicator is cleared. No agent info is delivered and the
                // code and message are dropped.
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestEvaluation(String strJson) {
        listener.showWaiting();
        NetWorkRequest.getAgentEvaluation(new NetWorkSubscriber<AgentEvaluationBean>() {
            @Override
            public void onSuccess(AgentEvaluationBean result) {
                // Here the result is delivered before the indicator is stopped, the reverse of the
                // order used by the other success handlers.
                listener.setEvaluation(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, strJson, listener.bindToLifeData());
    }


    @Override
    public void evaluationUpdate(ArrayMap<String, String> params) {
        listener.showWaiting();
        NetWorkRequest.evaluationUpdate(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.stopWaiting();
                // Evaluation updates and agent feedback both end in this same callback. A caller
                // that starts both must track which one it is waiting on.
                listener.setEvaluationOrFeedbackSuccess();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void agentFeedback(ArrayMap<String, String> params) {
        listener.showWaiting();
        NetWorkRequest.agentFeedback(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.stopWaiting();
                listener.setEvaluationOrFeedbackSuccess();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void requestCurrentUserVerifyCode(String type) {
        listener.showWaiting();
        NetWorkRequest.requestVerifyCode(new NetWorkSubscriber<SendCodeBean>() {

            @Override
            public void onSuccess(SendCodeBean result) {
                listener.stopWaiting();
                listener.setCurrentUserVerifyCodeSuccess();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, type, listener.bindToLifeData());
    }

    @Override
    public void requestChatInfo(String imUserIdFrom, String imUserIdTo, String userIdTo) {
        // The three identifiers are sent under fixed keys, for example the imUserIdFrom argument
        // under the key "imUserIdFrom".
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("imUserIdFrom", imUserIdFrom);
        arrayMap.put("imUserIdTo", imUserIdTo);
        arrayMap.put("userIdTo", userIdTo);
        // No waiting indicator is shown for the chat request, and failures are silently ignored.
        // The listener hears back only when a ChatListBean arrives.
        NetWorkRequest.chatGetChat(new NetWorkSubscriber<ChatListBean>() {
            @Override
            public void onSuccess(ChatListBean result) {
                listener.showChatBean(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, arrayMap, listener.bindToLifeData());
    }
}
