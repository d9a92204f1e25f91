/*
 * Shows the market fluctuation list on the AI market screen, seeded from a cached list before the
 * first response. Pages are requested through AIMarketPresenter.requestMarketFluctuationList and
 * come back through onLoad. A second presenter, AnalysisPresenter, sends subscribe changes that
 * arrive as AnalysisSubscribeEvent, and the result updates the subscribe flag on matching rows.
 * The waitResponse flag is set in loadData and cleared in onLoad, so a refresh event that arrives
 * while a request is in flight posts an AIMarketRefreshEvent instead of starting a second request.
 */
package com.jaldedex.exchange.ui.quotes.view.ai;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.ai.FluctuationAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.databinding.FragmentMarketFluctuationBinding;
import com.jaldedex.exchange.event.AIMarketRefreshEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.event.FluctuationListRefreshEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.AIMarketPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFluctuationFragment extends BaseVMRVFragment<AIListItemBean, AIMarketPresenter, BaseViewModel, FragmentMarketFluctuationBinding> implements QuotationContract.AIInterface.AIView<AIListItemBean>, HomeContract.MarketAnalysisInterface.MarketAnalysisView<AIListItemBean> {

    /**
     * True from the moment a page request is sent until onLoad receives its result.
     */
    private boolean waitResponse;
    /**
     * Created in initViews; requestSubscribeBySymbol depends on it already being set.
     */
    private AnalysisPresenter marketPresenter;

    public static MarketFluctuationFragment newInstance(String type) {
        MarketFluctuationFragment marketFluctuationFragment = new MarketFluctuationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("top_type", type);
        marketFluctuationFragment.setArguments(bundle);
        return marketFluctuationFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header shows the date at view setup in yyyy-MM-dd form, inserted into the
        // Symbol_Update_At string; it is not updated on later reloads.
        binding.tvUpdateTime.setText(getString(R.string.Symbol_Update_At, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")));
        marketPresenter = new AnalysisPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_fluctuation;
    }

    @Override
    protected AIMarketPresenter createPresenter() {
        return new AIMarketPresenter(this);
    }

    @Override
    protected FluctuationAdapter initAdapter(List<AIListItemBean> list) {
        // Cached rows are copied in only when the incoming list is empty, so rows that are already
        // loaded are not duplicated; a null cache leaves the list unchanged.
        List<AIListItemBean> fluList = CacheUtils.getQuoteAIFluList();
        if (fluList != null && list.size() == 0) {
            list.addAll(fluList);
        }
        return new FluctuationAdapter(list);
    }

    @Override
    protected int getRecyclerViewHolderViewLayoutId() {
        List<AIListItemBean> fluList = CacheUtils.getQuoteAIFluList();
        // Returns 0 when cached rows exist, because they are shown straight away, and the
        // fluctuation placeholder layout otherwise.
        if (fluList != null && fluList.size() > 0) {
            return 0;
        } else {
            return R.layout.item_market_fluctuation_holder;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the quote detail for the tapped row's symbol and passes this class's simple name
        // as the source.
        RouteManager.goQuotesDetail(mList.get(position).getSymbol(), getClass().getSimpleName());
    }

    @OnClick({R.id.tv_update_time, R.id.tv_update_left_line, R.id.iv_update_left})
    public void onTvUpdateClick(View v) {
        TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_VOLATILITY, getChildFragmentManager());
    }

    @Override
    protected void loadData(int page) {
        waitResponse = true;
        mPresenter.requestMarketFluctuationList(page);
    }

    @Override
    public void onLoad(boolean hasMore, List<AIListItemBean> mNewList) {
        waitResponse = false;
        // Posts only when this page is visible, already had rows, and the response brought new
        // ones; the first fill of an empty list and empty responses post nothing.
        if (isResumed() && mList != null && mList.size() != 0 && mNewList.size() > 0) {
            EventBus.getDefault().post(new AIMarketRefreshEvent(true));
        }
        // The flag is cleared before super.onLoad runs, so anything it triggers sees no request
        // pending.
        super.onLoad(hasMore, mNewList);
    }

    @Override
    public boolean isRefreshRepeat() {
        return false;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFluctuationRefresh(FluctuationListRefreshEvent event) {
        // Events flagged refreshNotResumed reload even while this page is hidden. Otherwise only a
        // resumed page reacts: if a request is still in flight it posts an AIMarketRefreshEvent
        // instead of loading again.
        if (event.isRefreshNotResumed()) {
            loadData(true);
        } else if (isResumed()) {
            if (waitResponse) {
                EventBus.getDefault().post(new AIMarketRefreshEvent(true));
            } else {
                loadData(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSubscribeBySymbol(AnalysisSubscribeEvent event) {
        if (event == null) return;
        // Only fluctuation-type subscribe events are forwarded, tagged MARKET_FLUCTUATION, which
        // is the type getSubscribeResultBySymbolCode filters on.
        if (event.getSubScribeType().equals("subscribe_quotes_detail_fluctuation_type")) {
            marketPresenter.subscribeAnalysisBySymbolCode(event.getId(), event.getStatus(), "MARKET_FLUCTUATION");
        }
    }

    @Override
    public void getSubscribeResultBySymbolCode(String symbolCode, String result, String type) {
        if (type.equals("MARKET_FLUCTUATION")) {
            // When a subscription is enabled while the account's MARKET_FLUCTUATION_PUSH_MESSAGE
            // switch is off, a text dialog keyed by that switch name prompts the user to turn it
            // on.
            if (result.equals("ENABLE")) {
                if (!AccountManager.getInstance().getCommonSwitch("MARKET_FLUCTUATION_PUSH_MESSAGE")) {
                    DialogRequestBean dialogRequestBean = new DialogRequestBean("MARKET_FLUCTUATION_PUSH_MESSAGE", getString(R.string.Market_Fluctuation_Close_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
                    DialogUtils.getInstance().showTextDialog(dialogRequestBean, getChildFragmentManager());
                }
            }
            // Every row whose symbol matches gets its flag set, true only for ENABLE, and then the
            // whole adapter is redrawn; a symbol that is not in the list changes nothing.
            if (mList != null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getSymbol().equals(symbolCode)) {
                        mList.get(i).setSubscribeStatus("ENABLE".equals(result));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
