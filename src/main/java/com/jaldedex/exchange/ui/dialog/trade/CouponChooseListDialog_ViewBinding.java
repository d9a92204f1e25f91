/*
 * Binds CouponChooseListDialog's RecyclerView and routes taps on fl_close to onClose through a
 * debouncing listener. unbind clears the list field, detaches the listener and throws if called
 * twice.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CouponChooseListDialog_ViewBinding implements Unbinder {
  private CouponChooseListDialog target;

  private View flCloseView;

  @UiThread
  public CouponChooseListDialog_ViewBinding(final CouponChooseListDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onClose'");
    flCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClose takes no arguments, so the clicked view is dropped here.
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponChooseListDialog target = this.target;
    // A null target means an earlier call already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    flCloseView.setOnClickListener(null);
    flCloseView = null;
  }
}
