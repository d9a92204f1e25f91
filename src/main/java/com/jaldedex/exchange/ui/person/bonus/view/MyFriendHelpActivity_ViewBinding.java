/*
 * Binds MyFriendHelpActivity's five view fields to views by id, and clears them again on unbind.
 * findRequiredViewAsType throws if an id is missing from the source view or the view has a
 * different class.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MyFriendHelpActivity_ViewBinding implements Unbinder {
  private MyFriendHelpActivity target;

  public MyFriendHelpActivity_ViewBinding(MyFriendHelpActivity target) {
    // With no source view given, lookups run against the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendHelpActivity_ViewBinding(MyFriendHelpActivity target, View source) {
    this.target = target;

    target.tvMyFriendBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_bonus_price, "field 'tvMyFriendBonusPrice'", TextView.class);
    target.tvMyFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_num, "field 'tvMyFriendNum'", TextView.class);
    target.tvMyFriendHint = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_hint, "field 'tvMyFriendHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.clFriendBg = Utils.findRequiredViewAsType(source, R.id.cl_friend_bg, "field 'clFriendBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyFriendHelpActivity target = this.target;
    // Each binding can be unbound only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.tvMyFriendBonusPrice = null;
    target.tvMyFriendNum = null;
    target.tvMyFriendHint = null;
    target.llNoData = null;
    target.clFriendBg = null;
  }
}
