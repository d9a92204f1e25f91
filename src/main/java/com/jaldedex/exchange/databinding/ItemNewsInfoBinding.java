/*
 * Types the views and bound values of the item_news_info layout, used for a list row that shows a
 * news item. It exposes one view by name and holds four bindable values: a format string, the item
 * bean, the row position and the presenter. Each value has a getter here, while its setter is
 * abstract so the concrete subclass can store it and mark it for rebinding. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_news_info, and the shorter forms fill in DataBindingUtil's default component.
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

public abstract class ItemNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarketAnalysisSupport;

  @Bindable
  protected String mFormat;

  @Bindable
  protected NewsInfoBean mItemBean;

  /**
   * Held as a primitive int, so it reads 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected AnalysisPresenter mPresenter;

  protected ItemNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMarketAnalysisSupport) {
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

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsInfoBinding>inflateInternal(inflater, R.layout.item_news_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout params from a container
   * until one is given.
   */
  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsInfoBinding>inflateInternal(inflater, R.layout.item_news_info, null, false, component);
  }

  /**
   * Wraps a view that already exists from item_news_info instead of inflating a new one.
   */
  public static ItemNewsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsInfoBinding)bind(component, view, R.layout.item_news_info);
  }
}
