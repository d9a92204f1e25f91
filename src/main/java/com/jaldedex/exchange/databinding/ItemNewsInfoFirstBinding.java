/*
 * Types the views and bound values of the item_news_info_first layout, a card-style variant of the
 * news row. It exposes the support TextView by name and holds five bindable values: format, item
 * bean, position, presenter and a corner radius. Each value has a getter here, while its setter is
 * abstract so the concrete subclass can store it and flag it for rebinding. The inflate and bind
 * overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_news_info_first, and the shorter forms supply DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;

public abstract class ItemNewsInfoFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarketAnalysisSupport;

  @Bindable
  protected String mFormat;

  @Bindable
  protected NewsInfoBean mItemBean;

  /**
   * Held as a primitive int, so it reads 0 until set.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected AnalysisPresenter mPresenter;

  /**
   * Corner radius as a whole number of dp, which the implementation converts to pixels before
   * applying it, with 0 until set.
   */
  @Bindable
  protected int mRadius;

  protected ItemNewsInfoFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMarketAnalysisSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarketAnalysisSupport = tvMarketAnalysisSupport;
  }

  public abstract void setFormat(@Nullable String format);

  @Nullable
  public String getFormat() {
    return mFormat;
  }

  public abstract void setItemBean(@Nullable NewsInfoBean itemBean);

  @Nullable
  public NewsInfoBean getItemBean() {
    return mItemBean;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable AnalysisPresenter presenter);

  @Nullable
  public AnalysisPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRadius(int radius);

  public int getRadius() {
    return mRadius;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the inflated card.
   */
  @NonNull
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsInfoFirstBinding>inflateInternal(inflater, R.layout.item_news_info_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, leaving it to the caller to add the root view.
   */
  @NonNull
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsInfoFirstBinding>inflateInternal(inflater, R.layout.item_news_info_first, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_news_info_first rather than creating one.
   */
  public static ItemNewsInfoFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsInfoFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsInfoFirstBinding)bind(component, view, R.layout.item_news_info_first);
  }
}
