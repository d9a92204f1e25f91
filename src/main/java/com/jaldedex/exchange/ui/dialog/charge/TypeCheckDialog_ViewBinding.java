/*
 * Binds TypeCheckDialog to its layout. The constructor assigns the list and title views to the
 * dialog's fields and routes cancel clicks through a debounced listener to onOpenClicked. unbind
 * clears those fields and the listener and can run only once; a second call throws.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TypeCheckDialog_ViewBinding implements Unbinder {
    private TypeCheckDialog target;

    /**
     * Held only so unbind can detach the cancel listener.
     */
    private View view2131361972;

    public TypeCheckDialog_ViewBinding(final TypeCheckDialog target, View source) {
        this.target = target;

        View view;
        target.rcOpenAccountArea = Utils.findRequiredViewAsType(source, R.id.rc_open_account_area, "field 'rcOpenAccountArea'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView fails at bind time if the layout lacks this id, rather than on the
        // first click.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
        view2131361972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TypeCheckDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcOpenAccountArea = null;
        target.tvTitle = null;

        view2131361972.setOnClickListener(null);
        view2131361972 = null;
    }
}
