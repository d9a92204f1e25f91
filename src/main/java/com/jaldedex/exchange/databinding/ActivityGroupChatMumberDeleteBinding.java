package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the id-bearing views of R.layout.activity_group_chat_mumber_delete. Views with the Mute
 * and NoSpeak suffixes mirror the unsuffixed set: a CheckBox, two TextViews, a RecyclerView and a
 * container in each group, with llAllMember as the unsuffixed container.
 */
public abstract class ActivityGroupChatMumberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbArrow;

  @NonNull
  public final CheckBox cbArrowMute;

  @NonNull
  public final CheckBox cbArrowNoSpeak;

  @NonNull
  public final LinearLayoutCompat llAllMember;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llMute;

  @NonNull
  public final LinearLayoutCompat llNoSpeak;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMute;

  @NonNull
  public final RecyclerView recyclerViewNoSpeak;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlTitle is a plain View, so code that needs a more specific type has to cast it.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final RecyclerView rvDelete;

  @NonNull
  public final TextView tvAllChatHint;

  @NonNull
  public final TextView tvAllChatHintMute;

  @NonNull
  public final TextView tvAllChatHintNoSpeak;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvAllSelectMute;

  @NonNull
  public final TextView tvAllSelectNoSpeak;

  /**
   * Keep this parameter order in step with the subclass call that fills it from bindings[]. Many
   * parameters share a type: three CheckBoxes, four LinearLayoutCompats, four RecyclerViews and
   * six TextViews. Swapping two of the same type would still compile but would wire the wrong
   * view.
   */
  protected ActivityGroupChatMumberDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, CheckBox cbArrow, CheckBox cbArrowMute,
      CheckBox cbArrowNoSpeak, LinearLayoutCompat llAllMember, LinearLayoutCompat llDelete,
      LinearLayoutCompat llMute, LinearLayoutCompat llNoSpeak, RecyclerView recyclerView,
      RecyclerView recyclerViewMute, RecyclerView recyclerViewNoSpeak,
      SmartRefreshLayout refreshLayout, View rlTitle, RecyclerView rvDelete,
      TextView tvAllChatHint, TextView tvAllChatHintMute, TextView tvAllChatHintNoSpeak,
      TextView tvAllSelect, TextView tvAllSelectMute, TextView tvAllSelectNoSpeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbArrow = cbArrow;
    this.cbArrowMute = cbArrowMute;
    this.cbArrowNoSpeak = cbArrowNoSpeak;
    this.llAllMember = llAllMember;
    this.llDelete = llDelete;
    this.llMute = llMute;
    this.llNoSpeak = llNoSpeak;
    this.recyclerView = recyclerView;
    this.recyclerViewMute = recyclerViewMute;
    this.recyclerViewNoSpeak = recyclerViewNoSpeak;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvDelete = rvDelete;
    this.tvAllChatHint = tvAllChatHint;
    this.tvAllChatHintMute = tvAllChatHintMute;
    this.tvAllChatHintNoSpeak = tvAllChatHintNoSpeak;
    this.tvAllSelect = tvAllSelect;
    this.tvAllSelectMute = tvAllSelectMute;
    this.tvAllSelectNoSpeak = tvAllSelectNoSpeak;
  }

  /**
   * Delegates with the default component. A non-null root with attachToRoot true makes root the
   * parent of the inflated tree.
   */
  public static ActivityGroupChatMumberDeleteBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGroupChatMumberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because activity_group_chat_mumber_delete is the resource inflated here.
    // Any other layout id would return a different binding class.
    return (ActivityGroupChatMumberDeleteBinding)inflateInternal(inflater, R.layout.activity_group_chat_mumber_delete, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attach, so the caller is responsible for placing the returned root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityGroupChatMumberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGroupChatMumberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false matches the single-argument overload, so no parent layout params
    // reach the root.
    return (ActivityGroupChatMumberDeleteBinding)inflateInternal(inflater, R.layout.activity_group_chat_mumber_delete, null, false, bindingComponent);
  }

  /**
   * Only the root view of an inflated activity_group_chat_mumber_delete tree is valid here. A
   * child view or a view from another layout cannot be bound to this class.
   */
  public static ActivityGroupChatMumberDeleteBinding bind(@NonNull View view) {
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
  public static ActivityGroupChatMumberDeleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here must name the same layout as the cast target.
    return (ActivityGroupChatMumberDeleteBinding)bind(bindingComponent, view, R.layout.activity_group_chat_mumber_delete);
  }
}
