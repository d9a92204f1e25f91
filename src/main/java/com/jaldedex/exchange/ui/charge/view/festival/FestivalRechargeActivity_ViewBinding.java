/*
 * Connects the festival recharge screen's clickable views to handler methods on
 * FestivalRechargeActivity, and detaches them again in unbind. The constructor looks up each of
 * the seven views by id and gives it a DebouncingOnClickListener that forwards the click to the
 * activity. One view goes to onViewClicked and one to onServiceClicked. The other five all go to
 * onHideSoftClicked. unbind may run only once; it clears the target and then removes every
 * listener.
 */
package com.jaldedex.exchange.ui.charge.view.festival;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FestivalRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: unbind sets it to null, and the null check there rejects
     * a second call.
     */
    private FestivalRechargeActivity target;

    /**
     * Each of these fields keeps one clicked view alive only so unbind can remove its listener; no
     * other code in the class reads them.
     */
    private View view7f0a00d2;
    private View view7f0a0671;
    private View view7f0a018a;
    private View view7f0a0189;
    private View view7f0a0380;
    private View view7f0a0857;
    private View view7f0a0188;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * content. The layout must already be inflated, or findRequiredView throws for the first
     * missing id.
     */
    public FestivalRechargeActivity_ViewBinding(FestivalRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. They call the captured parameter,
     * not the field, so they still reach the activity after unbind clears the field unless their
     * listeners are removed.
     */
    public FestivalRechargeActivity_ViewBinding(final FestivalRechargeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_first_charge, "method 'onViewClicked'");
        view7f0a00d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_tv, "method 'onServiceClicked'");
        view7f0a0671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClicked(p0);
            }
        });
        // From here on, five different views share onHideSoftClicked, but each gets its own
        // listener and field so unbind can detach it separately.
        view = Utils.findRequiredView(source, R.id.cl_first_charge_title_info, "method 'onHideSoftClicked'");
        view7f0a018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_first_charge_reward_info, "method 'onHideSoftClicked'");
        view7f0a0189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_first_top, "method 'onHideSoftClicked'");
        view7f0a0380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_charge_title, "method 'onHideSoftClicked'");
        view7f0a0857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_first_charge_edit_info, "method 'onHideSoftClicked'");
        view7f0a0188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before touching the view fields means a second call fails with this
        // message rather than a NullPointerException on an already-cleared view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous class's reference to the activity, so a view
        // that outlives the unbind no longer holds the screen or calls back into it.
        view7f0a00d2.setOnClickListener(null);
        view7f0a00d2 = null;
        view7f0a0671.setOnClickListener(null);
        view7f0a0671 = null;
        view7f0a018a.setOnClickListener(null);
        view7f0a018a = null;
        view7f0a0189.setOnClickListener(null);
        view7f0a0189 = null;
        view7f0a0380.setOnClickListener(null);
        view7f0a0380 = null;
        view7f0a0857.setOnClickListener(null);
        view7f0a0857 = null;
        view7f0a0188.setOnClickListener(null);
        view7f0a0188 = null;
    }
}
