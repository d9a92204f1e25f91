/*
 * Lists follow orders for one symbol and lets the user follow one through a quick-order dialog.
 * loadData asks MogulPresenter for a page of orders for the current symbolCode, and onLoad marks
 * the last item when no page follows. The adapter gets this fragment as its
 * HomeProfitBackInterface. homeDocumentaryBack stores the order's direction in currentIsBuy and
 * hands the order to followOrder, and getQuoteDetailInfo opens the dialog with that direction.
 * Dialog confirm and cancel events are handled only while this fragment's activity is on top; they
 * ask for the quote again for the order in the event's params. Login, refresh, colour,
 * follow-success and tab events reload the list.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulDocumentaryAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.PushFollowOrderSuccess;
import com.jaldedex.exchange.event.QuoteDetailRefreshEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MogulDataUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesDetailDocumentaryFragment extends BaseRVFragment<MogulTradeInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulTradeInfoBean>, HomeProfitBackInterface {

    /**
     * Direction of the last order passed to homeDocumentaryBack and read when the dialog opens; it
     * is false until the first such call, including when a dialog event reaches getQuoteDetailInfo
     * first.
     */
    private boolean currentIsBuy;
    private String symbolCode;
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String SYMBOL_CODE = "symbol_code";

    public QuotesDetailDocumentaryFragment() {
    }

    public static QuotesDetailDocumentaryFragment newInstance(String symbolCode) {
        QuotesDetailDocumentaryFragment fragment = new QuotesDetailDocumentaryFragment(symbolCode);
        Bundle bundle = new Bundle();
        bundle.putString(SYMBOL_CODE, symbolCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field keeps its constructor value, which is null for the empty
        // constructor.
        if (getArguments() != null) symbolCode = getArguments().getString(SYMBOL_CODE);
    }

    /**
     * symbolCode is kept in this field, and newInstance also puts it in the arguments, so a
     * fragment the system rebuilds with the no-argument constructor reads it back in onCreate. A
     * ChangeQuotesTabEvent replaces the field.
     */
    public QuotesDetailDocumentaryFragment(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    @BindView(R.id.tab_scroll)
    LinearLayoutCompat tabScroll;

    @BindView(R.id.line_view)
    View lineView;

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_documentary;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tabScroll.setVisibility(View.GONE);
        lineView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulTradeInfoBean> list) {
        // Passes this fragment as the HomeProfitBackInterface whose homeDocumentaryBack the
        // adapter can call.
        return new MogulDocumentaryAdapter(list,this);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    protected void loadData(int type) {
        // symbolCode is sent as it is, null included when the fragment had neither constructor
        // value nor arguments.
        mPresenter.requestOrderListBysymbolCode(symbolCode,type);
    }

    @Override
    public void onLoad(boolean hasMore, List<MogulTradeInfoBean> mNewList) {
        // The last item gets setPaddingBottom(true) only when no page follows. For example, with
        // hasMore false and 3 new items, the item at index 2 is flagged before the base class
        // takes the list. A null or empty list is passed on unchanged.
        if(!hasMore && mNewList != null && mNewList.size() > 0) {
            mNewList.get(mNewList.size() - 1).setPaddingBottom(true);
        }
        super.onLoad(hasMore, mNewList);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * 获取到行情数据之后
     *
     * @param listBean
     */
    @Override
    public void getQuoteDetailInfo(QuotesListBean listBean, MogulTradeInfoBean itemBean) {
        try {
            // The callback can arrive after the fragment is detached; getContext() would then be
            // null and the getSupportFragmentManager call below would fail.
            if (!isAdded()) {
                return;
            }
            // The dialog gets the quote, the order and the direction stored by
            // homeDocumentaryBack; any exception is reported to Crashlytics and logged, not
            // thrown.
            DialogUtils.getInstance().showQuickOrderFollowDialog(((FragmentActivity) getContext()).getSupportFragmentManager(), 0, currentIsBuy, listBean, itemBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * 跟单回调
     * @param itemBean
     */
    @Override
    public void homeDocumentaryBack(MogulTradeInfoBean itemBean) {
        try {
            if (!isAdded()) {
                return;
            }
            // Stored before followOrder so getQuoteDetailInfo can read it when it opens the
            // dialog.
            currentIsBuy = itemBean.isBuy();
            mPresenter.followOrder(itemBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        // The event is ignored unless the top activity's simple class name matches this fragment's
        // host activity, so a dialog answered on another screen does not drive this list.
        if(!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getActivity().getClass().getSimpleName())){
            return;
        }
        // Code 1 first closes the dialog through an event and records that the follow reminder
        // should not show again. It then asks for the quote again for the order in params. Empty
        // params, or params that yield no bean, stop after those first two steps.
        if (event.getCode() == 1) {
            EventBus.getDefault().post(new CloseDialogEvent());
            MogulDataUtils.getInstance().setOrderFollowNotRemind();
            if (StringUtils.isEmpty(event.getParams())) {
                return;
            }
            MogulTradeInfoBean itemBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (null == itemBean) {
                return;
            }

            mPresenter.requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent event) {
        if(!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getActivity().getClass().getSimpleName())){
            return;
        }
        // Type 1 takes the same quote path as a confirm with code 1, but it does not close the
        // dialog or set the no-remind flag.
        if (event.getType() == 1) {
            if (StringUtils.isEmpty(event.getParams())) {
                return;
            }

            MogulTradeInfoBean itemBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (null == itemBean) {
                return;
            }
            mPresenter.requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    /**
     * Login, refresh, money-colour and follow-success events each reload the list for the current
     * symbolCode in the same way.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        loadData(true);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onQuoteDetailRefreshEvent(QuoteDetailRefreshEvent event) {
        loadData(true);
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
     * tab切换symbolCode
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        // A null event is ignored. A null getData() throws inside the try before symbolCode is
        // assigned, so the old symbol stays, no reload happens and the error is only logged.
        if(event == null){
            return;
        }
        try {
            this.symbolCode = event.getData().getSymbolCode();
            loadData(true);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("崩溃了"+e.toString());
        }
    }

}
