/*
 * Exposes the views of the activity_customer_manager_info layout as typed final fields and carries
 * one bindable EvaluationViewModel. The static inflate overloads create a binding by inflating
 * that layout, and bind attaches one to a view already inflated from it. Both paths end in the
 * ViewDataBinding base class, which builds the object and passes every view in through the
 * protected constructor. The model reference lives in mViewModel: getViewModel reads it, and the
 * abstract setViewModel is the entry point for writing it.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;

public abstract class ActivityCustomerManagerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView btnContract;

  @NonNull
  public final ConstraintLayout clJoin;

  @NonNull
  public final ConstraintLayout clManagerInfo;

  /**
   * Typed as a binding, not a view, because the score section arrives with its own binding object;
   * its inner views are reached through this field.
   */
  @NonNull
  public final LayoutEvaluationScoreBinding clScoreInfoLayout;

  @NonNull
  public final ConstraintLayout clServiceEnter;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgServiceArrow;

  @NonNull
  public final ImageView ivAgentHeader;

  @NonNull
  public final AppCompatImageView ivEvaluate;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final LinearLayoutCompat llServiceDuration;

  @NonNull
  public final LinearLayoutCompat llServiceScore;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvJoinContent;

  @NonNull
  public final TextView tvJoinReward;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceDuration;

  @NonNull
  public final TextView tvServiceDurationHint;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvServiceScoreHint;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected EvaluationViewModel mViewModel;

  /**
   * Only stores its arguments, in the order the caller passes them. Each view must already have
   * been found in the inflated tree. _localFieldCount goes straight to the base class as the
   * number of observed fields it tracks.
   */
  protected ActivityCustomerManagerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgIv, TextView btnContract, ConstraintLayout clJoin, ConstraintLayout clManagerInfo, LayoutEvaluationScoreBinding clScoreInfoLayout, ConstraintLayout clServiceEnter, ImageView imgArrow, ImageView imgJoin, ImageView imgService, ImageView imgServiceArrow, ImageView ivAgentHeader, AppCompatImageView ivEvaluate, AppCompatImageView ivFeedback, LinearLayoutCompat llServiceDuration, LinearLayoutCompat llServiceScore, View rlTitle, TextView tvJoinContent, TextView tvJoinReward, TextView tvJoinTitle, TextView tvManagerName, TextView tvReward, TextView tvServiceContent, TextView tvServiceDuration, TextView tvServiceDurationHint, TextView tvServiceScore, TextView tvServiceScoreHint, TextView tvServiceTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.btnContract = btnContract;
    this.clJoin = clJoin;
    this.clManagerInfo = clManagerInfo;
    this.clScoreInfoLayout = clScoreInfoLayout;
    this.clServiceEnter = clServiceEnter;
    this.imgArrow = imgArrow;
    this.imgJoin = imgJoin;
    this.imgService = imgService;
    this.imgServiceArrow = imgServiceArrow;
    this.ivAgentHeader = ivAgentHeader;
    this.ivEvaluate = ivEvaluate;
    this.ivFeedback = ivFeedback;
    this.llServiceDuration = llServiceDuration;
    this.llServiceScore = llServiceScore;
    this.rlTitle = rlTitle;
    this.tvJoinContent = tvJoinContent;
    this.tvJoinReward = tvJoinReward;
    this.tvJoinTitle = tvJoinTitle;
    this.tvManagerName = tvManagerName;
    this.tvReward = tvReward;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceDuration = tvServiceDuration;
    this.tvServiceDurationHint = tvServiceDurationHint;
    this.tvServiceScore = tvServiceScore;
    this.tvServiceScoreHint = tvServiceScoreHint;
    this.tvServiceTitle = tvServiceTitle;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract, so the binding type itself only fixes the signature; the annotation allows a
   * null model.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @Nullable
  public EvaluationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the fixed layout resource under root
    // and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCustomerManagerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_manager_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerManagerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityCustomerManagerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_manager_info, null, false, component);
  }

  public static ActivityCustomerManagerInfoBinding bind(@NonNull View view) {
    // Delegates with the default component; view is expected to be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerManagerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast; the layout id tells the lookup
    // which layout the view came from.
    return (ActivityCustomerManagerInfoBinding)bind(component, view, R.layout.activity_customer_manager_info);
  }
}
