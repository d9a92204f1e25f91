/*
 * Looks up every view that AddCardInfoActivity needs in the given root view and assigns each one
 * to the activity's matching field. Five of those views also get click listeners that call one
 * activity method each. Those five views are kept in private fields so that unbind can later
 * remove their listeners. The expected order is one constructor call while the activity is alive,
 * then exactly one unbind call. A second unbind throws.
 */
package com.jaldedex.exchange.ui.charge.view.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.button.CenterButton;
import com.jaldedex.exchange.R;

public class AddCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is what marks the bindings as
   * cleared.
   */
  private AddCardInfoActivity target;

  /**
   * This field and the four like it hold the views that carry click listeners, so that unbind can
   * detach those listeners again.
   */
  private View view7f0a09a9;

  private View view7f0a09ac;

  private View view7f0a00f2;

  private View view7f0a00a3;

  private View view7f0a00c9;

  public AddCardInfoActivity_ViewBinding(AddCardInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardInfoActivity_ViewBinding(final AddCardInfoActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view in turn. Each value is copied into its
    // own field before the next lookup replaces it.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted description appears in that error message.
    target.tvPaymentFirstNameHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_first_name_hint, "field 'tvPaymentFirstNameHint'", TextView.class);
    target.tvPaymentLastHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_last_hint, "field 'tvPaymentLastHint'", TextView.class);
    target.editPaymentFirstName = Utils.findRequiredViewAsType(source, R.id.edit_payment_first_name, "field 'editPaymentFirstName'", EditText.class);
    target.editPaymentLastName = Utils.findRequiredViewAsType(source, R.id.edit_payment_last_name, "field 'editPaymentLastName'", EditText.class);
    target.tvPaymentCardNumHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_num_hint, "field 'tvPaymentCardNumHint'", TextView.class);
    target.editPaymentCardNum = Utils.findRequiredViewAsType(source, R.id.edit_payment_card_num, "field 'editPaymentCardNum'", EditText.class);
    target.llEditCardNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_no_info, "field 'llEditCardNoInfo'", LinearLayout.class);
    target.tvPaymentCardIssuerHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_issuer_hint, "field 'tvPaymentCardIssuerHint'", TextView.class);
    // For a view with a click handler, the lookup and the cast happen separately. This keeps the
    // raw View, which is then stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_payment_card_issuer, "field 'tvPaymentCardIssuer' and method 'onClicked'");
    target.tvPaymentCardIssuer = Utils.castView(view, R.id.tv_payment_card_issuer, "field 'tvPaymentCardIssuer'", TextView.class);
    view7f0a09a9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. The listener holds
    // a reference to target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llEditCardIssuerInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_issuer_info, "field 'llEditCardIssuerInfo'", LinearLayout.class);
    target.tvPaymentCardTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_time_hint, "field 'tvPaymentCardTimeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_card_time, "field 'tvPaymentCardTime' and method 'onTimeClicked'");
    target.tvPaymentCardTime = Utils.castView(view, R.id.tv_payment_card_time, "field 'tvPaymentCardTime'", TextView.class);
    view7f0a09ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    target.llEditCardTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_card_time_info, "field 'llEditCardTimeInfo'", LinearLayout.class);
    target.tvPaymentCardDateHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_date_hint, "field 'tvPaymentCardDateHint'", TextView.class);
    target.editPaymentCardDate = Utils.findRequiredViewAsType(source, R.id.edit_payment_card_date, "field 'editPaymentCardDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onPassClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", ImageView.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_card_submit, "field 'btnAddCardSubmit' and method 'onViewClicked'");
    target.btnAddCardSubmit = Utils.castView(view, R.id.btn_add_card_submit, "field 'btnAddCardSubmit'", Button.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clEditCodeInfo = Utils.findRequiredViewAsType(source, R.id.cl_edit_code_info, "field 'clEditCodeInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_card_submit, "field 'btnDeleteCardSubmit' and method 'onDeleteClicked'");
    // Typed as the library's CenterButton rather than a platform Button, so the cast fails if the
    // layout uses another class.
    target.btnDeleteCardSubmit = Utils.castView(view, R.id.btn_delete_card_submit, "field 'btnDeleteCardSubmit'", CenterButton.class);
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
    target.cbSaveCard = Utils.findRequiredViewAsType(source, R.id.cb_save_card, "field 'cbSaveCard'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared first, so a repeated unbind hits the null check
    // and throws instead of running twice.
    AddCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to these views after unbind.
    target.tvPaymentFirstNameHint = null;
    target.tvPaymentLastHint = null;
    target.editPaymentFirstName = null;
    target.editPaymentLastName = null;
    target.tvPaymentCardNumHint = null;
    target.editPaymentCardNum = null;
    target.llEditCardNoInfo = null;
    target.tvPaymentCardIssuerHint = null;
    target.tvPaymentCardIssuer = null;
    target.llEditCardIssuerInfo = null;
    target.tvPaymentCardTimeHint = null;
    target.tvPaymentCardTime = null;
    target.llEditCardTimeInfo = null;
    target.tvPaymentCardDateHint = null;
    target.editPaymentCardDate = null;
    target.btnPass = null;
    target.btnAddCardSubmit = null;
    target.clEditCodeInfo = null;
    target.btnDeleteCardSubmit = null;
    target.cbSaveCard = null;

    // Each listener is removed before its field is cleared. Otherwise the views would keep
    // references to the listeners, and through them to the activity.
    view7f0a09a9.setOnClickListener(null);
    view7f0a09a9 = null;
    view7f0a09ac.setOnClickListener(null);
    view7f0a09ac = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
  }
}
