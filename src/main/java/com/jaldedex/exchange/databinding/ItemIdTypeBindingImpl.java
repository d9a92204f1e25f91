/*
 * Writes an IDTypeBean's name into the single TextView of the item_id_type row. setItem stores the
 * bean, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under synchronized (this), then reads getName only when bit 1 or bit 2 was
 * set. If the bean is null, the TextView receives null text.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.exchange.bean.my.IDTypeBean;

public class ItemIdTypeBindingImpl extends ItemIdTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The -1 start sets every bit; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemIdTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids or includes are registered, so 2 slots are filled: slot 0 is the root and slot 1
        // is the TextView, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemIdTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. Bit 2 on its own is enough because executeBindings tests mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted, and other ids return false. A non-IDTypeBean
        // value with id 5 throws ClassCastException at the cast.
        if (5 == variableId) {
            setItem((IDTypeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable IDTypeBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 5 before scheduling the binding pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field-change reports never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a setItem arriving mid-pass sets new bits and gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        IDTypeBean item = mItem;

        // Mask 3 is true for a new bean (1), a full invalidate (2) or both. For example, after
        // setItem on a fresh binding the flags may be 3, and getName runs once.
        if ((dirtyFlags & 3) != 0) {


            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((3 & dirtyFlags) != 0) {

            // With a null bean itemName stays null, so the TextView is set to null text.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
}
