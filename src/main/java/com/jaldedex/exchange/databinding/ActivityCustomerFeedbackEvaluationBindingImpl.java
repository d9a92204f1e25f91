/*
 * Binds the customer evaluation screen: it maps thirteen views plus an included score layout,
 * holds an EvaluationViewModel, and observes both the agentEvaluationBean LiveData and the
 * included binding. Setters and observers OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then swaps the bits out and updates only the views whose
 * inputs changed. The included binding gets the same view model and lifecycle owner, and its
 * pending bindings run last in every pass.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityCustomerFeedbackEvaluationBindingImpl extends ActivityCustomerFeedbackEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_evaluation_score, whose binding goes to slot 1; plain
        // views then take slots 2 to 14 of the 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_evaluation_score"},
            new int[] {1},
            new int[] {com.jaldedex.exchange.R.layout.layout_evaluation_score});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_feedback_confirm, 2);
        sViewsWithIds.put(R.id.cb_message_views, 3);
        sViewsWithIds.put(R.id.feedback_et_content, 4);
        sViewsWithIds.put(R.id.feedback_image_count, 5);
        sViewsWithIds.put(R.id.feedback_image_no_more, 6);
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.iv_agent_header, 8);
        sViewsWithIds.put(R.id.ll_change_manager, 9);
        sViewsWithIds.put(R.id.rl_title, 10);
        sViewsWithIds.put(R.id.rv_feedback_imgs, 11);
        sViewsWithIds.put(R.id.tv_evaluation_title_hint, 12);
        sViewsWithIds.put(R.id.tv_manager_evaluation_word_count, 13);
        sViewsWithIds.put(R.id.tv_manager_name, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCustomerFeedbackEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerFeedbackEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is the included score binding and id 1 the
        // agentEvaluationBean LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.jaldedex.exchange.databinding.LayoutEvaluationScoreBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.clScoreInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0x8 & 0xe and 0x8 & 0xc are
                // nonzero), so a full invalidate refreshes the text, the visibility and the
                // child's view model.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because its own dirty bits are kept apart from these.
        clScoreInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (clScoreInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks, so a new view model causes a reread of its LiveData, the
            // visibility value and the child's model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        clScoreInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClScoreInfoLayout((com.jaldedex.exchange.databinding.LayoutEvaluationScoreBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAgentEvaluationBean((androidx.lifecycle.MutableLiveData<com.jaldedex.exchange.bean.my.AgentEvaluationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClScoreInfoLayout(com.jaldedex.exchange.databinding.LayoutEvaluationScoreBinding ClScoreInfoLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // other field ids are ignored. Bit 0x1 is outside both masks, so the pass it triggers only
        // runs executeBindingsOn for the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentEvaluationBean(androidx.lifecycle.MutableLiveData<com.jaldedex.exchange.bean.my.AgentEvaluationBean> ViewModelAgentEvaluationBean, int fieldId) {
        // A LiveData update sets bit 0x2, which matches 0xe but not 0xc, so only the feedback text
        // is refreshed, not the visibility or the child's model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so bits set by another thread
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.jaldedex.exchange.bean.my.AgentEvaluationBean> viewModelAgentEvaluationBean = null;
        com.jaldedex.exchange.bean.my.AgentEvaluationBean viewModelAgentEvaluationBeanGetValue = null;
        java.lang.String viewModelAgentEvaluationBeanContent = null;
        int viewModelIsChangeManagerLayoutShow = 0;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelAgentEvaluationBean = viewModel.agentEvaluationBean;
                }
                // Moves the observation for local field 1 to the view model's current LiveData, or
                // drops it when there is none.
                updateLiveDataRegistration(1, viewModelAgentEvaluationBean);

                if (viewModelAgentEvaluationBean != null) {
                    viewModelAgentEvaluationBeanGetValue = viewModelAgentEvaluationBean.getValue();
                }
                // A missing view model, LiveData value or bean leaves the content null.
                if (viewModelAgentEvaluationBeanGetValue != null) {
                    viewModelAgentEvaluationBeanContent = viewModelAgentEvaluationBeanGetValue.getContent();
                }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelIsChangeManagerLayoutShow = viewModel.isChangeManagerLayoutShow();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.clScoreInfoLayout.setViewModel(viewModel);
            // With no view model the value stays 0, which is View.VISIBLE, so the row shows.
            this.llChangeManager.setVisibility(viewModelIsChangeManagerLayoutShow);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter leaves the EditText untouched when its text already equals the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEtContent, viewModelAgentEvaluationBeanContent);
        }
        // Runs the child's pending bindings last, after it has received the view model above.
        executeBindingsOn(clScoreInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clScoreInfoLayout
        flag 1 (0x2L): viewModelAgentEvaluationBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
