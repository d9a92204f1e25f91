/*
 * Connects the self-selected list screen to its layout. It stores the tab bar on the activity and
 * wires two click-only views: the search icon calls onTransClicked and the submit text calls
 * onClicked. unbind clears the field and both listeners and throws if it is called again. The
 * lookups throw when an id is absent, so the activity's content view must be set first.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;

public class SelfListActivity_ViewBinding implements Unbinder {
  private SelfListActivity target;

  /**
   * This view and the next are held only so unbind can remove their listeners. Neither is exposed
   * as a field on the activity.
   */
  private View ivQuotesSearchView;

  private View tvOrderSubmitView;

  @UiThread
  public SelfListActivity_ViewBinding(SelfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfListActivity_ViewBinding(final SelfListActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The quoted strings only label the failure message when an id is not found. They do not
    // affect which method is called.
    view = Utils.findRequiredView(source, R.id.iv_quotes_search, "method 'onTransClicked'");
    ivQuotesSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransClicked(p0);
      }
    });
    // Reuses the local view variable. Each listener captures the final target, not this variable,
    // so the reassignment is harmless.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "method 'onClicked'");
    tvOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfListActivity target = this.target;
    // The null check doubles as the already-unbound marker, because target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;

    ivQuotesSearchView.setOnClickListener(null);
    ivQuotesSearchView = null;
    tvOrderSubmitView.setOnClickListener(null);
    tvOrderSubmitView = null;
  }
}
