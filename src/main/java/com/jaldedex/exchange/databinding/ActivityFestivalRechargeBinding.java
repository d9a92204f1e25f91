/*
 * Declares the binding type for the festival recharge layout. It holds a final reference to each
 * view with an id and to the two included layout bindings, and keeps the bindable AdvertViewModel.
 * A subclass implements setViewModel and fills these fields through the protected constructor. The
 * static inflate and bind methods resolve R.layout.activity_festival_recharge through
 * ViewDataBinding and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel;

public abstract class ActivityFestivalRechargeBinding extends ViewDataBinding {
    @NonNull
    public final com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding bottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdvertLayout;
    @NonNull
    public final LinearLayout clFirstChargeChannelInfo;
    @NonNull
    public final LinearLayout clFirstChargeEditInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFirstChargeRewardInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFirstChargeTitleInfo;
    @NonNull
    public final com.baselibrary.marquee.view.CustomizeMarqueeView cmvCharge;
    @NonNull
    public final EditText editFirstAmount;
    @NonNull
    public final ImageView imgFirstTop;
    @NonNull
    public final ImageView imgFirstTopAddBottom;
    @NonNull
    public final com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBinding layoutPageExplain;
    @NonNull
    public final android.view.View rlTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAmount;
    @NonNull
    public final RecyclerView rvFirstChargeChannel;
    @NonNull
    public final RecyclerView rvFirstChargeReward;
    @NonNull
    public final TextView tvAmontHint;
    @NonNull
    public final TextView tvEditChargeHintText;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvFirstChargeChannelTitle;
    @NonNull
    public final TextView tvFirstChargeContent;
    @NonNull
    public final TextView tvFirstChargeEditTitle;
    @NonNull
    public final TextView tvFirstChargeRewardTitle;
    @NonNull
    public final TextView tvFirstChargeRewartHint;
    @NonNull
    public final TextView tvFirstChargeTime;
    @NonNull
    public final TextView tvFirstChargeTitle;
    @NonNull
    public final TextView tvHint1;
    /**
     * The subclass writes this in its setViewModel; getViewModel returns it and may return null
     * until a view model is set.
     */
    @Bindable
    protected AdvertViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass can register; each view argument is stored in the final field of the same name.
     */
    protected ActivityFestivalRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldedex.exchange.databinding.LayoutFirstChargeBottomInfoBinding bottom
        , androidx.constraintlayout.widget.ConstraintLayout clAdvertLayout
        , LinearLayout clFirstChargeChannelInfo
        , LinearLayout clFirstChargeEditInfo
        , androidx.constraintlayout.widget.ConstraintLayout clFirstChargeRewardInfo
        , androidx.constraintlayout.widget.ConstraintLayout clFirstChargeTitleInfo
        , com.baselibrary.marquee.view.CustomizeMarqueeView cmvCharge
        , EditText editFirstAmount
        , ImageView imgFirstTop
        , ImageView imgFirstTopAddBottom
        , com.jaldedex.exchange.databinding.LayoutFirstChargeExplainInfoBinding layoutPageExplain
        , android.view.View rlTitle
        , androidx.recyclerview.widget.RecyclerView rvAmount
        , RecyclerView rvFirstChargeChannel
        , RecyclerView rvFirstChargeReward
        , TextView tvAmontHint
        , TextView tvEditChargeHintText
        , TextView tvEnter
        , TextView tvFirstChargeChannelTitle
        , TextView tvFirstChargeContent
        , TextView tvFirstChargeEditTitle
        , TextView tvFirstChargeRewardTitle
        , TextView tvFirstChargeRewartHint
        , TextView tvFirstChargeTime
        , TextView tvFirstChargeTitle
        , TextView tvHint1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.clAdvertLayout = clAdvertLayout;
        this.clFirstChargeChannelInfo = clFirstChargeChannelInfo;
        this.clFirstChargeEditInfo = clFirstChargeEditInfo;
        this.clFirstChargeRewardInfo = clFirstChargeRewardInfo;
        this.clFirstChargeTitleInfo = clFirstChargeTitleInfo;
        this.cmvCharge = cmvCharge;
        this.editFirstAmount = editFirstAmount;
        this.imgFirstTop = imgFirstTop;
        this.imgFirstTopAddBottom = imgFirstTopAddBottom;
        this.layoutPageExplain = layoutPageExplain;
        this.rlTitle = rlTitle;
        this.rvAmount = rvAmount;
        this.rvFirstChargeChannel = rvFirstChargeChannel;
        this.rvFirstChargeReward = rvFirstChargeReward;
        this.tvAmontHint = tvAmontHint;
        this.tvEditChargeHintText = tvEditChargeHintText;
        this.tvEnter = tvEnter;
        this.tvFirstChargeChannelTitle = tvFirstChargeChannelTitle;
        this.tvFirstChargeContent = tvFirstChargeContent;
        this.tvFirstChargeEditTitle = tvFirstChargeEditTitle;
        this.tvFirstChargeRewardTitle = tvFirstChargeRewardTitle;
        this.tvFirstChargeRewartHint = tvFirstChargeRewartHint;
        this.tvFirstChargeTime = tvFirstChargeTime;
        this.tvFirstChargeTitle = tvFirstChargeTitle;
        this.tvHint1 = tvHint1;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable AdvertViewModel viewModel);
    @Nullable
    public AdvertViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when R.layout.activity_festival_recharge maps to a binding of this
        // type; root and attachToRoot decide whether the new hierarchy is added to the parent.
        return (ActivityFestivalRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_festival_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFestivalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ActivityFestivalRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_festival_recharge, null, false, component);
    }
    /**
     * Used for a view tree that is already inflated from this layout, instead of inflating a new
     * one.
     */
    public static ActivityFestivalRechargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFestivalRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the existing view under R.layout.activity_festival_recharge and
        // casts it to this type.
        return (ActivityFestivalRechargeBinding)bind(component, view, R.layout.activity_festival_recharge);
    }
}
