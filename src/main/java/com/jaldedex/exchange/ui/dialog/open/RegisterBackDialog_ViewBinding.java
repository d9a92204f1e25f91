/*
 * Binds RegisterBackDialog's views to the inflated layout. The constructor looks up the total
 * bonus TextView and the two buttons by id and stores the text view in the dialog's field. It also
 * attaches debouncing click listeners that forward to onGiveUpClicked and onCloseClicked. unbind
 * reverses all of this exactly once.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class RegisterBackDialog_ViewBinding implements Unbinder {
    private RegisterBackDialog target;

    private View view7f0a00d5;
    private View view7f0a00c2;

    public RegisterBackDialog_ViewBinding(final RegisterBackDialog target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from source or the view is not a TextView, and the quoted
        // description is used in the error message.
        target.totalBonusTv = Utils.findRequiredViewAsType(source, R.id.total_bonus_tv, "field 'totalBonusTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_give_up, "method 'onGiveUpClicked'");
        view7f0a00d5 = view;
        // Debouncing drops rapid repeated taps, so a quick double tap on give up runs the
        // dismiss-and-finish handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGiveUpClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onCloseClicked'");
        view7f0a00c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterBackDialog target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalBonusTv = null;

        // The clickable views are kept in fields only so that their listeners, which hold the
        // dialog, can be detached here.
        view7f0a00d5.setOnClickListener(null);
        view7f0a00d5 = null;
        view7f0a00c2.setOnClickListener(null);
        view7f0a00c2 = null;
    }
}
