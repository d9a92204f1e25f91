/*
 * Concrete binding for fragment_quotes_detail_lines. It walks the inflated view tree once,
 * collects 40 views into an array by slot, passes the views that have ids to the parent
 * constructor, and keeps the NestedScrollView root itself. The layout declares no variables and no
 * observable fields. So the dirty-flag cycle does no copying into views: invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit. The cycle only
 * records whether a rebind is pending. Every read and write of mDirtyFlags holds the instance
 * lock.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class FragmentQuotesDetailLinesBindingImpl extends FragmentQuotesDetailLinesBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the id
     * slots run from 1 to 39.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_share_info_parent, 1);
        sViewsWithIds.put(R.id.tab_quotes_detail_chart_line, 2);
        sViewsWithIds.put(R.id.vp_details_line, 3);
        sViewsWithIds.put(R.id.img_check_horizontal, 4);
        sViewsWithIds.put(R.id.line_view_trade_percent_top, 5);
        sViewsWithIds.put(R.id.tv_trade_percent, 6);
        sViewsWithIds.put(R.id.tv_quotes_bullish, 7);
        sViewsWithIds.put(R.id.tv_quotes_bearish, 8);
        sViewsWithIds.put(R.id.percent_bar, 9);
        sViewsWithIds.put(R.id.line_view_chg_top, 10);
        sViewsWithIds.put(R.id.tv_price_chg, 11);
        // Slots follow layout order, not field order. cl_chg sits in slot 12, so the private
        // constructor passes bindings[12] as clChg, its first view argument.
        sViewsWithIds.put(R.id.cl_chg, 12);
        sViewsWithIds.put(R.id.tv_5_minute_value, 13);
        sViewsWithIds.put(R.id.tv_60_minute_value, 14);
        sViewsWithIds.put(R.id.tv_today_minute_value, 15);
        sViewsWithIds.put(R.id.tv_5_minute, 16);
        sViewsWithIds.put(R.id.tv_60_minute, 17);
        sViewsWithIds.put(R.id.tv_today_minute, 18);
        sViewsWithIds.put(R.id.line_view_range_top, 19);
        sViewsWithIds.put(R.id.tv_price_change, 20);
        sViewsWithIds.put(R.id.tv_price_current, 21);
        sViewsWithIds.put(R.id.tv_price_current_value, 22);
        sViewsWithIds.put(R.id.tv_price_max, 23);
        sViewsWithIds.put(R.id.tv_price_min, 24);
        sViewsWithIds.put(R.id.seek_bar_5_minute, 25);
        sViewsWithIds.put(R.id.seek_bar_5_minute_bg, 26);
        sViewsWithIds.put(R.id.tv_price_5_minute, 27);
        sViewsWithIds.put(R.id.tv_price_5_minute_min, 28);
        sViewsWithIds.put(R.id.tv_price_5_minute_max, 29);
        sViewsWithIds.put(R.id.seek_bar_60_minute, 30);
        sViewsWithIds.put(R.id.seek_bar_60_minute_bg, 31);
        sViewsWithIds.put(R.id.tv_price_60_minute, 32);
        sViewsWithIds.put(R.id.tv_price_60_minute_min, 33);
        sViewsWithIds.put(R.id.tv_price_60_minute_max, 34);
        sViewsWithIds.put(R.id.seek_bar_today_minute, 35);
        sViewsWithIds.put(R.id.seek_bar_today_minute_bg, 36);
        sViewsWithIds.put(R.id.tv_price_today_minute, 37);
        sViewsWithIds.put(R.id.tv_price_today_minute_min, 38);
        sViewsWithIds.put(R.id.tv_price_today_minute_max, 39);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 40 is the size of the array mapBindings fills: the root at slot 0 plus 39 id slots. A new id
     * in sViewsWithIds needs a slot below this count.
     */
    public FragmentQuotesDetailLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed as the local field count means no observable fields are watched, which matches
     * onFieldChange returning false.
     */
    private FragmentQuotesDetailLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[5]
                , (com.jaldedex.exchange.utils.view.PercentBarView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.SeekBar) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.SeekBar) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.SeekBar) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (com.baselibrary.viewpager.NoScrollViewPager) bindings[3]
        );
        // The root has no entry in sViewsWithIds; mapBindings finds it by its layout tag and
        // places it at index 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Leaves the binding marked as dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because, with no variables, that single bit stands for the whole
            // binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a request. This includes the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and the method reports success for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no view needs refreshing after an observable
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a request that arrives during a pass sets
        // new bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
