/*
 * Connects WelcomeActivity's pager, indicator and next button to its layout and routes clicks on
 * the next, main and skip buttons to onViewClicked. Each click goes through a debouncing listener
 * that ignores clicks arriving in quick succession. The three click views are held so unbind can
 * detach their listeners; unbind also nulls the fields and may be called only once.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.BezierLinearPointsView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View btnImgMainView;

  private View btnMainView;

  private View btnSkipView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.vpWelcome = Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'vpWelcome'", ViewPager.class);
    target.blView = Utils.findRequiredViewAsType(source, R.id.bl_view, "field 'blView'", BezierLinearPointsView.class);
    // btn_img_main is both the btnImgMain field and a click source; a missing or wrongly typed
    // view makes binding throw with this description.
    View view = Utils.findRequiredView(source, R.id.btn_img_main, "field 'btnImgMain' and method 'onViewClicked'");
    target.btnImgMain = Utils.castView(view, R.id.btn_img_main, "field 'btnImgMain'", TextView.class);
    btnImgMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_main and btn_skip have no fields and are bound here only as click sources.
    view = Utils.findRequiredView(source, R.id.btn_main, "method 'onViewClicked'");
    btnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onViewClicked'");
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpWelcome = null;
    target.blView = null;
    target.btnImgMain = null;

    btnImgMainView.setOnClickListener(null);
    btnImgMainView = null;
    btnMainView.setOnClickListener(null);
    btnMainView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
