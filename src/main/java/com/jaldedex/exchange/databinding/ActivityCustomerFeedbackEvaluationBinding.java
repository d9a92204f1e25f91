/*
 * Binds the feedback evaluation screen and, unlike the view-only bindings, carries a bindable
 * EvaluationViewModel that layout expressions can read. It holds the confirm button, a checkbox,
 * the content input, image count texts, an image list, agent and manager views, and a nested
 * binding for the score section. A concrete subclass implements setViewModel to store the model
 * and trigger a rebind, and getViewModel reads back the stored field. The inflate and bind
 * overloads resolve to activity_customer_feedback_evaluation.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;

public abstract class ActivityCustomerFeedbackEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedbackConfirm;

  @NonNull
  public final CheckBox cbMessageViews;

  /**
   * A binding for an included layout, not a View. Its own fields reach the score views, and its
   * root is available through getRoot.
   */
  @NonNull
  public final LayoutEvaluationScoreBinding clScoreInfoLayout;

  @NonNull
  public final EditText feedbackEtContent;

  @NonNull
  public final TextView feedbackImageCount;

  @NonNull
  public final TextView feedbackImageNoMore;

  /**
   * Typed as a plain View, so only generic View calls apply.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivAgentHeader;

  @NonNull
  public final LinearLayout llChangeManager;

  @NonNull
  public final View rlTitle;

  /**
   * Screen code supplies the adapter and layout manager. Nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView rvFeedbackImgs;

  @NonNull
  public final TextView tvEvaluationTitleHint;

  @NonNull
  public final TextView tvManagerEvaluationWordCount;

  @NonNull
  public final TextView tvManagerName;

  /**
   * The bindable model that layout expressions read. It stays null until setViewModel is called,
   * and subclasses write it there.
   */
  @Bindable
  protected EvaluationViewModel mViewModel;

  /**
   * The fourteen references are stored once. The score section arrives already bound, as a nested
   * binding object.
   */
  protected ActivityCustomerFeedbackEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFeedbackConfirm, CheckBox cbMessageViews,
      LayoutEvaluationScoreBinding clScoreInfoLayout, EditText feedbackEtContent,
      TextView feedbackImageCount, TextView feedbackImageNoMore, View guideLine,
      ImageView ivAgentHeader, LinearLayout llChangeManager, View rlTitle,
      RecyclerView rvFeedbackImgs, TextView tvEvaluationTitleHint,
      TextView tvManagerEvaluationWordCount, TextView tvManagerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackConfirm = btnFeedbackConfirm;
    this.cbMessageViews = cbMessageViews;
    this.clScoreInfoLayout = clScoreInfoLayout;
    this.feedbackEtContent = feedbackEtContent;
    this.feedbackImageCount = feedbackImageCount;
    this.feedbackImageNoMore = feedbackImageNoMore;
    this.guideLine = guideLine;
    this.ivAgentHeader = ivAgentHeader;
    this.llChangeManager = llChangeManager;
    this.rlTitle = rlTitle;
    this.rvFeedbackImgs = rvFeedbackImgs;
    this.tvEvaluationTitleHint = tvEvaluationTitleHint;
    this.tvManagerEvaluationWordCount = tvManagerEvaluationWordCount;
    this.tvManagerName = tvManagerName;
  }

  /**
   * Implemented by the concrete subclass. Passing null clears the model, and expressions then fall
   * back to their default values.
   */
  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @Nullable
  public EvaluationViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerFeedbackEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the nullable parameter allows it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFeedbackEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller attaches
    // the view.
    return ViewDataBinding.<ActivityCustomerFeedbackEvaluationBinding>inflateInternal(inflater, R.layout.activity_customer_feedback_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerFeedbackEvaluationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFeedbackEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root layout parameters from the XML are not applied until the view is
    // placed.
    return ViewDataBinding.<ActivityCustomerFeedbackEvaluationBinding>inflateInternal(inflater, R.layout.activity_customer_feedback_evaluation, null, false, component);
  }

  public static ActivityCustomerFeedbackEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerFeedbackEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding stored on the view when there is one, so the view model it already holds
    // is kept.
    return (ActivityCustomerFeedbackEvaluationBinding)bind(component, view, R.layout.activity_customer_feedback_evaluation);
  }
}
