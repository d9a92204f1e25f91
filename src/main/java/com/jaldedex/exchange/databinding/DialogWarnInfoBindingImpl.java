/*
 * Concrete binding for the warn dialog that turns a DialogWarnBean into six strings and writes
 * them into text views. setItemBean and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock. If either bit was set, it
 * reads the bean's price, symbol code, ask price and bid price. It then formats the three prices
 * with Price.priceHandle, asks QuotesDataUtils for the warn time and the comparison sign, and sets
 * all six texts.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class DialogWarnInfoBindingImpl extends DialogWarnInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no bound expression are listed, at slots 7 to 13. Slots 0
        // to 6 hold the root and the six views that receive text, and the library finds those
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.tv_bid_hint, 8);
        sViewsWithIds.put(R.id.tv_bid_sign, 9);
        sViewsWithIds.put(R.id.tv_ask_hint, 10);
        sViewsWithIds.put(R.id.tv_ask_sign, 11);
        sViewsWithIds.put(R.id.tv_close, 12);
        sViewsWithIds.put(R.id.tv_go, 13);
    }
    /**
     * Root view, kept only so that its tag can be cleared; it has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 receives the comparison-sign text but is not exposed as a public field, so it is
     * reached only through this reference.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogWarnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the six bound text views, and the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWarnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers: title is 1, bid 2, ask 3, warn price 5 and warn
        // time 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The marker tag is cleared on every bound view: the root, slot 4, and the five public
        // text views below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAsk.setTag(null);
        this.tvBid.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWarn.setTag(null);
        this.tvWarnTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the flag mapping gives 0x1 to itemBean.
                // executeBindings tests the mask 0x3, so either bit triggers the same update.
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
        // 6 is the variable id of itemBean
        if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.quotes.DialogWarnBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set, which tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.DialogWarnBean ItemBean) {
        // The bean is stored before the flag is raised, so the rebind that follows sees the new
        // value.
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. Right after construction the flags are 0x2, and
            // this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the itemBean id, the same one setVariable checks, so property listeners on this
        // binding are told that the variable changed.
        notifyPropertyChanged(6);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setItemBean that arrives during the
            // update sets 0x1 again and causes one more pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quotesDataUtilsGetWarnTimeItemBean = null;
        java.math.BigDecimal itemBeanGetPrice = null;
        java.lang.String pricePriceHandleItemBeanGetBidPrice = null;
        java.lang.String quotesDataUtilsGetWarnThanSignItemBean = null;
        java.math.BigDecimal itemBeanGetAskPrice = null;
        java.lang.String pricePriceHandleItemBeanGetAskPrice = null;
        java.lang.String pricePriceHandleItemBeanGetPrice = null;
        // The bean is read once, so all six texts in a pass come from the same bean even if
        // setItemBean is called meanwhile.
        com.jaldedex.exchange.bean.quotes.DialogWarnBean itemBean = mItemBean;
        java.math.BigDecimal itemBeanGetBidPrice = null;
        java.lang.String itemBeanSymbolCode = null;

        // With flags 0x1 (new bean), 0x2 (full rebind) or 0x3 (both), ANDing with 0x3 gives a
        // nonzero result, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean these four values stay null, but the two QuotesDataUtils calls
                // and the three priceHandle calls still run, taking null as input.
                if (itemBean != null) {
                    // read itemBean.price
                    itemBeanGetPrice = itemBean.getPrice();
                    // read itemBean.symbolCode
                    itemBeanSymbolCode = itemBean.getSymbolCode();
                    // read itemBean.askPrice
                    itemBeanGetAskPrice = itemBean.getAskPrice();
                    // read itemBean.bidPrice
                    itemBeanGetBidPrice = itemBean.getBidPrice();
                }


                // read QuotesDataUtils.getWarnTime(itemBean)
                quotesDataUtilsGetWarnTimeItemBean = com.jaldedex.exchange.utils.data.QuotesDataUtils.getWarnTime(itemBean);
                // read QuotesDataUtils.getWarnThanSign(itemBean)
                quotesDataUtilsGetWarnThanSignItemBean = com.jaldedex.exchange.utils.data.QuotesDataUtils.getWarnThanSign(itemBean);
                // read Price.priceHandle(itemBean.getPrice())
                pricePriceHandleItemBeanGetPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanGetPrice);
                // read Price.priceHandle(itemBean.getAskPrice())
                pricePriceHandleItemBeanGetAskPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanGetAskPrice);
                // read Price.priceHandle(itemBean.getBidPrice())
                pricePriceHandleItemBeanGetBidPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanGetBidPrice);
        }
        // Same mask as the block above, so the views are written only when the values were just
        // computed; otherwise the null locals would blank them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which leaves a view untouched when its
            // current text is already equal to the new one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quotesDataUtilsGetWarnThanSignItemBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, pricePriceHandleItemBeanGetAskPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, pricePriceHandleItemBeanGetBidPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanSymbolCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarn, pricePriceHandleItemBeanGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnTime, quotesDataUtilsGetWarnTimeItemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag mapping end*/
}
