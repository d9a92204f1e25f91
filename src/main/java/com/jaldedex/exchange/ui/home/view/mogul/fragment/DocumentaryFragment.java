/*
 * Shows a paged list of MogulTradeInfoBean trade records from MogulPresenter, filtered by the
 * category picked in a popup type list, by the sort condition picked in the tab row, and by a live
 * or demo account mode. To follow a record, the adapter calls homeDocumentaryBack, which makes the
 * presenter run followOrder. Dialog events carry the record back as params, and it is parsed and
 * sent to requestQuotesDetailInfo. The presenter then calls getQuoteDetailInfo, which opens the
 * quick follow order dialog. Login, account, colour and follow events all call loadData(true).
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.home.HomeTypeAdapter;
import com.jaldedex.exchange.adapter.home.mogul.MogulDocumentaryAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.AutoAccountListEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.HomeRefreshUpdateEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.event.MasterChangeAccountEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.PushFollowOrderSuccess;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.ui.home.view.home.HomeFragment;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MogulDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.simple.SimpleOnTabSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentaryFragment extends BaseRVFragment<MogulTradeInfoBean, MogulPresenter> implements
        OnItemClickListener, HomeContract.MogulInterface.MogulView<MogulTradeInfoBean>, HomeProfitBackInterface, HomeFragment.HiddenChangeListener {

    @BindView(R.id.tabs) TabLayout tabs;
    /**
     * Clicking the box runs onClick. The popup's dismiss listener unchecks it, so its checked
     * state tracks whether the type popup is open.
     */
    @BindView(R.id.cb_type) CheckBox cbType;

    private HomeTypeAdapter homeTypeAdapter;
    /**
     * Sent as the category in loadData. It stays empty until an item in the popup type list is
     * clicked, and then holds that item's category code.
     */
    private String currentCategory = "";
    /**
     * Sent as the order condition in loadData. It is replaced by the selected tab's category code
     * in the tab listener set up in initData.
     */
    private String currentOrderCondition = "SCORE";
    private PopupWindow popupWindow;
    private View homeTypeView;
    private RecyclerView recyclerViewType;
    private boolean isRegisterEventBus;
    private static final String REGISTER_EVENT_BUS = "register_event_bus";
    /**
     * Set in homeDocumentaryBack and read later in getQuoteDetailInfo, so the follow dialog uses
     * the direction of the last item the user chose to follow.
     */
    private boolean currentIsBuy;

    // Live：true  Demo：false
    private boolean isLive;
    /**
     * Holds the last result of isShowLiveAmount so changeData can skip a reload when the account
     * state has not changed. Unlike isLive, onMasterChangeAccountEvent does not change it.
     */
    private boolean defaultMasterState;

    /**
     * Loads the full tab list; its results arrive in tabListView, which fills homeTypeAdapter
     * through the presenter.
     */
    private QuotationTabPresenter tabPresenter;
    private QuotationContract.QuotationTabListInterface.QuotationTabListView tabListView;

    /**
     * The flag is kept in a field and returned by isRegisterEventBus(); it is also put in the
     * arguments, so a fragment the system rebuilds with the no-arg constructor gets it back in
     * onCreate.
     */
    public static DocumentaryFragment newInstance(boolean isRegisterEventBus) {
        DocumentaryFragment fragment = new DocumentaryFragment(isRegisterEventBus);
        Bundle bundle = new Bundle();
        bundle.putBoolean(REGISTER_EVENT_BUS, isRegisterEventBus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the flag back from the arguments written by newInstance, because a recreated fragment
     * is built through the no-arg constructor with the field left false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) isRegisterEventBus = getArguments().getBoolean(REGISTER_EVENT_BUS);
    }

    /**
     * Android rebuilds fragments with a public no-arg constructor; in that case the event bus flag
     * comes from the arguments in onCreate.
     */
    public DocumentaryFragment() {
    }

    public DocumentaryFragment(boolean isRegisterEventBus) {
        this.isRegisterEventBus = isRegisterEventBus;
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_documentary;
    }

    /**
     * isLive and defaultMasterState start from the same account check, and AccountManager is given
     * that value as the live master state.
     */
    @Override
    protected void initViews() {
        super.initViews();

        isLive = isShowLiveAmount();
        defaultMasterState = isShowLiveAmount();
        AccountManager.getInstance().isShowLiveMaster(defaultMasterState);

        // tabListView is created here because initData passes it to the QuotationTabPresenter it
        // builds.
        initTabViews();
        initPopupWindow();
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_mogul_documentary_holder;
    }

    /**
     * The popup content is a RecyclerView of types, wired to homeTypeAdapter in initData.
     * mPresenter.checkedType receives popupWindow and cbType together.
     */
    private void initPopupWindow() {
        homeTypeView = LayoutInflater.from(getContext()).inflate(R.layout.popup_home_type, null);
        recyclerViewType = homeTypeView.findViewById(R.id.recycler_view_type);

        popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(homeTypeView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Focusable and outside-touchable, so a tap outside the popup dismisses it, and the
        // dismiss listener then clears cbType.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cbType.setChecked(false);
            }
        });
    }

    private void initTabViews() {
        tabListView = new QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesTabBean>() {
            @Override
            public void onLoad(boolean isLoadMore, List<QuotesTabBean> list) {
                // The tab request is asynchronous; if the fragment has been detached by the time
                // results arrive, they are dropped.
                if (!isAdded()) {
                    return;
                }
                // Hands the loaded tabs to the presenter to fill homeTypeAdapter. Load errors are
                // ignored, which leaves the type list as it was.
                mPresenter.initTypeAdapter(list, homeTypeAdapter);
            }

            @Override
            public void onLoadError(int code, String msg) {

            }

            @Override
            public Object getOInstance() {
                return getActivity();
            }
        };
    }

    /**
     * False only for a logged-in user who has opened an account that is not real. For example, a
     * logged-out user gets true and so sees LIVE data.
     */
    private boolean isShowLiveAmount() {
        return !AccountManager.getInstance().isLogin() || AccountManager.getInstance().getUser().isNotOpenAccount() ||
                AccountManager.getInstance().getUser().isRealAccount();
    }

    @Override
    protected void initData() {
        super.initData();

        // Starts the tab list request. Its result reaches homeTypeAdapter only through
        // tabListView's onLoad.
        tabPresenter = new QuotationTabPresenter(tabListView);
        tabPresenter.requestQuotesTabAllList();
        // Choosing a tab stores that tab's category code as the order condition and requests the
        // list again with loadData(true). The category filter is left unchanged.
        mPresenter.initTap(tabs, new SimpleOnTabSelectedListener<HomeTypeBean>() {
            @Override
            public void onTabSelectedBean(HomeTypeBean homeTypeBean) {
                currentOrderCondition = homeTypeBean.getCategoryCode();
                loadData(true);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }
        });
        // The adapter wraps the presenter's typeBeanList, so onItemClick checks its positions
        // against that same list.
        homeTypeAdapter = new HomeTypeAdapter(mPresenter.typeBeanList);
        mPresenter.initRecycleViewItemClick(recyclerViewType, homeTypeAdapter, this);

        // The hidden-change callback is registered only when the parent is a HomeFragment, so
        // notifyChildHiddenChange is only called in that setup.
        if (getParentFragment() != null && getParentFragment() instanceof HomeFragment) {
            ((HomeFragment)getParentFragment()).setHiddenChangeListener(this);
        }
    }

    /**
     * Passes the value given to newInstance, or restored in onCreate, to BaseRVFragment.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return isRegisterEventBus;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulTradeInfoBean> list) {
        return new MogulDocumentaryAdapter(list, this);
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        UIUtils.setRecyclerDes(getContext(), mRecyclerView, 15);
    }

    /**
     * Every reload sends the current category, order condition and page, with "LIVE" when isLive
     * is true and "DEMO" otherwise.
     */
    @Override
    protected void loadData(int page) {
        mPresenter.requestHomeMogulTradeList(currentCategory, currentOrderCondition, page, isLive ? "LIVE" : "DEMO");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // Positions are checked against typeBeanList: with three types, position 3 returns at
            // the bounds check.
            if (mPresenter.typeBeanList == null || mPresenter.typeBeanList.size() == 0) {
                return;
            }
            if (position > mPresenter.typeBeanList.size() - 1) {
                return;
            }
            // The category is stored and checkedType runs for any adapter that calls this method,
            // but only a click from homeTypeAdapter requests the list again.
            currentCategory = mPresenter.typeBeanList.get(position).getCategoryCode();
            mPresenter.checkedType(cbType, position, homeTypeAdapter, popupWindow);
            if (adapter == homeTypeAdapter) {
                loadData(true);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    /**
     * Passes -1 in place of an item position, so the checkbox click does not select any type.
     */
    @OnClick(R.id.cb_type)
    public void onClick() {
        mPresenter.checkedType(cbType, -1, homeTypeAdapter, popupWindow);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Called back by the presenter after requestQuotesDetailInfo. The quick follow dialog gets the
     * quote, the record and currentIsBuy. Any failure is recorded in Crashlytics and logged
     * instead of being thrown.
     */
    @Override
    public void getQuoteDetailInfo(QuotesListBean quotesListBean, MogulTradeInfoBean itemBean) {
        try {
            if (!isAdded()) {
                return;
            }
            DialogUtils.getInstance().showQuickOrderFollowDialog(((FragmentActivity)getContext()).getSupportFragmentManager(), 0, currentIsBuy, quotesListBean, itemBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    public void homeDocumentaryBack(MogulTradeInfoBean itemBean) {
        try {
            if (!isAdded()) {
                return;
            }
            // The direction is stored before followOrder, because the dialog opened later in
            // getQuoteDetailInfo reads it.
            currentIsBuy = itemBean.isBuy();
            mPresenter.followOrder(itemBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent redPacketEvent) {
        // Only the fragment whose activity is on top handles the event, judged by matching simple
        // class names, so copies in background activities ignore it.
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if (topActivityName.equals(getActivity().getClass().getSimpleName())) {
            // For code 1, the dialog is closed and the follow reminder is turned off. Then the
            // record carried in params is parsed and its quote is requested, which ends in
            // getQuoteDetailInfo. Empty params, or a parse that gives null, stop the method after
            // the dialog has been closed.
            if (redPacketEvent.getCode() == 1 ) {
                EventBus.getDefault().post(new CloseDialogEvent());
                MogulDataUtils.getInstance().setOrderFollowNotRemind();
                if (StringUtils.isEmpty(redPacketEvent.getParams())) {
                    return;
                }
                MogulTradeInfoBean itemBean = DataUtils.getInstance().getObjectBean(redPacketEvent.getParams(), MogulTradeInfoBean.class);
                if (itemBean == null) {
                    return;
                }
                mPresenter.requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent redPacketEvent) {
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if (topActivityName.equals(getActivity().getClass().getSimpleName())) {
            // Type 1 takes the same parse-and-request path as a confirm, but it does not post
            // CloseDialogEvent and does not change the reminder setting.
            if (redPacketEvent.getType() == 1 ) {
                if (StringUtils.isEmpty(redPacketEvent.getParams())) {
                    return;
                }
                MogulTradeInfoBean itemBean = DataUtils.getInstance().getObjectBean(redPacketEvent.getParams(), MogulTradeInfoBean.class);
                if (itemBean == null) {
                    return;
                }
                mPresenter.requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // 刷新真实/模拟信号
        isLive = isShowLiveAmount();

        // Both flags are reset from the new login state so that a later changeData compares
        // against it.
        defaultMasterState = isShowLiveAmount();

        // 刷新数据
        loadData(true);

        // 刷新类型刷新
        if (mPresenter.typeBeanList != null && mPresenter.typeBeanList.size() == 0) {
            tabPresenter.requestQuotesTabAllList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterChangeAccountEvent(MasterChangeAccountEvent event) {
        // The mode comes straight from the event, while defaultMasterState stays on the
        // login-based value.
        isLive = event.isLive();

        // 刷新数据
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        changeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoAccountListEvent(AutoAccountListEvent event) {
        changeData();
    }

    private void changeData() {
        // For example, if defaultMasterState is true and a logged-in user now has an opened demo
        // account, the check returns false, so both flags become false and a DEMO reload follows.
        // When the values match, nothing happens, even if isLive was switched by
        // onMasterChangeAccountEvent.
        if (defaultMasterState == isShowLiveAmount()) {
            return;
        }
        isLive = isShowLiveAmount();

        defaultMasterState = isShowLiveAmount();

        // 刷新数据
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event) {
        // 刷新数据
        loadData(true);

        // 刷新类型刷新
        if (mPresenter.typeBeanList != null && mPresenter.typeBeanList.size() == 0) {
            tabPresenter.requestQuotesTabAllList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushFollowOrderSuccess(PushFollowOrderSuccess event) {
        loadData(true);
    }

    /**
     * Pull-to-refresh is off and paging is on, so new data arrives through load-more or through
     * the loadData(true) calls from events.
     */
    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void notifyChildHiddenChange(boolean hidden) {
        // When the parent hides this page, an open type popup is dismissed, and its dismiss
        // listener then unchecks cbType.
        if (hidden && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        // Unlike the login change and home refresh handlers, this always requests the tabs again,
        // whatever the type list holds.
        tabPresenter.requestQuotesTabAllList();
    }

}
