/*
 * Fills a live-stream list item from a LiveStreamBean and a LiveStreamPresenter. It sets the cover
 * image, title, view count, teacher and formatted time, plus a subscribe view whose text,
 * background and visibility depend on the bean's subscribe flag, the type value and the presenter.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the lock and requests a
 * rebind. executeBindings then takes and clears the bits and updates views only for the bits it
 * checks. A click on the subscribe view goes through mCallback1 to _internalCallbackOnClick, which
 * hands the current position and bean to the presenter.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemLivestreamBindingImpl extends ItemLivestreamBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview, 1);
        sViewsWithIds.put(R.id.tv_live_subscribe, 2);
        sViewsWithIds.put(R.id.tv_live_title, 3);
        sViewsWithIds.put(R.id.tv_live_views, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLivestreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLivestreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10); because the 0x1b mask below includes it, a full
                // invalidation refreshes every view and also attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (BR.itemBean == variableId) {
            setItemBean((com.jaldedex.exchange.bean.home.LiveStreamBean) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null value throws a NullPointerException and a
            // value of another type throws a ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.type == variableId) {
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.jaldedex.exchange.bean.home.LiveStreamBean ItemBean) {
        this.mItemBean = ItemBean;
        // The field is written before the bit is set under the lock, so a pass that later takes
        // the lock and sees 0x1 also reads the new bean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setMPresenter(@Nullable com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is outside the 0x1b mask, so a position change alone updates no view; the
            // new position is read when the subscribe view is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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

        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanCoverImage = null;
        java.lang.String itemBeanLiveTeacher = null;
        java.lang.String itemBeanPageviews = null;
        long itemBeanLiveTime = 0;
        java.lang.Boolean itemBeanSubscribeFlag = null;
        boolean subscribed = false;
        java.lang.String mPresenterSetLiveTimeTypeItemBeanLiveTime = null;
        java.lang.String subscribeText = null;
        android.graphics.drawable.Drawable subscribeBackground = null;
        int typeInt0ViewVISIBLEViewGONE = 0;
        com.jaldedex.exchange.bean.home.LiveStreamBean itemBean = mItemBean;
        com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter mPresenter = mMPresenter;
        int type = mType;

        // 0x1b covers itemBean (0x1), mPresenter (0x2), type (0x8) and full invalidation (0x10).
        // For example, after setType alone the flags are 0x8, and 0x8 & 0x1b = 0x8, so every item
        // view is recomputed; after setPosition alone, 0x4 & 0x1b = 0, so this block is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

                // With a null bean every text stays null and the flag stays null, and a live time
                // of 0 is still passed to the presenter.
                if (itemBean != null) {
                    itemBeanTitle = itemBean.getTitle();
                    itemBeanCoverImage = itemBean.getCoverImage();
                    itemBeanLiveTeacher = itemBean.getLiveTeacher();
                    itemBeanPageviews = itemBean.getPageviews();
                    itemBeanLiveTime = itemBean.getLiveTime();
                    itemBeanSubscribeFlag = itemBean.getSubscribeFlag();
                }
                // safeUnbox turns a null flag into false, so an item without a flag gets the
                // unsubscribed string and the main_round_btn_2dp background.
                subscribed = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSubscribeFlag);
                subscribeText = ((subscribed) ? (tvLiveSubscribe.getResources().getString(R.string.Home_Market_Analysize_Subscribed)) : (tvLiveSubscribe.getResources().getString(R.string.Home_Market_Analysize_Subscribe)));
                subscribeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLiveSubscribe.getContext(), ((subscribed) ? (R.drawable.gray_round_btn_2dp) : (R.drawable.main_round_btn_2dp)));
                // Without a presenter the time text stays null, and that null is what tvTime
                // receives.
                if (mPresenter != null) {
                    mPresenterSetLiveTimeTypeItemBeanLiveTime = mPresenter.setLiveTime(type, itemBeanLiveTime);
                }
                // The Community tab's live grid (LiveStreamListFragment) has no subscirbeClick: no button there.
                typeInt0ViewVISIBLEViewGONE = ((type == 0 && !(mPresenter != null && mPresenter.getOInstance() instanceof com.jaldedex.exchange.ui.community.view.LiveStreamListFragment)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Computing and assigning use the same 0x1b mask, so each value computed above, nulls
            // included, is written to its view in the same pass.
            com.jaldedex.exchange.utils.data.ImageViewAdapter.image(this.ivPreview, itemBeanCoverImage, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLiveSubscribe, subscribeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveSubscribe, subscribeText);
            this.tvLiveSubscribe.setVisibility(typeInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTitle, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveViews, itemBeanPageviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanLiveTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mPresenterSetLiveTimeTypeItemBeanLiveTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation, which the constructor's
            // invalidateAll provides; later setter calls never attach it again.
            this.tvLiveSubscribe.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The values are read at click time rather than captured at bind time, so the click
        // reports the latest position and bean even when a position change did not trigger a pass.
        com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter mPresenter = mMPresenter;
        int position = mPosition;
        com.jaldedex.exchange.bean.home.LiveStreamBean itemBean = mItemBean;
        // A click does nothing while no presenter is set.
        if (mPresenter != null) {
            mPresenter.subscirbeClick(position, itemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): position
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
