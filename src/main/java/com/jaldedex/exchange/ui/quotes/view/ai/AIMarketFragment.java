/*
 * Hosts the AI market screen: during view setup it hands its ViewPager and tab strip to
 * AIMarketPresenter, which builds the tabs. It then listens on EventBus for sticky
 * AIMarketRefreshEvent posts. Each event sets the dot on the first tab, re-applies the tab styling
 * from the presenter's tab list through TabStyleUtils, and removes the sticky event.
 */
package com.jaldedex.exchange.ui.quotes.view.ai;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.databinding.FragmentAiMarketBinding;
import com.jaldedex.exchange.event.AIMarketRefreshEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.AIMarketPresenter;
import com.jaldedex.exchange.utils.TabStyleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIMarketFragment extends BaseVMFragment<QuotesListBean, AIMarketPresenter, QuotesViewModel, FragmentAiMarketBinding> implements QuotationContract.AIInterface.AIView<QuotesListBean> {

    public static AIMarketFragment newInstance() {
        AIMarketFragment aiMarketFragment = new AIMarketFragment();
        return aiMarketFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ai_market;
    }

    @Override
    protected AIMarketPresenter createPresenter() {
        return new AIMarketPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mPresenter.initTabs(binding.viewPager, binding.tabs);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Being sticky, an event posted before this fragment registered is still delivered once it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAIMarketRefreshEvent(AIMarketRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Assumes the presenter has already built at least one tab; the dot is shown unless the
        // event asks to hide it.
        mPresenter.getTabList().get(0).setDotShow(!event.isHideDot());
        TabStyleUtils.refreshTabLayout(binding.viewPager, binding.tabs, mPresenter.getTabList());
        // Removing the sticky copy keeps a later registration from replaying the same dot state.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
