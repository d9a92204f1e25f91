/*
 * Binds FriendRuleDialog's three hint text views and its close image's click to the inflated
 * layout, and reverses both on unbind. The close image is looked up only for its listener, which
 * routes debounced clicks to onClicked. The view is kept in viewImgClose so unbind can detach that
 * listener later.
 */
package com.jaldedex.exchange.ui.dialog.bonus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FriendRuleDialog_ViewBinding implements Unbinder {
  private FriendRuleDialog target;

  private View viewImgClose;

  public FriendRuleDialog_ViewBinding(final FriendRuleDialog target, View source) {
    this.target = target;

    target.tvFriendHint1 = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint1, "field 'tvFriendHint1'", TextView.class);
    target.tvFriendHint2 = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint2, "field 'tvFriendHint2'", TextView.class);
    target.tvFriendHint3 = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint3, "field 'tvFriendHint3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendRuleDialog target = this.target;
    // Throws on a repeated call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriendHint1 = null;
    target.tvFriendHint2 = null;
    target.tvFriendHint3 = null;

    // Removing the listener drops its reference to the dialog.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
