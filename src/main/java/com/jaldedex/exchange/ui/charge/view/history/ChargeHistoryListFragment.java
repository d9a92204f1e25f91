/*
 * Shows one paged list of payment history, either deposits or withdrawals, chosen by the int
 * argument under "charge_type". The base list fragment asks loadData for each page, and the shared
 * PaymentPresenter fetches deposit or withdraw history for it. A tap opens the matching order
 * detail. In withdraw mode (value 1), two EventBus subscribers handle cancel confirmations and
 * refresh requests, and every finished load posts CloseDialogEvent. Only 0 selects the deposit
 * paths and only 1 turns on the withdraw-only event handling; any other value loads withdrawals
 * without those extras.
 */
package com.jaldedex.exchange.ui.charge.view.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.PaymentHistoryAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.charge.PaymentHistoryBean;
import com.jaldedex.exchange.event.ChargeHistoryListFragmentRefreshEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.PaymentPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值/提现明细列表（charge_type：0 充值，1 提现）
 */
public class ChargeHistoryListFragment extends BaseRVFragment<PaymentHistoryBean, PaymentPresenter> implements ChargeContract.PaymentInterface.PaymentView<PaymentHistoryBean> {

    /**
     * Argument key, not a log tag; its int value is 0 for deposits and 1 for withdrawals.
     */
    private static final String TAG = "charge_type";

    /**
     * The only place the argument is set. Every other method calls getArguments().getInt without a
     * null check, so an instance built another way fails on first use.
     */
    public static ChargeHistoryListFragment newInstance(int type) {
        ChargeHistoryListFragment fragment = new ChargeHistoryListFragment();
        Bundle args = new Bundle();
        args.putInt(TAG, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    protected PaymentPresenter createPresenter() {
        return new PaymentPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<PaymentHistoryBean> list) {
        // The adapter gets the same type value, so rows can differ between deposit and withdraw
        // mode.
        return new PaymentHistoryAdapter(list, getArguments().getInt(TAG), getChildFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();
        AnalyticsUtils.getInstance().setViewCapitalHistory();
    }

    @Override
    protected void loadData(int page) {
        // The page number goes to the presenter as a decimal string, e.g. page 3 becomes "3". Any
        // type other than 0 takes the withdraw request.
        if (getArguments().getInt(TAG) == 0) {
            mPresenter.requestPaymentHistory(page + "");
        } else {
            mPresenter.requestWithdrawHistory(page + "");
        }
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (getArguments().getInt(TAG) == 0) {
            // position indexes mList directly. Deposit rows open their detail by order number, and
            // withdraw rows by withdraw number.
            RouteManager.goPaymentOrderDeatil(mList.get(position).getOrderNo());
        } else {
            RouteManager.goWithdrawOrderDeatil(mList.get(position).getWithdrawNo());
        }
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecy) {
        super.initRecyclerView(mRecy);
        UIUtils.setRecyclerDes(getContext(), mRecy, 15);
    }

    @Override
    protected int getNoDataTips() {
        // Deposit mode has its own empty-list message; all other types share the generic one.
        return getArguments().getInt(TAG) == 0 ? R.string.Recharge_History_EmptyMsg : R.string.Empty_Tip_NoData;
    }

    @Override
    public void getWithdrawCancelResult() {
        // Called by the presenter after a withdraw cancel finishes. It reloads through the base
        // class's boolean loadData overload so the list shows the changed order.
        loadData(true);
    }

    @Override
    public void onLoad(boolean hasMore, List<PaymentHistoryBean> mNewList) {
        super.onLoad(hasMore, mNewList);

        // Posts on every load, later pages included, and only for type 1.
        if (getArguments().getInt(TAG) == 1) {
            EventBus.getDefault().post(new CloseDialogEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirm(DialogResultConfirmEvent event) {
        // Every DialogResultConfirmEvent on the bus reaches this method on the main thread. The
        // type check and the "withdrawCancel" check keep a deposit-mode instance, or another
        // dialog's result, from sending a cancel request.
        if (getArguments().getInt(TAG) == 1 && DialogUtils.isType(event, "withdrawCancel")) {
            mPresenter.requestWithdrawCancel(event.getResult().getParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeHistoryListFragmentRefreshEvent(ChargeHistoryListFragmentRefreshEvent event) {
        // Refresh requests are ignored in deposit mode.
        if (getArguments().getInt(TAG) == 1) {
            loadData(true);
        }
    }
}
