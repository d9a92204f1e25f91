/*
 * Fills the all-warnings item from a QuotesWarnAllBean. The symbol code goes into a TextView held
 * as mboundView1, the formatted ask and bid prices go into tvAsk and tvBid, and imgWarn is shown
 * or hidden by the bean's show-check flag. setItemBean stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings later takes and clears those
 * bits under the lock and writes all the views in one pass. The root ConstraintLayout is also
 * exposed as clItem.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemQuotesWarnAllInfoBindingImpl extends ItemQuotesWarnAllInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here because that TextView is located through its tag rather than
        // this id table. Slot 0 is the root.
        sViewsWithIds.put(R.id.cl_quotes_title_info, 2);
        sViewsWithIds.put(R.id.img_warn, 3);
        sViewsWithIds.put(R.id.recycler_view2, 4);
        sViewsWithIds.put(R.id.tv_ask, 5);
        sViewsWithIds.put(R.id.tv_bid, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemQuotesWarnAllInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnAllInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clItem, so the public field and getRoot() refer to the same
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used on the root and, below, on the symbol TextView.
        this.clItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; bit 0x1 is reserved for itemBean changes.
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
        // BR.itemBean is the only variable id accepted. Any other id returns false and changes
        // nothing.
        if (BR.itemBean == variableId) {
            // The cast throws ClassCastException if a caller passes another type under this id.
            setItemBean((com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean ItemBean) {
        // The field is written before the locked flag update. executeBindings reads it only after
        // taking the same lock, so it sees the new bean.
        this.mItemBean = ItemBean;
        synchronized(this) {
            // ORing keeps an already pending 0x2 invalidation, and repeated sets before a rebind
            // coalesce into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the itemBean property changed.
        notifyPropertyChanged(BR.itemBean);
        // Schedules executeBindings; the views are not updated synchronously here.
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
            // Takes and clears the flags atomically. A setItemBean arriving during the view writes
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults remain when itemBean is null: no texts, and showCheck false, which hides
        // the icon.
        java.lang.String itemBeanSymbolCode = null;
        java.lang.String pricePriceHandleItemBeanAskPrice = null;
        java.lang.String pricePriceHandleItemBeanBidPrice = null;
        boolean itemBeanShowCheck = false;
        int itemBeanShowCheckViewVISIBLEViewGONE = 0;
        com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean itemBean = mItemBean;

        // Mask 0x3 covers both bits, so either a new bean or a full invalidation recomputes the
        // values. For example, flags 0x2 right after construction match, while flags 0 skip the
        // whole block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemBean != null) {
                    itemBeanSymbolCode = itemBean.getSymbolCode();
                    // Price.priceHandle runs only for a non-null bean and turns each price into
                    // the string shown in tvAsk or tvBid.
                    pricePriceHandleItemBeanAskPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBean.getAskPrice());
                    pricePriceHandleItemBeanBidPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBean.getBidPrice());
                    itemBeanShowCheck = itemBean.getShowCheck();
                }
                // If getShowCheck() is true, the icon gets View.VISIBLE. If it is false, or there
                // is no bean, it gets View.GONE, which also removes the icon's space from the
                // layout.
                itemBeanShowCheckViewVISIBLEViewGONE = ((itemBeanShowCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as above, so the values are always computed and written in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgWarn.setVisibility(itemBeanShowCheckViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged; a
            // null value leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanSymbolCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, pricePriceHandleItemBeanAskPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, pricePriceHandleItemBeanBidPrice);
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
