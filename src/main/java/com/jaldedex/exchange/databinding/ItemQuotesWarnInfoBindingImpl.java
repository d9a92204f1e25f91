/*
 * Fills the quotes warning row from a QuotesWarnBean. setItemBean stores the bean, sets a dirty
 * bit and asks for a rebind; executeBindings later reads the price, alarm type and switch flag and
 * writes them into four views. A long of dirty bits, guarded by the instance lock, is the state
 * that both paths share. The constructor calls invalidateAll, which sets the second bit so that
 * the first pass runs even before any bean is supplied.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class ItemQuotesWarnInfoBindingImpl extends ItemQuotesWarnInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_switch_bg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuotesWarnInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4 and img_switch_bg at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the parent constructor. A mismatch
        // would throw ClassCastException or attach a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views that carry bound values once they are mapped. imgSwitchBg
        // is not bound and keeps its tag.
        this.mboundView0.setTag(null);
        this.swichWarn.setTag(null);
        this.tvWarnHint.setTag(null);
        this.tvWarnPrice.setTag(null);
        this.tvWarnTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2. The
        // first executeBindings then binds the current bean, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate replaces any pending bits. 0x2 on
                // its own still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItemBean or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only id handled here. Any other id leaves the bean unchanged and returns false,
        // so the caller knows nothing was applied.
        if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.quotes.QuotesWarnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.QuotesWarnBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Set under the lock so that an executeBindings clearing the flags on another thread
            // cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item bean changed, before the rebind is
        // queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setItemBean that arrives after this
        // sets a new bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal itemBeanPrice = null;
        java.lang.String itemBeanAlarmType = null;
        java.lang.String warnStateBuySell = null;
        int itemBeanAlarmTypeQuotesDataUtilsGetInstanceGetWarnStatusName = 0;
        java.lang.String warnPrice = null;
        boolean itemBeanSwitchFlagUnboxed = false;
        java.lang.Boolean itemBeanSwitchFlag = null;
        // local variable bound to binding field
        com.jaldedex.exchange.bean.quotes.QuotesWarnBean itemBean = mItemBean;

        // Either bit, a changed bean or a full invalidate, recomputes every value. For example,
        // with flags 0x2 and a null bean, all three bean fields stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The two helper calls and priceHandle below still run when the bean or its fields
                // are null.
                if (itemBean != null) {
                    // read itemBean.price
                    itemBeanPrice = itemBean.getPrice();
                    // read itemBean.alarmType
                    itemBeanAlarmType = itemBean.getAlarmType();
                    // read itemBean.switchFlag
                    itemBeanSwitchFlag = itemBean.getSwitchFlag();
                }


                // read QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), itemBean)
                warnStateBuySell = com.jaldedex.exchange.utils.data.QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), itemBean);
                // read com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanPrice)
                warnPrice = com.jaldedex.exchange.utils.data.Price.priceHandle(itemBeanPrice);
                // read QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), itemBeanAlarmType)
                itemBeanAlarmTypeQuotesDataUtilsGetInstanceGetWarnStatusName = com.jaldedex.exchange.utils.data.QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), itemBeanAlarmType);
            // safeUnbox maps a null Boolean to false, so a missing switchFlag gives an unchecked
            // switch instead of an exception.
            itemBeanSwitchFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSwitchFlag);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swichWarn, itemBeanSwitchFlagUnboxed);
            // The value is an int, so TextView.setText(int) treats it as a string resource id.
            this.tvWarnHint.setText(itemBeanAlarmTypeQuotesDataUtilsGetInstanceGetWarnStatusName);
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
}
