/*
 * Handles one credit card screen in three modes, chosen by the jump extra. Mode 0 enters and
 * stores a new card, mode 1 shows a stored card read-only with a delete button, and mode 2 enters
 * a card for a pending deposit. Submitting checks the fields in order and asks the presenter to
 * add the card. In mode 2, the completion callback fetches the card list, matches the new card by
 * its last digits, starts the card payment and then opens the order detail; in the other modes it
 * finishes the screen. The presenter answers through getIssuerList, getAddCardStatus, onLoad and
 * getPaymentInfo.
 */
package com.jaldedex.exchange.ui.charge.view.card;

import android.app.DatePickerDialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baselibrary.button.CenterButton;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.card.CardIssuerBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.CardPresenter;
import com.jaldedex.exchange.ui.dialog.charge.CardTypeDialog;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.app.BaseActivity;

import android.os.Bundle;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 信用卡：jump 0 添加卡，1 查看/删除已存的卡，2 为入金订单填卡并支付（支付前先存卡，取得卡 id）。
 */
@Route(path = "/app/charge/card/add")
public class AddCardInfoActivity extends MyBaseActivity<CardInfoBean, CardPresenter> implements ChargeContract.CardPackageInterface.CardPackageView<CardInfoBean> {
    @BindView(R.id.tv_payment_first_name_hint)
    TextView tvPaymentFirstNameHint;
    @BindView(R.id.tv_payment_last_hint)
    TextView tvPaymentLastHint;
    @BindView(R.id.edit_payment_first_name)
    EditText editPaymentFirstName;
    @BindView(R.id.edit_payment_last_name)
    EditText editPaymentLastName;
    @BindView(R.id.tv_payment_card_num_hint)
    TextView tvPaymentCardNumHint;
    @BindView(R.id.edit_payment_card_num)
    EditText editPaymentCardNum;
    @BindView(R.id.ll_edit_card_no_info)
    LinearLayout llEditCardNoInfo;
    @BindView(R.id.tv_payment_card_issuer_hint)
    TextView tvPaymentCardIssuerHint;
    @BindView(R.id.tv_payment_card_issuer)
    TextView tvPaymentCardIssuer;
    @BindView(R.id.ll_edit_card_issuer_info)
    LinearLayout llEditCardIssuerInfo;
    @BindView(R.id.tv_payment_card_time_hint)
    TextView tvPaymentCardTimeHint;
    @BindView(R.id.tv_payment_card_time)
    TextView tvPaymentCardTime;
    @BindView(R.id.ll_edit_card_time_info)
    LinearLayout llEditCardTimeInfo;
    @BindView(R.id.tv_payment_card_date_hint)
    TextView tvPaymentCardDateHint;
    @BindView(R.id.edit_payment_card_date)
    EditText editPaymentCardDate;
    @BindView(R.id.btn_pass)
    ImageView btnPass;
    @BindView(R.id.btn_add_card_submit)
    Button btnAddCardSubmit;
    @BindView(R.id.cl_edit_code_info)
    ConstraintLayout clEditCodeInfo;
    @BindView(R.id.btn_delete_card_submit)
    CenterButton btnDeleteCardSubmit;
    @BindView(R.id.cb_save_card)
    CheckBox cbSaveCard;

