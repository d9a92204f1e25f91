/*
 * Centered, full-width dialog that offers a gift and asks for a phone number. initViews fills the
 * "#{amount}" placeholder in the title with the amount argument and colors "$" followed by the
 * amount. It also pre-fills the input from the stored mobile and keeps the agree and clear buttons
 * in step with whether the input is empty. Agree sends the number through MasterGiftPresenter,
 * whose onAddWhatsAPP callback shows a toast and closes the dialog. Every close goes through the
 * overridden dismiss, which first calls AppNetUtils.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.ui.home.contract.MasterGiftContract;
import com.jaldedex.exchange.ui.home.presenter.MasterGiftPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.utils.string.SpannableUtil;

public class MasterFansMsgDialog extends BaseDialogFragment implements MasterGiftContract.GiftView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.agree_btn)
    TextView agreeBtn;
    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    private MasterGiftPresenter mPresenter;
    /**
     * Placeholder values that initViews overwrites from the arguments.
     */
    private String title = "";
    private String amount = "";


    /**
     * Only the "title" and "amount" keys are stored; initViews reads them back.
     */
    public static void start(FragmentManager fragmentManager, String title, String amount) {
        MasterFansMsgDialog dialog = new MasterFansMsgDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("amount", amount);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "MasterFansMsgDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_master_fans_msg;
    }

    @Override
    protected void initViews() {
        mPresenter = new MasterGiftPresenter(this);
        title = getArguments().getString("title");
        amount = getArguments().getString("amount");
        // With title "Win $#{amount}" and amount "10", the title becomes "Win $10", and "$10" is
        // the text passed to colorSpan.
        title = title.replace("#{amount}", amount);
        SpannableString titleStr = SpannableUtil.colorSpan(title, ContextCompat.getColor(getContext(), R.color.color_buy), "$" + amount);
        titleTv.setText(titleStr);
        accountEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty input deselects the agree button and hides the clear icon; any text
                // reverses both.
                agreeBtn.setSelected(!TextUtils.isEmpty(s.toString()));
                btnClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        String mobile = AccountManager.getInstance().getUserMobile();
        if (!TextUtils.isEmpty(mobile)){
            // Only the second part of the split is used, so "91-9876543210" fills the field with
            // "9876543210".
            if (mobile.contains("-")){
                String[] split = mobile.split("-");
                accountEt.setText(split[1]);
            }else {
                accountEt.setText(AccountManager.getInstance().getUserMobile());
            }
        }

    }

    @Override
    protected void initData() {

    }


    @Override
    protected boolean isCancel() {
        return false;
    }


    @OnClick({R.id.refund_btn, R.id.agree_btn, R.id.btn_clear, R.id.close_iv})
    public void onCloseClicked(View v) {
        switch (v.getId()) {
            case R.id.agree_btn:
                // The emptiness check uses the trimmed text, so input that is only spaces is
                // ignored, but the request sends the text exactly as typed.
                String number = accountEt.getText().toString().trim();
                if (TextUtils.isEmpty(number)){
                    return;
                }
                mPresenter.requestAddWhatsApp(accountEt.getText().toString());
                break;
            // The close icon and the refund button both simply close the dialog.
            case R.id.close_iv:
            case R.id.refund_btn:
                dismiss();
                break;
            case R.id.btn_clear:

                // Clearing the field fires the text watcher, which hides this icon and deselects
                // the agree button.
                accountEt.setText("");
                break;
        }
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void dismiss() {
        // Runs before the base dismiss on every close path, including the one after a request
        // result.
        AppNetUtils.getInstance().requestUnreadHoldClose();
        super.dismiss();
    }

    @Override
    public Object getOInstance() {
        return this;
    }


    @Override
    public void onAddWhatsAPP(int status, String msg) {
        if (status == 200) {
            ToastUtils.showLong(getString(R.string.Msg_Successful));
        } else {
            ToastUtils.showLong(msg);
        }
        dismiss();
    }

}
