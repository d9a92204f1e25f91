/*
 * Holds typed references to the views of the activity_quotes_warn_list_info layout and one
 * bindable QuotesAllBean, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its Object-typed twin. That twin hands the layout id to
 * ViewDataBinding, whose returned subclass fills the final view fields once through the protected
 * constructor and implements setItemBean.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQuotesWarnListInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWarnTopInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskHint;

  @NonNull
  public final TextView tvAskSign;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBidHint;

  @NonNull
  public final TextView tvBidSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarnOpen;

  /**
   * The bound variable; it stays null until setItemBean stores a bean, and getItemBean returns
   * whatever was last stored, including null.
   */
  @Bindable
  protected QuotesAllBean mItemBean;

  /**
   * Stores each view in the order received; a subclass must pass them in this exact order, since
   * two ImageViews and nine TextViews share types and a swap would compile yet bind the wrong
   * view.
   */
  protected ActivityQuotesWarnListInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWarnTopInfo, ImageView imgClose, ImageView imgLine,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View rlTitle, TextView tvAsk,
      TextView tvAskHint, TextView tvAskSign, TextView tvBid, TextView tvBidHint,
      TextView tvBidSign, TextView tvTitle, TextView tvWarnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWarnTopInfo = clWarnTopInfo;
    this.imgClose = imgClose;
    this.imgLine = imgLine;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvAsk = tvAsk;
    this.tvAskHint = tvAskHint;
    this.tvAskSign = tvAskSign;
    this.tvBid = tvBid;
    this.tvBidHint = tvBidHint;
    this.tvBidSign = tvBidSign;
    this.tvTitle = tvTitle;
    this.tvWarnOpen = tvWarnOpen;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the texts refresh
   * on the next binding pass rather than immediately.
   */
  public abstract void setItemBean(@Nullable QuotesAllBean itemBean);

  @Nullable
  public QuotesAllBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityQuotesWarnListInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuotesWarnListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned layout is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityQuotesWarnListInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_list_info, null, false, component);
  }

  @NonNull
  public static ActivityQuotesWarnListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuotesWarnListInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on that view's layout
    // id matching R.layout.activity_quotes_warn_list_info.
    return (ActivityQuotesWarnListInfoBinding)bind(component, view, R.layout.activity_quotes_warn_list_info);
  }
}
