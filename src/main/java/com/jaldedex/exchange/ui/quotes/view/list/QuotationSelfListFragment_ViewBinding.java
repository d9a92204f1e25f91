/*
 * Binds the self-list fragment's limit hint text and its three table-header layouts from the root
 * view by id. unbind clears them and the target reference afterwards.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotationSelfListFragment_ViewBinding implements Unbinder {
  private QuotationSelfListFragment target;

  /**
   * The fragment's views must exist before any settings or style handler runs, because those
   * handlers use the bound fields directly.
   */
  public QuotationSelfListFragment_ViewBinding(QuotationSelfListFragment target, View source) {
    this.target = target;

    target.tvQuotesLimitHint = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit_hint, "field 'tvQuotesLimitHint'", TextView.class);
    target.clTableTitle = Utils.findRequiredViewAsType(source, R.id.rl_rv_header, "field 'clTableTitle'", ConstraintLayout.class);
    target.clTableTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_1, "field 'clTableTitle1'", ConstraintLayout.class);
    target.clTableTitle3 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_3, "field 'clTableTitle3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuotationSelfListFragment target = this.target;
    // The guard makes a second unbind throw IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesLimitHint = null;
    target.clTableTitle = null;
    target.clTableTitle1 = null;
    target.clTableTitle3 = null;
  }
}
