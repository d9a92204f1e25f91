/*
 * Connects the trade pending-order layout to fifteen views of its parent binding: two
 * ConstraintLayouts, a Guideline, an ImageView and eleven TextViews, with the LinearLayout root
 * kept privately. mapBindings fills a sixteen-slot array from the id table, and the private
 * constructor passes slots 1 to 15 to the parent constructor in slot order. No variables or
 * expressions are bound. The dirty-flag methods only track whether the scheduled pass has run, and
 * executeBindings clears the flag without writing any view.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemTradePendingInfoBindingImpl extends ItemTradePendingInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from cl_closing at 1 to tv_pending_update at 15. Each number must match the
        // bindings[] index cast in the private constructor and the parent's argument position, or
        // a view lands in the wrong field.
        sViewsWithIds.put(R.id.cl_closing, 1);
        sViewsWithIds.put(R.id.cl_hold_price, 2);
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.line_iv, 4);
        sViewsWithIds.put(R.id.sl_tag_tv, 5);
        sViewsWithIds.put(R.id.sl_tv, 6);
        sViewsWithIds.put(R.id.tp_tag_tv, 7);
        sViewsWithIds.put(R.id.tp_tv, 8);
        sViewsWithIds.put(R.id.tv_current_price, 9);
        sViewsWithIds.put(R.id.tv_current_price_hint, 10);
        sViewsWithIds.put(R.id.tv_pending_finish, 11);
        sViewsWithIds.put(R.id.tv_pending_price, 12);
        sViewsWithIds.put(R.id.tv_pending_price_title, 13);
        sViewsWithIds.put(R.id.tv_pending_time, 14);
        sViewsWithIds.put(R.id.tv_pending_update, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTradePendingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen ids, matching the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTradePendingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are by slot, so a view of another type under one of these ids would fail here
        // with ClassCastException. The Guideline sits at slot 3 and the ImageView at slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return it.
        setRootTag(root);
        // Sets the sole dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1L is the only flag in this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a scheduled executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no id reaches this switch and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After the locked copy-and-clear, hasPendingBindings reports false. The copied value
            // is not read again in this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