    /**
     * Mode from the intent, 0 when the extra is absent. It decides which buttons show, whether
     * inputs can be edited and what happens after a card is saved.
     */
    private int jump;
    /**
     * Stored card parsed from a JSON extra, set only in mode 1. The delete button does nothing
     * while this is null.
     */
    private CardInfoBean cardInfo;
    /**
     * Deposit order holding the type id and amount. It is read only in mode 2 and is needed by
     * onLoad to start the payment.
     */
    private CardConfirmDialogBean orderBean;
    /**
     * Whether the security code is shown in clear text; btn_pass flips it.
     */
    private boolean isCodeShown;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_card_info;
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Card_CreditCard);
        jump = getIntent().getIntExtra(ChargeType.PAYMENT_CARD_JUMP, 0);
        // The save checkbox appears only for a deposit. In the other modes, saving is implied by
        // the submit call.
        cbSaveCard.setVisibility(jump == 2 ? View.VISIBLE : View.GONE);
        btnDeleteCardSubmit.setVisibility(jump == 1 ? View.VISIBLE : View.GONE);
        btnAddCardSubmit.setVisibility(jump == 1 ? View.GONE : View.VISIBLE);
        if (jump == 1) {
            cardInfo = DataUtils.getObjectBean(getIntent().getStringExtra(ChargeType.PAYMENT_DELETE_CARD_INFO), CardInfoBean.class);
            if (cardInfo != null) {
                editPaymentCardNum.setText(cardInfo.getCardNo());
                tvPaymentCardIssuer.setText(cardInfo.getIssuingAuthority());
            }
            // In mode 1, every input is disabled, including the issuer and expiry pickers and the
            // code toggle, so the card can only be viewed or deleted.
            for (View v : new View[]{editPaymentFirstName, editPaymentLastName, editPaymentCardNum, tvPaymentCardIssuer, tvPaymentCardTime, editPaymentCardDate, btnPass}) {
                v.setEnabled(false);
            }
        }
        if (jump == 2) {
            orderBean = (CardConfirmDialogBean) getIntent().getSerializableExtra(ChargeType.PAYMENT_ORDER_AMOUNT);
            btnAddCardSubmit.setText(R.string.Btn_Submit);
        }
    }

    @OnClick(R.id.tv_payment_card_issuer)
    public void onClicked(View view) {
        mPresenter.requestIssuerList();
    }

    @Override
    public void getIssuerList(List<CardIssuerBean> list) {
        // A null or empty list returns without opening the dialog, so the issuer field keeps its
        // current text.
        if (list == null || list.isEmpty()) return;
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        // The picked entry's content text, not an issuer bean, is written into the field.
        CardTypeDialog dialog = new CardTypeDialog(bean -> tvPaymentCardIssuer.setText(bean.getContent()));
        Bundle bundle = new Bundle();
        bundle.putStringArray("key_payment_card_list", names);
        bundle.putString("key_payment_card_type", "issuer");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CardTypeDialog.class.getName());
    }

    /**
     * 有效期：选择月份与年份，显示为 MM/yy
     */
    @OnClick(R.id.tv_payment_card_time)
    public void onTimeClicked(View view) {
        Calendar now = Calendar.getInstance();
        // DatePicker months start at zero, hence month + 1, and the year is cut to two digits.
        // Month index 2 with a year ending in 07 shows 03/07. The picker opens on the current
        // month with day 1, and the chosen day is ignored.
        new DatePickerDialog(this, (picker, year, month, day) ->
                tvPaymentCardTime.setText(String.format(Locale.US, "%02d/%02d", month + 1, year % 100)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).show();
    }

    @OnClick(R.id.btn_pass)
    public void onPassClicked(View view) {
        isCodeShown = !isCodeShown;
        // Changing the input type moves the cursor, so the cursor is put back at the end
        // afterwards.
        editPaymentCardDate.setInputType(InputType.TYPE_CLASS_NUMBER | (isCodeShown ? InputType.TYPE_NUMBER_VARIATION_NORMAL : InputType.TYPE_NUMBER_VARIATION_PASSWORD));
        editPaymentCardDate.setSelection(editPaymentCardDate.getText().length());
    }

    /**
     * 校验后存卡；第一处不合格的栏位抖动
     */
    @OnClick(R.id.btn_add_card_submit)
    public void onViewClicked(View view) {
        // Ignores repeated taps inside the fast-click window, so one tap cannot send the card
        // twice.
        if (UIUtils.isFastClick()) return;
        // Spaces are removed, so a grouped number such as 1234 5678 9012 3456 counts as 16 digits.
        String cardNo = editPaymentCardNum.getText().toString().replace(" ", "");
        // Checks run in this order: first name, last name, a number of 12 to 19 digits, issuer,
        // expiry, and a code of 3 or 4 digits. Only the first failure is picked. From the number
        // onward, the enclosing row shakes rather than the text field itself.
        View invalid = TextUtils.isEmpty(editPaymentFirstName) ? editPaymentFirstName
                : TextUtils.isEmpty(editPaymentLastName) ? editPaymentLastName
                : !cardNo.matches("\\d{12,19}") ? llEditCardNoInfo
                : TextUtils.isEmpty(tvPaymentCardIssuer) ? llEditCardIssuerInfo
                : TextUtils.isEmpty(tvPaymentCardTime) ? llEditCardTimeInfo
                : !editPaymentCardDate.getText().toString().matches("\\d{3,4}") ? clEditCodeInfo : null;
        if (invalid != null) {
            UIUtils.errorAnim(this, invalid);
            return;
        }
        // Names are trimmed and the number is sent without spaces. The last argument is the save
        // flag: true outside mode 2, and the checkbox state in mode 2.
        mPresenter.requestAddCard(editPaymentFirstName.getText().toString().trim(), editPaymentLastName.getText().toString().trim(), cardNo,
                tvPaymentCardIssuer.getText().toString(), tvPaymentCardTime.getText().toString(), editPaymentCardDate.getText().toString(),
                jump != 2 || cbSaveCard.isChecked());
    }

    @OnClick(R.id.btn_delete_card_submit)
    public void onDeleteClicked(View view) {
        // Needs the card parsed in mode 1; without it the tap has no effect.
        if (cardInfo != null) mPresenter.requestDeleteCard(cardInfo.getId());
    }

    /**
     * 存卡/删卡完成：入金填卡时接着取卡列表找出新卡去支付，否则返回卡包
     */
    @Override
    public void getAddCardStatus() {
        // In mode 2 the new card's id is not known yet, so the card list is fetched and the reply
        // arrives in onLoad.
        if (jump == 2) {
            mPresenter.requestCardList();
        } else {
            finish();
        }
    }

    @Override
    public void onLoad(boolean isRefresh, List<CardInfoBean> list) {
        String cardNo = editPaymentCardNum.getText().toString().replace(" ", "");
        // Matching uses only the last four digits of the typed number, or the whole number if it
        // has four or fewer digits.
        String tail = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        if (list == null) return;
        // Scanning from the end picks the last listed card with that ending, so if two stored
        // cards share those digits, the later one is charged. If no card matches, nothing happens.
        for (int i = list.size() - 1; i >= 0; i--) {
            String no = list.get(i).getCardNo();
            if (!StringUtils.isEmpty(no) && no.endsWith(tail)) {
                showLoading();
                // Reads orderBean from the intent, so this path relies on mode 2. The result comes
                // back through getPaymentInfo.
                mPresenter.requestCardPayment(0, list.get(i).getId(), orderBean.getTypeId(), orderBean.getAmount(), false);
                return;
            }
        }
    }

    @Override
    public void getPaymentInfo(String orderNo) {
        // Opens the detail for the returned order number, then finishes so that going back does
        // not return to the filled form.
        RouteManager.goPaymentOrderDeatil(orderNo);
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }
}
