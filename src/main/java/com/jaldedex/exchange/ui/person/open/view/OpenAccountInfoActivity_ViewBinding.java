/*
 * Fills OpenAccountInfoActivity's recyclerView from a given root and routes the next and back
 * buttons to onViewClicked and onBackClicked through debouncing listeners.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountInfoActivity_ViewBinding implements Unbinder {
  private OpenAccountInfoActivity target;

  private View nextView;
  private View backView;

  /**
   * Searches the whole window, so any view in the activity's layout can be bound.
   */
  public OpenAccountInfoActivity_ViewBinding(OpenAccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccountInfoActivity_ViewBinding(final OpenAccountInfoActivity target, View source) {
    this.target = target;

    // A missing view id throws at bind time rather than leaving recyclerView null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_account_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountInfoActivity target = this.target;
    // unbind works only once: target is nulled first, so a repeat call throws, and the listeners
    // are detached so neither button keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
