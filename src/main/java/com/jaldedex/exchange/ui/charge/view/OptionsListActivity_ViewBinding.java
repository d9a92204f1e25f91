/*
 * ButterKnife view binding for OptionsListActivity. The constructor looks up btn_option_type and
 * service_tv in the source view, stores the button in target.btnOptionType, and attaches
 * debouncing listeners that forward clicks to onConfirmClicked and onServiceClicked. unbind undoes
 * all of this and can run only once, because a second call finds target null and throws.
 */
package com.jaldedex.exchange.ui.charge.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OptionsListActivity_ViewBinding implements Unbinder {
  private OptionsListActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View btnOptionTypeView;

  private View serviceTvView;

  public OptionsListActivity_ViewBinding(OptionsListActivity target) {
    // Without an explicit root view, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OptionsListActivity_ViewBinding(final OptionsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_option_type, "field 'btnOptionType' and method 'onConfirmClicked'");
    target.btnOptionType = Utils.castView(view, R.id.btn_option_type, "field 'btnOptionType'", Button.class);
    btnOptionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'onServiceClicked'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptionsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOptionType = null;

    btnOptionTypeView.setOnClickListener(null);
    btnOptionTypeView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
  }
}
