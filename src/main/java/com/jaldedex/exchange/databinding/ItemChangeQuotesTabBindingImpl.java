/*
 * Shows one tab of a quotes list in a single TextView. The TextView's text and color depend on
 * whether the bound QuotesChangeTabBean is selected. setItemBean stores the bean, sets dirty bit 1
 * and asks for a rebind, and invalidateAll sets bit 2. executeBindings later takes and clears
 * those bits under the object's own lock. It then reads select, chooses title size or category
 * name plus one of two color resources, and writes both into the TextView. The dirty-flag field is
 * the only state shared between the setters and the binding pass, and every access to it is inside
 * synchronized (this).
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;

public class ItemChangeQuotesTabBindingImpl extends ItemChangeQuotesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starting at -1 sets every bit, and the constructor's invalidateAll then overwrites it with
     * 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemChangeQuotesTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids or includes are registered, so mapBindings fills a 2-slot array with the tagged
        // root (slot 0) and the TextView (slot 1), which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChangeQuotesTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, once its slot has been read.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every later block tests mask 3, so bit 2 alone triggers the
            // same full text-and-color write as a bean change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 start value, means executeBindings still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable accepted; any other id returns false without touching the
        // binding. A non-bean object with id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setItemBean((QuotesChangeTabBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable QuotesChangeTabBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (local field count 0), so every field-change report
        // is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanSelectItemBeanGetTitleSizeItemBeanCategoryName = null;
        java.lang.String itemBeanGetTitleSize = null;
        java.lang.String itemBeanCategoryName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemBeanSelect = false;
        QuotesChangeTabBean itemBean = mItemBean;
        java.lang.Boolean itemBeanSelect = null;
        int itemBeanSelectMboundView1AndroidColorBlack04MboundView1AndroidColorColorNickName = 0;

        if ((dirtyFlags & 3) != 0) {


            if (itemBean != null) {
                // read itemBean.select
                itemBeanSelect = itemBean.getSelect();
            }

            // safeUnbox maps a null select, including the case of a null bean, to false, so a
            // missing bean takes the unselected branch.
            androidxDatabindingViewDataBindingSafeUnboxItemBeanSelect = ViewDataBinding.safeUnbox(itemBeanSelect);
            if ((dirtyFlags & 3) != 0) {
                // Bit 8 (selected) or bit 4 (unselected) decides which getter the blocks below
                // call. For example, select true gives flags 3|8|0x20, so getTitleSize runs and
                // getCategoryName is skipped.
                if (androidxDatabindingViewDataBindingSafeUnboxItemBeanSelect) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 0x10;
                }
            }


            // read itemBean.select ? @color/black_04 : @color/color_nick_name
            itemBeanSelectMboundView1AndroidColorBlack04MboundView1AndroidColorColorNickName = androidxDatabindingViewDataBindingSafeUnboxItemBeanSelect ? getColorFromResource(mboundView1, R.color.black_04) : getColorFromResource(mboundView1, R.color.color_nick_name);
        }
        // Reached only on the unselected branch. With a null bean the name stays null.
        if ((dirtyFlags & 4) != 0) {


            if (itemBean != null) {
                // read itemBean.categoryName
                itemBeanCategoryName = itemBean.getCategoryName();
            }
        }
        if ((dirtyFlags & 8) != 0) {


            if (itemBean != null) {
                // read itemBean.getTitleSize()
                itemBeanGetTitleSize = itemBean.getTitleSize();
            }
        }
        if ((dirtyFlags & 3) != 0) {


            // read itemBean.select ? itemBean.getTitleSize() : itemBean.categoryName
            itemBeanSelectItemBeanGetTitleSizeItemBeanCategoryName = (androidxDatabindingViewDataBindingSafeUnboxItemBeanSelect) ? (itemBeanGetTitleSize) : (itemBeanCategoryName);
        }
        if ((3 & dirtyFlags) != 0) {

            // Text and color are written together, so they always come from the same select value.
            TextViewBindingAdapter.setText(this.mboundView1, itemBeanSelectItemBeanGetTitleSizeItemBeanCategoryName);
            this.mboundView1.setTextColor(itemBeanSelectMboundView1AndroidColorBlack04MboundView1AndroidColorColorNickName);
        }
    }
}
