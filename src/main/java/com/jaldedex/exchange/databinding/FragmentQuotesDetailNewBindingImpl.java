/*
 * Binds the quotes detail fragment layout: it finds 25 views, including two nested layout
 * bindings, and pushes a SymbolDetailBean into them. setInfoBean stores the bean, sets a dirty bit
 * and schedules a rebind. executeBindings later takes and clears the bits under the lock, writes
 * the rate texts and hands the bean to the top include. Changes inside either include set their
 * own bits, which only make the includes rebind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both includes, so this binding and its children stay in step.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class FragmentQuotesDetailNewBindingImpl extends FragmentQuotesDetailNewBinding {

    /**
     * Included layouts by parent slot: the view at index 0 holds popup_quotes_detail_position at
     * index 5, and the view at index 1 holds layout_quotes_detail_new_top at index 4. The size of
     * 25 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"popup_quotes_detail_position"},
            new int[] {5},
            new int[] {com.jaldedex.exchange.R.layout.popup_quotes_detail_position});
        sIncludes.setIncludes(1, 
            new String[] {"layout_quotes_detail_new_top"},
            new int[] {4},
            new int[] {com.jaldedex.exchange.R.layout.layout_quotes_detail_new_top});
        // Maps resource ids to slots 6 to 24 for views that are found only by id. The constructor
        // reads bindings[] by these exact slots, so a change here must be matched in the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.ll_next_open_time, 7);
        sViewsWithIds.put(R.id.tv_closed, 8);
        sViewsWithIds.put(R.id.tv_next_open_time, 9);
        sViewsWithIds.put(R.id.cdl_trade_info, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.ll_quotes_current_info_bottom, 12);
        sViewsWithIds.put(R.id.tv_quotes_current_price_bottom, 13);
        sViewsWithIds.put(R.id.ll_quotes_tab_info, 14);
        sViewsWithIds.put(R.id.line_quote_detail_top, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.ll_view_pager_parent, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.ll_quotes_bottom, 19);
        sViewsWithIds.put(R.id.btn_pending, 20);
        sViewsWithIds.put(R.id.btn_sell, 21);
        sViewsWithIds.put(R.id.btn_buy, 22);
        sViewsWithIds.put(R.id.btn_spread, 23);
        sViewsWithIds.put(R.id.bg_view, 24);
    }
    /**
     * The layout root, taken from slot 0; it is also the parent of the position popup include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuotesDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-entry array. Slots 0 to 3 come from
        // binding tags, 4 and 5 from sIncludes, and 6 to 24 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentQuotesDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: detailInfoTop is field 0 and
        // llBottomPosition is field 1, matching the cases in onFieldChange. The casts must follow
        // the parameter order of the superclass constructor, not slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.jaldedex.exchange.databinding.LayoutQuotesDetailNewTopBinding) bindings[4]
            , (android.view.View) bindings[15]
            , (com.jaldedex.exchange.databinding.PopupQuotesDetailPositionBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.baselibrary.viewpager.MyViewPager) bindings[18]
            );
        // Registering the includes as contained bindings is what routes their change events into
        // onFieldChange with ids 0 and 1.
        setContainedBinding(this.detailInfoTop);
        setContainedBinding(this.llBottomPosition);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, since they are no
        // longer needed once the fields hold the views.
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        this.tvQuotesCurrentPriceMarginBottom.setTag(null);
        this.tvQuotesCurrentPriceMarginPercentageBottom.setTag(null);
        // Tags the root so DataBindingUtil can later get this binding back from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, replacing the all-ones initial value. That bit falls inside the 0xc mask
     * in executeBindings, so a full invalidate rewrites every bean-derived text even when infoBean
     * has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        detailInfoTop.invalidateAll();
        llBottomPosition.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include still has its own
     * unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailInfoTop.hasPendingBindings()) {
            return true;
        }
        if (llBottomPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the infoBean id, the same number passed to notifyPropertyChanged. Any other
     * id returns false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setInfoBean((com.jaldedex.exchange.bean.quotes.SymbolDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then reads a null rate and percent and hands null to the
     * top include. The rebind is only scheduled, so views update on the next frame, not during
     * this call.
     */
    @Override
    public void setInfoBean(@Nullable com.jaldedex.exchange.bean.quotes.SymbolDetailBean InfoBean) {
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes so any lifecycle-aware data they observe follows this
     * fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailInfoTop.setLifecycleOwner(lifecycleOwner);
        llBottomPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailInfoTop((com.jaldedex.exchange.databinding.LayoutQuotesDetailNewTopBinding) object, fieldId);
            case 1 :
                return onChangeLlBottomPosition((com.jaldedex.exchange.databinding.PopupQuotesDetailPositionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the include as a whole, sets bit 0x1 and asks for a rebind.
     * Other property ids return false and are ignored.
     */
    private boolean onChangeDetailInfoTop(com.jaldedex.exchange.databinding.LayoutQuotesDetailNewTopBinding DetailInfoTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the top include, but sets bit 0x2. Bits 0x1 and 0x2 lie outside the 0xc mask, so
     * they never rewrite this binding's own texts.
     */
    private boolean onChangeLlBottomPosition(com.jaldedex.exchange.databinding.PopupQuotesDetailPositionBinding LlBottomPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setInfoBean arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBeanRatePercent = null;
        com.jaldedex.exchange.bean.quotes.SymbolDetailBean infoBean = mInfoBean;
        java.math.BigDecimal infoBeanRate = null;
        java.lang.String dataUtilsFormat2AddInfoBeanRate = null;

        // 0xc is 0x4 (infoBean) or 0x8 (full invalidate). With dirtyFlags 0x4, 0x4 & 0xc = 4, so
        // the texts are recomputed. With only 0x1 from a top-include change, 0x1 & 0xc = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                    infoBeanRatePercent = (infoBean) != null ? infoBean.getRatePercent() : null;
                    infoBeanRate = (infoBean) != null ? infoBean.getRate() : null;

                    // The raw rate is shown through DataUtils.format2Add, while the percent string
                    // is shown exactly as the bean returns it.
                    dataUtilsFormat2AddInfoBeanRate = com.jaldedex.exchange.utils.data.DataUtils.format2Add(infoBeanRate);
                }
        if ((dirtyFlags & 0xcL) != 0) {

            // The top include gets the same bean and binds its own views from it when
            // executeBindingsOn runs below.
            this.detailInfoTop.setInfoBean(infoBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotesCurrentPriceMarginBottom, dataUtilsFormat2AddInfoBeanRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotesCurrentPriceMarginPercentageBottom, infoBeanRatePercent);
        }
        // The includes run last, and each checks its own dirty state, so they do work only if they
        // were invalidated or given a new bean.
        executeBindingsOn(detailInfoTop);
        executeBindingsOn(llBottomPosition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailInfoTop
        flag 1 (0x2L): llBottomPosition
        flag 2 (0x4L): infoBean
        flag 3 (0x8L): null
    flag mapping end*/
}
