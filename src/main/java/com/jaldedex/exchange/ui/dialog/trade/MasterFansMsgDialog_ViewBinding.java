/*
 * Connects MasterFansMsgDialog to its inflated layout. The constructor stores the title, agree
 * button, input field and clear icon in the dialog's fields. It sends clicks from the agree,
 * clear, close and refund views to onCloseClicked, which tells them apart by view id. The close
 * icon and refund button get listeners but no fields. unbind removes all four listeners and clears
 * the fields, and a second call throws.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MasterFansMsgDialog_ViewBinding implements Unbinder {
  private MasterFansMsgDialog target;

  /**
   * One stored view per clickable id, so unbind can detach each listener.
   */
  private View agreeBtnView;

  private View btnClearView;

  private View closeIvView;

  private View refundBtnView;

  public MasterFansMsgDialog_ViewBinding(final MasterFansMsgDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A single lookup feeds both the field and the click target; castView then checks that the
    // view is a TextView, and the quoted text names both uses in any error.
    View view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onCloseClicked'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", TextView.class);
    agreeBtnView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on
    // agree sends the request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'accountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onCloseClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
    // This view gets a listener but no field in the dialog.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_btn, "method 'onCloseClicked'");
    refundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterFansMsgDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.agreeBtn = null;
    target.accountEt = null;
    target.btnClear = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the dialog.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    refundBtnView.setOnClickListener(null);
    refundBtnView = null;
  }
}
