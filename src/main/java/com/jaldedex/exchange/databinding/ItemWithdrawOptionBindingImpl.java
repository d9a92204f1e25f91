/*
 * Exposes the views of one inflated withdraw-option row as typed fields. The public constructor
 * has mapBindings walk the tree once. It places each view listed in sViewsWithIds into a fixed
 * slot of a 14-element array. The private constructor passes slots 1 to 13 to the superclass and
 * keeps slot 0, the root. There are no variables or observable fields, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only sets and clears a dirty bit and writes nothing
 * to the views.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemWithdrawOptionBindingImpl extends ItemWithdrawOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads; for example,
        // tv_option_title goes to slot 13, which is the last argument to super.
        sViewsWithIds.put(R.id.cl_charge_type_info, 1);
        sViewsWithIds.put(R.id.iv_line, 2);
        sViewsWithIds.put(R.id.iv_option_hot, 3);
        sViewsWithIds.put(R.id.iv_option_icon, 4);
        sViewsWithIds.put(R.id.ll_hot_parent, 5);
        sViewsWithIds.put(R.id.ll_iv_line, 6);
        sViewsWithIds.put(R.id.tv_first_charge_time, 7);
        sViewsWithIds.put(R.id.tv_option_cash_sign, 8);
        sViewsWithIds.put(R.id.tv_option_content, 9);
        sViewsWithIds.put(R.id.tv_option_limit, 10);
        sViewsWithIds.put(R.id.tv_option_status, 11);
        sViewsWithIds.put(R.id.tv_option_status_hint, 12);
        sViewsWithIds.put(R.id.tv_option_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWithdrawOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 0 for the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is set.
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
            // Any non-zero value counts as pending. The field starts with all bits set, so the
            // binding is pending even before the constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing, since no variable fields exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock invalidateAll takes, so an invalidate that
            // arrives between the two steps is not lost.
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
