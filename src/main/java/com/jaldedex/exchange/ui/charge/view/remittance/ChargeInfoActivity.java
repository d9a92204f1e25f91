/*
 * Shows one remittance or USDT deposit order received as JSON, and sends the user on to cancel it,
 * fill in payment details, or open the deposit records. initViews reads the jump code from the
 * intent to choose USDT mode (2 or 3) and parses the order bean. showOrder then fills the
 * receiving-info and order lists and, in USDT mode, the address text and its QR code. The cancel
 * button opens a dialog, and the confirm button passes the same jump code and the re-serialized
 * bean to the payment edit screen. Any PaymentOrderTypeEvent delivered on the main thread closes
 * this screen.
 */
package com.jaldedex.exchange.ui.charge.view.remittance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.PaymentInfoAdapter;
import com.jaldedex.exchange.adapter.charge.PaymentOrderInfoAdapter;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.event.PaymentOrderTypeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.ui.dialog.charge.PaymentOrderTypeDialog;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.jaldedex.exchange.utils.data.Price;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇款 / USDT 入金订单：收款信息（可复制）、订单金额与单号、取消订单、填写或查看付款信息、记录。
 * jump 0/1 为汇款（来自入金页/记录），2/3 为 USDT（来自入金页/记录）。
 */
@Route(path = "/app/charge/payment/order/info")
public class ChargeInfoActivity extends BaseChargeActivity<ChargeInfoBean> {
    @BindView(R.id.rv_order_info)
    RecyclerView rvOrderInfo;
    @BindView(R.id.rv_amount_info)
    RecyclerView rvAmountInfo;
    @BindView(R.id.tv_change_amount)
    TextView tvChangeAmount;
    @BindView(R.id.tv_amount_sign)
    TextView tvAmountSign;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @BindView(R.id.tv_payment_hint)
    TextView tvPaymentHint;
    @BindView(R.id.cl_charge_Info)
    ConstraintLayout clChargeInfo;
    @BindView(R.id.ll_usdt_info)
    LinearLayout llUsdtInfo;
    @BindView(R.id.img_usdt_qr_code)
    ImageView imgUsdtQrCode;
    @BindView(R.id.btn_usdt_copy_qr)
    Button btnUsdtCopyQr;
    @BindView(R.id.tv_usdt_url)
    TextView tvUsdtUrl;
    @BindView(R.id.btn_usdt_copy_url)
    Button btnUsdtCopyUrl;
    @BindView(R.id.tv_amount_info_title2)
    TextView tvAmountInfoTitle2;

