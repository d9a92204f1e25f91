/*
 * Binds each annotated field of WithdrawNewBankListActivity to its view by id from a root view,
 * and wires the cancel button's click to onServiceClicked. unbind clears every field and detaches
 * that listener, and it may run only once.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.after;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawNewBankListActivity_ViewBinding implements Unbinder {
  private WithdrawNewBankListActivity target;

  /**
   * Keeps the cancel button so that unbind can remove its click listener.
   */
  private View viewed03;

  public WithdrawNewBankListActivity_ViewBinding(WithdrawNewBankListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawNewBankListActivity_ViewBinding(final WithdrawNewBankListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or has the wrong type.
    target.editBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_area_search, "field 'editBankSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onServiceClicked'");
    target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
    viewed03 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling onServiceClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked(p0);
      }
    });
    target.llBankTitle = Utils.findRequiredViewAsType(source, R.id.ll_area_title, "field 'llBankTitle'", LinearLayout.class);
    target.tvCommonityBank = Utils.findRequiredViewAsType(source, R.id.tv_area_code_common_hint, "field 'tvCommonityBank'", TextView.class);
    target.tvOtherBank = Utils.findRequiredViewAsType(source, R.id.tv_area_hint, "field 'tvOtherBank'", TextView.class);
    target.rvBankHistory = Utils.findRequiredViewAsType(source, R.id.rv_area_history, "field 'rvBankHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawNewBankListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBankSearch = null;
    target.btnSearchCancel = null;
    target.llBankTitle = null;
    target.tvCommonityBank = null;
    target.tvOtherBank = null;
    target.rvBankHistory = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the activity.
    viewed03.setOnClickListener(null);
    viewed03 = null;
  }
}
