/*
 * Fills the symbol-code TextView of a quotes info row from a QuotesListBean. The layout has no
 * includes and no id-only views, so mapBindings finds its two views, the root and one text view,
 * from binding tags alone. setItemBean sets bit 0x1 and schedules a rebind, and invalidateAll sets
 * bit 0x2. executeBindings clears the bits and, if either was set, writes the bean's symbol code,
 * or null when there is no bean. Nothing inside the bean is observed, so later changes to its
 * fields show only after setItemBean or invalidateAll runs again.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChangeQuotesInfoBindingImpl extends ItemChangeQuotesInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view in this layout is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemChangeQuotesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the symbol TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChangeQuotesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, replacing the all-ones start value; the 0x3 mask in executeBindings still
     * covers it, so the text is written again.
     */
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
        // 6 is the itemBean variable id and matches the notifyPropertyChanged call in setItemBean;
        // any other id returns false.
        if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.quotes.QuotesListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The TextView changes only on the next scheduled executeBindings, not inside this call.
     */
    @Override
    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.QuotesListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a bean set during binding leaves new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanSymbolCode = null;
        com.jaldedex.exchange.bean.quotes.QuotesListBean itemBean = mItemBean;

        // 0x3 covers both bits. After setItemBean alone, 0x1 & 0x3 = 1, so the text is rebound;
        // with no bits set, the TextView is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read itemBean.symbolCode
                    itemBeanSymbolCode = (itemBean) != null ? itemBean.getSymbolCode() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanSymbolCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
