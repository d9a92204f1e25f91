/*
 * Gives H5TestListActivity its editHt EditText from the layout and calls the activity's onClicked
 * method when the view with id button is tapped. unbind clears the field and the listener and may
 * run only once. A missing id makes the constructor throw.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class H5TestListActivity_ViewBinding implements Unbinder {
  private H5TestListActivity target;

  private View buttonView;

  @UiThread
  public H5TestListActivity_ViewBinding(H5TestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5TestListActivity_ViewBinding(final H5TestListActivity target, View source) {
    this.target = target;

    View view;
    // editHt is written straight into the activity, so it cannot be private there.
    target.editHt = Utils.findRequiredViewAsType(source, R.id.edit_ht, "field 'editHt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onClicked'");
    buttonView = view;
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
    H5TestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's editHt is null and must not be read.
    target.editHt = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
