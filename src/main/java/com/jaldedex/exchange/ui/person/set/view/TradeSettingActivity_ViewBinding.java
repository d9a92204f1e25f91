/*
 * Connects TradeSettingActivity's three view fields to views in its layout by id, and unbind sets
 * them back to null. Each lookup casts to the field's type and fails at bind time if the id is
 * missing.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradeSettingActivity_ViewBinding implements Unbinder {
  private TradeSettingActivity target;

  public TradeSettingActivity_ViewBinding(TradeSettingActivity target) {
    // Binds against the activity window's decor view, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public TradeSettingActivity_ViewBinding(TradeSettingActivity target, View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.tvSetContent = Utils.findRequiredViewAsType(source, R.id.tv_set_content, "field 'tvSetContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeSettingActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvSetContent = null;
  }
}
