/*
 * Binds activity_quotes_detail. Its root is the DrawerLayout, and it holds two included layouts
 * whose bindings are observed as local fields 0 (layoutDrawer) and 1 (llBottomOpenVip).
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to both children.
 * A child reporting a whole-object change sets its own dirty bit (0x1 or 0x2). A full invalidation
 * sets 0x4. executeBindings clears the bits and runs each child's pending bindings, drawer first.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityQuotesDetailBindingImpl extends ActivityQuotesDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the DrawerLayout, 1 the FrameLayout without an id, 2 and 3 the two
        // included bindings, and 4 bg_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the DrawerLayout, directly contains the drawer include, and its binding goes
        // into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_quotes_detail_drawer"},
            new int[] {2},
            new int[] {com.jaldedex.exchange.R.layout.layout_quotes_detail_drawer});
        // The open-vip include sits inside the FrameLayout in slot 1, and its binding goes into
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_open_vip"},
            new int[] {3},
            new int[] {com.jaldedex.exchange.R.layout.layout_open_vip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityQuotesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root is also a public field: bindings[0] becomes drawerLayout, while bg_view
        // comes last from slot 4. localFieldCount 2 covers the two included bindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jaldedex.exchange.databinding.LayoutQuotesDetailDrawerBinding) bindings[2]
            , (com.jaldedex.exchange.databinding.LayoutOpenVipBinding) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // The FrameLayout has no id, so it is kept only as a private field in order to clear its
        // mapping tag.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both children are registered so that their changes reach onFieldChange as local fields 0
        // and 1.
        setContainedBinding(this.layoutDrawer);
        setContainedBinding(this.llBottomOpenVip);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Each child then has its own state reset as
                // well.
                mDirtyFlags = 0x4L;
        }
        layoutDrawer.invalidateAll();
        llBottomOpenVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included layout makes this binding report pending, even if
        // its own flags are zero.
        if (layoutDrawer.hasPendingBindings()) {
            return true;
        }
        if (llBottomOpenVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children keeps their observers tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDrawer.setLifecycleOwner(lifecycleOwner);
        llBottomOpenVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the order of the setContainedBinding calls: 0 is layoutDrawer and 1 is
        // llBottomOpenVip. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDrawer((com.jaldedex.exchange.databinding.LayoutQuotesDetailDrawerBinding) object, fieldId);
            case 1 :
                return onChangeLlBottomOpenVip((com.jaldedex.exchange.databinding.LayoutOpenVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDrawer(com.jaldedex.exchange.databinding.LayoutQuotesDetailDrawerBinding LayoutDrawer, int fieldId) {
        // Only a change to the whole drawer binding sets bit 0x1. A specific field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBottomOpenVip(com.jaldedex.exchange.databinding.LayoutOpenVipBinding LlBottomOpenVip, int fieldId) {
        // Same rule for the open-vip include, using bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in this order: the drawer include first, then the open-vip include.
        executeBindingsOn(layoutDrawer);
        executeBindingsOn(llBottomOpenVip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDrawer
        flag 1 (0x2L): llBottomOpenVip
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
