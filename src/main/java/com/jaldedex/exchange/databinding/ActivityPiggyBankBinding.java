/*
 * Declares the typed binding for the activity_piggy_bank layout. It exposes eight views as
 * non-null final fields: text views, an image, a MarqueeView, a LinearLayout and a RecyclerView.
 * Static factories either inflate that layout or attach to a view that is already inflated. Both
 * paths go through the library's ViewDataBinding helpers, which build the concrete subclass. The
 * overloads without a component argument delegate to the ones that take one and pass
 * DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class ActivityPiggyBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Views are supplied by the concrete subclass in a fixed order. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityPiggyBankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountTv, ImageView backIv, MarqueeView marqueeView, LinearLayout noticeLayout, TextView recordTv, TextView rulesTv, RecyclerView taskRecycler, TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.marqueeView = marqueeView;
    this.noticeLayout = noticeLayout;
    this.recordTv = recordTv;
    this.rulesTv = rulesTv;
    this.taskRecycler = taskRecycler;
    this.withdrawTv = withdrawTv;
  }

  @NonNull
  public static ActivityPiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_piggy_bank into root (attached only if attachToRoot is true) and
    // returns the binding that the library creates for that layout.
    return ViewDataBinding.<ActivityPiggyBankBinding>inflateInternal(inflater, R.layout.activity_piggy_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiggyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned detached, for example
    // for use as an activity's content view.
    return ViewDataBinding.<ActivityPiggyBankBinding>inflateInternal(inflater, R.layout.activity_piggy_bank, null, false, component);
  }

  public static ActivityPiggyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPiggyBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for view and layout activity_piggy_bank. view is expected to be
    // the root of that layout.
    return (ActivityPiggyBankBinding)bind(component, view, R.layout.activity_piggy_bank);
  }
}
