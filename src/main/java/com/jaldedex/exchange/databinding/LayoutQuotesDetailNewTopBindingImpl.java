/*
 * Binds the quotes detail top layout and pushes two values of a SymbolDetailBean into it: the rate
 * formatted by DataUtils.format2Add, and the rate percent string. setInfoBean, or setVariable with
 * BR.infoBean, stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings later copies and clears the flags under the instance lock. If
 * either bit is set, it reads the bean once and writes both text views. The other eight views are
 * only exposed as handles.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutQuotesDetailNewTopBindingImpl extends LayoutQuotesDetailNewTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike in the other layouts, the ConstraintLayout needs an id slot (1), because the root
        // slot 0 is the LinearLayout.
        sViewsWithIds.put(R.id.cl_quotes_detail_top, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_amount_hint, 3);
        sViewsWithIds.put(R.id.tv_quotes_current_price, 4);
        sViewsWithIds.put(R.id.tv_quotes_current_price_margin, 5);
        sViewsWithIds.put(R.id.tv_quotes_current_price_margin_percentage, 6);
        sViewsWithIds.put(R.id.tv_quotes_name, 7);
        sViewsWithIds.put(R.id.tv_volume, 8);
        sViewsWithIds.put(R.id.tv_volume_hint, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutQuotesDetailNewTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutQuotesDetailNewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes clQuotesDetailTop and slot 0, the root, becomes llQuotesDetailTop,
        // following the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.llQuotesDetailTop.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first pass, so both texts are written even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is enough,
                // because the 0x3 mask in executeBindings accepts either bit.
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
        // Only BR.infoBean is accepted, and the cast throws ClassCastException if the value is not
        // a SymbolDetailBean. Any other id returns false.
        if (BR.infoBean == variableId) {
            setInfoBean((com.jaldedex.exchange.bean.quotes.SymbolDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoBean(@Nullable com.jaldedex.exchange.bean.quotes.SymbolDetailBean InfoBean) {
        // The field is written before the flag, so the next pass reads the new bean.
        this.mInfoBean = InfoBean;
        synchronized(this) {
            // OR keeps a pending 0x2, so both reasons survive until the next drain.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the bean changed before the rebind is queued.
        notifyPropertyChanged(BR.infoBean);
        // requestRebind schedules the pass instead of running it immediately, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes inside it reach the views only after setInfoBean or
        // invalidateAll.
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

        java.lang.String infoBeanRatePercent = null;
        // A local copy is taken so the whole pass uses one bean even if setInfoBean runs
        // meanwhile.
        com.jaldedex.exchange.bean.quotes.SymbolDetailBean infoBean = mInfoBean;
        java.math.BigDecimal infoBeanRate = null;
        java.lang.String dataUtilsFormat2AddInfoBeanRate = null;

        // Example: after setInfoBean the copy is 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll it is 0x2, also nonzero. Only 0 skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both values null, so the percent view gets null text and
                // format2Add receives null.
                if (infoBean != null) {
                    infoBeanRatePercent = infoBean.getRatePercent();
                    infoBeanRate = infoBean.getRate();
                }

                // This is called even when the rate is null; what it returns then depends on
                // DataUtils.format2Add.
                dataUtilsFormat2AddInfoBeanRate = com.jaldedex.exchange.utils.data.DataUtils.format2Add(infoBeanRate);
        }
        // Uses the same mask as above, so the views are written exactly when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotesCurrentPriceMargin, dataUtilsFormat2AddInfoBeanRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotesCurrentPriceMarginPercentage, infoBeanRatePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