    /**
     * Kept so the confirm button can forward it unchanged and the presenter can pick the button
     * label from it; when the extra is absent it defaults to 0, which means remittance mode.
     */
    private int jump;
    /**
     * Set once in initViews; it decides which info block is visible, which record tab opens and
     * which status the cancel dialog receives.
     */
    private boolean isUSDT;
    /**
     * Created only in USDT mode with a non-empty address; otherwise it stays null and the save-QR
     * button does nothing.
     */
    private Bitmap qrBitmap;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_charge_info;
    }

    @Override
    protected void initViews() {
        // Registers for events so onPaymentOrderTypeEvent can close the page after a cancel or
        // submit.
        isUseEventBus(true);
        jump = getIntent().getIntExtra(ChargeType.PAYMENT_ORDER_JUMP, 0);
        // Example: jump 3 gives isUSDT true, so the USDT title, the USDT block and record tab 1
        // are used; jump 0 or 1 gives the remittance versions.
        isUSDT = jump == 2 || jump == 3;
        setTitleName(isUSDT ? R.string.USDT_DepositCoins : R.string.Card_Recharge_AlertTitle);
        // If the extra is missing or cannot be parsed into a bean, showOrder is skipped and the
        // views keep their layout defaults.
        mInfoBean = DataUtils.getObjectBean(getIntent().getStringExtra(ChargeType.PAYMENT_ORDER_INFO), ChargeInfoBean.class);
        rvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        rvAmountInfo.setLayoutManager(new LinearLayoutManager(this));
        if (mInfoBean != null) showOrder(mInfoBean);
    }

    private void showOrder(ChargeInfoBean bean) {
        // Exactly one of the two blocks is visible: the bank-style receiving info for remittance,
        // or the address and QR block for USDT.
        clChargeInfo.setVisibility(isUSDT ? View.GONE : View.VISIBLE);
        llUsdtInfo.setVisibility(isUSDT ? View.VISIBLE : View.GONE);
        tvAmountSign.setText("$");
        tvChangeAmount.setText(Price.priceHandle(bean.getOrderMoney()));
        tvPaymentTime.setText(DateFormatUtils.getDateStamp(bean.getCreateTime()));
        tvAmountInfoTitle2.setText(bean.getRemittanceStatusName());
        List<ListBean> receive = new ArrayList<>();
        receive.add(new ListBean(getString(R.string.Deposit_Options), bean.getPayChannel()));
        receive.add(new ListBean(getString(R.string.Remit_UserAccountInfo), bean.getOpenAddress()));
        rvOrderInfo.setAdapter(new PaymentInfoAdapter(receive));
        List<ListBean> order = new ArrayList<>();
        order.add(new ListBean("No.", bean.getRemittanceNo()));
        order.add(new ListBean(getString(R.string.Bonus_Status), bean.getRemittanceStatusName()));
        // The amount row uses the server's money title when it has one and only falls back to the
        // formatted order money when the title is empty.
        order.add(new ListBean("$", StringUtils.isEmpty(bean.getOrderMoneyTitle()) ? Price.priceHandle(bean.getOrderMoney()) : bean.getOrderMoneyTitle()));
        rvAmountInfo.setAdapter(new PaymentOrderInfoAdapter(order));
        // The address text and QR code are filled only in USDT mode with a non-empty address.
        if (isUSDT && !StringUtils.isEmpty(bean.getOpenAddress())) {
            tvUsdtUrl.setText(bean.getOpenAddress());
            qrBitmap = LayoutPicMaker.getInstance().createQRCode(bean.getOpenAddress());
            imgUsdtQrCode.setImageBitmap(qrBitmap);
        }
        // Cancel is offered only while the order is editable and no payer name has been submitted
        // yet; for example, editable true with a user name already set hides it.
        btnOrderCancel.setVisibility(bean.getEditableStatus() && StringUtils.isEmpty(bean.getUserName()) ? View.VISIBLE : View.GONE);
        // The presenter derives the confirm label from the jump code and the order, for example
        // fill-in versus view.
        btnOrderConfirm.setText(mPresenter.getChargeInfoBtnText(jump, bean));
    }

    @OnClick(R.id.tv_record)
    public void onRecordClicked(View view) {
        // The record list opens on tab 1 for USDT and tab 0 for remittance.
        RouteManager.goChargeRecordList(isUSDT ? 1 : 0);
    }

    /**
     * 取消订单：确认后请求取消，完成时收到 PaymentOrderTypeEvent
     */
    @OnClick(R.id.btn_order_cancel)
    public void onClicked(View view) {
        PaymentOrderTypeDialog dialog = new PaymentOrderTypeDialog();
        Bundle bundle = new Bundle();
        // Status 2 marks a USDT cancel and 1 a remittance cancel; the edit screen uses 0 for a
        // submitted order in the same dialog.
        bundle.putInt(ChargeType.PAYMENT_ORDER_STATUS, isUSDT ? 2 : 1);
        bundle.putString("orderNo", mInfoBean.getRemittanceNo());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), PaymentOrderTypeDialog.class.getName());
    }

    /**
     * 已转账：填写（或查看）付款人信息
     */
    @OnClick(R.id.btn_order_confirm)
    public void onViewClicked(View view) {
        // The jump code is passed unchanged so the edit screen derives the same USDT mode, and the
        // bean is serialized back to JSON with fastjson.
        ARouter.getInstance().build(RoutePaths.PAYMENT_EDIT_INFO_CODE).withInt(ChargeType.PAYMENT_ORDER_JUMP, jump)
                .withString(ChargeType.PAYMENT_ORDER_INFO, JSONObject.toJSONString(mInfoBean)).navigation();
    }

    @OnClick(R.id.btn_usdt_copy_qr)
    public void onImgClicked(View view) {
        // The success toast appears only when a bitmap exists and the album save returns a result;
        // a failed save shows nothing.
        if (qrBitmap != null && ImageUtils.save2Album(qrBitmap, Bitmap.CompressFormat.PNG) != null) {
            ToastUtils.showShort(R.string.Msg_Successful);
        }
    }

    @OnClick(R.id.btn_usdt_copy_url)
    public void onUrlClicked(View view) {
        // Copies the deposit address shown in the USDT block.
        copy(mInfoBean.getOpenAddress());
    }

    @OnClick(R.id.cl_copy_info)
    public void onCopyClicked(View view) {
        // The copy area copies the order number.
        copy(mInfoBean.getRemittanceNo());
    }

    private void copy(String text) {
        // A null value is copied as an empty string, and the success toast is still shown.
        ClipboardUtils.copyText(text == null ? "" : text);
        ToastUtils.showShort(R.string.Msg_CopySuccess);
    }

    /**
     * 订单已取消或付款信息已提交：关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentOrderTypeEvent(PaymentOrderTypeEvent event) {
        // Closes the page whatever the event holds.
        finish();
    }
}
