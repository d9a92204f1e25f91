/*
 * Looks up the four views HomeProfitListActivity declares with @BindView and assigns them to its
 * fields. The lookup root is either a given view or, by default, the activity window's decor view.
 * unbind clears the fields once and throws if it is called again.
 */
package com.jaldedex.exchange.ui.home.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.list.ScrolAlphalView;
import com.jaldedex.exchange.R;

public class HomeProfitListActivity_ViewBinding implements Unbinder {
  private HomeProfitListActivity target;

  /**
   * The window's decor view is the root of the activity's whole view hierarchy, so every view in
   * its content can be found from it.
   */
  public HomeProfitListActivity_ViewBinding(HomeProfitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeProfitListActivity_ViewBinding(HomeProfitListActivity target, View source) {
    this.target = target;

    target.slAlpha = Utils.findRequiredViewAsType(source, R.id.slAlpha, "field 'slAlpha'", ScrolAlphalView.class);
    target.clHomeProfitBanner = Utils.findRequiredViewAsType(source, R.id.cl_home_profit_banner, "field 'clHomeProfitBanner'", ConstraintLayout.class);
    target.imgAppbarBg = Utils.findRequiredViewAsType(source, R.id.img_appbar_bg, "field 'imgAppbarBg'", ImageView.class);
    target.spaceProfit = Utils.findRequiredViewAsType(source, R.id.space_profit, "field 'spaceProfit'", Space.class);
  }

  @Override
  public void unbind() {
    HomeProfitListActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slAlpha = null;
    target.clHomeProfitBanner = null;
    target.imgAppbarBg = null;
    target.spaceProfit = null;
  }
}
