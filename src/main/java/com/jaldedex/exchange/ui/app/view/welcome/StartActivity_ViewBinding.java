/*
 * Connects StartActivity's annotated fields to views in its layout and routes clicks on the skip
 * text and the tip area to clickToSkip. Each click goes through a debouncing listener that ignores
 * clicks arriving in quick succession. unbind clears the fields and listeners and may be called
 * only once.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View tvSplashSkipView;

  private View llSplashTipsView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity must have set its
   * content view first.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    target.clSplashMore = Utils.findRequiredViewAsType(source, R.id.cl_splash_more, "field 'clSplashMore'", ConstraintLayout.class);
    target.ivSplashMore = Utils.findRequiredViewAsType(source, R.id.iv_splash_more, "field 'ivSplashMore'", ImageView.class);
    // The skip view is both a bound field and a click source; a missing or wrongly typed view
    // makes the lookup throw with this description.
    View view = Utils.findRequiredView(source, R.id.tv_splash_skip, "field 'tvSplashSkip' and method 'clickToSkip'");
    target.tvSplashSkip = Utils.castView(view, R.id.tv_splash_skip, "field 'tvSplashSkip'", TextView.class);
    tvSplashSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToSkip(p0);
      }
    });
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    // The tip area is only a click source, kept in llSplashTipsView so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_splash_tips, "method 'clickToSkip'");
    llSplashTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToSkip(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSplashMore = null;
    target.ivSplashMore = null;
    target.tvSplashSkip = null;
    target.ivGif = null;

    tvSplashSkipView.setOnClickListener(null);
    tvSplashSkipView = null;
    llSplashTipsView.setOnClickListener(null);
    llSplashTipsView = null;
  }
}
