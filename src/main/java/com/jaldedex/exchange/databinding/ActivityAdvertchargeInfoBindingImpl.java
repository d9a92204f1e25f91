/*
 * Locates the views of activity_advertcharge_info and its two included layouts in one array and
 * keeps dirty bits for what must be redrawn. On each binding pass it puts a click listener on
 * tvEnter that forwards to the view model's goForexUrl. setViewModel and changes reported by the
 * bottom include set bits under the object's lock; executeBindings takes and clears them in one
 * step, updates tvEnter, then runs both includes' pending bindings.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class ActivityAdvertchargeInfoBindingImpl extends ActivityAdvertchargeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes layout_first_charge_bottom_info at slot 5, and index 1
        // includes layout_first_charge_explain_info at slot 4, out of 25 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"layout_first_charge_bottom_info"}, new int[] {5}, new int[] {R.layout.layout_first_charge_bottom_info});
        sIncludes.setIncludes(1, new String[] {"layout_first_charge_explain_info"}, new int[] {4}, new int[] {R.layout.layout_first_charge_explain_info});
        // Slots 0, 1 and 2 are not listed here; they are the views whose tags the constructor
        // clears, and slots 4 and 5 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.img_first_top, 6);
        sViewsWithIds.put(R.id.tv_first_charge_title, 7);
        sViewsWithIds.put(R.id.tv_first_charge_content, 8);
        sViewsWithIds.put(R.id.cmv_charge, 9);
        sViewsWithIds.put(R.id.cl_first_charge_reward_info, 10);
        sViewsWithIds.put(R.id.tv_first_charge_reward_title, 11);
        sViewsWithIds.put(R.id.tv_hint1, 12);
        sViewsWithIds.put(R.id.rv_first_charge_reward, 13);
        sViewsWithIds.put(R.id.tv_first_charge_rewart_hint, 14);
        sViewsWithIds.put(R.id.tv_first_charge_time, 15);
        sViewsWithIds.put(R.id.cl_first_charge_edit_info, 16);
        sViewsWithIds.put(R.id.tv_first_charge_edit_title, 17);
        sViewsWithIds.put(R.id.rv_amount, 18);
        sViewsWithIds.put(R.id.edit_first_amount, 19);
        sViewsWithIds.put(R.id.tv_amont_hint, 20);
        sViewsWithIds.put(R.id.tv_edit_charge_hint_text, 21);
        sViewsWithIds.put(R.id.cl_first_charge_channel_info, 22);
        sViewsWithIds.put(R.id.tv_first_charge_channel_title, 23);
        sViewsWithIds.put(R.id.rv_first_charge_channel, 24);
    }
    // views
    @Nullable
    private final LayoutFirstChargeExplainInfoBinding mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGoForexUrlListener;

    public ActivityAdvertchargeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-entry array, so every view
        // lookup happens here rather than on each pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertchargeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the bottom include, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.baselibrary.marquee.view.CustomizeMarqueeView) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.bottom);
        this.clAdvertLayout.setTag(null);
        this.clFirstChargeTitleInfo.setTag(null);
        this.mboundView4 = (com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.tvEnter.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which sets tvEnter's listener even if no view model
        // has been set, leaving it null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit outside the two mapped flags; since 0x4 & 0x6 is nonzero, the next
                // pass rebuilds the listener as if the model had changed.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12 so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; the listener itself is rebuilt on the next pass, not
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(LayoutFirstChargeBottomInfoBinding Bottom, int fieldId) {
        // fieldId 0 stands for a change to all of the include's properties; it sets bit 0x1, which
        // lies outside the 0x6 mask, so the tvEnter listener is kept and only the includes'
        // bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a flag set during this pass is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoForexUrlListener = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // rebuilt; with flags 0x1 alone the result is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel::goForexUrl
                    OnClickListenerImpl viewModel_goForexUrlListener = mViewModelGoForexUrlListener;
                    // One listener instance is created lazily and reused; only the model it
                    // forwards to changes.
                    if (viewModel_goForexUrlListener == null) {
                        viewModel_goForexUrlListener = new OnClickListenerImpl();
                        mViewModelGoForexUrlListener = viewModel_goForexUrlListener;
                    }
                    viewModelGoForexUrlListener = viewModel_goForexUrlListener.setValue(viewModel);
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the listener stays null, so clicks on tvEnter are cleared rather
            // than forwarded.
            this.tvEnter.setOnClickListener(viewModelGoForexUrlListener);
        }
        executeBindingsOn(mboundView4);
        executeBindingsOn(bottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel value;
        public OnClickListenerImpl setValue(com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener with the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is only installed when setValue was
            // given a non-null model.
            value.goForexUrl(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
