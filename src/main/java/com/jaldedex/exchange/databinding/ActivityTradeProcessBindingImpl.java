/*
 * Concrete binding for the activity_trade_process layout. It finds each view by ID once, passes it
 * to the abstract parent's fields, and then runs a binding cycle that has no expressions to apply.
 * The static table gives each view ID a slot from 1 to 42. The constructor has mapBindings walk
 * the root tree and fill a 43-entry array, with slot 0 for the root ConstraintLayout.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object lock:
 * the first sets it, the second reads it, and the third clears it.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class ActivityTradeProcessBindingImpl extends ActivityTradeProcessBinding  {

    /**
     * No included layouts, so mapBindings gets null here and fills slots only from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array. Each value must be unique
        // and below 43, the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.tv_trade_process_hint, 4);
        sViewsWithIds.put(R.id.tv_trade_process_days, 5);
        sViewsWithIds.put(R.id.tv_trade_process_register_hint, 6);
        sViewsWithIds.put(R.id.tv_trade_process_register, 7);
        sViewsWithIds.put(R.id.tv_trade_process_profit_time_hint, 8);
        sViewsWithIds.put(R.id.tv_trade_process_profit_time, 9);
        sViewsWithIds.put(R.id.iv_triangle_top, 10);
        sViewsWithIds.put(R.id.cl_trade_indo, 11);
        sViewsWithIds.put(R.id.tv_trade_process_profit, 12);
        sViewsWithIds.put(R.id.tv_trade_process_trade_times, 13);
        sViewsWithIds.put(R.id.tv_trade_process_current_leverage, 14);
        sViewsWithIds.put(R.id.tv_trade_process_lot, 15);
        sViewsWithIds.put(R.id.tv_trade_process_cycle, 16);
        sViewsWithIds.put(R.id.cl_profit_today, 17);
        sViewsWithIds.put(R.id.tv_ranking_title, 18);
        sViewsWithIds.put(R.id.tv_ranking_time, 19);
        sViewsWithIds.put(R.id.tv_profit_ranking_position_close_times, 20);
        sViewsWithIds.put(R.id.tv_profit_ranking_trade_lot, 21);
        sViewsWithIds.put(R.id.tv_profit_ranking_trade_profite, 22);
        sViewsWithIds.put(R.id.tv_profit_ranking_position_close_times_hint, 23);
        sViewsWithIds.put(R.id.tv_profit_ranking_trade_lot_hint, 24);
        sViewsWithIds.put(R.id.tv_profit_ranking_trade_profite_hint, 25);
        sViewsWithIds.put(R.id.tv_ranking_now, 26);
        sViewsWithIds.put(R.id.tv_ranking_check, 27);
        sViewsWithIds.put(R.id.tv_mogul_title, 28);
        sViewsWithIds.put(R.id.tv_mogul_time, 29);
        sViewsWithIds.put(R.id.rg_week_month, 30);
        sViewsWithIds.put(R.id.rb_week, 31);
        sViewsWithIds.put(R.id.rb_line, 32);
        sViewsWithIds.put(R.id.rb_month, 33);
        sViewsWithIds.put(R.id.tv_trade_close_number, 34);
        sViewsWithIds.put(R.id.tv_trade_close_number_last, 35);
        sViewsWithIds.put(R.id.tv_trade_lots_number, 36);
        sViewsWithIds.put(R.id.tv_trade_lots_number_last, 37);
        sViewsWithIds.put(R.id.tv_trade_loss, 38);
        sViewsWithIds.put(R.id.tv_trade_loss_last, 39);
        sViewsWithIds.put(R.id.tv_trade_rate, 40);
        sViewsWithIds.put(R.id.tv_trade_rate_last, 41);
        sViewsWithIds.put(R.id.tv_mogul_check, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Takes a root view of this layout. mapBindings returns the found views indexed by slot, and
     * the private constructor below unpacks them.
     */
    public ActivityTradeProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityTradeProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. clProfitToday comes first but
        // is bindings[17], because sViewsWithIds maps R.id.cl_profit_today to 17. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // Slot 0 is the root view itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root. setRootTag then stores this binding on the root view so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass even though no variables exist, so the
        // first executeBindings run clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this binding sets; any nonzero value counts as
                // pending. The field starts with all bits set until this line replaces it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings instead of
        // running it here.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags. After that,
     * only invalidateAll sets them again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, because the binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observable objects are registered, so every change
     * callback is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags together under the lock, so an invalidateAll that comes later
     * sets them again and schedules another pass. Nothing is written to the views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
