/*
 * Drives the chat input panel from a ChatInputSendViewModel: an integer input state chooses which
 * of four containers is visible, and a has-input flag swaps the send button with the media and
 * audio-start buttons. setVm and changes to either of the model's two observables each set a dirty
 * bit and lead to a rebind. executeBindings then takes the bits, re-registers listeners on the
 * current observables, and applies visibilities only for the groups whose inputs changed. Dirty
 * bits are read and written under the binding's own lock, while view updates happen outside it.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentChatInputPanelBindingImpl extends FragmentChatInputPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 4 to 16; slots 0 to 3 hold the root and three unnamed
        // LinearLayouts found by their binding tags.
        sViewsWithIds.put(R.id.btn_audio_cancel, 4);
        sViewsWithIds.put(R.id.btn_audio_send, 5);
        sViewsWithIds.put(R.id.btn_audio_start, 6);
        sViewsWithIds.put(R.id.btn_chat_edit_cancel, 7);
        sViewsWithIds.put(R.id.btn_emoji, 8);
        sViewsWithIds.put(R.id.btn_media, 9);
        sViewsWithIds.put(R.id.btn_quote_cancel, 10);
        sViewsWithIds.put(R.id.btn_send, 11);
        sViewsWithIds.put(R.id.emoji_panel, 12);
        sViewsWithIds.put(R.id.et_msg_input, 13);
        sViewsWithIds.put(R.id.layout_text_input, 14);
        sViewsWithIds.put(R.id.tv_audio_total_time, 15);
        sViewsWithIds.put(R.id.view_quote, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when the chat input state is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only when the chat input state is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only when the chat input state is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChatInputPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold four tagged layouts plus thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChatInputPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 watches the input-state ObservableInt and slot 1
        // the has-input ObservableBoolean. These numbers must match the updateRegistration calls
        // and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.landavo.chat.views.EmojiLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.jaldedex.exchange.utils.view.ChatQuoteContentView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks, 0xd and 0xe, so one call
                // reapplies every visibility.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted, and any other id returns false to show that nothing was set; a
        // value of another type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatInputSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatInputSendViewModel Vm) {
        // The field is written before the flag is raised, so the next rebind reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the model as replaced; it is in both masks, so both observables are
            // fetched again from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that its vm property changed, which is separate from
        // refreshing the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so 0 is the input state
        // and 1 is the has-input flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChatInputState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmHasInput((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChatInputState(androidx.databinding.ObservableInt VmChatInputState, int fieldId) {
        // ObservableInt reports a set with BR._all, so a value change raises 0x1; returning true
        // lets the base schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasInput(androidx.databinding.ObservableBoolean VmHasInput, int fieldId) {
        // The same rule applies to the ObservableBoolean, which raises 0x2.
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults stand when the model or an observable is null: the state reads as 0 and
        // the input flag as false.
        androidx.databinding.ObservableInt vmChatInputState = null;
        androidx.databinding.ObservableBoolean vmHasInput = null;
        int vmChatInputStateGet = 0;
        boolean vmHasInputGet = false;
        int stateInt1ViewGONEViewVISIBLE = 0;
        int stateInt1ViewVISIBLEViewGONE = 0;
        int stateInt2ViewVISIBLEViewGONE = 0;
        int stateInt3ViewVISIBLEViewGONE = 0;
        int vmHasInputViewVISIBLEViewGONE = 0;
        int vmHasInputViewGONEViewVISIBLE = 0;
        com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatInputSendViewModel vm = mVm;

        // 0xf tests for any of the four bits being set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1, meaning a full refresh, a new model or a state change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        vmChatInputState = vm.getChatInputState();
                    }
                    // Moves the slot-0 listener onto the current observable and drops the one from
                    // any earlier model; passing null just removes it.
                    updateRegistration(0, vmChatInputState);

                    if (vmChatInputState != null) {
                        vmChatInputStateGet = vmChatInputState.get();
                    }
                    // For example, state 2 gives layoutTextInput VISIBLE (only state 1 hides it),
                    // mboundView1 GONE, mboundView2 VISIBLE and mboundView3 GONE. State 0, or any
                    // value outside 1 to 3, leaves only layoutTextInput shown.
                    stateInt1ViewGONEViewVISIBLE = ((vmChatInputStateGet == 1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    stateInt1ViewVISIBLEViewGONE = ((vmChatInputStateGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    stateInt2ViewVISIBLEViewGONE = ((vmChatInputStateGet == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    stateInt3ViewVISIBLEViewGONE = ((vmChatInputStateGet == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8 | 0x4 | 0x2, meaning a full refresh, a new model or an input change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        vmHasInput = vm.getHasInput();
                    }
                    // Slot 1 tracks the current has-input observable in the same way as slot 0.
                    updateRegistration(1, vmHasInput);

                    if (vmHasInput != null) {
                        vmHasInputGet = vmHasInput.get();
                    }
                    // When there is input, btnSend becomes VISIBLE and btnAudioStart and btnMedia
                    // become GONE; when there is none, the reverse holds.
                    vmHasInputViewVISIBLEViewGONE = ((vmHasInputGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmHasInputViewGONEViewVISIBLE = ((vmHasInputGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are touched only when their mask matched, so a change to the input flag alone
        // (0x2) leaves the four containers as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutTextInput.setVisibility(stateInt1ViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(stateInt1ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(stateInt2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(stateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnAudioStart.setVisibility(vmHasInputViewGONEViewVISIBLE);
            this.btnMedia.setVisibility(vmHasInputViewGONEViewVISIBLE);
            this.btnSend.setVisibility(vmHasInputViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmChatInputState
        flag 1 (0x2L): vmHasInput
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
