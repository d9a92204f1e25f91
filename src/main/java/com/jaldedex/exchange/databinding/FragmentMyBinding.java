/*
 * Declares the base binding for the "my" fragment layout. It holds final, non-null references to
 * its views, from banners and KYC labels to refresh and list containers, plus one nested binding
 * for an included bottom layout. The layout declares no bindable variables, so the class offers
 * fields and factory methods only. Static inflate overloads create the layout, and bind overloads
 * attach to a view already inflated. Each path delegates to the binding library, which builds the
 * concrete subclass that supplies every field through the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class  FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bannerLayout;
    @NonNull
    public final com.baselibrary.viewpager.ultraviewpager.UltraViewPager bannerMy;
    @NonNull
    public final android.widget.TextView bonusTitleText;
    /**
     * Unlike the other fields this is a binding object, not a view; its own fields reach the views
     * of the included layout.
     */
    @NonNull
    public final com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding bottom;
    @NonNull
    public final android.widget.RelativeLayout cashbackLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat depositLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat depositWithdrawLayout;
    @NonNull
    public final android.widget.ImageView imgMessage;
    @NonNull
    public final android.widget.ImageView imgMessageUnRead;
    @NonNull
    public final android.widget.ImageView imgPerson;
    @NonNull
    public final android.widget.ImageView imgSet;
    @NonNull
    public final android.widget.ImageView imgSetUnRead;
    @NonNull
    public final android.widget.TextView kycBtnTv;
    @NonNull
    public final android.widget.TextView kycContentTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout kycLayout;
    @NonNull
    public final android.widget.TextView kycStateTv;
    @NonNull
    public final android.widget.TextView piggyAmountTv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat piggyLayout;
    @NonNull
    public final android.widget.TextView piggyWithdrawTv;
    /**
     * A third-party refresh container; its pull and load callbacks are set up by code that uses
     * this binding, not here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFunction1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFunction2;
    /**
     * A project-specific view type, so any setup it needs is done outside this binding.
     */
    @NonNull
    public final com.jaldedex.exchange.utils.view.TransportView transportView;
    @NonNull
    public final android.widget.TextView tvAccountType;
    @NonNull
    public final android.widget.TextView tvBonusPrice;
    @NonNull
    public final android.widget.TextView tvNoOpenAmountTime;
    @NonNull
    public final android.widget.TextView tvPersonName;
    @NonNull
    public final android.view.View viewHomeTopLine;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat withdrawLayout;

    /**
     * Arguments arrive in a fixed order that the subclass must match exactly, since each one is
     * assigned straight to the field of the same name.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bannerLayout
        , com.baselibrary.viewpager.ultraviewpager.UltraViewPager bannerMy
        , android.widget.TextView bonusTitleText
        , com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding bottom
        , android.widget.RelativeLayout cashbackLayout
        , androidx.appcompat.widget.LinearLayoutCompat depositLayout
        , androidx.appcompat.widget.LinearLayoutCompat depositWithdrawLayout
        , android.widget.ImageView imgMessage
        , android.widget.ImageView imgMessageUnRead
        , android.widget.ImageView imgPerson
        , android.widget.ImageView imgSet
        , android.widget.ImageView imgSetUnRead
        , android.widget.TextView kycBtnTv
        , android.widget.TextView kycContentTv
        , androidx.constraintlayout.widget.ConstraintLayout kycLayout
        , android.widget.TextView kycStateTv
        , android.widget.TextView piggyAmountTv
        , androidx.appcompat.widget.LinearLayoutCompat piggyLayout
        , android.widget.TextView piggyWithdrawTv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvFunction1
        , androidx.recyclerview.widget.RecyclerView rvFunction2
        , com.jaldedex.exchange.utils.view.TransportView transportView
        , android.widget.TextView tvAccountType
        , android.widget.TextView tvBonusPrice
        , android.widget.TextView tvNoOpenAmountTime
        , android.widget.TextView tvPersonName
        , android.view.View viewHomeTopLine
        , androidx.appcompat.widget.LinearLayoutCompat withdrawLayout
        ) {
        // _localFieldCount sizes the superclass's table of observed objects before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.bannerMy = bannerMy;
        this.bonusTitleText = bonusTitleText;
        this.bottom = bottom;
        this.cashbackLayout = cashbackLayout;
        this.depositLayout = depositLayout;
        this.depositWithdrawLayout = depositWithdrawLayout;
        this.imgMessage = imgMessage;
        this.imgMessageUnRead = imgMessageUnRead;
        this.imgPerson = imgPerson;
        this.imgSet = imgSet;
        this.imgSetUnRead = imgSetUnRead;
        this.kycBtnTv = kycBtnTv;
        this.kycContentTv = kycContentTv;
        this.kycLayout = kycLayout;
        this.kycStateTv = kycStateTv;
        this.piggyAmountTv = piggyAmountTv;
        this.piggyLayout = piggyLayout;
        this.piggyWithdrawTv = piggyWithdrawTv;
        this.refreshLayout = refreshLayout;
        this.rvFunction1 = rvFunction1;
        this.rvFunction2 = rvFunction2;
        this.transportView = transportView;
        this.tvAccountType = tvAccountType;
        this.tvBonusPrice = tvBonusPrice;
        this.tvNoOpenAmountTime = tvNoOpenAmountTime;
        this.tvPersonName = tvPersonName;
        this.viewHomeTopLine = viewHomeTopLine;
        this.withdrawLayout = withdrawLayout;
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, so both paths end in
        // the same inflateInternal call.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose layout parameters
        // from the XML are not applied until it is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, _bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Prefer this overload inside a fragment or adapter so the parent supplies layout
        // parameters without the view being attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The explicit type argument ties the library's generic result to this binding type.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, _bindingComponent);
    }
    public static FragmentMyBinding bind(@NonNull View view) {
        // Use on a view already inflated from fragment_my, for example one returned by a plain
        // LayoutInflater.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library finds or creates the binding for the view and layout id; the cast assumes
        // the view really came from fragment_my.
        return (FragmentMyBinding)bind(_bindingComponent, view, R.layout.fragment_my);
    }
}
