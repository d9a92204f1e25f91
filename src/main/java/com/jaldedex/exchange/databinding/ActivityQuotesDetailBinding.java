/*
 * Declares the typed binding for activity_quotes_detail. Besides a plain View and the
 * DrawerLayout, it exposes two included layouts as their own binding objects, layoutDrawer and
 * llBottomOpenVip, so callers reach their views through those fields. The static inflate and bind
 * factories build the concrete subclass through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldedex.exchange.R;

public abstract class ActivityQuotesDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The binding of an included layout, not a view. Its views are reached through this object.
   */
  @NonNull
  public final LayoutQuotesDetailDrawerBinding layoutDrawer;

  @NonNull
  public final LayoutOpenVipBinding llBottomOpenVip;

  /**
   * Receives the views and the two child bindings from the subclass. _localFieldCount is how many
   * of them the base observes.
   */
  protected ActivityQuotesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView, DrawerLayout drawerLayout, LayoutQuotesDetailDrawerBinding layoutDrawer, LayoutOpenVipBinding llBottomOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.drawerLayout = drawerLayout;
    this.layoutDrawer = layoutDrawer;
    this.llBottomOpenVip = llBottomOpenVip;
  }

  @NonNull
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_quotes_detail under root, attached if attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityQuotesDetailBinding>inflateInternal(inflater, R.layout.activity_quotes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityQuotesDetailBinding>inflateInternal(inflater, R.layout.activity_quotes_detail, null, false, component);
  }

  public static ActivityQuotesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an already inflated view. view should be the root of
    // activity_quotes_detail.
    return (ActivityQuotesDetailBinding)bind(component, view, R.layout.activity_quotes_detail);
  }
}
