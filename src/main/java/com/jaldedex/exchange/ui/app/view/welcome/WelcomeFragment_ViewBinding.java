/*
 * Fills WelcomeFragment's image, title and hint fields from the given root view, with no click
 * handling; a missing or wrongly typed view makes construction throw.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    target.imgWelcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'imgWelcome'", ImageView.class);
    target.tvWelcomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tvWelcomeTitle'", TextView.class);
    target.tvWelcomeHint = Utils.findRequiredViewAsType(source, R.id.tv_welcome_hint, "field 'tvWelcomeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Calling unbind again throws, since target is cleared on the first call.
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWelcome = null;
    target.tvWelcomeTitle = null;
    target.tvWelcomeHint = null;
  }
}
