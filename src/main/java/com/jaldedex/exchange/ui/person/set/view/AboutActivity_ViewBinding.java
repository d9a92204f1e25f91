/*
 * Fills AboutActivity's aboutusVersionName field with the TextView of that id and sends taps on
 * aboutus_company_layout to onViewClicked; unbind reverses both. If either id is missing, the
 * constructor throws with the field or method name in the message.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View aboutusCompanyLayoutView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The field is assigned directly on the activity, so it must be visible from this class and
    // not private.
    target.aboutusVersionName = Utils.findRequiredViewAsType(source, R.id.aboutus_version_name, "field 'aboutusVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aboutus_company_layout, "method 'onViewClicked'");
    aboutusCompanyLayoutView = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own field is nulled too, so the activity must not use aboutusVersionName
    // after unbind.
    target.aboutusVersionName = null;

    aboutusCompanyLayoutView.setOnClickListener(null);
    aboutusCompanyLayoutView = null;
  }
}
