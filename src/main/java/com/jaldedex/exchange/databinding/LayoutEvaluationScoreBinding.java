/*
 * Holds typed references to the eight views of layout_evaluation_score together with one bindable
 * variable, an EvaluationViewModel. The variable is written only through the abstract
 * setViewModel. LayoutEvaluationScoreBindingImpl implements it by storing the model in mViewModel
 * and scheduling a rebind that updates clScoreInfo's visibility. Instances are built by the
 * inflate and bind overloads, which all funnel into ViewDataBinding with
 * R.layout.layout_evaluation_score.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;
import com.jaldedex.exchange.utils.view.StarsRoomView;

public abstract class LayoutEvaluationScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScoreInfo;

  @NonNull
  public final ConstraintLayout clTvLeft;

  @NonNull
  public final StarsRoomView starsViewAttitude;

  @NonNull
  public final StarsRoomView starsViewSpeed;

  @NonNull
  public final TextView tvRecoverySpeed;

  @NonNull
  public final TextView tvRecoverySpeedScore;

  @NonNull
  public final TextView tvServiceAttitude;

  @NonNull
  public final TextView tvServiceAttitudeScore;

  /**
   * Null until setViewModel is called, and null again if null is passed; the binding reads it each
   * time it rebinds.
   */
  @Bindable
  protected EvaluationViewModel mViewModel;

  protected LayoutEvaluationScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScoreInfo, ConstraintLayout clTvLeft, StarsRoomView starsViewAttitude,
      StarsRoomView starsViewSpeed, TextView tvRecoverySpeed, TextView tvRecoverySpeedScore,
      TextView tvServiceAttitude, TextView tvServiceAttitudeScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScoreInfo = clScoreInfo;
    this.clTvLeft = clTvLeft;
    this.starsViewAttitude = starsViewAttitude;
    this.starsViewSpeed = starsViewSpeed;
    this.tvRecoverySpeed = tvRecoverySpeed;
    this.tvRecoverySpeedScore = tvRecoverySpeedScore;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvServiceAttitudeScore = tvServiceAttitudeScore;
  }

  /**
   * LayoutEvaluationScoreBindingImpl stores the model in mViewModel, which is all getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, with no copy and no default.
   */
  @Nullable
  public EvaluationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the binding so that binding adapters needing one can reach it; the
   * short overloads supply the app default.
   */
  @NonNull
  @Deprecated
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEvaluationScoreBinding>inflateInternal(inflater, R.layout.layout_evaluation_score, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEvaluationScoreBinding>inflateInternal(inflater, R.layout.layout_evaluation_score, null, false, component);
  }

  public static LayoutEvaluationScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from layout_evaluation_score, since the library
   * chooses the binding by that layout id.
   */
  @Deprecated
  public static LayoutEvaluationScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEvaluationScoreBinding)bind(component, view, R.layout.layout_evaluation_score);
  }
}
