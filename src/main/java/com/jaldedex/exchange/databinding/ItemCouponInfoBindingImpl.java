/*
 * Binds an item layout whose root LinearLayout contains thirteen views found by id: a
 * ConstraintLayout Guideline, four ImageViews and eight TextViews. There are no variables or
 * expressions. The public constructor gets a 14-slot array from mapBindings, with the root in slot
 * 0. The private constructor casts slots 1 to 13 for the parent and keeps the root itself. A
 * single dirty bit in mDirtyFlags, set by invalidateAll and cleared by executeBindings under the
 * lock on this, is the only state that changes afterwards.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemCouponInfoBindingImpl extends ItemCouponInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is guideline1, so bindings[1] is cast to Guideline; the four image ids take slots
        // 2 to 5 and the eight text ids slots 6 to 13.
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.img_half_round_bottom, 2);
        sViewsWithIds.put(R.id.img_half_round_top, 3);
        sViewsWithIds.put(R.id.img_line, 4);
        sViewsWithIds.put(R.id.img_round, 5);
        sViewsWithIds.put(R.id.tv_coupon_content, 6);
        sViewsWithIds.put(R.id.tv_coupon_current, 7);
        sViewsWithIds.put(R.id.tv_coupon_money, 8);
        sViewsWithIds.put(R.id.tv_coupon_receive, 9);
        sViewsWithIds.put(R.id.tv_coupon_time, 10);
        sViewsWithIds.put(R.id.tv_coupon_time_hint, 11);
        sViewsWithIds.put(R.id.tv_coupon_title, 12);
        sViewsWithIds.put(R.id.tv_coupon_type, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCouponInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the highest slot, 13 for tv_coupon_type, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCouponInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in slot order, so each view reaches the parent parameter in the same
        // position; a mismatched type here fails with a ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
        // Without this call mDirtyFlags would keep the all-ones value from its initializer rather
        // than the single 0x1 bit that invalidateAll sets.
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
                // Any nonzero value counts as pending, so both the all-ones initial value and 0x1
                // report true.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
