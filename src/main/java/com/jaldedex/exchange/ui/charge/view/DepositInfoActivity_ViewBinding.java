/*
 * Binds the deposit info screen's views to fields of a DepositInfoActivity and wires seven
 * clickable views to its handlers, in ButterKnife's Unbinder form. The two-argument constructor
 * finds each view by id under the given root, throws if one is absent, and casts it to the field's
 * type. For clickable views, it also stores the view in a matching field so that unbind can later
 * remove the listener. unbind nulls every bound field, clears each stored listener, and can
 * succeed only once per binding.
 */
package com.jaldedex.exchange.ui.charge.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class DepositInfoActivity_ViewBinding implements Unbinder {
    private DepositInfoActivity target;

    /**
     * There is one field per view that received a click listener, including two with no activity
     * field of their own (cl_select_payment_type and cl_usdt_video). unbind needs these fields to
     * detach the listeners.
     */
    private View view7f0a00f0;
    private View view7f0a0a60;
    private View view7f0a061b;
    private View view7f0a04cf;
    private View view7f0a0877;
    private View view7f0a01e4;
    private View view7f0a01fe;

    @UiThread
    public DepositInfoActivity_ViewBinding(DepositInfoActivity target) {
        // Using the decor view as the root requires the activity's content to be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositInfoActivity_ViewBinding(final DepositInfoActivity target, View source) {
        this.target = target;

        // This local is reused for each clickable view and copied to its own field right after
        // lookup, because the local does not outlive the constructor.
        View view;
        target.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
        target.tvTradeFrozen = Utils.findRequiredViewAsType(source, R.id.tv_trade_frozen, "field 'tvTradeFrozen'", TextView.class);
        target.tvTradeAvailable = Utils.findRequiredViewAsType(source, R.id.tv_trade_available, "field 'tvTradeAvailable'", TextView.class);
        target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
        target.tvOptionLimit = Utils.findRequiredViewAsType(source, R.id.tv_option_limit, "field 'tvOptionLimit'", TextView.class);
        target.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
        target.clEditPaymentInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_payment_info, "field 'clEditPaymentInfo'", ConstraintLayout.class);
        // The view is found once, then cast into btnOrderConfirm and given the confirm handler.
        // The description names both the field and the method, so an error for a missing id
        // mentions both.
        view = Utils.findRequiredView(source, R.id.btn_order_confirm, "field 'btnOrderConfirm' and method 'onConfirmClicked'");
        target.btnOrderConfirm = Utils.castView(view, R.id.btn_order_confirm, "field 'btnOrderConfirm'", Button.class);
        view7f0a00f0 = view;
        // Debounced listener: taps arriving before it re-enables are ignored, so a double tap does
        // not call onConfirmClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast. They need no stored view and
        // are only nulled in unbind.
        target.llChangeAmountInfo = Utils.findRequiredViewAsType(source, R.id.ll_change_amount_info, "field 'llChangeAmountInfo'", LinearLayout.class);
        target.editChargeAmount = Utils.findRequiredViewAsType(source, R.id.edit_charge_amount, "field 'editChargeAmount'", EditText.class);
        target.tvChargeAmountChange = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change, "field 'tvChargeAmountChange'", TextView.class);
        target.tvChargeAmountChangeHint1 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint1, "field 'tvChargeAmountChangeHint1'", TextView.class);
        target.tvChargeAmountChangeHint2 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint2, "field 'tvChargeAmountChangeHint2'", TextView.class);
        target.tvChargeAmountChangeHint3 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint3, "field 'tvChargeAmountChangeHint3'", TextView.class);
        target.tvChargeAmountChangeHint4 = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_change_hint4, "field 'tvChargeAmountChangeHint4'", TextView.class);
        target.llEditPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_payment_info, "field 'llEditPaymentInfo'", LinearLayout.class);
        // The record view goes to onClicked, which is a different handler from the onViewClicked
        // used for cl_select_payment_type below.
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        view7f0a0a60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.tvChargeAmountError = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_error, "field 'tvChargeAmountError'", TextView.class);
        // showSafeDialog takes no argument, so the clicked view p0 is not passed on.
        view = Utils.findRequiredView(source, R.id.rl_safe_environment, "field 'rlSafeEnvironment' and method 'showSafeDialog'");
        target.rlSafeEnvironment = Utils.castView(view, R.id.rl_safe_environment, "field 'rlSafeEnvironment'", RelativeLayout.class);
        view7f0a061b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSafeDialog();
            }
        });
        target.tvSafeEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_safe_environment, "field 'tvSafeEnvironment'", TextView.class);
        // onClick also takes no argument; the tutorial row's click carries no view to the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_deposite_tutorial, "field 'llDepositeTutorial' and method 'onClick'");
        target.llDepositeTutorial = Utils.castView(view, R.id.ll_deposite_tutorial, "field 'llDepositeTutorial'", LinearLayout.class);
        view7f0a04cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvChargeAdvertTitle = Utils.findRequiredViewAsType(source, R.id.tv_charge_advert_title, "field 'tvChargeAdvertTitle'", TextView.class);
        target.tvChargeAdvertContent = Utils.findRequiredViewAsType(source, R.id.tv_charge_advert_content, "field 'tvChargeAdvertContent'", TextView.class);
        target.clChargeAdvertInfo = Utils.findRequiredViewAsType(source, R.id.cl_charge_advert_info, "field 'clChargeAdvertInfo'", ConstraintLayout.class);
        target.imgOption = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'imgOption'", ImageView.class);
        target.clUsdtPlatform = Utils.findRequiredViewAsType(source, R.id.cl_usdt_platform, "field 'clUsdtPlatform'", ConstraintLayout.class);
        // The field rvAmount is bound to the id recycler_amount. Only the id decides which view is
        // found, so the two names need not match.
        target.rvAmount = Utils.findRequiredViewAsType(source, R.id.recycler_amount, "field 'rvAmount'", RecyclerView.class);
        target.tvAmountSign = Utils.findRequiredViewAsType(source, R.id.tv_amount_sign, "field 'tvAmountSign'", TextView.class);
        target.tvUsdtPlatform = Utils.findRequiredViewAsType(source, R.id.tv_usdt_platform, "field 'tvUsdtPlatform'", TextView.class);
        target.tvUsdtDecs = Utils.findRequiredViewAsType(source, R.id.tv_usdt_decs, "field 'tvUsdtDecs'", TextView.class);
        // The clicked view is passed to onGoUSDTClicked, and the view is stored for unbind like
        // the other clickable views.
        view = Utils.findRequiredView(source, R.id.tv_go_usdt, "field 'tvGoUsdt' and method 'onGoUSDTClicked'");
        target.tvGoUsdt = Utils.castView(view, R.id.tv_go_usdt, "field 'tvGoUsdt'", TextView.class);
        view7f0a0877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoUSDTClicked(p0);
            }
        });
        // This view is bound only for its click. The activity gets no field for it, so the stored
        // view is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.cl_select_payment_type, "method 'onViewClicked'");
        view7f0a01e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is also click-only and is routed to onUSDTVideClicked with the clicked view.
        view = Utils.findRequiredView(source, R.id.cl_usdt_video, "method 'onUSDTVideClicked'");
        view7f0a01fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUSDTVideClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositInfoActivity target = this.target;
        // Clearing target first marks the binding as used, so a repeated unbind throws rather than
        // reaching the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the bound views after unbinding.
        target.tvTradeProfit = null;
        target.tvTradeFrozen = null;
        target.tvTradeAvailable = null;
        target.tvOptionName = null;
        target.tvOptionLimit = null;
        target.ivOptionImg = null;
        target.clEditPaymentInfo = null;
        target.btnOrderConfirm = null;
        target.llChangeAmountInfo = null;
        target.editChargeAmount = null;
        target.tvChargeAmountChange = null;
        target.tvChargeAmountChangeHint1 = null;
        target.tvChargeAmountChangeHint2 = null;
        target.tvChargeAmountChangeHint3 = null;
        target.tvChargeAmountChangeHint4 = null;
        target.llEditPaymentInfo = null;
        target.tvRecord = null;
        target.tvChargeAmountError = null;
        target.rlSafeEnvironment = null;
        target.tvSafeEnvironment = null;
        target.llDepositeTutorial = null;
        target.tvChargeAdvertTitle = null;
        target.tvChargeAdvertContent = null;
        target.clChargeAdvertInfo = null;
        target.imgOption = null;
        target.clUsdtPlatform = null;
        target.rvAmount = null;
        target.tvAmountSign = null;
        target.tvUsdtPlatform = null;
        target.tvUsdtDecs = null;
        target.tvGoUsdt = null;

        // Each stored view loses its listener before its field is nulled. The order within each
        // pair matters, because once the field is null the view can no longer be reached to clear
        // it.
        view7f0a00f0.setOnClickListener(null);
        view7f0a00f0 = null;
        view7f0a0a60.setOnClickListener(null);
        view7f0a0a60 = null;
        view7f0a061b.setOnClickListener(null);
        view7f0a061b = null;
        view7f0a04cf.setOnClickListener(null);
        view7f0a04cf = null;
        view7f0a0877.setOnClickListener(null);
        view7f0a0877 = null;
        view7f0a01e4.setOnClickListener(null);
        view7f0a01e4 = null;
        view7f0a01fe.setOnClickListener(null);
        view7f0a01fe = null;
    }
}
