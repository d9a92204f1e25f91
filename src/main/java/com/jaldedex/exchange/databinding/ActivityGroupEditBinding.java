package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupEditBinding extends ViewDataBinding {
  /**
   * btnDelete is declared as a TextView, so casting it to Button is not supported by this field's
   * type.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final EditText etInputGroupName;

  @NonNull
  public final EditText etInputSearch;

  /**
   * ivAdd is a TextView, not an ImageView, so only TextView or View methods apply without a cast.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final LinearLayoutCompat llChatAdd;

  /**
   * llDelete is a ConstraintLayout, even though the other ll fields here are LinearLayoutCompats.
   */
  @NonNull
  public final ConstraintLayout llDelete;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRemoveTo;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameter order must match the subclass call that supplies views. It holds four TextViews, two
   * EditTexts, two ConstraintLayouts, two LinearLayoutCompats and three plain Views, so a swap
   * among any of these would compile but bind the wrong view.
   */
  protected ActivityGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ConstraintLayout clEditInfo, EditText etInputGroupName,
      EditText etInputSearch, TextView ivAdd, LinearLayoutCompat llChatAdd,
      ConstraintLayout llDelete, LinearLayoutCompat llSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View rlTitle, TextView tvRemove, TextView tvRemoveTo,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.clEditInfo = clEditInfo;
    this.etInputGroupName = etInputGroupName;
    this.etInputSearch = etInputSearch;
    this.ivAdd = ivAdd;
    this.llChatAdd = llChatAdd;
    this.llDelete = llDelete;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvRemove = tvRemove;
    this.tvRemoveTo = tvRemoveTo;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot true makes root the parent of
   * the new tree.
   */
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because activity_group_edit is the resource inflated here. Another layout id
    // would give a different binding class.
    return (ActivityGroupEditBinding)inflateInternal(inflater, R.layout.activity_group_edit, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attach, so the returned root carries no parent layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false match the single-argument overload.
    return (ActivityGroupEditBinding)inflateInternal(inflater, R.layout.activity_group_edit, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_group_edit. A child view or another
   * layout's root is not valid.
   */
  public static ActivityGroupEditBinding bind(@NonNull View view) {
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
  public static ActivityGroupEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This layout id must name the same layout as the cast target.
    return (ActivityGroupEditBinding)bind(bindingComponent, view, R.layout.activity_group_edit);
  }
}
