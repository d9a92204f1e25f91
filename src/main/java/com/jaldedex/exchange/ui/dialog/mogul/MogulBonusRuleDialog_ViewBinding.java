/*
 * Connects MogulBonusRuleDialog to its view. The constructor assigns the required RecyclerView
 * field and sends debounced clicks on the close image to onRule. unbind undoes both.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MogulBonusRuleDialog_ViewBinding implements Unbinder {
  private MogulBonusRuleDialog target;

  private View view2131362680;

  public MogulBonusRuleDialog_ViewBinding(final MogulBonusRuleDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onRule'");
    view2131362680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRule(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MogulBonusRuleDialog target = this.target;
    // unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;

    // The listener is removed so the close image no longer calls back into the released dialog.
    view2131362680.setOnClickListener(null);
    view2131362680 = null;
  }
}
