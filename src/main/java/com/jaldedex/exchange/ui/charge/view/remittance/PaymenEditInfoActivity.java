/*
 * Collects payer details for a remittance or USDT deposit order and submits them, with most form
 * logic delegated to the presenter. initViews hands the bound views to mPresenter fields and
 * attaches watchers that pair each field with its hint. It then either prefills from locally saved
 * input, when the order has no payer name yet, or shows the submitted payment info, and enables
 * the inputs only when the order is editable. A receipt photo is picked through CameraUtils and
 * uploaded through a separate PhotoPresenter, and its URL is kept in mPresenter.strPhoto.
 * Submitting validates through the presenter and calls the USDT or remittance request. On success,
 * getEditStatus saves the form to SPUtils and shows the submitted dialog, and a
 * PaymentOrderTypeEvent then closes the page.
 */
package com.jaldedex.exchange.ui.charge.view.remittance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.PaymentEditInfo;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.ui.charge.contract.BaseChargeActivity;
import com.jaldedex.exchange.ui.dialog.charge.PaymentOrderTypeDialog;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.file.FileUriUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.gson.GsonUtil;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

/**
 * 汇款 / USDT 订单的付款信息：付款人、金额、账号（USDT 为转账哈希）、时间与凭证照片。已完成的订单只读。
 * 提交成功后本地保存所填内容，弹出“已提交”。
 */
