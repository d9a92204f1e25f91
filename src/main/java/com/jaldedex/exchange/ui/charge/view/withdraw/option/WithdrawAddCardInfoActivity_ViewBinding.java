/*
 * Binds the add-card withdrawal screen's views to fields of WithdrawAddCardInfoActivity and sends
 * clicks on four of them to its handler methods. The constructor finds each view by id under the
 * source view and casts it. It keeps the four clickable views in its own fields so that unbind can
 * later detach their listeners. unbind clears the target's fields and those listeners once, and a
 * second call throws. The one-argument constructor searches the activity window's decor view, so
 * the activity's layout must already be set when binding happens.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.option;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawAddCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null is the marker that the bindings were
     * already cleared.
     */
    private WithdrawAddCardInfoActivity target;

    /**
     * The clickable views are kept here and not read back from the target, because unbind nulls
     * the target's fields before it removes the listeners.
     */
    private View btnAddCardSubmitView;
    private View llBankAccountTypeInfoView;
    private View llBankNameInfoView;
    private View tvVerifyCodeSendView;

    public WithdrawAddCardInfoActivity_ViewBinding(WithdrawAddCardInfoActivity target) {
        // The decor view is the root of the whole window, so every id below is searched through
        // the activity's full content.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawAddCardInfoActivity_ViewBinding(final WithdrawAddCardInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the description string names the field
        // and method that needed it, for the error message.
        view = Utils.findRequiredView(source, R.id.btn_add_card_submit, "field 'btnAddCardSubmit' and method 'onViewClicked'");
        target.btnAddCardSubmit = Utils.castView(view, R.id.btn_add_card_submit, "field 'btnAddCardSubmit'", Button.class);
        btnAddCardSubmitView = view;
        // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call; a view of another type
        // fails here instead of later in the activity.
        target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'editCardNum'", EditText.class);
        target.tvPaymentFirstName = Utils.findRequiredViewAsType(source, R.id.tv_payment_first_name, "field 'tvPaymentFirstName'", TextView.class);
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bank_account_type_info, "field 'llBankAccountTypeInfo' and method 'onBankTypeClicked'");
        target.llBankAccountTypeInfo = Utils.castView(view, R.id.ll_bank_account_type_info, "field 'llBankAccountTypeInfo'", LinearLayout.class);
        llBankAccountTypeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankTypeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_name_info, "field 'llBankNameInfo' and method 'onBankNameClicked'");
        target.llBankNameInfo = Utils.castView(view, R.id.ll_bank_name_info, "field 'llBankNameInfo'", LinearLayout.class);
        llBankNameInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankNameClicked(p0);
            }
        });
        target.llEditBranchNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_branch_name_info, "field 'llEditBranchNameInfo'", LinearLayout.class);
        target.llEditCardNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_no_info, "field 'llEditCardNoInfo'", LinearLayout.class);
        target.llIfscCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_ifsc_code_info, "field 'llIfscCodeInfo'", LinearLayout.class);
        target.editBranchName = Utils.findRequiredViewAsType(source, R.id.edit_branch_name, "field 'editBranchName'", EditText.class);
        target.editIfscCode = Utils.findRequiredViewAsType(source, R.id.edit_ifsc_code, "field 'editIfscCode'", EditText.class);
        target.tvBankAccountType = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_type, "field 'tvBankAccountType'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend' and method 'onSendClicked'");
        // castView requires this view to be a Button; any other widget type at this id makes
        // binding throw.
        target.tvVerifyCodeSend = Utils.castView(view, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend'", Button.class);
        tvVerifyCodeSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked(p0);
            }
        });
        target.llVerifyCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_info, "field 'llVerifyCodeInfo'", LinearLayout.class);
        target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
        target.editZotaKatakana = Utils.findRequiredViewAsType(source, R.id.edit_zota_katakana, "field 'editZotaKatakana'", EditText.class);
        target.llEditZotaKatakanaInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_zota_katakana_info, "field 'llEditZotaKatakanaInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawAddCardInfoActivity target = this.target;
        // Stops a second unbind from running on already-cleared state.
        if (target == null) 
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets below, so any later unbind call hits the guard above.
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.btnAddCardSubmit = null;
        target.editCardNum = null;
        target.tvPaymentFirstName = null;
        target.imgLine = null;
        target.llBankAccountTypeInfo = null;
        target.llBankNameInfo = null;
        target.llEditBranchNameInfo = null;
        target.llEditCardNoInfo = null;
        target.llIfscCodeInfo = null;
        target.editBranchName = null;
        target.editIfscCode = null;
        target.tvBankAccountType = null;
        target.tvBankName = null;
        target.tvVerifyCodeSend = null;
        target.llVerifyCodeInfo = null;
        target.editVerifyCode = null;
        target.editZotaKatakana = null;
        target.llEditZotaKatakanaInfo = null;

        // Removing the listeners matters because each anonymous listener captures the target
        // activity.
        btnAddCardSubmitView.setOnClickListener(null);
        btnAddCardSubmitView = null;
        llBankAccountTypeInfoView.setOnClickListener(null);
        llBankAccountTypeInfoView = null;
        llBankNameInfoView.setOnClickListener(null);
        llBankNameInfoView = null;
        tvVerifyCodeSendView.setOnClickListener(null);
        tvVerifyCodeSendView = null;
    }
}
