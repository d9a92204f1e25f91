/*
 * Implements the live-stream detail binding. It locates the layout's views once, records which
 * inputs changed in a bit mask, and on each rebind pass copies values from the Boolean switch and
 * the LiveStreamBean into the views. The setters store their value, set a dirty bit, announce the
 * property and request a rebind. executeBindings later snapshots and clears the mask under the
 * instance lock and updates only the views whose source bit is set. Bit 0x1 marks the switch, 0x2
 * the bean and 0x4 a full refresh, so the tests against 0x5 and 0x6 fire for a single input or for
 * everything.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaldedex.exchange.R;

public class ActivityLiveStreamDetailBindingImpl extends ActivityLiveStreamDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 19 are filled by view-id lookup, and executeBindings writes none of these
        // views; they are only exposed as fields. Slots 0 to 8 hold the root and the views found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_topTitle, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_about, 12);
        sViewsWithIds.put(R.id.iv_live_share, 13);
        sViewsWithIds.put(R.id.myStyledPlayerView, 14);
        sViewsWithIds.put(R.id.tv_finished, 15);
        sViewsWithIds.put(R.id.rl_tab_info, 16);
        sViewsWithIds.put(R.id.tv_live_title2, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once into a 20-slot array covering slots 0 through 19, then hands it to the
     * private constructor.
     */
    public ActivityLiveStreamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because neither input is an observable that ViewDataBinding must
        // watch. Slots are cast in the base constructor's order, which differs from slot order:
        // ivAvatar is slot 11 and ivBack is slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.google.exoplayer.MyStyledPlayerView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.baselibrary.viewpager.MyViewPager) bindings[19]
            );
        // Clears the binding tags on all nine views in slots 0 to 8 once they have been resolved.
        this.ivPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLiveComment.setTag(null);
        this.tvLiveSubscribe.setTag(null);
        this.tvLiveSupport.setTag(null);
        this.tvLiveTitle.setTag(null);
        this.tvLiveViews.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Marks root as belonging to this binding, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Queues the first full pass, so every bound view gets its initial value even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 alone and drops any pending single-input bits, since 0x4 already
     * passes both the 0x5 and the 0x6 test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter,
     * because every path that needs a pass leaves the mask nonzero.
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
     * Dispatches by numeric id: 4 reaches setIsShow and 6 reaches setItemBean, matching the ids
     * those setters announce. Any other id returns false and changes nothing. The casts throw
     * ClassCastException if a known id receives a value of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setItemBean((com.jaldedex.exchange.bean.home.LiveStreamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass this bit triggers reads the new
     * value. notifyPropertyChanged(4) tells registered callbacks, and requestRebind schedules the
     * pass.
     */
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same sequence as setIsShow, but with bit 0x2 and id 6. Passing the same bean again still
     * rewrites every item view, because nothing compares the old and new values.
     */
    public void setItemBean(@Nullable com.jaldedex.exchange.bean.home.LiveStreamBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always returns false, because the constructor registered no observable fields whose change
     * could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside synchronized, so a setter that runs during this pass
     * adds its bit to the fresh mask and its requestRebind triggers another pass; the change is
     * not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        java.lang.String itemBeanCommentCount = null;
        int isShowViewVISIBLEViewGONE = 0;
        java.lang.String itemBeanSupportCountStr = null;
        java.lang.Boolean itemBeanSupportFlag = null;
        java.lang.String itemBeanCoverImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemBeanSupportFlag = false;
        java.lang.String itemBeanPageviews = null;
        java.lang.Boolean itemBeanSubscribeFlag = null;
        java.lang.String itemBeanSubscribeFlagTvLiveSubscribeAndroidStringHomeMarketAnalysizeSubscribedTvLiveSubscribeAndroidStringHomeMarketAnalysizeSubscribe = null;
        android.graphics.drawable.Drawable itemBeanSubscribeFlagTvLiveSubscribeAndroidDrawableGrayRoundBtn2dpTvLiveSubscribeAndroidDrawableMainRoundBtn2dp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = false;
        java.lang.String itemBeanLiveTeacher = null;
        com.jaldedex.exchange.bean.home.LiveStreamBean itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;

        // Entered when isShow changed or on a full refresh. safeUnbox turns a null isShow into
        // false, so null hides the views just as false does. GONE also frees their layout space.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                androidxDatabindingViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow) ? (View.VISIBLE) : (View.GONE)
                isShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered when the bean changed or on a full refresh. With a null bean, every string stays
        // null and both flags unbox to false. That gives empty texts, an unchecked support box,
        // and the not-subscribed label and drawable.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemBean != null) {
                    // read itemBean.commentCount
                    itemBeanCommentCount = itemBean.getCommentCount();
                    // read itemBean.supportCountStr
                    itemBeanSupportCountStr = itemBean.getSupportCountStr();
                    // read itemBean.supportFlag
                    itemBeanSupportFlag = itemBean.getSupportFlag();
                    // read itemBean.coverImage
                    itemBeanCoverImage = itemBean.getCoverImage();
                    // read itemBean.pageviews
                    itemBeanPageviews = itemBean.getPageviews();
                    // read itemBean.subscribeFlag
                    itemBeanSubscribeFlag = itemBean.getSubscribeFlag();
                    // read itemBean.liveTeacher
                    itemBeanLiveTeacher = itemBean.getLiveTeacher();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemBean.supportFlag)
                androidxDatabindingViewDataBindingSafeUnboxItemBeanSupportFlag = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSupportFlag);
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemBean.subscribeFlag)
                boolean androidxDatabindingViewDataBindingSafeUnboxItemBeanSubscribeFlag = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSubscribeFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemBeanSubscribeFlag) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemBean.subscribeFlag) ? @string/Home_Market_Analysize_Subscribed : @string/Home_Market_Analysize_Subscribe
                itemBeanSubscribeFlagTvLiveSubscribeAndroidStringHomeMarketAnalysizeSubscribedTvLiveSubscribeAndroidStringHomeMarketAnalysizeSubscribe = ((androidxDatabindingViewDataBindingSafeUnboxItemBeanSubscribeFlag) ? (tvLiveSubscribe.getResources().getString(R.string.Home_Market_Analysize_Subscribed)) : (tvLiveSubscribe.getResources().getString(R.string.Home_Market_Analysize_Subscribe)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemBean.subscribeFlag) ? @drawable/gray_round_btn_2dp : @drawable/main_round_btn_2dp
                itemBeanSubscribeFlagTvLiveSubscribeAndroidDrawableGrayRoundBtn2dpTvLiveSubscribeAndroidDrawableMainRoundBtn2dp = AppCompatResources.getDrawable(tvLiveSubscribe.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxItemBeanSubscribeFlag) ? (R.drawable.gray_round_btn_2dp) : (R.drawable.main_round_btn_2dp)));
        }
        // Example: setIsShow(false) sets 0x1. 0x1 & 0x5 is nonzero, so the preview, the subscribe
        // button and the time become GONE. 0x1 & 0x6 is zero, so the item block below is skipped
        // and the texts stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivPreview.setVisibility(isShowViewVISIBLEViewGONE);
            this.tvLiveSubscribe.setVisibility(isShowViewVISIBLEViewGONE);
            this.tvTime.setVisibility(isShowViewVISIBLEViewGONE);
        }
        // tvLiveSubscribe's background and text both follow subscribeFlag. True gives the
        // Subscribed string on gray_round_btn_2dp; false or null gives the Subscribe string on
        // main_round_btn_2dp.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jaldedex.exchange.utils.data.ImageViewAdapter.image(this.ivPreview, itemBeanCoverImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveComment, itemBeanCommentCount);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLiveSubscribe, itemBeanSubscribeFlagTvLiveSubscribeAndroidDrawableGrayRoundBtn2dpTvLiveSubscribeAndroidDrawableMainRoundBtn2dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveSubscribe, itemBeanSubscribeFlagTvLiveSubscribeAndroidStringHomeMarketAnalysizeSubscribedTvLiveSubscribeAndroidStringHomeMarketAnalysizeSubscribe);
            // The CheckBox gets its checked state from supportFlag, which unboxes to unchecked
            // when null, and its label from supportCountStr.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvLiveSupport, androidxDatabindingViewDataBindingSafeUnboxItemBeanSupportFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveSupport, itemBeanSupportCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTitle, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveViews, itemBeanPageviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanLiveTeacher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
