/*
 * Connects the item_invite_history_reward layout's views to the superclass fields and carries no
 * data expressions. A static table maps eleven view ids to slots 1 to 11. mapBindings fills a
 * 12-slot array (slot 0 is the root), and the constructor casts each slot into the superclass
 * parameter order. Because nothing is bound, executeBindings only clears the dirty flags.
 * setVariable stores nothing and reports success for any id.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class ItemInviteHistoryRewardBindingImpl extends ItemInviteHistoryRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the indices the constructor reads. For example, tv_date goes
    // to slot 1 and is passed as the tvDate argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.ll_person_count, 2);
    sViewsWithIds.put(R.id.tv_person_count, 3);
    sViewsWithIds.put(R.id.ll_lots_count, 4);
    sViewsWithIds.put(R.id.tv_lots_count, 5);
    sViewsWithIds.put(R.id.ll_cash_count, 6);
    sViewsWithIds.put(R.id.tv_cash_count, 7);
    sViewsWithIds.put(R.id.ll_get_list_show, 8);
    sViewsWithIds.put(R.id.iv_arrow, 9);
    sViewsWithIds.put(R.id.ll_fragment_parent, 10);
    sViewsWithIds.put(R.id.fl_fragment_detail, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemInviteHistoryRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: the root plus the eleven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemInviteHistoryRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, not the slot numbers. Slot 11
    // (fl_fragment_detail) comes first and slot 3 (tv_person_count) comes last.
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
    );
    // Only the root is kept as a private field, and its tag is cleared after mapping.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag, and it simply marks a pass as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables exist, so nothing is stored, and every id gets true.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // With no expressions to evaluate, the pass only takes and clears the flags, which makes
      // hasPendingBindings false afterwards.
      mDirtyFlags = 0;
    }
  }
}
