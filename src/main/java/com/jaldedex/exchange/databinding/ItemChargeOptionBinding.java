/*
 * Gives typed, non-null handles to the views of the item_charge_option layout, plus static ways to
 * create or attach that binding. Each public field is assigned once in the constructor from views
 * supplied by a generated subclass. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads. Those in turn
 * call inflateInternal or bind with R.layout.item_charge_option. No binding variables are
 * declared, so callers use the fields directly to fill in the row.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ItemChargeOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChargeTypeInfo;

  @NonNull
  public final ImageView imgChargeChannel;

  @NonNull
  public final ImageView ivFrameOut;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivOptionHot;

  @NonNull
  public final LinearLayoutCompat llChargeChannel;

  @NonNull
  public final LinearLayoutCompat llChargeTimeInfo;

  @NonNull
  public final TextView tvChannelLimit;

  @NonNull
  public final TextView tvFirstChargeTime;

  @NonNull
  public final TextView tvOptionCashSign;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionStatus;

  @NonNull
  public final TextView tvOptionStatusHint;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvPeriodTime;

  /**
   * The subclass must pass views in exactly this order. Several parameters share a type (ten
   * TextViews, three ImageViews, two LinearLayoutCompats), so swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  protected ItemChargeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChargeTypeInfo, ImageView imgChargeChannel, ImageView ivFrameOut,
      View ivLine, ImageView ivOptionHot, LinearLayoutCompat llChargeChannel,
      LinearLayoutCompat llChargeTimeInfo, TextView tvChannelLimit, TextView tvFirstChargeTime,
      TextView tvOptionCashSign, TextView tvOptionContent, TextView tvOptionStatus,
      TextView tvOptionStatusHint, TextView tvOptionTitle, TextView tvPeriodTime) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChargeTypeInfo = clChargeTypeInfo;
    this.imgChargeChannel = imgChargeChannel;
    this.ivFrameOut = ivFrameOut;
    this.ivLine = ivLine;
    this.ivOptionHot = ivOptionHot;
    this.llChargeChannel = llChargeChannel;
    this.llChargeTimeInfo = llChargeTimeInfo;
    this.tvChannelLimit = tvChannelLimit;
    this.tvFirstChargeTime = tvFirstChargeTime;
    this.tvOptionCashSign = tvOptionCashSign;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionStatus = tvOptionStatus;
    this.tvOptionStatusHint = tvOptionStatusHint;
    this.tvOptionTitle = tvOptionTitle;
    this.tvPeriodTime = tvPeriodTime;
  }

  /**
   * root supplies layout params. attachToRoot decides whether the inflated view is also added to
   * root.
   */
  @NonNull
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeOptionBinding>inflateInternal(inflater, R.layout.item_charge_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeOptionBinding>inflateInternal(inflater, R.layout.item_charge_option, null, false, component);
  }

  @NonNull
  public static ItemChargeOptionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_charge_option, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_charge_option.
    return (ItemChargeOptionBinding)bind(component, view, R.layout.item_charge_option);
  }
}
