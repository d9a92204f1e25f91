/*
 * Binds the withdrawal summary screen. It sets the confirm button, two lists and the scroll
 * container into activity fields. Confirm clicks go to onConfirmClicked, and clicks on the
 * back-edit view go to onBackClicked. unbind clears those fields and both listeners, and a second
 * call throws.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawInfoActivity_ViewBinding implements Unbinder {
  private WithdrawInfoActivity target;

  /**
   * The two clickable views are stored so their listeners can be removed in unbind.
   */
  private View viewWithdrawConfirm;

  private View viewBackEdit;

  public WithdrawInfoActivity_ViewBinding(WithdrawInfoActivity target) {
    // Looks views up under the decor view, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawInfoActivity_ViewBinding(final WithdrawInfoActivity target, View source) {
    this.target = target;

    View view;
    // As in the edit screen, btnWithdrawNext is filled from the btn_withdraw_confirm id.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
    target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext'", Button.class);
    viewWithdrawConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    target.rvBasicList = Utils.findRequiredViewAsType(source, R.id.rv_basic_list, "field 'rvBasicList'", RecyclerView.class);
    target.rvOtherList = Utils.findRequiredViewAsType(source, R.id.rv_other_list, "field 'rvOtherList'", RecyclerView.class);
    target.nsWithdraw = Utils.findRequiredViewAsType(source, R.id.ns_withdraw, "field 'nsWithdraw'", NestedScrollView.class);
    // The back-edit view has no activity field. It is only looked up to attach the onBackClicked
    // listener, so unbind clears only this object's reference to it.
    view = Utils.findRequiredView(source, R.id.btn_back_edit, "method 'onBackClicked'");
    viewBackEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawInfoActivity target = this.target;
    // Reaching this with a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWithdrawNext = null;
    target.rvBasicList = null;
    target.rvOtherList = null;
    target.nsWithdraw = null;

    // Detaching both listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewWithdrawConfirm.setOnClickListener(null);
    viewWithdrawConfirm = null;
    viewBackEdit.setOnClickListener(null);
    viewBackEdit = null;
  }
}
