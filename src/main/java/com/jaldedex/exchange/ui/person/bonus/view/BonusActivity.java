/*
 * Shows the user's bonus and cash-back summary and a list of recommended tasks, as the view half
 * of a pair with BonusPresenter. initViews builds an empty task list and its adapter, and
 * setListener asks the presenter for bonus info and recommended tasks. The presenter answers
 * through getBonusInfo and getRecommendTask, which fill the bound views and the shared list.
 * Clicks route to other screens by path, open the presenter's rule dialog with the last received
 * BonusBean, or ask the presenter for an exchange. Close events carrying code 666 finish the
 * screen.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.bonus.RecommendTaskAdapter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.bonus.RecommendTaskBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bonus
 */
public class BonusActivity extends MyBaseActivity<BonusBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<BonusBean>, OnItemClickListener {
    @BindView(R.id.tv_month_all_lot)
    TextView tvMonthAllLot;
    @BindView(R.id.tv_cash_bonus_num_hint)
    TextView tvCashBonusNumHint;
    @BindView(R.id.tv_available_bonus_price)
    TextView tvAvailableBonusPrice;
    @BindView(R.id.tv_cash_bonus_price_all)
    TextView tvCashBonusPriceAll;
    @BindView(R.id.tv_cash_bonus_price_sign)
    TextView tvCashBonusPriceSign;
    @BindView(R.id.btn_bonus_history)
    Button btnBonusHistory;
    @BindView(R.id.tv_cash_bonus_price)
    TextView tvCashBonusPrice;
    @BindView(R.id.tv_month_all_lot_hint)
    TextView tvMonthAllLotHint;
    @BindView(R.id.btn_bonus_exchange)
    Button btnBonusExchange;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_my_bonus_price)
    TextView tvMyBonusPrice;
    @BindView(R.id.tv_my_trade_lot)
    TextView tvMyTradeLot;
    @BindView(R.id.tv_my_friend_bonus_price)
    TextView tvMyFriendBonusPrice;
    @BindView(R.id.tv_friend_trade_lot)
    TextView tvFriendTradeLot;
    private RecommendTaskAdapter recommendTaskAdapter;
    /**
     * Shared by reference with recommendTaskAdapter. getRecommendTask appends to it and
     * onItemClick reads it by adapter position, so it must stay the same instance the adapter was
     * built with.
     */
    private List<RecommendTaskBean> recommendTaskBeanList;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_info;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Bonus_CashBack);
        isUseEventBus(true);
        TextUtils.setBoldText(tvAvailableBonusPrice);
        TextUtils.setBoldText(tvCashBonusPriceAll);
        TextUtils.setBoldText(tvCashBonusPriceSign);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        // Adds a top margin the height of the status bar so the history button is not drawn under
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(btnBonusHistory);
        // getRecommendTask adds to this list without a null check, so it has to exist before any
        // task result arrives.
        recommendTaskBeanList = new ArrayList<>();
        recommendTaskAdapter = new RecommendTaskAdapter(recommendTaskBeanList);
        mPresenter.initRecycleViewItemClick(recyclerView, recommendTaskAdapter, this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // Both requests start here, bonus info first and then tasks. Their results come back
        // through getBonusInfo and getRecommendTask.
        mPresenter.requestBonusInfo(true);
        mPresenter.requestRecommendTask();
    }

    @OnClick(R.id.btn_look_my_friend)
    public void onMyClicked(View view) {
        ARouter.getInstance().build("/app/person/bonus/friend").navigation();
    }

    /**
     * Bound to btn_look_my_bonus. Opens the presenter's rule dialog with mInfoBean, the latest
     * BonusBean stored by getBonusInfo.
     */
    @OnClick(R.id.btn_look_my_bonus)
    public void onFriendClicked(View view) {
        mPresenter.showRuleDialog(mInfoBean);
    }

    /**
     * Same action as onFriendClicked, reached by tapping the monthly lots text.
     */
    @OnClick(R.id.tv_month_all_lot)
    public void onClicked(View view) {
        mPresenter.showRuleDialog(mInfoBean);
    }

    @OnClick(R.id.btn_bonus_exchange)
    public void onExchangeClicked(View view) {
        mPresenter.requestBonusExchange();
    }

    @OnClick(R.id.btn_bonus_history)
    public void onHistoryClicked(View view) {
        ARouter.getInstance().build("/app/person/bonus/history").navigation();
    }

    @OnClick(R.id.tv_bouns_rule)
    public void onRuleClicked(View view) {
        ARouter.getInstance().build("/app/person/bonus/rule").navigation();
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    /**
     * EventBus picks a handler by its parameter type, so the two overloads of this name receive
     * different events. Delivery is on the main thread, where finish() can be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    /**
     * Same check as above, for withdraw close events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getBonusInfo(BonusBean result) {
        // Stored so the rule dialog opened by onFriendClicked and onClicked gets the latest data.
        mInfoBean = result;
        tvCashBonusPrice.setText(Price.priceHandle(result.getConvertibleBonus()));
        tvCashBonusPriceAll.setText(Price.moneyHandle(result.getWithdrawBonus()));
        tvAvailableBonusPrice.setText(Price.moneyHandle(result.getBonus()));
        tvMonthAllLotHint.setText(getString(R.string.Bonus_Current_Equity_Exchanged, result.getStageMoney()));
        tvMyBonusPrice.setText(Price.priceHandle(result.getMyBonus()));
        // Drops trailing zeros and avoids exponent notation: 12.500 shows as 12.5, and 100.00
        // shows as 100 rather than 1E+2.
        tvMyTradeLot.setText(result.getCumulativeHandMonth().stripTrailingZeros().toPlainString());
        tvMyFriendBonusPrice.setText(Price.priceHandle(result.getFriendBonus()));
        tvFriendTradeLot.setText(result.getFriendCount());
        // The presenter builds the monthly-lots text and the exchange-count hint from the same
        // result.
        mPresenter.setLotsText(tvMonthAllLot, result);
        mPresenter.setExchangeNumText(tvCashBonusNumHint, result);
        // One check on getConvertibleBonus drives this line and the next. When Price.isPriceValid
        // returns true the button gets the gray background and is disabled; otherwise it gets the
        // blue background and is enabled.
        btnBonusExchange.setBackgroundResource(Price.isPriceValid(result.getConvertibleBonus()) ? R.drawable.gray_round_bg : R.drawable.btn_blue_change_bg);
        btnBonusExchange.setEnabled(!Price.isPriceValid(result.getConvertibleBonus()));
    }

    @Override
    public void getRecommendTask(List<RecommendTaskBean> recommendTaskBeans) {
        // Appends without clearing, so each call adds its items after any already shown.
        // notifyDataSetChanged then redraws the whole list.
        recommendTaskBeanList.addAll(recommendTaskBeans);
        recommendTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // only tasks not yet taken open their target page
        if (recommendTaskBeanList.get(position).getStatus().equals("INIT")) {
            // The task's url goes to RouteManager.go. The click position indexes straight into
            // recommendTaskBeanList, the adapter's own list.
            RouteManager.go(recommendTaskBeanList.get(position).getUrl());
        }
    }
}
