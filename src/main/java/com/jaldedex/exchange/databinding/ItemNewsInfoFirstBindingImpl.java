/*
 * Binds the first, card-style news row: it writes the item's title and its plain-text support
 * value, writes the format string, converts the radius from dp to pixels for the CardView corners,
 * and routes clicks on the card and on the support text to the presenter. Setters store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose masks match. Click handling reads the presenter,
 * position and item at the moment of the click.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemNewsInfoFirstBindingImpl extends ItemNewsInfoFirstBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps tv_market_analysis_support to slot 3 of the four-slot bindings array, after the
        // card and the two unnamed TextViews in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_market_analysis_support, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNewsInfoFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsInfoFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must be a CardView, because the radius binding calls setRadius on it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared once the view has been found and cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind so the listeners and the radius are applied even if nothing is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings, so assigning it alone
                // refreshes everything, including the corner radius.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed every outstanding bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.format == variableId) {
            setFormat((java.lang.String) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.jaldedex.exchange.bean.home.news.NewsInfoBean) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing a null throws NullPointerException, and a non-Integer throws
            // ClassCastException, for both position and radius.
            setPosition((int) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((int) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormat(@Nullable java.lang.String Format) {
        this.mFormat = Format;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.format);
        super.requestRebind();
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.home.news.NewsInfoBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No branch tests bit 0x4, so position only matters when the support text is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 updates no view, because the presenter is read per click and a null
            // presenter silences both clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            // Bit 0x10 drives only the corner-radius branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable local fields exist, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set by concurrent setters for
            // the next pass.
            mDirtyFlags = 0;
        }

        java.lang.String itemBeanTitle = null;
        java.math.BigDecimal itemBeanSupport = null;
        java.lang.String itemBeanSupportToPlainString = null;
        java.lang.String format = mFormat;
        com.jaldedex.exchange.bean.home.news.NewsInfoBean itemBean = mItemBean;
        int radius = mRadius;

        // Mask 0x22 covers the itemBean bit and the full-invalidate bit, so only those two bits
        // recompute the title and support text.
        if ((dirtyFlags & 0x22L) != 0) {

                // A null item leaves the title and support text null.
                if (itemBean != null) {
                    itemBeanTitle = itemBean.getTitle();
                    itemBeanSupport = itemBean.getSupport();
                }
                if (itemBeanSupport != null) {
                    // toPlainString writes 1E+3 as 1000 instead of using exponent notation.
                    itemBeanSupportToPlainString = itemBeanSupport.toPlainString();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketAnalysisSupport, itemBeanSupportToPlainString);
        }
        // Mask 0x21 limits format updates to setFormat or a full invalidate.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, format);
        }
        // Mask 0x30 covers the radius bit and the full-invalidate bit. For example, setRadius
        // alone gives flags 0x10, so this branch runs, while 0x10 & 0x22, 0x10 & 0x21 and 0x10 &
        // 0x20 are all zero.
        if ((dirtyFlags & 0x30L) != 0) {

            // applyDimension multiplies by the display density, so a radius of 8 on a density of
            // 2.0 gives 16.0 px, and a radius left at 0 gives square corners.
            this.mboundView0.setRadius(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, radius, this.mboundView0.getResources().getDisplayMetrics()));
        }
        // The listeners never change after construction, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.tvMarketAnalysisSupport.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter presenter = mPresenter;
                com.jaldedex.exchange.bean.home.news.NewsInfoBean itemBean = mItemBean;
                // A click with no presenter does nothing, and itemBean is passed even if it is
                // null.
                if (presenter != null) {
                    presenter.clickItem(itemBean);
                }
                break;
            }
            case 2: {
                com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter presenter = mPresenter;
                int position = mPosition;
                com.jaldedex.exchange.bean.home.news.NewsInfoBean itemBean = mItemBean;
                if (presenter != null) {
                    // Uses the last position set on this binding, not the row's live adapter
                    // position.
                    presenter.clickLikes(position, itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): format
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): position
        flag 3 (0x8L): presenter
        flag 4 (0x10L): radius
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
