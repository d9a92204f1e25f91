/*
 * Builds the binding for a quote row whose root ConstraintLayout holds three Buttons and four
 * TextViews, with no variables or expressions. mapBindings fills an eight-slot array: the root
 * sits in slot 0 and the seven ids in sViewsWithIds in slots 1 to 7. The private constructor
 * passes every slot, root included, to the parent, so this class keeps no view field of its own.
 * After the first scheduled pass, the only state is one dirty bit guarded by this object's lock.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemLiveRoomQuotesInfoBindingImpl extends ItemLiveRoomQuotesInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three buttons take slots 1 to 3 and the four text views slots 4 to 7, which is why 8
        // is passed to mapBindings.
        sViewsWithIds.put(R.id.btn_ask, 1);
        sViewsWithIds.put(R.id.btn_bid, 2);
        sViewsWithIds.put(R.id.btn_pending, 3);
        sViewsWithIds.put(R.id.tv_ask_price, 4);
        sViewsWithIds.put(R.id.tv_bid_price, 5);
        sViewsWithIds.put(R.id.tv_quotes_name, 6);
        sViewsWithIds.put(R.id.tv_spread_value, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLiveRoomQuotesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveRoomQuotesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order: the root in bindings[0] comes
        // fourth, after the three buttons, and becomes clItem.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // clItem is the root itself, so clearing its tag here plays the part that a separate root
        // field plays in the other bindings.
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag, so invalidateAll and the initial pass share it.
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
