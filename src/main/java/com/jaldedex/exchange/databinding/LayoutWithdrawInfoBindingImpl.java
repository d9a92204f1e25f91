/*
 * Builds the withdraw info binding from an inflated view tree and keeps one piece of bound state,
 * the text of tvUsdProfitNum. The public constructor has mapBindings walk the tree into an 18-slot
 * array, using the id table for plain views and binding tags for the root and tvUsdProfitNum, and
 * the private constructor hands each slot to the superclass. A single dirty bit guarded by the
 * instance lock links invalidateAll, hasPendingBindings and executeBindings: invalidating sets it
 * and requests a rebind, executing clears it and writes the label.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.exchange.R;

public class LayoutWithdrawInfoBindingImpl extends LayoutWithdrawInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; slots 0 and 1 are absent because those two
   * views are located by tag instead.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_withdraw_amount, 2);
    sViewsWithIds.put(R.id.edit_withdraw_amount, 3);
    sViewsWithIds.put(R.id.tv_withdraw_all, 4);
    sViewsWithIds.put(R.id.cl_hint_info, 5);
    sViewsWithIds.put(R.id.tv_withdraw_error, 6);
    sViewsWithIds.put(R.id.tv_withdraw_prompt, 7);
    sViewsWithIds.put(R.id.ll_withdraw_amount_info_parent, 8);
    sViewsWithIds.put(R.id.ll_withdraw_amount_info, 9);
    sViewsWithIds.put(R.id.tv_withdraw_service_amount, 10);
    sViewsWithIds.put(R.id.tv_withdraw_service_charge, 11);
    sViewsWithIds.put(R.id.tv_withdraw_total_amount, 12);
    sViewsWithIds.put(R.id.tv_withdraw_amount_hint, 13);
    sViewsWithIds.put(R.id.guideline1, 14);
    sViewsWithIds.put(R.id.cl_risk_hint, 15);
    sViewsWithIds.put(R.id.tv_withdraw_risk, 16);
    sViewsWithIds.put(R.id.tv_withdraw_hint_dialog, 17);
  }

  public LayoutWithdrawInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // 18 is one more than the highest slot index, 17, so slots 0 through 17 all fit.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }

  private LayoutWithdrawInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[15], (EditText) bindings[3], (Guideline) bindings[14], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[8], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]
    );
    // Clears the tags that mapBindings used to locate these two views.
    this.clAccountInfo.setTag(null);
    this.tvUsdProfitNum.setTag(null);
    // Records this binding on the root so a later bind or getBinding on that view returns this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id and returns true without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means an invalidate that arrives while the text is being
    // set marks the binding dirty again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Only bit 0x1 is checked, so the label is rewritten after each invalidateAll: the
        // WithDraw_Avaiable string followed by a colon, read from the view's resources for the
        // current configuration.
        TextViewBindingAdapter.setText(this.tvUsdProfitNum, this.tvUsdProfitNum.getResources().getString(R.string.WithDraw_Avaiable) + ":");
    }
  }
}
