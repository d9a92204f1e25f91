/*
 * Binds the charge info screen's views to ChargeInfoActivity fields and wires its click handlers.
 * Views that are only shown are assigned with findRequiredViewAsType. Clickable views are found
 * once, cast into their field when the activity keeps one, and given a DebouncingOnClickListener
 * that calls the named activity method. Six views get listeners, and cl_copy_info is the only one
 * that has no field. unbind nulls every activity field first and then removes each listener
 * through the views kept in this class.
 */
package com.jaldedex.exchange.ui.charge.view.remittance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ChargeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private ChargeInfoActivity target;

    /**
     * The clicked views are kept here, not only in activity fields, because unbind nulls the
     * activity fields first and would otherwise lose the views it must detach; cl_copy_info has no
     * activity field at all.
     */
    private View view7f0a0a60;
    private View view7f0a00ef;
    private View view7f0a00f0;
    private View view7f0a011f;
    private View view7f0a0120;
    private View view7f0a017d;

    /**
     * Searches the whole window from the decor view, so the activity's layout must already be set.
     */
    public ChargeInfoActivity_ViewBinding(ChargeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the listeners below can capture it; they call this parameter directly.
     */
    public ChargeInfoActivity_ViewBinding(final ChargeInfoActivity target, View source) {
        this.target = target;

        target.rvOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_info, "field 'rvOrderInfo'", RecyclerView.class);
        target.rvAmountInfo = Utils.findRequiredViewAsType(source, R.id.rv_amount_info, "field 'rvAmountInfo'", RecyclerView.class);
        target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'tvChangeAmount'", TextView.class);
        target.tvAmountSign = Utils.findRequiredViewAsType(source, R.id.tv_amount_sign, "field 'tvAmountSign'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);

        View view;
        // When a view is both a field and a click source, it is looked up once as a plain View,
        // and castView then checks and converts it to TextView. The description string appears in
        // the exception if either step fails.
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onRecordClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        view7f0a0a60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecordClicked(p0);
            }
        });
        // The cancel and confirm buttons go to different methods, onClicked and onViewClicked; the
        // activity must declare both with a View parameter.
        view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onClicked'");
        target.btnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
        view7f0a00ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_confirm, "field 'btnOrderConfirm' and method 'onViewClicked'");
        target.btnOrderConfirm = Utils.castView(view, R.id.btn_order_confirm, "field 'btnOrderConfirm'", Button.class);
        view7f0a00f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views bound between listener setups; the order of these lookups does not
        // matter.
        target.tvPaymentHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_hint, "field 'tvPaymentHint'", TextView.class);
        target.clChargeInfo = Utils.findRequiredViewAsType(source, R.id.cl_charge_Info, "field 'clChargeInfo'", ConstraintLayout.class);
        target.llUsdtInfo = Utils.findRequiredViewAsType(source, R.id.ll_usdt_info, "field 'llUsdtInfo'", LinearLayout.class);
        target.imgUsdtQrCode = Utils.findRequiredViewAsType(source, R.id.img_usdt_qr_code, "field 'imgUsdtQrCode'", ImageView.class);
        // Both USDT copy buttons must be Button instances in the layout, or castView throws.
        view = Utils.findRequiredView(source, R.id.btn_usdt_copy_qr, "field 'btnUsdtCopyQr' and method 'onImgClicked'");
        target.btnUsdtCopyQr = Utils.castView(view, R.id.btn_usdt_copy_qr, "field 'btnUsdtCopyQr'", Button.class);
        view7f0a011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgClicked(p0);
            }
        });
        target.tvUsdtUrl = Utils.findRequiredViewAsType(source, R.id.tv_usdt_url, "field 'tvUsdtUrl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_usdt_copy_url, "field 'btnUsdtCopyUrl' and method 'onUrlClicked'");
        target.btnUsdtCopyUrl = Utils.castView(view, R.id.btn_usdt_copy_url, "field 'btnUsdtCopyUrl'", Button.class);
        view7f0a0120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUrlClicked(p0);
            }
        });
        target.tvAmountInfoTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_info_title2, "field 'tvAmountInfoTitle2'", TextView.class);
        // Bound only for its click, so unbind can reach it only through view7f0a017d.
        view = Utils.findRequiredView(source, R.id.cl_copy_info, "method 'onCopyClicked'");
        view7f0a017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy lets the field be nulled before the activity's fields, so a repeated call
        // throws instead of dereferencing cleared views.
        ChargeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity drop its view references; any activity code that reads
        // them after unbind gets null.
        target.rvOrderInfo = null;
        target.rvAmountInfo = null;
        target.tvChangeAmount = null;
        target.tvAmountSign = null;
        target.tvPaymentTime = null;
        target.tvRecord = null;
        target.btnOrderCancel = null;
        target.btnOrderConfirm = null;
        target.tvPaymentHint = null;
        target.clChargeInfo = null;
        target.llUsdtInfo = null;
        target.imgUsdtQrCode = null;
        target.btnUsdtCopyQr = null;
        target.tvUsdtUrl = null;
        target.btnUsdtCopyUrl = null;
        target.tvAmountInfoTitle2 = null;

        // Each removal breaks the listener's path back to the activity.
        view7f0a0a60.setOnClickListener(null);
        view7f0a0a60 = null;
        view7f0a00ef.setOnClickListener(null);
        view7f0a00ef = null;
        view7f0a00f0.setOnClickListener(null);
        view7f0a00f0 = null;
        view7f0a011f.setOnClickListener(null);
        view7f0a011f = null;
        view7f0a0120.setOnClickListener(null);
        view7f0a0120 = null;
        view7f0a017d.setOnClickListener(null);
        view7f0a017d = null;
    }
}
