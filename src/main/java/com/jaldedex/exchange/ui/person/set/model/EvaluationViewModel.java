/*
 * Holds the state for the agent evaluation and feedback page as LiveData. It turns that state into
 * Android visibility constants and navigation calls. isFeedback selects between evaluation mode
 * and feedback mode. agentBean supplies the identity, name, photo and change permission for the
 * agent being rated.
 */
package com.jaldedex.exchange.ui.person.set.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.route.RouteManager;

public class EvaluationViewModel extends BaseViewModel {

    public MutableLiveData<AgentEvaluationBean> agentEvaluationBean = new MutableLiveData<>();

    public MutableLiveData<AgentBean> agentBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFeedback = new MutableLiveData<>();
    public MutableLiveData<Boolean> allowChange = new MutableLiveData<>();

    /**
     * agentBean must hold a value before this runs, because its fields are read without a null
     * check. The false flag opens the evaluation form.
     */
    public void goEvaluationPage(View view) {
        RouteManager.goManagerEvaluationOrFeedback(false, agentBean.getValue().getAgentId(), agentBean.getValue().getName(), agentBean.getValue().isAllowChange(), agentBean.getValue().getProfilePhoto());
    }

    /**
     * Same route as goEvaluationPage, but the true flag opens the feedback form instead.
     */
    public void goFeedbackPage(View view) {
        RouteManager.goManagerEvaluationOrFeedback(true, agentBean.getValue().getAgentId(), agentBean.getValue().getName(), agentBean.getValue().isAllowChange(), agentBean.getValue().getProfilePhoto());
    }

    /**
     * Returns VISIBLE only when isFeedback and allowChange are both true. A null value counts as
     * false. Otherwise INVISIBLE is returned, so the entry keeps its space in the layout.
     */
    public int isChangeManagerLayoutShow() {//可修改经纪人的入口展示
        if (isFeedback.getValue() != null && isFeedback.getValue()) {
            if (allowChange.getValue() != null && allowChange.getValue()) {
                return View.VISIBLE;
            } else {
                return View.INVISIBLE;
            }
        } else {
            return View.INVISIBLE;
        }
    }

    /**
     * A null isFeedback counts as evaluation mode, so the stars stay visible until feedback mode
     * is set.
     */
    public int isStarsViewLayoutShow() {//评价时展示，反馈时隐藏
        if (isFeedback.getValue() != null && isFeedback.getValue()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Returns GONE when no agent is loaded yet or its photo string is empty, so no blank image
     * slot is drawn.
     */
    public int isAgentImageShow() {//有头像时展示
        if (agentBean.getValue() != null && !StringUtils.isEmpty(agentBean.getValue().getProfilePhoto())) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * For example, "5" becomes "(5)". A null argument becomes "(null)" through string
     * concatenation.
     */
    public String formatBrackets(String text){
        return "(" + text + ")";
    }
}
