/*
 * Binds SharesTypeDialog's recycler view field and wires the cancel button to onOpenClicked
 * through a debouncing listener. unbind clears both the field and the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class SharesTypeDialog_ViewBinding implements Unbinder {
  private SharesTypeDialog target;

  private View btnCancelView;

  public SharesTypeDialog_ViewBinding(final SharesTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView.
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
    // A local copy keeps the target reachable for clearing its field after this.target is set to
    // null.
    SharesTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOpenAccountArea = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
