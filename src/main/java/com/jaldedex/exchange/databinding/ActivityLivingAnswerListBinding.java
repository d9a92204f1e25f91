/*
 * Holds final, typed references to sixteen views of the activity_living_answer_list layout, so
 * screen code reaches them without findViewById. It declares no bound variable, so the binding
 * works only as a view holder. The static inflate overloads build the tree from the layout, and
 * the bind overloads wrap a tree that was already inflated. Either way, the data binding library
 * creates the concrete binding, whose constructor hands the matched views to this one.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.exoplayer.MyStyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLivingAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompletedConfirm;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ConstraintLayout clPlayerView;

  @NonNull
  public final LinearLayoutCompat llCashbackReward;

  @NonNull
  public final ConstraintLayout llSubmit;

  @NonNull
  public final LinearLayoutCompat llSubmitResult;

  @NonNull
  public final MyStyledPlayerView myStyledPlayerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView tvAnswerCompletedCashback;

  @NonNull
  public final TextView tvAnswerCompletedResult;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvGetCashback;

  /**
   * Fields are assigned in parameter order. Several parameters share a type, such as the three
   * Buttons and four TextViews, so passing them in another order would compile and wire the wrong
   * views.
   */
  protected ActivityLivingAnswerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCompletedConfirm, Button btnSubmit, Button btnViewAll,
      ConstraintLayout clPlayerView, LinearLayoutCompat llCashbackReward,
      ConstraintLayout llSubmit, LinearLayoutCompat llSubmitResult,
      MyStyledPlayerView myStyledPlayerView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle, ImageView topLine,
      TextView tvAnswerCompletedCashback, TextView tvAnswerCompletedResult,
      TextView tvAnswerTime, TextView tvGetCashback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompletedConfirm = btnCompletedConfirm;
    this.btnSubmit = btnSubmit;
    this.btnViewAll = btnViewAll;
    this.clPlayerView = clPlayerView;
    this.llCashbackReward = llCashbackReward;
    this.llSubmit = llSubmit;
    this.llSubmitResult = llSubmitResult;
    this.myStyledPlayerView = myStyledPlayerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.topLine = topLine;
    this.tvAnswerCompletedCashback = tvAnswerCompletedCashback;
    this.tvAnswerCompletedResult = tvAnswerCompletedResult;
    this.tvAnswerTime = tvAnswerTime;
    this.tvGetCashback = tvGetCashback;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding the library builds and returns.
    return ViewDataBinding.<ActivityLivingAnswerListBinding>inflateInternal(inflater, R.layout.activity_living_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached, and the default binding component
    // is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivingAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivingAnswerListBinding>inflateInternal(inflater, R.layout.activity_living_answer_list, null, false, component);
  }

  /**
   * Use this only for a view inflated from activity_living_answer_list. The library checks the
   * view's layout tag and throws if the tag is missing or names another layout.
   */
  public static ActivityLivingAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingAnswerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id determines the binding class.
    return (ActivityLivingAnswerListBinding)bind(component, view, R.layout.activity_living_answer_list);
  }
}
