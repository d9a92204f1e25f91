/*
 * Routes taps on the ranking dialog's close and trade buttons to one handler, onBtnClick, which
 * gets the tapped view and must tell them apart. No view is stored on the dialog. Unbind clears
 * both listeners and may run only once.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ProfitRankingDialog_ViewBinding implements Unbinder {
  private ProfitRankingDialog target;

  private View btnProfitRankingDialogCloseView;

  private View btnProfitRankingDialogRankingTradeView;

  @UiThread
  public ProfitRankingDialog_ViewBinding(final ProfitRankingDialog target, View source) {
    this.target = target;

    View view;
    // A layout without this id makes the constructor throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_profit_ranking_dialog_close, "method 'onBtnClick'");
    btnProfitRankingDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Both buttons share onBtnClick; for example, a trade tap calls onBtnClick with the trade
    // button view.
    view = Utils.findRequiredView(source, R.id.btn_profit_ranking_dialog_ranking_trade, "method 'onBtnClick'");
    btnProfitRankingDialogRankingTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRankingDialog target = this.target;
    // Reached on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the dialog reference that the anonymous listener captured.
    btnProfitRankingDialogCloseView.setOnClickListener(null);
    btnProfitRankingDialogCloseView = null;
    btnProfitRankingDialogRankingTradeView.setOnClickListener(null);
    btnProfitRankingDialogRankingTradeView = null;
  }
}
