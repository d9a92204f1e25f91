/*
 * Wires four views of MessageSearchActivity's layout, the back arrow, the cancel text and two
 * delete icons, to the activity's single onViewClick handler, and unbind undoes this. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. The view references are kept only so unbind can remove their listeners.
 */
package com.jaldedex.exchange.ui.person.message.view.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MessageSearchActivity_ViewBinding implements Unbinder {
  private MessageSearchActivity target;

  private View ivBackView;

  private View tvCancelView;

  private View ivDeleteView;

  private View ivEditDeleteView;

  @UiThread
  public MessageSearchActivity_ViewBinding(MessageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSearchActivity_ViewBinding(final MessageSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the handler when the id is absent under
    // the root, so all four ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so onViewClick sees each tap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClick'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_delete, "method 'onViewClick'");
    ivEditDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivEditDeleteView.setOnClickListener(null);
    ivEditDeleteView = null;
  }
}
