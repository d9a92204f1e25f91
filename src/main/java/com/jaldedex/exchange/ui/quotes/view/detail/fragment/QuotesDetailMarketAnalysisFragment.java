/*
 * Shows a paged list of market analysis entries for one symbol code, with each page requested from
 * AnalysisPresenter using the base class's skip offset. Presenter results come back through the
 * view callbacks, which change entries in the shared mList and then redraw the whole adapter. Most
 * user actions arrive as main-thread EventBus events. Support and subscribe events are forwarded
 * to the presenter, and subscribe results are broadcast and then folded back into matching
 * entries. A chain of dialogs offers adding an email and then turning on analysis push messages.
 * Login, quote-refresh and tab-change events call loadData(true), and a tab change switches the
 * symbol first.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.analysis.MarketAnalysisAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.event.AnalysisAddSupportEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeResultEvent;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.QuoteDetailRefreshEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.event.DialogDismissEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesDetailMarketAnalysisFragment extends BaseRVFragment<MarketAnalysisBean, AnalysisPresenter>
    implements HomeContract.MarketAnalysisInterface.MarketAnalysisView<MarketAnalysisBean>,
    SettingContract.SettingInterface.SettingView<MarketAnalysisBean> {

    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    private String currentCategory = "";

    /**
     * Every page request sends this symbol. It is set by the constructor or the arguments, and
     * replaced by a tab-change event.
     */
    private String symbolCode;
    public static final String SUPPORT_TYPE = "ANALYSIS";
    private static final String SYMBOL_CODE = "symbol_code";
    private SettingPresenter settingPresenter;

    /**
     * The system recreates the fragment through this constructor, so symbolCode then comes only
     * from the arguments read in onCreate.
     */
    public QuotesDetailMarketAnalysisFragment() {

    }

    public QuotesDetailMarketAnalysisFragment(String symbolCode) {
        super();
        this.symbolCode = symbolCode;
    }

    /**
     * The symbol code also goes in the arguments, so a fragment the system rebuilds with the
     * no-argument constructor reads it back in onCreate.
     */
    public static QuotesDetailMarketAnalysisFragment newInstance(String symbolCode) {
        QuotesDetailMarketAnalysisFragment newFragment = new QuotesDetailMarketAnalysisFragment(symbolCode);
        Bundle bundle = new Bundle();
        bundle.putString(SYMBOL_CODE, symbolCode);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, their value replaces the constructor's value, even if it is null.
        // Without arguments, the constructor's value stays.
        if (getArguments() != null) symbolCode = getArguments().getString(SYMBOL_CODE);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        // The type selector in fragment_market_analysis is not used on this screen, so it is
        // hidden.
        recyclerViewType.setVisibility(View.GONE);
        // textDialogConfirm uses this presenter, so it has to be created before a push-message
        // confirm event arrives.
        settingPresenter = new SettingPresenter(this);
    }

    @Override
    protected AnalysisPresenter createPresenter() {
        return new AnalysisPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MarketAnalysisBean> data) {
        return new MarketAnalysisAdapter(data, getChildFragmentManager());
    }

    @Override
    protected int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_market_analysis_holder;
    }

    /**
     * Paging is on while pull-to-refresh is off (see isEnableRefresh), so new pages come only from
     * load-more and from the event-driven loadData(true) calls.
     */
    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }


    @Override
    protected void loadData(int skip) {
        // skip is the paging offset supplied by the base class. The same symbolCode goes with
        // every page, so all pages belong to one symbol.
        mPresenter.requestMarketAnalysisListBySymbolCode(skip, symbolCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_analysis;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onLoad(boolean isSelectMarket, List<MarketAnalysisBean> newList) {
        // Only when isSelectMarket is false is the last entry of the new batch marked for bottom
        // padding. For example, a batch of 10 marks index 9, and an empty or null batch marks
        // nothing.
        if (!isSelectMarket) {
            if (newList != null && newList.size() > 0) {
                newList.get(newList.size() - 1).setPaddingBottom(true);
            }
        }
        super.onLoad(isSelectMarket, newList);
        // The full redraw after the base handling makes the padding flag visible.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAnalusisListPage(String type) {
        if (StringUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("1")) {

        }
    }

    /**
     * Finds the entry whose numeric id equals dataId parsed as an int, and changes only the first
     * match. Success adds one to the support count and sets the flag, and failure subtracts one
     * and clears it; for example, 5 becomes 6 on success and 4 on failure. A dataId that is not an
     * integer makes parseInt throw.
     */
    @Override
    public void getSupportResult(boolean isSuccess, String dataId) {
        for (MarketAnalysisBean bean : mList) {
            if (bean.getId() == Integer.parseInt(dataId)) {
                int supportNum = bean.getSupport();
                if (isSuccess) {
                    supportNum++;
                } else {
                    supportNum--;
                }
                bean.setSupport(supportNum);
                bean.setSupportFlag(isSuccess);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubscribeResultBySymbolCode(String symbolCode, String status) {
        // Only ENABLE shows the success dialog, and its flag tells the dialog whether the account
        // already has an email. The result event is posted for every status and tagged
        // NEWS_ANALYSIS, so subscribeResult in this fragment also receives it.
        if (status.equals("ENABLE")) {
            DialogUtils.getInstance().showSubscribeSuccessDialog(!StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()), symbolCode, getFragmentManager());
        }
        EventBus.getDefault().post(new AnalysisSubscribeResultEvent(symbolCode, status, "NEWS_ANALYSIS"));
    }

    /**
     * Forwards the support request to the presenter, and the outcome later returns through
     * getSupportResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisAddSupportEvent analysisAddSupportEvent) {
        if (analysisAddSupportEvent == null) return;
        mPresenter.support(analysisAddSupportEvent.getSupportId(), analysisAddSupportEvent.getType(), analysisAddSupportEvent.isSupportFlag());
    }

    /**
     * Only subscribe events whose type is subscribe_market_type reach the presenter, and all
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisSubscribeEvent analysisSubscribeEvent) {
        if (analysisSubscribeEvent == null) return;
        if (analysisSubscribeEvent.getSubScribeType().equals("subscribe_market_type"))
            mPresenter.subscribeAnalysisBySymbolCode(analysisSubscribeEvent.getId(), analysisSubscribeEvent.getStatus());
    }

    /**
     * Updates every entry whose name equals the symbol code, not just the first one, then redraws
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent analysisSubscribeEvent) {
        if (analysisSubscribeEvent == null) return;
        if (analysisSubscribeEvent.getType().equals("NEWS_ANALYSIS")) {
            for (MarketAnalysisBean bean : mList) {
                if (bean.getName().equals(analysisSubscribeEvent.getSymbolCode())) {
                    bean.setSubscribeStatus(analysisSubscribeEvent.getStatus());
                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Code 10001 from the success dialog opens the add-email screen with ADD_EMAIL_REQUEST_CODE,
     * and the result is handled in onActivityResult below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSuccessDialogConfirm(DialogContentBackEvent contentBackEvent) {
        if (contentBackEvent.getCode() == 10001) {
            RouteManager.getAddEmail(this, 2, "", MarketAnalysisFragment.ADD_EMAIL_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dialog 10001 is closed only when both the request code and the result code match, so a
        // cancelled add-email screen leaves it open.
        if (requestCode == MarketAnalysisFragment.ADD_EMAIL_REQUEST_CODE && resultCode == MarketAnalysisFragment.ADD_EMAIL_RESULT_CODE) {
            EventBus.getDefault().post(new CloseDialogEvent(10001));
        }
    }

    /**
     * Confirming the push-message text dialog turns that auto-follow setting on through
     * settingPresenter and closes the dialog. Other result types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent dialogConfirmEvent) {
        if (dialogConfirmEvent == null) return;
        switch (dialogConfirmEvent.getResult().getType()) {
            case "NEWS_ANALYSIS_PUSH_MESSAGE":
                settingPresenter.requestSetAutoFollow(true, "NEWS_ANALYSIS_PUSH_MESSAGE");
                EventBus.getDefault().post(new CloseDialogEvent("NEWS_ANALYSIS_PUSH_MESSAGE"));
                break;
        }

    }

    /**
     * When dialog 10001 is dismissed while the NEWS_ANALYSIS_PUSH_MESSAGE switch is off, a text
     * dialog offers to turn it on. Its confirm is handled in textDialogConfirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogDismiss(DialogDismissEvent dialogDismissEvent) {
        if (dialogDismissEvent == null) return;
        if (dialogDismissEvent.getDialogType().equals(String.valueOf(10001))){
            if (!AccountManager.getInstance().getCommonSwitch("NEWS_ANALYSIS_PUSH_MESSAGE")) {
                DialogRequestBean dialogRequestBean = new DialogRequestBean("NEWS_ANALYSIS_PUSH_MESSAGE", getString(R.string.Market_Analysize_Push_Close_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel)) ;
                DialogUtils.getInstance().showTextDialog(dialogRequestBean, getChildFragmentManager());
            }
        }
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent loginStateChangeEvent) {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteDetailRefreshEvent(QuoteDetailRefreshEvent event) {
        loadData(true);
    }

    /**
     * The symbol is switched before the reload so the new pages belong to the new symbol. Any
     * exception, such as one caused by a null payload, is caught and logged here instead of
     * escaping the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        if (event == null) return;
        try {
            symbolCode=event.getData().getSymbolCode();
            loadData(true);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("\u5d29\u6e83\u4e86"+e.toString());
        }

    }
}
