/*
 * Binds an OpenAccountAreaDialog with ButterKnife. It assigns the area RecyclerView to the dialog
 * and sends debounced taps on the cancel button to onOpenClicked. unbind() clears both, and it can
 * run only once per binding.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountAreaDialog_ViewBinding implements Unbinder {
  private OpenAccountAreaDialog target;

  private View btnCancelView;

  /**
   * Both views are required, so ButterKnife throws when the layout lacks either id.
   */
  public OpenAccountAreaDialog_ViewBinding(final OpenAccountAreaDialog target, View source) {
    this.target = target;

    View view;
    target.rcOpenAccountArea = Utils.findRequiredViewAsType(source, R.id.rc_open_account_area, "field 'rcOpenAccountArea'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountAreaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOpenAccountArea = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
