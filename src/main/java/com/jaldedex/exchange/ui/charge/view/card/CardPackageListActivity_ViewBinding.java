/*
 * Binds the add-card and confirm buttons of CardPackageListActivity to its fields and routes their
 * debounced clicks to onAddClicked and onConfirmClicked. Both views are kept so that unbind, which
 * may run only once, can detach their listeners and clear the activity's fields.
 */
package com.jaldedex.exchange.ui.charge.view.card;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.button.CenterButton;
import com.jaldedex.exchange.R;

public class CardPackageListActivity_ViewBinding implements Unbinder {
  private CardPackageListActivity target;

  private View view7f0a00a2;

  private View view7f0a00b5;

  public CardPackageListActivity_ViewBinding(CardPackageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardPackageListActivity_ViewBinding(final CardPackageListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing. The view is kept uncast so that it can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onAddClicked'");
    target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", CenterButton.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_confirm, "field 'btnCardConfirm' and method 'onConfirmClicked'");
    target.btnCardConfirm = Utils.castView(view, R.id.btn_card_confirm, "field 'btnCardConfirm'", Button.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPackageListActivity target = this.target;
    // Clearing target before the other fields makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCard = null;
    target.btnCardConfirm = null;

    // Removes the listeners, which refer to the activity, before the stored views are dropped.
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
  }
}