@Route(path = "/app/charge/payment/order/edit")
public class PaymenEditInfoActivity extends BaseChargeActivity<ChargeInfoBean> implements SettingContract.PhotoInterface.PhotoView {
    @BindView(R.id.tv_payment_name_hint)
    TextView tvPaymentNameHint;
    @BindView(R.id.edit_payment_name)
    EditText editPaymentName;
    @BindView(R.id.tv_payment_money_hint)
    TextView tvPaymentMoneyHint;
    @BindView(R.id.edit_payment_money)
    EditText editPaymentMoney;
    @BindView(R.id.tv_payment_account_hint)
    TextView tvPaymentAccountHint;
    @BindView(R.id.edit_payment_account)
    EditText editPaymentAccount;
    @BindView(R.id.btn_order_submit)
    Button btnOrderSubmit;
    @BindView(R.id.tv_payment_money_ident)
    TextView tvPaymentMoneyIdent;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.ll_edit_name_info)
    LinearLayout llEditNameInfo;
    @BindView(R.id.ll_edit_amount_info)
    LinearLayout llEditAmountInfo;
    @BindView(R.id.ll_edit_account_info)
    LinearLayout llEditAccountInfo;
    @BindView(R.id.tv_upload_photo)
    TextView tvUploadPhoto;
    @BindView(R.id.btn_upload_photo)
    ImageView btnUploadPhoto;
    @BindView(R.id.ll_edit_time_info)
    LinearLayout llEditTimeInfo;

    /**
     * Decides which submit request is used; jump 2 or 3 means USDT.
     */
    private boolean isUSDT;
    /**
     * Handles only the photo upload and reports back through onUploadSuc and onUploadFail; the
     * form itself is handled by mPresenter.
     */
    private PhotoPresenter photoPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_edit_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        int jump = getIntent().getIntExtra(ChargeType.PAYMENT_ORDER_JUMP, 0);
        isUSDT = jump == 2 || jump == 3;
        setTitleName(R.string.Remit_UserAccountInfo);
        mInfoBean = DataUtils.getObjectBean(getIntent().getStringExtra(ChargeType.PAYMENT_ORDER_INFO), ChargeInfoBean.class);
        photoPresenter = new PhotoPresenter(this);
        // The presenter receives its view references here, before the fill, watcher and
        // button-state calls below that operate on the form.
        mPresenter.btnOrderSubmit = btnOrderSubmit;
        mPresenter.llEditNameInfo = llEditNameInfo;
        mPresenter.llEditAmountInfo = llEditAmountInfo;
        mPresenter.llEditAccountInfo = llEditAccountInfo;
        mPresenter.btnUploadPhoto = btnUploadPhoto;
        mPresenter.editPaymentName = editPaymentName;
        mPresenter.editPaymentMoney = editPaymentMoney;
        mPresenter.editPaymentAccount = editPaymentAccount;
        mPresenter.tvPaymentMoneyIdent = tvPaymentMoneyIdent;
        mPresenter.tvTime = tvPaymentTime;
        mPresenter.editTextChangedList(editPaymentName, tvPaymentNameHint);
        mPresenter.editTextChangedList(editPaymentMoney, tvPaymentMoneyHint);
        mPresenter.editTextChangedList(editPaymentAccount, tvPaymentAccountHint);
        // Without an order bean the watchers stay attached, but nothing is prefilled and the
        // enabled states and submit button keep their layout defaults.
        if (mInfoBean == null) return;
        // An empty user name means payer info has not been submitted, so locally saved input is
        // offered; otherwise the server's submitted values are shown.
        if (StringUtils.isEmpty(mInfoBean.getUserName())) {
            mPresenter.showSaveEditInfo(mInfoBean);
        } else {
            mPresenter.showPaymentInfo(mInfoBean);
        }
        boolean editable = mInfoBean.getEditableStatus();
        // One flag locks all five inputs, so a non-editable order is read-only and its submit
        // button is hidden.
        for (View v : new View[]{editPaymentName, editPaymentMoney, editPaymentAccount, tvPaymentTime, btnUploadPhoto}) v.setEnabled(editable);
        btnOrderSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Re-checks the submit button after prefilling, since prefilled fields may already be
        // complete.
        mPresenter.isBtnClick();
    }

    @OnClick(R.id.tv_payment_time)
    public void onTimeClicked(View view) {
        // The presenter's date picker opens at the current time.
        mPresenter.mDatePicker.show(System.currentTimeMillis());
    }

    @OnClick(R.id.btn_upload_photo)
    public void onFrontClicked(View view) {
        CameraUtils.getInstance().pickImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled pick, are ignored.
        if (requestCode != CameraUtils.REQUEST_CODE_PICK_IMAGE || resultCode != RESULT_OK) return;
        List<Uri> uris = Matisse.obtainResult(data);
        // Only the first picked image is uploaded.
        if (uris == null || uris.isEmpty()) return;
        // The waiting indicator stays up until onUploadSuc or onUploadFail stops it.
        showWaiting("", true);
        photoPresenter.upload(EUploadType.REMITTANCE_PHOTO, new File(FileUriUtils.getInstance().getFilePathByUri(this, uris.get(0))));
    }

    @Override
    public void onUploadSuc(String imgUrl) {
        stopWaiting();
        // The uploaded URL is stored on the presenter, so both the submit request and the saved
        // input use it; the thumbnail replaces the upload button image.
        mPresenter.strPhoto = imgUrl;
        GlideUtils.getInstance().imageRoundLoadData(imgUrl, btnUploadPhoto, 8, R.drawable.rect_dash);
        mPresenter.isBtnClick();
    }

    @Override
    public void onUploadFail(int code, String message) {
        stopWaiting();
        // Shows the server message; any earlier photo URL is kept.
        ToastUtils.showLong(message);
    }

    @OnClick(R.id.btn_order_submit)
    public void onViewClicked(View view) {
        // Nothing is sent when the presenter's validation fails.
        if (!mPresenter.isEditInfoValid()) return;
        if (isUSDT) {
            mPresenter.requestUSDTUpdateInfo(mInfoBean.getRemittanceNo());
        } else {
            mPresenter.requestOrderEditInfo(mInfoBean.getRemittanceNo());
        }
    }

    /**
     * 提交成功：保存所填内容供下次预填，弹出“已提交”
     */
    @Override
    public void getEditStatus() {
        // Values are read trimmed from the views when the success callback runs, not as they were
        // at submit time.
        PaymentEditInfo info = new PaymentEditInfo(mInfoBean.getRemittanceNo(), editPaymentName.getText().toString().trim(),
                editPaymentAccount.getText().toString().trim(), editPaymentMoney.getText().toString().trim(),
                tvPaymentTime.getText().toString().trim(), mPresenter.strPhoto);
        // Each success overwrites the same preference key, so only the latest submission is kept
        // for prefilling.
        SPUtils.getInstance().put(ChargeType.PAYMENT_ORDER_EDIT_INFO, GsonUtil.getGson().toJson(info));
        PaymentOrderTypeDialog dialog = new PaymentOrderTypeDialog();
        Bundle bundle = new Bundle();
        // Status 0 is the submitted variant of the dialog; the order page uses 1 and 2 for
        // cancelling.
        bundle.putInt(ChargeType.PAYMENT_ORDER_STATUS, 0);
        bundle.putString("orderNo", mInfoBean.getRemittanceNo());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), PaymentOrderTypeDialog.class.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentOrderTypeEvent(com.jaldedex.exchange.event.PaymentOrderTypeEvent event) {
        // Closes the page once the dialog reports back through the event.
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        // The photo presenter gets this activity as its host.
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        // Returns null because this upload flow is hosted by an activity, not a fragment.
        return null;
    }
}
