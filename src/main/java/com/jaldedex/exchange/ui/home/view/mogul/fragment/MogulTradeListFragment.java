/*
 * Shows one trader's orders in a paged list: open orders when the type argument is 0, and order
 * history for any other type. loadData picks "NEW" or "HISTORY" from the arguments and asks the
 * presenter for that page, and initAdapter picks the matching adapter. Tapping follow on an
 * open-order row reaches homeDocumentaryBack, which records the order's side and asks the
 * presenter to follow it. When a quote arrives through getQuoteDetailInfo, the quick-order dialog
 * opens with that recorded side. Dialog confirm and cancel events from the event bus are handled
 * only by the open-order list while its activity is on top, and they fetch the quote again for the
 * order carried in the event.
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulTradeHistorydapter;
import com.jaldedex.exchange.adapter.home.mogul.MogulTradeOrderInfodapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MogulDataUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * design for order info list (new Order and history Order)
 */
public class MogulTradeListFragment extends BaseRVFragment<MogulTradeInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulTradeInfoBean>, HomeProfitBackInterface {
    /**
     * Bundle key for the list type; 0 selects open orders and any other value selects history.
     */
    private static final String MOGUL_TRADE_TYPE = "mogul_trade_type";
    private static final String MOGUL_USERID = "mogul_userId";

    /**
     * Filled in initData only; loadData, initAdapter and both event handlers read the arguments
     * again instead of these fields.
     */
    private int type;
    private int userId;

    /**
     * Set from the tapped order in homeDocumentaryBack and read in getQuoteDetailInfo, so the
     * dialog shows the side of the last tapped order; the dialog-event paths do not change it.
     */
    private boolean currentIsBuy;//是否是买入

    /**
     * Stores type and userId in the arguments so they survive the fragment being recreated;
     * nothing else is needed before the fragment is shown.
     */
    public static MogulTradeListFragment newInstance(int type, int userId) {
        MogulTradeListFragment fragment = new MogulTradeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MOGUL_TRADE_TYPE, type);
        bundle.putInt(MOGUL_USERID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取布局id
     *
     * @return
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_trade_list;
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Missing arguments fall back to 0, which means the open-order list for user 0.
        type = getArguments().getInt(MOGUL_TRADE_TYPE, 0);
        userId = getArguments().getInt(MOGUL_USERID, 0);
    }

    /**
     * 加载数据
     *
     * @param page
     */
    @Override
    protected void loadData(int page) {
        String jumpType;
        // Only 0 maps to "NEW"; for example, type 1 and type 2 both request "HISTORY".
        if (getArguments().getInt(MOGUL_TRADE_TYPE, 0) == 0) {
            jumpType = "NEW";
        } else {
            jumpType = "HISTORY";
        }
        userId = getArguments().getInt(MOGUL_USERID, 0);
        // The id goes to the presenter as a string, so 42 is sent as "42", together with the page
        // number from the base class.
        mPresenter.requestMasterOrderList(userId + "", jumpType, page);
    }

    /**
     * ------------跟单 点击事件----------
     *
     * @param itemBean
     */
    @Override
    public void homeDocumentaryBack(MogulTradeInfoBean itemBean) {
        try {
            // Stops a late callback from acting on a fragment that is no longer attached.
            if (!isAdded()) return;
            // The side has to be saved before the follow request, because the dialog opened later
            // in getQuoteDetailInfo reads it from this field.
            currentIsBuy = itemBean.isBuy();
            mPresenter.followOrder(itemBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * 获取报价详情 （手动交易弹窗）
     *
     * @param listBean
     */
    @Override
    public void getQuoteDetailInfo(QuotesListBean listBean, MogulTradeInfoBean itemBean) {
        try {
            if (!isAdded()) {//fragment 未附加到 activity 时不显示弹窗
                return;
            }
            // The cast assumes the context is a FragmentActivity, so the dialog attaches to the
            // activity's fragment manager. Any exception is reported to Crashlytics and logged
            // instead of crashing.
            DialogUtils.getInstance().showQuickOrderFollowDialog(((FragmentActivity) getContext()).getSupportFragmentManager(), 0, currentIsBuy, listBean, itemBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * 初始化adapter
     *
     * @return
     */
    @Override
    protected BaseQuickAdapter initAdapter(List<MogulTradeInfoBean> list) {
        if (getArguments().getInt(MOGUL_TRADE_TYPE, 0) == 0) {
            // The open-order adapter gets this fragment as its callback, which is how row taps
            // reach homeDocumentaryBack; the history adapter gets no callback, so its rows cannot
            // start a follow.
            return new MogulTradeOrderInfodapter(list, this);
        }
        return new MogulTradeHistorydapter(list, "history");
    }

    /**
     * 刷新是否重复刷新
     *
     * @return
     */
    @Override
    public boolean isRefreshRepeat() {
        return true;
    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, 10);
    }

    /**
     * 刷新和加载无新数据时显示的文本
     *
     * @return
     */
    @Override
    protected int getNoDataTips() {
        return R.string.Load_Tip_Empty;
    }

    @Override
    public Object getOInstance() {
        return this;
    }


    /**
     * 弹窗确认事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        // Every list instance receives these bus events, so history lists leave them alone.
        if (getArguments().getInt(MOGUL_TRADE_TYPE, 0) != 0) return;
        // Only a fragment in the activity on top reacts. The check compares simple class names, so
        // another instance of the same activity class would also pass.
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getActivity().getClass().getSimpleName())) {
            return;
        }
        NLog.e("顶部页面" + ActivityUtils.getTopActivity().getClass().getSimpleName() + "获取页面" + this.getClass().getSimpleName());

        int code = event.getCode();
        // Only code 1 is handled: it closes the dialog, saves the no-reminder choice and then
        // fetches the quote. Other codes do nothing.
        if (code == 1) {//点击不在提示，
            EventBus.getDefault().post(new CloseDialogEvent());
            MogulDataUtils.getInstance().setOrderFollowNotRemind();

            // The event params hold the order as serialized text; if they are empty or do not
            // parse into an order, no quote is requested.
            if (StringUtils.isEmpty(event.getParams())) return;
            MogulTradeInfoBean itemBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (itemBean == null) return;
            mPresenter.requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);//查询报价详情
        }
    }

    /**
     * 弹窗取消事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent event) {
        if (getArguments().getInt(MOGUL_TRADE_TYPE, 0) != 0) return;//只有 new order 才走快速交易
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getActivity().getClass().getSimpleName())) {
            return;
        }
        NLog.e("顶部页面" + ActivityUtils.getTopActivity().getClass().getSimpleName() + "获取页面" + this.getClass().getSimpleName());
        // Only type 1 leads to a quote request. Like the confirm path, this needs params that
        // parse into an order.
        if (event.getType() == 1) {
            if (StringUtils.isEmpty(event.getParams())) return;
            MogulTradeInfoBean itemBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (itemBean == null) return;
            mPresenter.requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);//查询报价详情
        }
    }

}
