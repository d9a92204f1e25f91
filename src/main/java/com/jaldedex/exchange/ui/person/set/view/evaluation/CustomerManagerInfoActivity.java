/*
 * Loads the account manager through AgentEvaluationPresenter, which answers in getAgentInfo. The
 * result goes into EvaluationViewModel's live data, which the data-binding layout observes, while
 * the two star rows and score texts are filled in code. The chat button asks the presenter for a
 * chat, which opens in showChatBean. Rating events set a flag that the next onResume turns into
 * one reload.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.databinding.ActivityCustomerManagerInfoBinding;
import com.jaldedex.exchange.event.AgentEvaluationEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.AgentEvaluationPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.StarsRoomView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的经纪人: the account manager's card (name, service days, rating) with entries to chat with the
 * manager, to the manager's other contacts, and to rate or complain about the manager.
 */
@Route(path = "/customer/manager/info")
public class CustomerManagerInfoActivity extends BaseVMActivity<AgentBean, AgentEvaluationPresenter, EvaluationViewModel, ActivityCustomerManagerInfoBinding>
        implements SettingContract.AgentEvaluationInterface.AgentEvaluationView<AgentBean> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_manager_info;
    }

    @Override
    protected EvaluationViewModel createViewModel() {
        return new EvaluationViewModel();
    }

    @Override
    protected AgentEvaluationPresenter createPresenter() {
        // The presenter is given mViewModel, the same model the layout is bound to.
        return new AgentEvaluationPresenter(this, mViewModel);
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        // The binding needs a lifecycle owner to follow LiveData; without one, the layout would
        // not update when agentBean is set.
        binding.setLifecycleOwner(this);
        binding.setViewModel(mViewModel);
        binding.clScoreInfoLayout.setViewModel(mViewModel);
        // These stars only display scores, so touch is turned off.
        binding.clScoreInfoLayout.starsViewAttitude.setTouchEnable(false);
        binding.clScoreInfoLayout.starsViewSpeed.setTouchEnable(false);
        // The contact list travels as JSON text in "params_json", which AgentServiceListActivity
        // parses back. A tap does nothing until a manager with contacts has loaded.
        binding.clServiceEnter.setOnClickListener(v -> {
            AgentBean agent = mViewModel.agentBean.getValue();
            if (agent != null && agent.getContactInfo() != null) {
                ARouter.getInstance().build(RoutePaths.AGENT_SERVICE_LIST)
                        .withString("params_json", JSON.toJSONString(agent.getContactInfo())).navigation();
            }
        });
    }

    @Override
    protected void initData() {
        // The same request the onResume reload uses.
        mPresenter.requestAgentInfo(false);
    }

    @Override
    public void getAgentInfo(boolean isGoPage, AgentBean result) {
        // A null result leaves the screen as it was.
        if (result == null) {
            return;
        }
        // Each load resets isFeedback to false before the new manager is published.
        mViewModel.isFeedback.setValue(false);
        mViewModel.allowChange.setValue(result.isAllowChange());
        mViewModel.agentBean.setValue(result);
        showScore(binding.clScoreInfoLayout.starsViewAttitude, binding.clScoreInfoLayout.tvServiceAttitudeScore, result.getAttitudeRating());
        showScore(binding.clScoreInfoLayout.starsViewSpeed, binding.clScoreInfoLayout.tvRecoverySpeedScore, result.getResponseTimelyRating());
        // The contacts entry is hidden for both a null and an empty list, which matches the null
        // check in its click handler.
        binding.clServiceEnter.setVisibility(result.getContactInfo() == null || result.getContactInfo().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showScore(StarsRoomView stars, TextView text, BigDecimal score) {
        // A missing rating shows as zero stars and "0". stripTrailingZeros trims the text, so 4.50
        // shows as "4.5". toPlainString keeps 10.0 as "10" instead of "1E+1".
        BigDecimal value = score == null ? BigDecimal.ZERO : score;
        stars.setScore(value.floatValue());
        text.setText(value.stripTrailingZeros().toPlainString());
    }

    /**
     * 联系经纪人: opens the IM chat with the manager.
     */
    @OnClick(R.id.btn_contract)
    public void onContractClick(View view) {
        AgentBean agent = mViewModel.agentBean.getValue();
        // Nothing happens before the manager has loaded.
        if (agent == null) {
            return;
        }
        // The user's and the manager's IM ids, plus the manager's user id, go to the presenter,
        // which answers through showChatBean.
        mPresenter.requestChatInfo(AccountManager.getInstance().getUser().getImUserId(), agent.getAgentImUserId(), agent.getAgentUserId());
    }

    @Override
    public void showChatBean(ChatListBean bean) {
        RouteManager.goChatDetail(bean);
    }

    /**
     * Set by rating events and cleared in onResume. It starts false, so the first resume does not
     * repeat initData's request.
     */
    boolean isRefreshData;

    /**
     * A new rating or complaint changes the manager's scores; they are reloaded in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentEvaluationEvent(AgentEvaluationEvent event) {
        isRefreshData = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Several events before one resume still cause a single reload, because the flag is only a
        // boolean.
        if (isRefreshData) {
            mPresenter.requestAgentInfo(false);
            isRefreshData = false;
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
