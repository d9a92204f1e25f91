/*
 * Binds the five child views of ItemMogulFollowView by id in a source view and nulls them on
 * unbind. The fields assigned in the constructor and the fields cleared in unbind must list the
 * same views.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemMogulFollowView_ViewBinding implements Unbinder {
  private ItemMogulFollowView target;

  public ItemMogulFollowView_ViewBinding(ItemMogulFollowView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws, naming the field, if its id is missing or its view has another
   * type.
   */
  public ItemMogulFollowView_ViewBinding(ItemMogulFollowView target, View source) {
    this.target = target;

    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvMogulProfit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_profit, "field 'tvMogulProfit'", TextView.class);
    target.ivMogulDiamondIc = Utils.findRequiredViewAsType(source, R.id.iv_mogul_diamond_ic, "field 'ivMogulDiamondIc'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMogulFollowView target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvMogulProfit = null;
    target.ivMogulDiamondIc = null;
    target.tvFollow = null;
  }
}
