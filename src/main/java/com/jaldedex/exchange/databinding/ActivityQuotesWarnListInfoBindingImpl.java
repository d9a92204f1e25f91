/*
 * Concrete binding for the quotes warn list layout: it collects the layout's views into an array,
 * hands them to the parent constructor, and tracks pending work in mDirtyFlags. setItemBean sets
 * bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings later
 * takes and clears the flags under the lock and, when either bit was set, writes the symbol code
 * to tvTitle and Price.priceHandle of the ask and bid to tvAsk and tvBid.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.Price;

public class ActivityQuotesWarnListInfoBindingImpl extends ActivityQuotesWarnListInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed because
        // they hold the root and the three text views that receive bound values, which mapBindings
        // finds on its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.cl_warn_top_info, 5);
        sViewsWithIds.put(R.id.tv_warn_open, 6);
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.tv_bid_hint, 8);
        sViewsWithIds.put(R.id.tv_bid_sign, 9);
        sViewsWithIds.put(R.id.tv_ask_hint, 10);
        sViewsWithIds.put(R.id.tv_ask_sign, 11);
        sViewsWithIds.put(R.id.img_line, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuotesWarnListInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesWarnListInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false; each cast index must match sViewsWithIds or the
        // parent field gets the wrong view, for example tvTitle is slot 1, tvBid slot 2, tvAsk
        // slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapped, the root and bound text views have their lookup tags cleared, and
        // setRootTag marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvAsk.setTag(null);
        this.tvBid.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no bean is ever set, so the three text views are
        // written with null-derived values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; plain assignment replaces the initial all-ones
                // value.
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
        // 6 is the itemBean variable id, the same id passed to notifyPropertyChanged; any other id
        // returns false to signal the layout has no such variable.
        if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.quotes.QuotesAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.quotes.QuotesAllBean ItemBean) {
        // The field is written before the flag so a binding pass that sees the flag also sees the
        // new bean.
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so a setItemBean arriving mid-pass sets
            // fresh flags and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedex.exchange.bean.quotes.QuotesAllBean itemBean = mItemBean;
        com.jaldedex.exchange.bean.quotes.QuotesListBean baseInfo = null;
        com.jaldedex.exchange.bean.quotes.QuotesDetailBean symbolTradeInfoDTO = null;
        java.math.BigDecimal itemBeanGetBaseInfoAsk = null;
        java.lang.String itemBeanSymbolTradeInfoDTOSymbolCode = null;
        java.lang.String pricePriceHandleItemBeanGetBaseInfoAsk = null;
        java.math.BigDecimal itemBeanGetBaseInfoBid = null;
        java.lang.String pricePriceHandleItemBeanGetBaseInfoBid = null;

        // Mask 0x3 covers both bits: 0x1 after setItemBean and 0x2 after invalidateAll both enter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean, baseInfo or symbolTradeInfoDTO leaves the matching value null
                // instead of throwing; priceHandle still receives null ask or bid in that case.
                if (itemBean != null) {
                    // read itemBean.symbolTradeInfoDTO
                    symbolTradeInfoDTO = itemBean.getSymbolTradeInfoDTO();
                    // read itemBean.baseInfo
                    baseInfo = itemBean.getBaseInfo();
                }


                if (symbolTradeInfoDTO != null) {
                    // read itemBean.symbolTradeInfoDTO.symbolCode
                    itemBeanSymbolTradeInfoDTOSymbolCode = symbolTradeInfoDTO.getSymbolCode();
                }
                if (baseInfo != null) {
                    // read itemBean.baseInfo.ask
                    itemBeanGetBaseInfoAsk = baseInfo.getAsk();
                    // read itemBean.baseInfo.bid
                    itemBeanGetBaseInfoBid = baseInfo.getBid();
                }


                // read Price.priceHandle(itemBean.baseInfo.ask)
                pricePriceHandleItemBeanGetBaseInfoAsk = Price.priceHandle(itemBeanGetBaseInfoAsk);
                // read Price.priceHandle(itemBean.baseInfo.bid)
                pricePriceHandleItemBeanGetBaseInfoBid = Price.priceHandle(itemBeanGetBaseInfoBid);
        }
        // Same mask as the computation above, so views are written only when their values were
        // just derived.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAsk, pricePriceHandleItemBeanGetBaseInfoAsk);
            TextViewBindingAdapter.setText(this.tvBid, pricePriceHandleItemBeanGetBaseInfoBid);
            TextViewBindingAdapter.setText(this.tvTitle, itemBeanSymbolTradeInfoDTOSymbolCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
