/*
 * Declares the typed face of a list-item binding. It holds public final references to three
 * Buttons, a ConstraintLayout and four TextViews, set once by the protected constructor, plus
 * static factories. The inflate overloads inflate R.layout.item_live_room_quotes_info through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads without a component take one from DataBindingUtil.getDefaultComponent. There are
 * no variables, so callers only read the view fields.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ItemLiveRoomQuotesInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAsk;

  @NonNull
  public final Button btnBid;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvQuotesName;

  @NonNull
  public final TextView tvSpreadValue;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * other arguments are stored in the fields in the order given, so a subclass must pass the views
   * in this exact order.
   */
  protected ItemLiveRoomQuotesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAsk, Button btnBid, Button btnPending, ConstraintLayout clItem, TextView tvAskPrice, TextView tvBidPrice, TextView tvQuotesName, TextView tvSpreadValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.btnBid = btnBid;
    this.btnPending = btnPending;
    this.clItem = clItem;
    this.tvAskPrice = tvAskPrice;
    this.tvBidPrice = tvBidPrice;
    this.tvQuotesName = tvQuotesName;
    this.tvSpreadValue = tvSpreadValue;
  }

  @NonNull
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRoomQuotesInfoBinding>inflateInternal(inflater, R.layout.item_live_room_quotes_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomQuotesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated row is not attached anywhere
    // and the caller must add it to a parent.
    return ViewDataBinding.<ItemLiveRoomQuotesInfoBinding>inflateInternal(inflater, R.layout.item_live_room_quotes_info, null, false, component);
  }

  public static ItemLiveRoomQuotesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomQuotesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_live_room_quotes_info; the layout id tells bind
    // which binding to create.
    return (ItemLiveRoomQuotesInfoBinding)bind(component, view, R.layout.item_live_room_quotes_info);
  }
}
