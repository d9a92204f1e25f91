/*
 * Binds BonusHistoryListFragment's four header views by id from the root view passed in, and
 * clears them on unbind. Each lookup throws if the id is missing or the view has a different
 * class.
 */
package com.jaldedex.exchange.ui.person.bonus.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class BonusHistoryListFragment_ViewBinding implements Unbinder {
  private BonusHistoryListFragment target;

  public BonusHistoryListFragment_ViewBinding(BonusHistoryListFragment target, View source) {
    this.target = target;

    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.clTopItemTitle = Utils.findRequiredViewAsType(source, R.id.cl_top_item_title, "field 'clTopItemTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BonusHistoryListFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views once its view hierarchy is
    // released.
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.tvHint3 = null;
    target.clTopItemTitle = null;
  }
}
