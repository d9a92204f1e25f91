/*
 * Shows a paged, refreshable list of market analysis items filtered by a category chosen from a
 * horizontal tab strip, and keeps each item's support count and subscription status in step with
 * request results and app-wide events. Tabs live in the AnalysisPresenter's typeBeanList; when it
 * is empty, a QuotationTabPresenter fetches them and the anonymous tab view hands them back to
 * AnalysisPresenter. A tab tap stores the category and reloads the list. EventBus handlers chain
 * the subscribe flow: a subscribe-success dialog can lead to the add-email screen, and dismissing
 * that dialog can prompt to turn on the push-message switch through SettingPresenter.
 */
package com.jaldedex.exchange.ui.home.view.analysis;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.analysis.MarketAnalysisAdapter;
import com.jaldedex.exchange.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.event.AnalysisAddSupportEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeResultEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.HomeRefreshUpdateEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.event.DialogDismissEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：市场解读
 */
public class MarketAnalysisFragment extends BaseRVFragment<MarketAnalysisBean, AnalysisPresenter>
    implements HomeContract.MarketAnalysisInterface.MarketAnalysisView<MarketAnalysisBean>,
    SettingContract.SettingInterface.SettingView<MarketAnalysisBean> {
    /**
     * onActivityResult acts only when this request code comes back paired with
     * ADD_EMAIL_RESULT_CODE.
     */
    public static final int ADD_EMAIL_REQUEST_CODE = 100;
    public static final int ADD_EMAIL_RESULT_CODE = 101;
    public static final String SUPPORT_TYPE = "ANALYSIS";
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    private MarketAnalysisTypeAdapter typeAdapter;
    /**
     * Category sent with each list request and used to look up cached items; it changes only when
     * a type tab is tapped.
     */
    private String currentCategory = "";
    private QuotationTabPresenter tabPresenter;
    private SettingPresenter settingPresenter;
    /**
     * Returned by isRegisterEventBus, so the Subscribe methods below receive events; it is never
     * changed in this class.
     */
    private boolean isRegisterEventBus = true;

    /**
     * Created in initTabViews, which initViews runs; initData passes it to QuotationTabPresenter,
     * so the view setup must come first or the presenter gets null.
     */
    private QuotationContract.QuotationTabListInterface.QuotationTabListView tabListView;

    public static MarketAnalysisFragment newInstance() {
        MarketAnalysisFragment fragment = new MarketAnalysisFragment();
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTabViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_analysis;
    }

    @Override
    protected void initData() {
        super.initData();
        settingPresenter = new SettingPresenter(this);
        tabPresenter = new QuotationTabPresenter(tabListView);
        typeAdapter = new MarketAnalysisTypeAdapter(mPresenter.typeBeanList);
        // Tabs are fetched only when the presenter holds none yet; otherwise the existing list is
        // reused as it is.
        if (mPresenter.typeBeanList.size() == 0) {
            tabPresenter.requestQuotesTabAllList();
        }
        mPresenter.initRecycleViewItemClick(recyclerViewType, typeAdapter, this);
    }

    @Override
    protected AnalysisPresenter createPresenter() {
        return new AnalysisPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MarketAnalysisBean> list) {
        // Before the first load fills the list, cached items for the current category are shown; a
        // list that already has items is left unchanged.
        List<MarketAnalysisBean> cacheData = CacheUtils.getAnalysisList(currentCategory);
        if (cacheData != null && list.size() == 0) {
            list.addAll(cacheData);
        }
        return new MarketAnalysisAdapter(list, getChildFragmentManager());
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    private void initTabViews() {
        tabListView = new QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesTabBean>() {
            @Override
            public void onLoad(boolean isEnd, List<QuotesTabBean> data) {
                // Fetched quote tabs go to the presenter, which updates typeAdapter with them.
                mPresenter.notifyTypeAdapter(data, typeAdapter);
            }

            @Override
            public void onLoadError(int errorCode, String message) {
            }

            @Override
            public Object getOInstance() {
                return getActivity();
            }
        };
    }

    @Override
    protected void loadData(int page) {
        mPresenter.requestMarketAnalysisList(page, currentCategory);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // Only clicks from the type tab adapter are handled. The guards drop clicks on an
            // empty tab list or past its last index, such as position 5 with 5 tabs. A valid tap
            // selects the tab, makes its category code currentCategory and reloads the list.
            if (adapter == typeAdapter) {
                if (mPresenter.typeBeanList == null || mPresenter.typeBeanList.size() == 0) {
                    return;
                }
                if (position > (mPresenter.typeBeanList.size() - 1)) {
                    return;
                }
                mPresenter.checkedType(position, typeAdapter);
                currentCategory = mPresenter.typeBeanList.get(position).getCategoryCode();
                loadData(true);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onLoad(boolean isEnd, List data) {
        super.onLoad(isEnd, data);
        // Redraws the whole list after the base class has handled the loaded page.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAnalusisListPage(String content) {
    }

    @Override
    public void getSupportResult(boolean isSuccess, String id) {
        // Finds the item whose int id equals the parsed id string; a non-numeric id makes
        // Integer.parseInt throw. Success adds one and sets the support flag, failure subtracts
        // one and clears it, so a support of 5 becomes 6 or 4. The break means only the first
        // matching item changes.
        for (MarketAnalysisBean marketAnalysisBean : mList) {
            if (marketAnalysisBean.getId() == Integer.parseInt(id)) {
                int support = marketAnalysisBean.getSupport();
                if (isSuccess) {
                    support++;
                } else {
                    support--;
                }
                marketAnalysisBean.setSupport(support);
                marketAnalysisBean.setSupportFlag(isSuccess);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubscribeResultBySymbolCode(String symbolCode, String subscribeStatus) {
        // An "ENABLE" result shows the success dialog and tells it whether the account already has
        // an email. Every item whose name equals symbolCode takes the new status, not just the
        // first.
        if (subscribeStatus.equals("ENABLE")) {
            DialogUtils.getInstance().showSubscribeSuccessDialog(!StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()), symbolCode, getFragmentManager());
        }
        for (MarketAnalysisBean marketAnalysisBean : mList) {
            if (marketAnalysisBean.getName().equals(symbolCode)) {
                marketAnalysisBean.setSubscribeStatus(subscribeStatus);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisAddSupportEvent supportEvent) {
        if (supportEvent == null) {
            return;
        }
        mPresenter.support(supportEvent.getSupportId(), supportEvent.getType(), supportEvent.isSupportFlag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void analysisAddSupport(AnalysisSubscribeEvent supportEvent) {
        if (supportEvent == null) {
            return;
        }
        // Both handlers are named analysisAddSupport and are told apart by their event type; a
        // subscribe request is sent only for the "subscribe_market_type" kind.
        if (supportEvent.getSubScribeType().equals("subscribe_market_type")) {
            mPresenter.subscribeAnalysisBySymbolCode(supportEvent.getId(), supportEvent.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent subscribeResultEvent) {
        if (subscribeResultEvent == null) {
            return;
        }
        // Only results tagged "NEWS_ANALYSIS" update this list, and, as in
        // getSubscribeResultBySymbolCode, every item with that symbol name changes.
        if (subscribeResultEvent.getType().equals("NEWS_ANALYSIS")) {
            for (MarketAnalysisBean marketAnalysisBean : mList) {
                if (marketAnalysisBean.getName().equals(subscribeResultEvent.getSymbolCode())) {
                    marketAnalysisBean.setSubscribeStatus(subscribeResultEvent.getStatus());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSuccessDialogConfirm(DialogContentBackEvent contentBackEvent) {
        // 10001: subscribe success dialog
        if (contentBackEvent.getCode() == 10001) {
            // EventBus delivers to every registered subscriber, so only a resumed fragment opens
            // the add-email screen; instances that are alive but not resumed ignore the event.
            if (!isResumed()) {
                return;
            }
            RouteManager.getAddEmail(this, 2, "", ADD_EMAIL_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_EMAIL_REQUEST_CODE && resultCode == ADD_EMAIL_RESULT_CODE) {
            // After the email is added, this posts a close event that carries the same 10001 code
            // as the subscribe-success dialog.
            EventBus.getDefault().post(new CloseDialogEvent(10001));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent event) {
        if (event == null) {
            return;
        }
        // The text dialog raised in dialogDismiss comes back here with the same type string.
        // Confirming it turns that switch on through SettingPresenter and closes the dialog. Other
        // types are not handled.
        switch (event.getResult().getType()) {
            case "NEWS_ANALYSIS_PUSH_MESSAGE":
                settingPresenter.requestSetAutoFollow(true, "NEWS_ANALYSIS_PUSH_MESSAGE");
                EventBus.getDefault().post(new CloseDialogEvent("NEWS_ANALYSIS_PUSH_MESSAGE"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogDismiss(DialogDismissEvent event) {
        if (event == null) {
            return;
        }
        // Dismissing the dialog of type "10001" shows the prompt for the push-message switch, but
        // only while AccountManager reports that switch as off.
        if (event.getDialogType().equals(String.valueOf(10001))) {
            if (!AccountManager.getInstance().getCommonSwitch("NEWS_ANALYSIS_PUSH_MESSAGE")) {
                DialogRequestBean requestBean = new DialogRequestBean("NEWS_ANALYSIS_PUSH_MESSAGE", getString(R.string.Market_Analysize_Push_Close_Tip),
                    getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
                DialogUtils.getInstance().showTextDialog(requestBean, getChildFragmentManager());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // A login change and a home refresh both reload the list for the current category.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event) {
        loadData(true);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return isRegisterEventBus;
    }
}
