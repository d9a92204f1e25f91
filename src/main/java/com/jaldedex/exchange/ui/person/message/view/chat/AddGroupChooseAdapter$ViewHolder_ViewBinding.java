/*
 * Binds and releases the row views of AddGroupChooseAdapter.ViewHolder. The constructor looks up
 * tv_name and iv_selected in the row and fails if either is missing or has the wrong type. unbind
 * clears those fields and the target, and a second unbind throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.person.message.view.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class AddGroupChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGroupChooseAdapter.ViewHolder target;

  public AddGroupChooseAdapter$ViewHolder_ViewBinding(AddGroupChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddGroupChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelected = null;
  }
}
