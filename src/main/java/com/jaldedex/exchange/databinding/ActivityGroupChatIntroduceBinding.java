package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

/**
 * Holds the id-bearing views of R.layout.activity_group_chat_introduce as final fields. They are
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityGroupChatIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDown;

  @NonNull
  public final EditText etIntroduce;

  /**
   * rlTitle is typed as a plain View, so code that needs a narrower type must cast it.
   */
  @NonNull
  public final View rlTitle;

  protected ActivityGroupChatIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDown, EditText etIntroduce, View rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.etIntroduce = etIntroduce;
    this.rlTitle = rlTitle;
  }

  /**
   * Uses the default component. When root is non-null and attachToRoot is true, the inflated tree
   * is added to root as a child.
   */
  public static ActivityGroupChatIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need to add data binding dependencies to base artifact which
   * may result in a circular dependency.
   *
   * <p>If using Data Binding in your layout / base artifact, it is recommended
   * to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
   * passing null.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root view the binding is attached to.
   * @param attachToRoot Whether the root view passed (if not null) should be the parent of the
   *     inflated View.
   * @param bindingComponent The plugin component holding DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this resource is the one inflated here. Inflating a different
    // layout would return some other binding type.
    return (ActivityGroupChatIntroduceBinding)inflateInternal(inflater, R.layout.activity_group_chat_introduce, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityGroupChatIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need to add data binding dependencies to base artifact which
   * may result in a circular dependency.
   *
   * <p>If using Data Binding in your layout / base artifact, it is recommended
   * to use {@link #inflate(LayoutInflater)} to avoid passing null.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The plugin component holding DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false matches the single-argument inflate above. The caller must add the
    // returned root to a parent itself.
    return (ActivityGroupChatIntroduceBinding)inflateInternal(inflater, R.layout.activity_group_chat_introduce, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_group_chat_introduce. The binding
   * is chosen by that layout, not by the view's class.
   */
  public static ActivityGroupChatIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding the need to add data binding dependencies to base artifact which
   * may result in a circular dependency.
   *
   * <p>If using Data Binding in your layout / base artifact, it is recommended
   * to use {@link #bind(View)} to avoid passing null.
   *
   * @param view The view to bind
   * @param bindingComponent The plugin component holding DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGroupChatIntroduceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGroupChatIntroduceBinding)bind(bindingComponent, view, R.layout.activity_group_chat_introduce);
  }
}
