/*
 * Binds the bank-picker activity's search box, cancel button, title row, hint texts and history
 * list by resource id. The cancel button's clicks are sent to onServiceClicked. unbind nulls those
 * activity fields and removes the cancel listener, and it throws if it is called a second time.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class WithdrawBankListActivity_ViewBinding implements Unbinder {
  private WithdrawBankListActivity target;

  /**
   * Kept so unbind can remove the cancel button's listener after the activity's field has been
   * cleared.
   */
  private View viewSearchCancel;

  /**
   * Looks views up from the decor view, so the content view must already be set.
   */
  public WithdrawBankListActivity_ViewBinding(WithdrawBankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawBankListActivity_ViewBinding(final WithdrawBankListActivity target, View source) {
    this.target = target;

    View view;
    target.editBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_area_search, "field 'editBankSearch'", EditText.class);
    // The cancel button is fetched as a plain View because it is both stored in the activity and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onServiceClicked'");
    target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
    viewSearchCancel = view;
    // The debouncing listener stops a rapid double tap from clearing the search twice in one
    // dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked(p0);
      }
    });
    // The remaining lookups use ids from the shared area-code layout. Each one throws if the id is
    // missing.
    target.llBankTitle = Utils.findRequiredViewAsType(source, R.id.ll_area_title, "field 'llBankTitle'", LinearLayout.class);
    target.tvCommonityBank = Utils.findRequiredViewAsType(source, R.id.tv_area_code_common_hint, "field 'tvCommonityBank'", TextView.class);
    target.tvOtherBank = Utils.findRequiredViewAsType(source, R.id.tv_area_hint, "field 'tvOtherBank'", TextView.class);
    target.rvBankHistory = Utils.findRequiredViewAsType(source, R.id.rv_area_history, "field 'rvBankHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawBankListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBankSearch = null;
    target.btnSearchCancel = null;
    target.llBankTitle = null;
    target.tvCommonityBank = null;
    target.tvOtherBank = null;
    target.rvBankHistory = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
