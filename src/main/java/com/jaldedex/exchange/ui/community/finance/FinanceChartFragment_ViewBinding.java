/*
 * Binds the fragment's lineChart field to the view with id line_chart inside the given root. If
 * that view is missing, the lookup fails with a message naming the field.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.github.mikephil.charting.charts.LineChart;

public class FinanceChartFragment_ViewBinding implements Unbinder {
  private FinanceChartFragment target;

  public FinanceChartFragment_ViewBinding(FinanceChartFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    FinanceChartFragment target = this.target;
    // target is cleared before the field is reset, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
