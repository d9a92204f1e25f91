/*
 * Binds an OpenAccountAcceptDialog to its layout with ButterKnife. The constructor looks up the
 * list and two buttons in the source view and attaches debounced click listeners that forward to
 * the dialog's handlers. unbind() later drops those references and listeners. The binding must be
 * built after the layout is inflated, and it can be unbound once.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountAcceptDialog_ViewBinding implements Unbinder {
  private OpenAccountAcceptDialog target;

  private View btnCancelView;
  private View btnAcceptView;

  /**
   * Sets the dialog's recyclerView and wires the cancel and accept buttons. Each required view
   * that the layout lacks makes ButterKnife throw, and the quoted text names the field or method
   * in that error.
   */
  public OpenAccountAcceptDialog_ViewBinding(final OpenAccountAcceptDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The cancel button is wired to the dialog's onOpenClicked, not to a method with a cancel
    // name.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onOpenClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onOpenAcceptClicked'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenAcceptClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountAcceptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
