/*
 * Backs the deposit, USDT deposit and withdrawal screens. Each request method packs its arguments
 * or the current form text into an ArrayMap and passes it to a ChargeModel. The model reports back
 * through the set* callbacks, which forward each result to the matching view get* method. The
 * class also runs the remittance form through its public widget fields and strPhoto, which the
 * view must assign before any method or watcher here reads them. The constructor builds a date
 * picker that writes into tvTime, and helpers fill order status hints and set up tab pagers.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.CustomDatePicker;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPChargeHistoryAdapter;
import com.jaldedex.exchange.adapter.section.SPCouponAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.PaymentEditInfo;
import com.jaldedex.exchange.bean.charge.PaymentOrderInfoBean;
import com.jaldedex.exchange.bean.charge.RateBean;
import com.jaldedex.exchange.bean.charge.TutorialBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawDetailBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.event.RateChangeInterface;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.ChargeModel;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;
import java.util.List;

public class ChargePresenter extends BasePresenter<ChargeBean,
        ChargeContract.ChargeInterface.ChargeView<ChargeBean>>
        implements ChargeContract.ChargeInterface.ChargePresenter,
        ChargeContract.ChargeInterface.ChargeListener<ChargeBean> {
    /**
     * Created in the constructor with this presenter as its listener, so every model response
     * comes back into the set* methods below.
     */
    private ChargeContract.ChargeInterface.ChargeModel model;

    /**
     * Built once in initDatePicker; picking a time writes the formatted value into tvTime and
     * re-evaluates the submit button.
     */
    public CustomDatePicker mDatePicker;

    // 提交充值订单的按钮
    public Button btnOrderSubmit;

    // USDT充值填写信息页面
    public LinearLayout llEditNameInfo, llEditAmountInfo, llEditAccountInfo;

    /**
     * Target view for the voucher picture loaded by showPaymentInfo and showSaveEditInfo.
     */
    public ImageView btnUploadPhoto;

    /**
     * Read trimmed by requestOrderEditInfo and requestUSDTUpdateInfo; in the USDT update the name
     * field is sent as "from" and the account field as "txID".
     */
    public EditText editPaymentName, editPaymentMoney, editPaymentAccount;

    /**
     * tvPaymentMoneyIdent is made visible once the amount field has text; tvTime holds the picked
     * time string, which is sent as "time" only when it is non-empty.
     */
    public TextView tvPaymentMoneyIdent, tvTime;

    /**
     * Voucher picture value; it must be non-empty for isBtnClick to enable submit, and it is added
     * as "pictureVoucher" only when non-empty.
     */
    public String strPhoto;

    // 用户充值产生的佣金
    public BigDecimal commissionPrice, commission;

    /**
     * Mirrors the focus state of the field wired by editAmountChangedList, updated on every focus
     * change.
     */
    public boolean isAmountFocus = false;


    /**
     * super runs first so that view is set, because initDatePicker calls view.getInstance();
     * tvTime is only touched later inside the picker callback.
     */
    public ChargePresenter(ChargeContract.ChargeInterface.ChargeView baseView) {
        super(baseView);
        model = new ChargeModel(this);
        initDatePicker();
    }


    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    @Override
    public void requestUSDTTutorialData() {
        model.requestUSDTTutorialData();
    }

    /**
     * Same as requestOptionsList(true).
     */
    public void requestOptionsList() {
        requestOptionsList(true);
    }

    @Override
    public void requestOptionsList(boolean isShow) {
        model.requestOptionsList(isShow);
    }

    @Override
    public void requestUSDTOptionsList(String channelId) {
        model.requestUSDTOptionsList(channelId);
    }

    @Override
    public void requestRecordList(String pageNo) {
        // Page size is fixed at 20; pageNo is passed through as given.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");

        model.requestRecordList(map);
    }

    @Override
    public void requestRateData(String strId) {
        model.requestRateData(strId);
    }

    @Override
    public void requestOrderEditInfo(String strId) {
        // Builds the deposit remittance edit from the current form text, with strId as
        // remittanceNo; the picture and time are left out entirely when empty rather than sent
        // blank.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("actualMoney", editPaymentMoney.getText().toString().trim());
        map.put("cardNo", editPaymentAccount.getText().toString().trim());
        map.put("name", editPaymentName.getText().toString().trim());
        map.put("remittanceNo", strId);
        if (!StringUtils.isEmpty(strPhoto)) {
            map.put("pictureVoucher", strPhoto);
        }
        if (!StringUtils.isEmpty(tvTime.getText().toString().trim())) {
            map.put("time", tvTime.getText().toString().trim());
        }
        model.requestOrderEditInfo(map);
    }

    @Override
    public void requestOrderDetailData(boolean isShow, String strId) {
        model.requestOrderDetailData(isShow, strId);
    }

    @Override
    public void requestPaymentPlaceOrder(String strID, String strContent) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The accountId comes from the logged-in user held by AccountManager; strContent is sent
        // as the recharge amount under "orderRecharge".
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("channelId", strID);
        map.put("orderRecharge", strContent);

        model.requestPaymentPlaceOrder(map);
    }

    @Override
    public void requestCardList() {
        model.requestCardList();
    }

    @Override
    public void requestWithdrawDetail(boolean isShow, String strNo) {
        model.requestWithdrawDetail(isShow, strNo);
    }


    @Override
    public void requestUSDTPayOrder(String channelId, String amount) {
        // Same parameter shape as requestPaymentPlaceOrder: accountId, channelId and the amount as
        // "orderRecharge".
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("channelId", channelId);
        map.put("orderRecharge", amount);

        model.requestUSDTPayOrder(map);
    }

    @Override
    public void requestUSDTOrderDetail(boolean isShow, String id) {
        model.requestUSDTOrderDetail(isShow, id);
    }

    @Override
    public void requestUSDTUpdateInfo(String remittanceNo) {
        // Reads the form text for the USDT voucher; remittanceNo is always sent and pictureVoucher
        // only when strPhoto is non-empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("amount", editPaymentMoney.getText().toString().trim());
        map.put("txID", editPaymentAccount.getText().toString().trim());
        map.put("from", editPaymentName.getText().toString().trim());
        if (!StringUtils.isEmpty(strPhoto)) {
            map.put("pictureVoucher", strPhoto);
        }
        map.put("remittanceNo", remittanceNo);

        model.requestUSDTUpdateInfo(map);
    }


    @Override
    public void requestAgentInfo() {
        model.requestAgentInfo();
    }

    @Override
    public void requestUSDTHistoryList(String pageNo) {
        // Same paging as requestRecordList: pageNo as given, 20 per page.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");

        model.requestUSDTHistoryList(map);
    }

    @Override
    public void requestH5URL(String channelId, String amount) {
        // Unlike the place-order requests, the amount goes under the key "money".
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("channelId", channelId);
        map.put("money", amount);

        model.requestH5URL(map);
    }


    /**
     * This and the other set* callbacks are invoked by the model and hand the result unchanged to
     * the matching view method.
     */
    @Override
    public void setTutorialData(TutorialBean rateBean) {
        view.getTutorialData(rateBean);
    }

    @Override
    public void setRateData(RateBean rateBean) {
        view.getRateData(rateBean);
    }

    @Override
    public void setPlaceOrder(ChargeInfoBean bean) {
        view.getPlaceOrder(bean);
    }

    @Override
    public void setEditStatus() {
        view.getEditStatus();
    }

    @Override
    public void setOrderDetail(PaymentOrderInfoBean statusBean) {
        view.getOrderDetail(statusBean);
    }

    @Override
    public void setCardList(List<CardInfoBean> result) {
        view.getCardList(result);
    }

    @Override
    public void setWithdrawDetail(WithdrawDetailBean result) {
        view.getWithdrawDetail(result);
    }

    @Override
    public void setUSDTPlaceOrder(ChargeInfoBean bean) {
        view.getUSDTPlaceOrder(bean);
    }

    @Override
    public void setH5URL(ChargeInfoBean bean) {
        view.getH5URL(bean);
    }

    @Override
    public void setOptionList(List<OptionsTypeBean> result) {
        view.getOptionList(result);
    }

    @Override
    public void setAgentInfo(AgentBean info) {
        view.getAgentInfo(info);
    }


    /**
     * The selectable range runs from the start of 2000 to the moment the presenter is built; the
     * end is captured once here, so later times in the same session are outside the range.
     */
    private void initDatePicker() {
        String beginTime = "2000-01-01 00:00:00";
        long beginTimestamp = DateFormatUtils.str2Long(beginTime, false);
        long endTimestamp = System.currentTimeMillis();

        // Time is one of the fields isBtnClick requires, so the button state is rechecked right
        // after tvTime changes; the format is a 12-hour clock with AM/PM, then day, abbreviated
        // month and year.
        mDatePicker = new CustomDatePicker(view.getInstance(), timestamp -> {
            tvTime.setText(DateFormatUtils.long2Str(timestamp, "hh:mm a,dd MMM yyyy"));
            isBtnClick();
        }, beginTimestamp, endTimestamp);

        // Dismissable, shows hours and minutes as well as the date, scrolls in a loop and
        // animates.
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }


    /**
     * Wires an amount field with a focus listener and a text watcher; an exception while attaching
     * them is recorded to Crashlytics instead of propagating.
     */
    public void editAmountChangedList(EditText editText, TextView sign, String hint,
                                      LinearLayout editLayout, View clearView,
                                      RateChangeInterface change) {
        try {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                isAmountFocus = hasFocus;
                // The clear button shows only while the field is focused and holds non-blank text.
                clearView.setVisibility((hasFocus &&
                        !StringUtils.isEmpty(editText.getText().toString().trim())) ? View.VISIBLE : View.GONE);
                // Losing focus with an empty field restores the default custom-amount hint; in
                // every other case a non-empty hint argument replaces the hint.
                if (!hasFocus && TextUtils.isEmpty(editText)) {
                    editText.setHint(R.string.First_Deposit_Custom_Amount);
                } else if (!StringUtils.isEmpty(hint)) {
                    editText.setHint(hint);
                }

                sign.setVisibility(TextUtils.isEmpty(editText) ? View.GONE : View.VISIBLE);

                // Only gaining focus changes the background and colours; losing focus leaves them
                // as they are.
                if (hasFocus) {
                    editLayout.setBackgroundResource(R.drawable.charge_blue_line_round_bg);
                    editText.setTextColor(ContextCompat.getColor(view.getInstance(), R.color.main_color));
                    sign.setTextColor(ContextCompat.getColor(view.getInstance(), R.color.main_color));
                }
            });

            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The text goes through inputDigitLimit with a limit of 2 before the rate
                    // callback sees it.
                    DataUtils.getInstance().inputDigitLimit(s.toString(), editText, 2);

                    // Called on every change, including when the field becomes empty.
                    change.rateBack(s.toString());

                    // An empty field shows the leading icon with 5px padding and hides the
                    // currency sign; non-empty text removes the icon and shows the sign.
                    if (StringUtils.isEmpty(s)) {
                        editText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(getInstance(), R.mipmap.ic_first_edit_bg),
                                null, null, null);
                        editText.setCompoundDrawablePadding(5);
                        sign.setVisibility(View.GONE);
                    } else {
                        editText.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null);
                        editText.setCompoundDrawablePadding(0);
                        sign.setVisibility(View.VISIBLE);

                        // Moves the cursor to the end after each edit.
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Links a field to its floating label: the label is visible while focused or holding text, and
     * INVISIBLE otherwise, so it keeps its space.
     */
    public void editTextChangedList(EditText editText, TextView tvHint) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                tvHint.setVisibility((hasFocus ||
                        !StringUtils.isEmpty(editText.getText().toString())) ?
                        View.VISIBLE : View.INVISIBLE);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 只为当前需要显示/隐藏的editText做监听
                if (editText.getId() == editPaymentMoney.getId()) {
                    // Comparing ids means editPaymentMoney must already be assigned even when
                    // wiring other fields.
                    tvPaymentMoneyIdent.setVisibility(StringUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                }
                // After any edit the label stays visible, even if the text was cleared, and the
                // submit state is recomputed.
                tvHint.setVisibility(View.VISIBLE);
                isBtnClick();
            }
        });
    }

    /**
     * Enables submit only when name, account, amount, time and strPhoto are all non-empty; the
     * text is not trimmed, so a single space counts as filled.
     */
    public void isBtnClick() {
        if (!StringUtils.isEmpty(editPaymentName.getText().toString()) &&
                !StringUtils.isEmpty(editPaymentAccount.getText().toString()) &&
                !StringUtils.isEmpty(editPaymentMoney.getText().toString()) &&
                !StringUtils.isEmpty(tvTime.getText().toString()) &&
                !StringUtils.isEmpty(strPhoto)) {
            btnOrderSubmit.setEnabled(true);
            btnOrderSubmit.setBackgroundResource(R.drawable.main_round_btn);
        } else {
            btnOrderSubmit.setEnabled(false);
            btnOrderSubmit.setBackgroundResource(R.drawable.gray_round_bg);
        }
    }


    /**
     * Fills the form from a server order and returns at once on null. Amount is set only when
     * present, time only when the timestamp is above 0, and the picture only when non-empty, which
     * also sets strPhoto. Failures are printed, not thrown.
     */
    public void showPaymentInfo(ChargeInfoBean info) {
        if (info == null) return;
        try {
            editPaymentName.setText(info.getUserName());

            if (info.getUserActualMoney() != null &&
                    !StringUtils.isEmpty(info.getUserActualMoney().toPlainString())) {
                tvPaymentMoneyIdent.setVisibility(View.VISIBLE);
                editPaymentMoney.setText(info.getUserActualMoney().toPlainString());
            }
            editPaymentAccount.setText(info.getUserCardNo());

            if (info.getUserTime() > 0) {
                tvTime.setText(DateFormatUtils.long2Str(info.getUserTime(),
                        "hh:mm a,dd MMM yyyy"));
            }

            if (!StringUtils.isEmpty(info.getPictureVoucher())) {
                strPhoto = info.getPictureVoucher();
                GlideUtils.getInstance().imageRoundLoadData(info.getPictureVoucher(),
                        btnUploadPhoto, 8, R.drawable.rect_dash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 有保存过编辑信息
     */
    public void showSaveEditInfo(ChargeInfoBean result) {
        // A null result from getEditInfo means no saved draft, so name and account come from the
        // saved card info and the amount from the order money.
        PaymentEditInfo info = ChargeUtils.getInstance().getEditInfo(result);
        if (info == null) {
            PaymentEditInfo cardInfo = ChargeUtils.getInstance().getCardEditInfo();
            editPaymentName.setText(TextUtils.show(cardInfo.getName()));
            editPaymentAccount.setText(TextUtils.show(cardInfo.getCardNo()));

            editPaymentMoney.setText(result.getOrderMoney() == null ? "" :
                    result.getOrderMoney().toPlainString());
            return;
        }

        // A draft for this same order restores amount, time and picture, with the amount falling
        // back to the order money when the draft amount is empty. A draft for another order only
        // resets the amount; name and account come from the draft either way.
        if (result.getRemittanceNo().equals(info.getOrderNo())) {
            editPaymentMoney.setText(StringUtils.isEmpty(info.getAmount()) ?
                    (result.getOrderMoney() == null ? "" : result.getOrderMoney().toPlainString())
                    : info.getAmount());
            if (!StringUtils.isEmpty(editPaymentMoney.getText().toString())) {
                tvPaymentMoneyIdent.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(info.getTime())) {
                tvTime.setText(info.getTime());
            }

            if (!StringUtils.isEmpty(info.getPhoto())) {
                strPhoto = info.getPhoto();
                GlideUtils.getInstance().imageRoundLoadData(info.getPhoto(), btnUploadPhoto,
                        8, R.drawable.rect_dash);
            }
        } else {
            editPaymentMoney.setText(result.getOrderMoney() == null ? "" :
                    result.getOrderMoney().toPlainString());
        }

        editPaymentName.setText(info.getName());
        editPaymentAccount.setText(info.getCardNo());
    }

    /**
     * Checks name, then amount, then account, shaking the layout of the first empty one and
     * stopping there; time and picture are not checked here, unlike in isBtnClick.
     */
    public boolean isEditInfoValid() {
        if (StringUtils.isEmpty(editPaymentName.getText().toString())) {
            UIUtils.errorAnim(view.getInstance(), llEditNameInfo);
            return false;
        } else if (StringUtils.isEmpty(editPaymentMoney.getText().toString())) {
            UIUtils.errorAnim(view.getInstance(), llEditAmountInfo);
            return false;
        } else if (StringUtils.isEmpty(editPaymentAccount.getText().toString())) {
            UIUtils.errorAnim(view.getInstance(), llEditAccountInfo);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns Remit_Btn_Determine when getInfoStatus(jump) holds, or when getListStatus(jump) and
     * getEditableStatus() both hold. Otherwise textRes has already taken its second branch, so
     * Remit_CheckUserInfo is returned.
     */
    public int getChargeInfoBtnText(int jump, ChargeInfoBean mInfoBean) {
        int textRes = (mInfoBean.getListStatus(jump) && mInfoBean.getEditableStatus()) ?
                R.string.Remit_UserAccountInfo : R.string.Remit_CheckUserInfo;

        return (mInfoBean.getInfoStatus(jump) || (mInfoBean.getListStatus(jump) &&
                mInfoBean.getEditableStatus())) ? R.string.Remit_Btn_Determine : textRes;
    }


    /**
     * 提现-当前订单状态（列表 和 上方文字）
     */
    public void getWithdrawOrderHint(WithdrawDetailBean mInfoBean, TextView tvOrderHint,
                                     TextView tvOrderErrorHint) {
        // Status codes other than 0 to 3 leave both views untouched, and only code 3 changes the
        // visibility of tvOrderErrorHint. For code 0 the dealing tip is filled with "1-3" followed
        // by the working-days string.
        switch (mInfoBean.getOrderStatusCode()) {
            case 0:
                // 审核中
                String strTime = getInstance().getString(R.string.Audit_Step_DealingTips,
                        "1-3" + getInstance().getString(R.string.WorkingDays));
                tvOrderHint.setText(strTime);

                break;
            case 1:
                // 已失败
                tvOrderHint.setText(mInfoBean.getFailReason());

                break;
            case 2:
                // 已成功
                tvOrderHint.setText("");

                break;
            case 3:
                // 已退款
                tvOrderHint.setText(R.string.WithDraw_Failed_Refunded_Remark);
                // The error line is shown and filled only when a fail reason exists.
                tvOrderErrorHint.setVisibility(StringUtils.isEmpty(mInfoBean.getFailReason()) ?
                        View.GONE : View.VISIBLE);

                if (!StringUtils.isEmpty(mInfoBean.getFailReason())) {
                    tvOrderErrorHint.setText(mInfoBean.getFailReason());
                }
                break;
        }
    }


    /**
     * 充值订单详情
     */
    public void getOrderHint(PaymentOrderInfoBean mInfoBean, TextView tvOrderHint) {
        // Codes other than 0, 1 and 2 leave the hint unchanged. Only failure with a non-empty
        // reason changes the text colour, to red; failure without a reason leaves the hint as it
        // was.
        switch (mInfoBean.getOrderStatusCode()) {
            case 2:
                // 已支付
                tvOrderHint.setText("");

                break;
            case 0:
                // 审核中
                String strHint = view.getInstance().getString(R.string.Audit_Tip_Reviewing,
                        mInfoBean.getOrderTimeTitle(view.getInstance())) + ".";
                tvOrderHint.setText(strHint);

                break;
            case 1:
                // 失败
                if (!StringUtils.isEmpty(mInfoBean.getFailReason())) {
                    tvOrderHint.setText(mInfoBean.getFailReason());
                    tvOrderHint.setTextColor(ContextCompat.getColor(getInstance(), R.color.color_red_fail));
                }

                break;
        }
    }


    /**
     * Tabs come from PageDataUtils and are fixed-width. With withdraw set, the pager jumps to
     * index 1 without animation; otherwise it stays on the first tab.
     */
    public void initHistoryPager(MyViewPager viewPager, TabLayout tabs, boolean withdraw) {
        List<TableBean> list = PageDataUtils.getInstance().initChargeHistoryTabData(view.getInstance());
        SPChargeHistoryAdapter noteAdapter = new SPChargeHistoryAdapter(view.getInstance(),
                list, view.getInstance().getSupportFragmentManager());
        viewPager.setAdapter(noteAdapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_FIXED);

        if (withdraw) {
            viewPager.setCurrentItem(1, false);
        }
    }


    /**
     * Same pager setup as the history pager, but with coupon tabs and no initial tab switch.
     */
    public void initCouponPager(MyViewPager viewPager, TabLayout tabs) {
        List<TableBean> list = PageDataUtils.getInstance().initCouponTabData(view.getInstance());
        SPCouponAdapter noteAdapter = new SPCouponAdapter(view.getInstance(),
                list, view.getInstance().getSupportFragmentManager());
        viewPager.setAdapter(noteAdapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Shows the coupon details dialog with the configured "cash" and "cashBack" detail text.
     */
    public void showDetailsDialog() {
        DialogUtils.getInstance().showLayoutDialog(R.layout.dialog_coupon_details,
                ConfigManager.getInstance().getCouponsDetails("cash"),
                ConfigManager.getInstance().getCouponsDetails("cashBack"),
                1, view.getInstance().getSupportFragmentManager());
    }


    /**
     * The result arrives through setWithdrawCancelResult, which notifies the view.
     */
    public void requestWithdrawCancel(String withdrawNo) {
        model.requestWithdrawCancel(withdrawNo);
    }

    @Override
    public void setWithdrawCancelResult() {
        view.getWithdrawCancelResult();
    }
}
