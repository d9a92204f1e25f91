/*
 * Looks up the three views of ItemQuotesSettingView by id and stores them in its fields, throwing
 * an exception naming the field if one is missing or of another type; unbind clears them.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemQuotesSettingView_ViewBinding implements Unbinder {
  private ItemQuotesSettingView target;

  public ItemQuotesSettingView_ViewBinding(ItemQuotesSettingView target) {
    // Searches the view's own children.
    this(target, target);
  }

  public ItemQuotesSettingView_ViewBinding(ItemQuotesSettingView target, View source) {
    this.target = target;

    target.tvSetName = Utils.findRequiredViewAsType(source, R.id.tv_set_name, "field 'tvSetName'", TextView.class);
    target.swichQuick = Utils.findRequiredViewAsType(source, R.id.swich_quick, "field 'swichQuick'", Switch.class);
    target.tvSetTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_type_title, "field 'tvSetTypeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemQuotesSettingView target = this.target;
    // Only one unbind per instance is allowed; the second finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetName = null;
    target.swichQuick = null;
    target.tvSetTypeTitle = null;
  }
}
