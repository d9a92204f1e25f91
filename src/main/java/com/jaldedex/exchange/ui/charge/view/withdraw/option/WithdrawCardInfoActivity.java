/*
 * Shows the saved withdrawal card details as a list and drives the confirm-and-pay flow for one
 * withdrawal amount. loadData asks the presenter for card info, and getWithdrawCardInfo stores it
 * and fills the list. Confirm asks the presenter for an order quote, and getOrderAmount turns it
 * into a confirmation dialog tagged with code 114. When the dialog sends back a
 * DialogContentBackEvent with that code, the activity closes the dialog and requests payment;
 * getWithdrawPay then records analytics and opens the order detail. The amount and option id from
 * the launching intent are read again at each step, so the quote and the payment use the same
 * values.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawCardInfoAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawAmountBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawCardInfoActivity extends BaseRVActivity<WithdrawItemBean, WithdrawPresenter>
        implements ChargeContract.WithdrawInterface.WithdrawView<WithdrawItemBean> {


    /**
     * Filled from the intent in initData and replaced by every card info reply; null means no card
     * info is known yet.
     */
    private WithdrawInfoBean infoBean;

    /**
     * Withdrawal amount from the intent, reused for the quote, the payment request and analytics.
     */
    String strAmount;

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_withdraw_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Capital_Withdrawal);
        strAmount = getIntent().getStringExtra("key_withdraw_amount_info");
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        super.initData();
        String infoStr = getIntent().getStringExtra("key_withdraw_card_info");
        // Pre-fills infoBean from the intent so the edit button can open the editor before the
        // network reply arrives.
        infoBean = DataUtils.getObjectBean(infoStr,WithdrawInfoBean.class);
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored; each load fetches the whole card info. This path passes
        // true, while onBackClicked passes false.
        mPresenter.requestQueryWithdrawCardInfo(true);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<WithdrawItemBean> list) {
        return new WithdrawCardInfoAdapter(list);
    }

    @OnClick(R.id.btn_back_edit)
    public void onBackClicked(View view) {
        try {
            // With no card info yet, card info is queried again instead of opening the editor.
            // Otherwise the add-card screen opens in "update" mode with the current info as JSON,
            // plus the same option id and amount.
            if (infoBean == null) {
                mPresenter.requestQueryWithdrawCardInfo(false);
            } else {
                RouteManager.goAddWithdrawCardInfo(
                        getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"),
                        getIntent().getStringExtra("key_withdraw_amount_info"),
                        "update",
                        JSONObject.toJSONString(infoBean));
            }
        } catch (Exception e) {
            // Failures while navigating are logged and swallowed so the screen stays open.
            NLog.e(e);
        }
    }

    @OnClick(R.id.btn_withdraw_confirm)
    public void onConfirmClicked(View view) {
        mPresenter.requestGetOrderAmount(strAmount, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
    }

    @Override
    public void getOrderAmount(WithdrawAmountBean amountBean) {
        // Hint line: the actual withdraw money converted by Price.changeToUSD, then "=", then the
        // exchange-rate money without an exponent, followed by the receive currency code.
        String amountHit1 = Price.changeToUSD(amountBean.getWithdrawActualMoney()) + "=" + amountBean.getExchangeRateMoney().toPlainString() + amountBean.getReceiveCurrency();
        CardConfirmDialogBean bean = new CardConfirmDialogBean();
        bean.setTypeId("");
        bean.setOrderNo(amountBean.getCardNo());
        bean.setAmount(amountBean.getWithdrawMoney().toPlainString());
        bean.setAmountChange(Price.changeTocurrency(amountBean.getReceiveMoney(), amountBean.getReceiveCurrency()));
        bean.setAmountChangeHit1(amountHit1);
        bean.setCommission(amountBean.getFee());
        bean.setCommissionPrice(amountBean.getFee());
        bean.setType("withdraw");
        // 114 must match the code checked in onDialogContentBackEvent; that is how the dialog's
        // confirm gets back to this screen.
        bean.setTypeCode(114);
        String cardNo;
        // Shows only the last four characters, e.g. "123456789" gives "6789"; a number of four
        // characters or fewer is shown whole.
        if(amountBean.getCardNo().length()>4){
            cardNo = amountBean.getCardNo().substring(amountBean.getCardNo().length() - 4);
        }else{
            cardNo = amountBean.getCardNo();
        }
        // Bank name, then the shortened number in brackets on a second line, e.g. "Bank\n(6789)".
        String strAccount =  amountBean.getCardBank()+ "\n(" +cardNo + ")";
        bean.setIssuer(strAccount);
        ChargeUtils.getInstance().showCardConfirmDialog(bean, getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent events) {
        // 114 is the confirm from the dialog built in getOrderAmount: close it, then request
        // payment with the same amount and option id used for the quote.
        if (events.getCode() == 114) {
            EventBus.getDefault().post(new CloseDialogEvent());
            mPresenter.requetWithdrawPay(strAmount, getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
        }
        // Code 6 closes the dialog, starts the deposit flow and finishes this screen.
        if (events.getCode() == 6) {
            EventBus.getDefault().post(new CloseDialogEvent());
            AdvertChargeUtils.getInstance().goCharge();
            finish();
        }
    }

    @Override
    public void getWithdrawPay(String orderNo) {
        // Runs after payment succeeds: record the amount, close any open dialog, then open the
        // order detail for the returned order number.
        AnalyticsUtils.getInstance().setWithdraw(strAmount);
        EventBus.getDefault().post(new CloseDialogEvent());
        RouteManager.goWithdrawOrderDeatil(orderNo);
    }

    @Override
    public void getWithdrawCardInfo(int optionsType, WithdrawInfoBean cardInfoVos) {
        infoBean = cardInfoVos;
        // ChargeUtils turns the card info into list rows; hasMore is false because the info comes
        // as a single page.
        onLoad(false, ChargeUtils.getInstance().initWithdrawCardData(context, cardInfoVos));
        hideLoading();
    }

    @Override
    public void checkZotaWithdrawInfo(int optionsType, WithdrawInfoBean cardInfoVos) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent events) {
        // Only code 2 closes this screen; other codes are ignored.
        if (events.getCode() == 2) {
            finish();
        }
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        // The menu item's action view opens the history screen with the withdrawal flag set.
        MenuItem item = menu.findItem(R.id.item_deposit_withdraw_detail);
        item.getActionView()
                .setOnClickListener(v -> ARouter.getInstance()
                        .build("/account/history")
                        .withBoolean("history_withdraw",true)
                        .navigation());

        return super.onCreateOptionsMenu(menu);
    }
}
