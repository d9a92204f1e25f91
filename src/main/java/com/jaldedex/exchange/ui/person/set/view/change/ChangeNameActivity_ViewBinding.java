/*
 * Binds ChangeNameActivity to its layout by filling the name field, the info layout and the change
 * button, and routes debounced taps on the button to onViewClicked. unbind clears those fields and
 * the listener, and throws if it is called twice.
 */
package com.jaldedex.exchange.ui.person.set.view.change;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  private View changeNameButtonView;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    target.editNewName = Utils.findRequiredViewAsType(source, R.id.edit_new_name, "field 'editNewName'", EditText.class);
    target.clNewNameInfo = Utils.findRequiredViewAsType(source, R.id.cl_new_name_info, "field 'clNewNameInfo'", ConstraintLayout.class);
    View view;
    // The same View is kept in changeNameButtonView so unbind can remove the listener attached
    // below.
    view = Utils.findRequiredView(source, R.id.btn_change_name, "field 'btnChangeName' and method 'onViewClicked'");
    target.btnChangeName = Utils.castView(view, R.id.btn_change_name, "field 'btnChangeName'", Button.class);
    changeNameButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // target is nulled first, which makes this the only call that can succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewName = null;
    target.clNewNameInfo = null;
    target.btnChangeName = null;

    changeNameButtonView.setOnClickListener(null);
    changeNameButtonView = null;
  }
}
