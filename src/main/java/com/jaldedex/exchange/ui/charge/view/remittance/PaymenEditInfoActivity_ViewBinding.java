/*
 * Binds the payment edit form's hints, input fields and layout rows to PaymenEditInfoActivity and
 * wires three debounced clicks: submit, time picker and photo upload. Each clicked view is found
 * once, cast into its activity field and kept in a local field of this class so unbind can remove
 * its listener later. unbind is valid once: it clears the target, nulls all fifteen activity
 * fields, then detaches the three listeners.
 */
package com.jaldedex.exchange.ui.charge.view.remittance;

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

public class PaymenEditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; checked at its start to reject repeats.
     */
    private PaymenEditInfoActivity target;

    /**
     * These keep the three clicked views reachable after the activity's own fields are nulled in
     * unbind.
     */
    private View view7f0a00f1;
    private View view7f0a09bf;
    private View view7f0a011d;

    /**
     * The decor view is the lookup root, so the content view must be set before binding.
     */
    public PaymenEditInfoActivity_ViewBinding(PaymenEditInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymenEditInfoActivity_ViewBinding(final PaymenEditInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the requested type, so the
        // layout must contain all these views with matching classes.
        target.tvPaymentNameHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_name_hint, "field 'tvPaymentNameHint'", TextView.class);
        target.editPaymentName = Utils.findRequiredViewAsType(source, R.id.edit_payment_name, "field 'editPaymentName'", EditText.class);
        target.tvPaymentMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_hint, "field 'tvPaymentMoneyHint'", TextView.class);
        target.editPaymentMoney = Utils.findRequiredViewAsType(source, R.id.edit_payment_money, "field 'editPaymentMoney'", EditText.class);
        target.tvPaymentAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_hint, "field 'tvPaymentAccountHint'", TextView.class);
        target.editPaymentAccount = Utils.findRequiredViewAsType(source, R.id.edit_payment_account, "field 'editPaymentAccount'", EditText.class);

        View view;
        // The submit button is both a field and a click source; it is looked up once and then cast
        // to Button.
        view = Utils.findRequiredView(source, R.id.btn_order_submit, "field 'btnOrderSubmit' and method 'onViewClicked'");
        target.btnOrderSubmit = Utils.castView(view, R.id.btn_order_submit, "field 'btnOrderSubmit'", Button.class);
        view7f0a00f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPaymentMoneyIdent = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_ident, "field 'tvPaymentMoneyIdent'", TextView.class);
        // tv_payment_time is a TextView that also takes clicks; onTimeClicked receives the tapped
        // view.
        view = Utils.findRequiredView(source, R.id.tv_payment_time, "field 'tvPaymentTime' and method 'onTimeClicked'");
        target.tvPaymentTime = Utils.castView(view, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        view7f0a09bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked(p0);
            }
        });
        target.llEditNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_name_info, "field 'llEditNameInfo'", LinearLayout.class);
        target.llEditAmountInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_amount_info, "field 'llEditAmountInfo'", LinearLayout.class);
        target.llEditAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_account_info, "field 'llEditAccountInfo'", LinearLayout.class);
        target.tvUploadPhoto = Utils.findRequiredViewAsType(source, R.id.tv_upload_photo, "field 'tvUploadPhoto'", TextView.class);
        // castView requires this view to be an ImageView or a subclass of it; a Button with this
        // id would throw here.
        view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onFrontClicked'");
        target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", ImageView.class);
        view7f0a011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFrontClicked(p0);
            }
        });
        target.llEditTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_time_info, "field 'llEditTimeInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target field is cleared before any view work, so a second unbind fails on the null
        // check.
        PaymenEditInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are all null; code paths that may run later,
        // such as callbacks, must not use them.
        target.tvPaymentNameHint = null;
        target.editPaymentName = null;
        target.tvPaymentMoneyHint = null;
        target.editPaymentMoney = null;
        target.tvPaymentAccountHint = null;
        target.editPaymentAccount = null;
        target.btnOrderSubmit = null;
        target.tvPaymentMoneyIdent = null;
        target.tvPaymentTime = null;
        target.llEditNameInfo = null;
        target.llEditAmountInfo = null;
        target.llEditAccountInfo = null;
        target.tvUploadPhoto = null;
        target.btnUploadPhoto = null;
        target.llEditTimeInfo = null;

        // Removing the listeners stops the debounced callbacks from reaching the released
        // activity.
        view7f0a00f1.setOnClickListener(null);
        view7f0a00f1 = null;
        view7f0a09bf.setOnClickListener(null);
        view7f0a09bf = null;
        view7f0a011d.setOnClickListener(null);
        view7f0a011d = null;
    }
}
