/*
 * Wires HomeAdvertDialog to its layout: stores the advert image view in the dialog's field and
 * routes clicks on the image and the close view to onOpenClicked and onClicked. unbind reverses
 * this and may run only once per binding.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class HomeAdvertDialog_ViewBinding implements Unbinder {
    private HomeAdvertDialog target;

    /**
     * Kept here so unbind can detach their listeners after the dialog's field is cleared.
     */
    private View imgHomeAdvertView;
    private View imgHomeAdvertCloseView;

    public HomeAdvertDialog_ViewBinding(final HomeAdvertDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the text names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.img_home_advert, "field 'imgHomeAdvert' and method 'onOpenClicked'");
        target.imgHomeAdvert = Utils.castView(view, R.id.img_home_advert, "field 'imgHomeAdvert'", ImageView.class);
        imgHomeAdvertView = view;
        // The debouncing listener ignores a click that comes right after another, so a double tap
        // opens the link once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_home_advert_close, "method 'onClicked'");
        imgHomeAdvertCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeAdvertDialog target = this.target;
        // A second unbind call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the cleanup below, so a repeat call hits the guard above.
        this.target = null;

        target.imgHomeAdvert = null;

        imgHomeAdvertView.setOnClickListener(null);
        imgHomeAdvertView = null;
        imgHomeAdvertCloseView.setOnClickListener(null);
        imgHomeAdvertCloseView = null;
    }
}
