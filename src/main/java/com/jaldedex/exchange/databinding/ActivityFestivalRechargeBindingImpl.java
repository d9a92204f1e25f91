/*
 * Binds the layout behind ActivityFestivalRechargeBinding to an AdvertViewModel and to two
 * included sub-layouts. Construction maps the inflated view tree into a 26-slot array, passes the
 * typed views to the base class, registers the includes as children and forces a first full pass.
 * Setters and child-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock. It re-wires the tvEnter
 * click handler when the view model or a full invalidation is pending, then runs both child
 * bindings. One listener object is created once and reused across passes.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class ActivityFestivalRechargeBindingImpl extends ActivityFestivalRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts the bottom info include at slot 5, and slot 1 hosts the explain info
        // include at slot 4. The 26 is the total slot count and must match the 26 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_first_charge_bottom_info"},
            new int[] {5},
            new int[] {R.layout.layout_first_charge_bottom_info});
        sIncludes.setIncludes(1, 
            new String[] {"layout_first_charge_explain_info"},
            new int[] {4},
            new int[] {R.layout.layout_first_charge_explain_info});
        // Maps view ids to slots for views found by id. Slots 0 to 2 are not listed here; those
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.img_first_top, 6);
        sViewsWithIds.put(R.id.img_first_top_add_bottom, 7);
        sViewsWithIds.put(R.id.tv_first_charge_title, 8);
        sViewsWithIds.put(R.id.tv_first_charge_content, 9);
        sViewsWithIds.put(R.id.cmv_charge, 10);
        sViewsWithIds.put(R.id.cl_first_charge_reward_info, 11);
        sViewsWithIds.put(R.id.tv_first_charge_reward_title, 12);
        sViewsWithIds.put(R.id.tv_hint1, 13);
        sViewsWithIds.put(R.id.rv_first_charge_reward, 14);
        sViewsWithIds.put(R.id.tv_first_charge_rewart_hint, 15);
        sViewsWithIds.put(R.id.tv_first_charge_time, 16);
        sViewsWithIds.put(R.id.cl_first_charge_edit_info, 17);
        sViewsWithIds.put(R.id.tv_first_charge_edit_title, 18);
        sViewsWithIds.put(R.id.rv_amount, 19);
        sViewsWithIds.put(R.id.edit_first_amount, 20);
        sViewsWithIds.put(R.id.tv_amont_hint, 21);
        sViewsWithIds.put(R.id.tv_edit_charge_hint_text, 22);
        sViewsWithIds.put(R.id.cl_first_charge_channel_info, 23);
        sViewsWithIds.put(R.id.tv_first_charge_channel_title, 24);
        sViewsWithIds.put(R.id.rv_first_charge_channel, 25);
    }
    // listeners
    private OnClickListenerImpl mViewModelGoForexUrlAndroidViewViewOnClickListener;

    public ActivityFestivalRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view into the slot array once; the indexes used by the private
        // constructor refer to that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange. Each cast must agree with the static slot tables; for example,
        // bindings[0] becomes clAdvertLayout and bindings[2] becomes tvEnter.
        super(bindingComponent, root, 2
            , (com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.baselibrary.marquee.view.CustomizeMarqueeView) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Makes the included binding a child, so its rebind requests go through this binding,
        // which runs it from executeBindings.
        setContainedBinding(this.bottom);
        // Clears the tags that were used to locate these views during mapping.
        this.clAdvertLayout.setTag(null);
        this.clFirstChargeTitleInfo.setTag(null);
        setContainedBinding(this.layoutPageExplain);
        this.tvEnter.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first pass to bind everything, including the tvEnter listener, through flag
        // 0x8.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing, because a full pass covers every bit. The
     * mask 0xc in executeBindings includes 0x8, so the listener is reapplied. Both children are
     * invalidated as well, so they rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutPageExplain.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has unapplied changes. The own flags
     * are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPageExplain.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12, the id setViewModel also announces, is accepted. Any other id returns
     * false, so the caller can tell this layout has no such variable. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 0x4, so the rebind reads the new value. A null model is
     * accepted; it makes executeBindings pass a null listener to tvEnter.
     */
    @Override
    public void setViewModel(@Nullable com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both children, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPageExplain.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from local field 0 (explain layout) or 1 (bottom layout) to its handler. Any
     * other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPageExplain((com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBinding) object, fieldId);
            case 1 :
                return onChangeBottom((com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole child binding, sets flag 0x1; other field ids are
     * ignored.
     */
    private boolean onChangeLayoutPageExplain(com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBinding LayoutPageExplain, int fieldId) {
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
     * Same pattern with flag 0x2. Neither 0x1 nor 0x2 is inside the 0xc mask, so these changes
     * only lead to a pass that reruns the children.
     */
    private boolean onChangeBottom(com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding Bottom, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoForexUrlAndroidViewViewOnClickListener = null;

        // Mask 0xc covers flags 0x4 (view model) and 0x8 (full invalidation). After setViewModel
        // alone, the flags are 0x4, and 0x4 & 0xc = 0x4, so the listener is rebuilt. After only a
        // bottom change, 0x2 & 0xc = 0, so tvEnter is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::goForexUrl
                    if (mViewModelGoForexUrlAndroidViewViewOnClickListener == null) {
                        // Created lazily once; later passes only swap the model it points to.
                        mViewModelGoForexUrlAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGoForexUrlAndroidViewViewOnClickListener = mViewModelGoForexUrlAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model the local stays null, so tvEnter's click listener is removed.
            this.tvEnter.setOnClickListener(viewModelGoForexUrlAndroidViewViewOnClickListener);
        }
        // Both children are run on every pass, whatever bits were set.
        executeBindingsOn(layoutPageExplain);
        executeBindingsOn(bottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced by setValue on each rebind.
         */
        private com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goForexUrl on the model last given to setValue.
            this.value.goForexUrl(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPageExplain
        flag 1 (0x2L): bottom
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
