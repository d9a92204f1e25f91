/*
 * Binds the four view fields of ItemTextView by resource id and releases them on unbind.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemTextView_ViewBinding implements Unbinder {
  private ItemTextView target;

  /**
   * Passing the target as the source searches its own view hierarchy.
   */
  public ItemTextView_ViewBinding(ItemTextView target) {
    this(target, target);
  }

  public ItemTextView_ViewBinding(ItemTextView target, View source) {
    this.target = target;

    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    // clWithdrawInfo is cast to LinearLayout, so the layout's view with that id must be one; any
    // lookup that fails names its field.
    target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", LinearLayout.class);
    target.tvWithdrawHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'tvWithdrawHint'", TextView.class);
    target.tvWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_info, "field 'tvWithdrawInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target is nulled before the fields, so any later unbind throws
    // IllegalStateException.
    ItemTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.clWithdrawInfo = null;
    target.tvWithdrawHint = null;
    target.tvWithdrawInfo = null;
  }
}
