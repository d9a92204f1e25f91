/*
 * Bridges the agent evaluation screen and its model. Request methods turn their arguments into
 * strings or string maps and hand them to AgentEvaluationModel. The model reports back through the
 * set and show methods, which pass each result unchanged to the matching view method. The
 * presenter keeps no state of its own apart from the model and its view reference.
 */
package com.jaldedex.exchange.ui.person.set.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.AgentEvaluationModel;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;

import java.math.BigDecimal;

/**
 * Desc 评价代理商Presenter
 */
public class AgentEvaluationPresenter extends BaseVMPresenter<AgentBean, SettingContract.AgentEvaluationInterface.AgentEvaluationView, EvaluationViewModel> implements SettingContract.AgentEvaluationInterface.AgentEvaluationPresenter, SettingContract.AgentEvaluationInterface.AgentEvaluationListener<AgentBean> {
    /**
     * Created with this presenter as its listener, so the model's results come back through
     * setAgentInfo, setEvaluation and the other callbacks below.
     */
    AgentEvaluationModel model = new AgentEvaluationModel(this);
    /**
     * Assigned in the constructor from the same view given to the super constructor, and used by
     * every callback below.
     */
    SettingContract.AgentEvaluationInterface.AgentEvaluationView view;

    public AgentEvaluationPresenter(final SettingContract.AgentEvaluationInterface.AgentEvaluationView baseView, final EvaluationViewModel mViewModel) {
        super(baseView, mViewModel);
        this.view = baseView;
    }

    @Override
    public void setAgentInfo(boolean isGoPage, AgentBean bean) {
        // Passes the isGoPage flag through untouched, so the view decides what to do with it.
        view.getAgentInfo(isGoPage, bean);
    }

    @Override
    public void setEvaluation(AgentEvaluationBean bean) {
        view.getEvaluation(bean);
    }

    @Override
    public void setEvaluationOrFeedbackSuccess() {
        view.getEvaluationOrFeedbackSuccess();
    }

    @Override
    public void setCurrentUserVerifyCodeSuccess() {
        view.getCurrentUserVerifyCodeSuccess();
    }

    @Override
    public void showChatBean(ChatListBean bean) {
        view.showChatBean(bean);
    }

    @Override
    public void requestAgentInfo(boolean isGoPage) {
        // Only forwards the isGoPage flag; the view receives the result later through
        // setAgentInfo.
        model.requestAgentInfo(isGoPage);
    }

    @Override
    public void requestEvaluation(int agentId) {
        // The model takes the id as text, so for example agentId 42 is sent as "42".
        model.requestEvaluation(String.valueOf(agentId));
    }

    @Override
    public void evaluationUpdate(int agentId, BigDecimal points, String content, String image, BigDecimal speed) {
        // toPlainString keeps the ratings out of exponent form, so new BigDecimal("1E+1") is sent
        // as "10". A null points or speed value throws NullPointerException before any request
        // reaches the model.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("agentId", String.valueOf(agentId));
        map.put("attitudeRating", points.toPlainString());
        map.put("content", content);
        map.put("image", image);
        map.put("responseTimelyRating", speed.toPlainString());
        model.evaluationUpdate(map);
    }

    @Override
    public void agentFeedback(int agentId, boolean isChange, String content, String image, String verifyCode, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("agentId", String.valueOf(agentId));
        // The boolean is sent as the text "true" or "false".
        map.put("applyChangeAgent", String.valueOf(isChange));
        map.put("content", content);
        map.put("image", image);
        map.put("verificationCode", verifyCode);
        map.put("type", type);
        model.agentFeedback(map);
    }

    @Override
    public void requestCurrentUserVerifyCode(String type) {
        model.requestCurrentUserVerifyCode(type);
    }

    @Override
    public void requestChatInfo(String imUserIdFrom, String imUserIdTo, String userIdTo) {
        model.requestChatInfo(imUserIdFrom, imUserIdTo, userIdTo);
    }

}
