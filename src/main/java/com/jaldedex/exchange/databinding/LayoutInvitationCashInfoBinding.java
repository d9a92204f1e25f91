/*
 * Exposes typed references to the six views of layout_invitation_cash_info as final fields set
 * once in the constructor: four text views, a container and a plain View. Instances come from the
 * inflate overloads, which build a new tree from the layout, or from bind, which wraps an existing
 * one. Both routes reach ViewDataBinding with R.layout.layout_invitation_cash_info.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutInvitationCashInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInvitationCashInfo;

  @NonNull
  public final TextView tvInviteCashBonus;

  @NonNull
  public final TextView tvInviteCashBonusHint;

  @NonNull
  public final TextView tvInviteCashback;

  @NonNull
  public final TextView tvInviteCashbackHint;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewVLine;

  /**
   * Receives the views already located by the subclass; four share the TextView type, so parameter
   * order alone keeps each field on its own view.
   */
  protected LayoutInvitationCashInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInvitationCashInfo, TextView tvInviteCashBonus,
      TextView tvInviteCashBonusHint, TextView tvInviteCashback, TextView tvInviteCashbackHint,
      View viewVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvitationCashInfo = clInvitationCashInfo;
    this.tvInviteCashBonus = tvInviteCashBonus;
    this.tvInviteCashBonusHint = tvInviteCashBonusHint;
    this.tvInviteCashback = tvInviteCashback;
    this.tvInviteCashbackHint = tvInviteCashbackHint;
    this.viewVLine = viewVLine;
  }

  @NonNull
  public static LayoutInvitationCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationCashInfoBinding>inflateInternal(inflater, R.layout.layout_invitation_cash_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent; the caller attaches binding.getRoot() to a container afterwards.
   */
  @NonNull
  public static LayoutInvitationCashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationCashInfoBinding>inflateInternal(inflater, R.layout.layout_invitation_cash_info, null, false, component);
  }

  public static LayoutInvitationCashInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from layout_invitation_cash_info; the library selects the
   * binding class from that layout id.
   */
  @Deprecated
  public static LayoutInvitationCashInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInvitationCashInfoBinding)bind(component, view, R.layout.layout_invitation_cash_info);
  }
}
