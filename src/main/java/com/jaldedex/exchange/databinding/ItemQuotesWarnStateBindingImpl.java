/*
 * Binds a ListCheckBoxBean to a single RadioButton, putting the bean's title in its text and its
 * select flag in its checked state. setItemBean stores the bean, sets a dirty bit under the
 * instance lock and queues a rebind. executeBindings takes and clears those bits, then applies
 * both values. The constructor calls invalidateAll, so the first pass runs even if no bean is ever
 * set.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQuotesWarnStateBindingImpl extends ItemQuotesWarnStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuotesWarnStateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the radio button at 1. No view is looked up by id
        // alone, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnWarnState.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which the 0x3 mask in executeBindings
        // still matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 6 is handled. Other ids return false and leave the bean unchanged.
        if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.trade.ListCheckBoxBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.trade.ListCheckBoxBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Guarded by the lock so that a concurrent executeBindings cannot clear the flags
            // without seeing this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a bean set during a pass triggers a new
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBeanSelectUnboxed = false;
        java.lang.String itemBeanTitle = null;
        java.lang.Boolean itemBeanSelect = null;
        // local variable bound to binding field
        com.jaldedex.exchange.bean.trade.ListCheckBoxBean itemBean = mItemBean;

        // Either dirty bit recomputes both values. For example, a null bean leaves title and
        // select null; safeUnbox turns the null select into false, so the button gets null text
        // and is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read itemBean.select
                    itemBeanSelect = itemBean.getSelect();
                }


            itemBeanSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSelect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbtnWarnState, itemBeanTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnWarnState, itemBeanSelectUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
