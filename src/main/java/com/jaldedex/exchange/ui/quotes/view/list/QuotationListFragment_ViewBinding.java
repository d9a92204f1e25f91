/*
 * Looks up four views in a given root view by resource id and assigns them to the fragment's
 * fields: the limit hint text and three table-header layouts. Calling unbind later clears those
 * fields and detaches the target, so the binding can be used only once.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotationListFragment_ViewBinding implements Unbinder {
  private QuotationListFragment target;

  /**
   * Each lookup is required and typed, so a missing id or a view of the wrong class fails here, at
   * bind time.
   */
  public QuotationListFragment_ViewBinding(QuotationListFragment target, View source) {
    this.target = target;

    target.tvQuotesLimitHint = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit_hint, "field 'tvQuotesLimitHint'", TextView.class);
    target.clTableTitle = Utils.findRequiredViewAsType(source, R.id.rl_rv_header, "field 'clTableTitle'", ConstraintLayout.class);
    target.clTableTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_1, "field 'clTableTitle1'", ConstraintLayout.class);
    target.clTableTitle3 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_3, "field 'clTableTitle3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuotationListFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotesLimitHint = null;
    target.clTableTitle = null;
    target.clTableTitle1 = null;
    target.clTableTitle3 = null;
  }
}
