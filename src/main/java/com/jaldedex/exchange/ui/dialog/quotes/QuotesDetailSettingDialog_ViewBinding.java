/*
 * Binds QuotesDetailSettingDialog's two switches, four text views, title and cancel image by
 * resource id. Six of them send clicks to the dialog's onClick and the cancel image sends them to
 * onCancel, each behind a debouncing listener; the title gets no listener. Each clickable view is
 * also kept in a private field here, so unbind can detach its listener after clearing the dialog's
 * fields. unbind may run once; a second call throws.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesDetailSettingDialog_ViewBinding implements Unbinder {
  private QuotesDetailSettingDialog target;

  private View switchMarketSubscribeView;

  private View switchQuoteWaveRemindView;

  private View tvOpenFloatingViewView;

  private View tvShareView;

  private View tvSymbolDetailView;

  private View tvChangeView;

  private View imgCancelView;

  @UiThread
  public QuotesDetailSettingDialog_ViewBinding(final QuotesDetailSettingDialog target, View source) {
    this.target = target;

    View view;
    // The switches are wired with click listeners, not checked-change listeners, so onClick fires
    // on a user tap but not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.switch_market_subscribe, "field 'switchMarketSubscribe' and method 'onClick'");
    // castView throws if the view under this id is not a Switch; the quoted string names the field
    // in that message.
    target.switchMarketSubscribe = Utils.castView(view, R.id.switch_market_subscribe, "field 'switchMarketSubscribe'", Switch.class);
    switchMarketSubscribeView = view;
    // DebouncingOnClickListener drops a rapid second tap before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_quote_wave_remind, "field 'switchQuoteWaveRemind' and method 'onClick'");
    target.switchQuoteWaveRemind = Utils.castView(view, R.id.switch_quote_wave_remind, "field 'switchQuoteWaveRemind'", Switch.class);
    switchQuoteWaveRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text views share onClick with the switches, so onClick has to branch on the view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_open_floating_view, "field 'tvOpenFloatingView' and method 'onClick'");
    target.tvOpenFloatingView = Utils.castView(view, R.id.tv_open_floating_view, "field 'tvOpenFloatingView'", TextView.class);
    tvOpenFloatingViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_symbol_detail, "field 'tvSymbolDetail' and method 'onClick'");
    target.tvSymbolDetail = Utils.castView(view, R.id.tv_symbol_detail, "field 'tvSymbolDetail'", TextView.class);
    tvSymbolDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display only, so there is no listener to detach in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The only view routed to onCancel rather than onClick.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onCancel'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesDetailSettingDialog target = this.target;
    // target is set to null right after this check, so a repeated unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMarketSubscribe = null;
    target.switchQuoteWaveRemind = null;
    target.tvOpenFloatingView = null;
    target.tvShare = null;
    target.tvSymbolDetail = null;
    target.tvChange = null;
    target.tvTitle = null;
    target.imgCancel = null;

    // Detaching uses the kept view references because the dialog's fields were already nulled
    // above.
    switchMarketSubscribeView.setOnClickListener(null);
    switchMarketSubscribeView = null;
    switchQuoteWaveRemindView.setOnClickListener(null);
    switchQuoteWaveRemindView = null;
    tvOpenFloatingViewView.setOnClickListener(null);
    tvOpenFloatingViewView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSymbolDetailView.setOnClickListener(null);
    tvSymbolDetailView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
