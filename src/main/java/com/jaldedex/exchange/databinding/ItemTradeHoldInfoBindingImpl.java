/*
 * Supplies the concrete views for the trade holding item and runs an empty binding pass, because
 * no variables or bound values exist. The constructor maps nineteen slots, passes them to the
 * parent in its parameter order and queues one initial pass through invalidateAll. executeBindings
 * only takes and clears the dirty flag. That flag is the only mutable state, and the instance lock
 * guards it.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class ItemTradeHoldInfoBindingImpl extends ItemTradeHoldInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_hold_price, 2);
        sViewsWithIds.put(R.id.profit_rate_tv, 3);
        sViewsWithIds.put(R.id.tv_open_price, 4);
        sViewsWithIds.put(R.id.tv_current_price, 5);
        sViewsWithIds.put(R.id.guide_line, 6);
        sViewsWithIds.put(R.id.tv_commodity_price, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.sl_tag_tv, 9);
        sViewsWithIds.put(R.id.sl_tv, 10);
        sViewsWithIds.put(R.id.tp_tag_tv, 11);
        sViewsWithIds.put(R.id.tp_tv, 12);
        sViewsWithIds.put(R.id.cl_closing, 13);
        sViewsWithIds.put(R.id.line_iv, 14);
        sViewsWithIds.put(R.id.tv_hold_time, 15);
        sViewsWithIds.put(R.id.tv_trade_sl_tp, 16);
        sViewsWithIds.put(R.id.tv_closing, 17);
        sViewsWithIds.put(R.id.tv_push_mogul_order, 18);
    }

    public ItemTradeHoldInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18, one per view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTradeHoldInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view by slot, so the slot numbers must agree with the id table
        // above. For example, cl_closing is put in slot 13 and becomes clClosing, and the root in
        // slot 0 becomes clTradeInfo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags of the two views that are not found by id: the root and the slot 1
        // layout.
        this.clTradeInfo.setTag(null);
        this.clTradeOrderInfo.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1, the single flag this binding uses.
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
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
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
        // No fields are observed, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view values are bound, so
            // hasPendingBindings returns false after one run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
