/*
 * Routes taps on btn_ok in OpenAccountStatusActivity's layout to the activity's onViewClicked
 * method, with rapid repeat taps filtered out. unbind detaches the listener and drops both
 * references. The constructor that takes only the activity searches its window's decor view.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountStatusActivity_ViewBinding implements Unbinder {
  private OpenAccountStatusActivity target;

  private View btnOkView;

  @UiThread
  public OpenAccountStatusActivity_ViewBinding(OpenAccountStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountStatusActivity_ViewBinding(final OpenAccountStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountStatusActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
