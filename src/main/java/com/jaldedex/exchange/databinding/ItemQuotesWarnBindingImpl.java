/*
 * Fills an alert row from a QuotesWarnBean. The title comes from
 * QuotesDataUtils.getWarnStatusBuySell, the hint from a string resource chosen by
 * getWarnStatusName for the alarm type, and the price from the formatted alert price. setItemBean
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes both under the lock,
 * derives the three values, then writes them. Both QuotesDataUtils calls use the root view's
 * context.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemQuotesWarnBindingImpl extends ItemQuotesWarnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_warn_hint, 1);
        sViewsWithIds.put(R.id.tv_warn_price, 2);
        // Slots 1 to 3 follow the parent constructor order of hint, price and title; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_warn_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemQuotesWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, numbered 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag now that the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full refresh, distinct from the 0x1L itemBean bit.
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
        // Only BR.itemBean is handled; any other id returns false and changes nothing.
        if (BR.itemBean == variableId) {
            setItemBean((com.jaldedex.exchange.bean.quotes.QuotesWarnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.QuotesWarnBean ItemBean) {
        // Written before the locked flag update, so the next rebind reads this bean.
        this.mItemBean = ItemBean;
        synchronized(this) {
            // ORing preserves any pending full-invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to listeners registered on this binding.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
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

        // These are the starting values, kept for price and alarm type when the bean is null.
        java.math.BigDecimal itemBeanPrice = null;
        java.lang.String itemBeanAlarmType = null;
        java.lang.String warnStateBuySell = null;
        int itemBeanAlarmTypeQuotesDataUtilsGetInstanceGetWarnStatusName = 0;
        java.lang.String warnPrice = null;
        com.jaldedex.exchange.bean.quotes.QuotesWarnBean itemBean = mItemBean;

        // Either bit in 0x3 recomputes all three values. With itemBean null, only the two getters
        // are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemBean != null) {
                    itemBeanPrice = itemBean.getPrice();
                    itemBeanAlarmType = itemBean.getAlarmType();
                }

                // This call and the two below also run when itemBean is null; they then receive
                // null, or a value derived from the null defaults.
                warnStateBuySell = com.jaldedex.exchange.utils.data.QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), itemBean);
                warnPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanPrice);
                // Returns an int that is passed to TextView.setText(int), which treats it as a
                // string resource id.
                itemBeanAlarmTypeQuotesDataUtilsGetInstanceGetWarnStatusName = com.jaldedex.exchange.utils.data.QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), itemBeanAlarmType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hint is set from that resource on every pass, while the two string setters below
            // go through TextViewBindingAdapter, which skips unchanged text.
            this.tvWarnHint.setText(itemBeanAlarmTypeQuotesDataUtilsGetInstanceGetWarnStatusName);
            // Shows the string that Price.priceHandle produced from getPrice().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnPrice, warnPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnTitle, warnStateBuySell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
