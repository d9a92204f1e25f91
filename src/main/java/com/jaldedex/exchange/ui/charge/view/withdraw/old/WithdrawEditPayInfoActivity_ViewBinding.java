/*
 * Binds the pay-info editing screen. It sets the confirm button, the two lists, the scroll
 * container and the verification-code views into activity fields. It also sends clicks from the
 * confirm and send-code buttons to onConfirmClicked and onSendClicked. Both clickable views are
 * kept here so unbind can detach their listeners, and unbind throws if the bindings were already
 * cleared.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawEditPayInfoActivity_ViewBinding implements Unbinder {
  private WithdrawEditPayInfoActivity target;

  /**
   * These hold the two clickable views so their listeners can be removed after the activity's
   * references are nulled.
   */
  private View viewWithdrawConfirm;

  private View viewVerifyCodeSend;

  /**
   * Uses the decor view as the lookup root, so it must run after the content view is set.
   */
  public WithdrawEditPayInfoActivity_ViewBinding(WithdrawEditPayInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawEditPayInfoActivity_ViewBinding(final WithdrawEditPayInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The activity field btnWithdrawNext is filled from the btn_withdraw_confirm id. The field
    // name and the id differ.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext' and method 'onConfirmClicked'");
    target.btnWithdrawNext = Utils.castView(view, R.id.btn_withdraw_confirm, "field 'btnWithdrawNext'", Button.class);
    viewWithdrawConfirm = view;
    // Debouncing stops a rapid double tap from calling onConfirmClicked twice in one dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    target.rvBasicList = Utils.findRequiredViewAsType(source, R.id.rv_basic_list, "field 'rvBasicList'", RecyclerView.class);
    target.rvOtherList = Utils.findRequiredViewAsType(source, R.id.rv_other_list, "field 'rvOtherList'", RecyclerView.class);
    target.nsWithdraw = Utils.findRequiredViewAsType(source, R.id.ns_withdraw, "field 'nsWithdraw'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend' and method 'onSendClicked'");
    // Despite its tv prefix, this field is cast to Button. The view in the layout must therefore
    // be a Button or a subclass of it, or castView throws.
    target.tvVerifyCodeSend = Utils.castView(view, R.id.tv_verify_code_send, "field 'tvVerifyCodeSend'", Button.class);
    viewVerifyCodeSend = view;
    // The send-code button is wired through the same debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked(p0);
      }
    });
    // The code input and its container are plain lookups with no listeners.
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'editVerifyCode'", EditText.class);
    target.llVerifyCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_info, "field 'llVerifyCodeInfo'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawEditPayInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWithdrawNext = null;
    target.rvBasicList = null;
    target.rvOtherList = null;
    target.nsWithdraw = null;
    target.tvVerifyCodeSend = null;
    target.editVerifyCode = null;
    target.llVerifyCodeInfo = null;
    target.llInfo = null;

    // Listeners are removed after the fields are nulled. Removing them drops the anonymous
    // listeners' references to the activity.
    viewWithdrawConfirm.setOnClickListener(null);
    viewWithdrawConfirm = null;
    viewVerifyCodeSend.setOnClickListener(null);
    viewVerifyCodeSend = null;
  }
}
