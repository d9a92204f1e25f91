/*
 * Shows the status of one deposit order. initViews reads the order number from the intent, and
 * initData asks the presenter for the order's detail. getOrderDetail receives the result and fills
 * the step bar, the hint, the amount and an info list, and only then shows the info block. The
 * static showSteps rebuilds the three-step bar from scratch on whatever SetpsView it is given.
 */
package com.jaldedex.exchange.ui.charge.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.setps.SetpsView;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.AuditOrderInfoAdapter;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.PaymentOrderInfoBean;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.utils.LiveChatUtil;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.Price;

import java.util.ArrayList;
import java.util.List;

/**
 * 入金订单状态：步骤条（提交 → 处理中 → 完成/失败）、状态说明、金额与订单信息；遇到问题可联系客服。
 */
@Route(path = "/account/recharge/audit")
public class AuditStatusActivity extends BaseChargeActivity<ChargeBean> {
    @BindView(R.id.rv_payment_info)
    RecyclerView rvPaymentInfo;
    @BindView(R.id.setps_status)
    SetpsView setpsStatus;
    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.problem_layout)
    LinearLayout problemLayout;
    @BindView(R.id.ll_payment_info)
    LinearLayout llPaymentInfo;

    /**
     * Order number taken from the intent extra. It is sent with the detail request and also shown
     * in the info list, instead of being read from the returned bean.
     */
    private String orderNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audit_status;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Deposit_Btn_Record);
        orderNo = getIntent().getStringExtra(ChargeType.PAYMENT_ORDER_ID);
        rvPaymentInfo.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        // The true flag goes to the presenter unchanged, and the result comes back through
        // getOrderDetail.
        mPresenter.requestOrderDetailData(true, orderNo);
    }

    /**
     * 状态码：0 审核中、1 失败、2 已支付
     */
    @Override
    public void getOrderDetail(PaymentOrderInfoBean bean) {
        if (bean == null) return;
        mPresenter.getOrderHint(bean, tvOrderHint);
        int code = bean.getOrderStatusCode();
        // Status code to bar: 0 gives current 1 and not failed, so submit and processing are
        // highlighted and the result step, labelled complete, is grey. 1 gives current 1 and
        // failed, with the result labelled undone and shown in red. 2 gives current 2, with all
        // three highlighted. Any other code is drawn like 0.
        showSteps(setpsStatus, code == 2 ? 2 : 1, code == 1, code == 1 ? R.string.Deposit_H5_Undone : R.string.Deposit_H5_Complete);
        tvOrderAmount.setText(Price.moneyHandle(bean.getOrderMoney()));
        List<ListBean> rows = new ArrayList<>();
        // Same mapping in text: 2 shows complete, 1 shows undone, and any other code shows
        // processing.
        rows.add(new ListBean(getString(R.string.Bonus_Status), getString(code == 2 ? R.string.Deposit_H5_Complete : code == 1 ? R.string.Deposit_H5_Undone : R.string.Task_Processing)));
        rows.add(new ListBean("No.", orderNo, true));
        rows.add(new ListBean(getString(R.string.Deposit_Options), bean.getChannelName()));
        rows.add(new ListBean(getString(R.string.Deal_Time), DateFormatUtils.getDateStamp(bean.getCreateTime())));
        rvPaymentInfo.setAdapter(new AuditOrderInfoAdapter(rows));
        // The list container stays hidden until a non-null detail has been bound.
        llPaymentInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 步骤条：已提交、处理中、结果；current 之前（含）的步骤高亮，失败时结果步骤标红
     */
    public static void showSteps(SetpsView steps, int current, boolean failed, int resultText) {
        // Clearing first stops repeated calls, such as after a refreshed detail, from adding a
        // second set of labels.
        steps.removeAllViews();
        int[] texts = {R.string.Remit_OKAlert_Title, R.string.Task_Processing, resultText};
        for (int i = 0; i < texts.length; i++) {
            TextView tv = new TextView(steps.getContext());
            tv.setText(texts[i]);
            tv.setGravity(android.view.Gravity.CENTER);
            // When failed, the result step is red. Otherwise, steps up to and including current
            // use the main colour and later steps are grey. With current 1 and not failed, indices
            // 0 and 1 get the main colour and index 2 is grey.
            int color = failed && i == 2 ? R.color.color_red_fail : i <= current && !(failed && i > 1) ? R.color.main_color : R.color.color_9FA3AB;
            tv.setTextColor(androidx.core.content.ContextCompat.getColor(steps.getContext(), color));
            // Width 0 with weight 1 gives each of the three labels an equal share of the bar.
            steps.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @OnClick(R.id.problem_layout)
    public void onViewClicked(View view) {
        // Opens live chat so the user can get help with this order.
        LiveChatUtil.startLiveChatActivity(this);
    }
}
