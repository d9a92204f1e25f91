/*
 * Holds typed references to the views of the fragment_quotes_detail_new layout, together with a
 * SymbolDetailBean the layout can bind against. Two fields are bindings for nested layouts rather
 * than views, so their inner views are reached through them. Callers create the holder through an
 * inflate or bind overload; each passes the layout id to the data binding runtime and casts the
 * result. The bean is then supplied with setInfoBean and read back with getInfoBean. All view
 * fields are final and assigned once in the constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuotesDetailNewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View bgView;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final TextView btnPending;

    @NonNull
    public final TextView btnSell;

    @NonNull
    public final TextView btnSpread;

    @NonNull
    public final CoordinatorLayout cdlTradeInfo;

    /**
     * A nested binding, not a view. The top section's views are reached as fields of
     * detailInfoTop, and its root view through getRoot().
     */
    @NonNull
    public final LayoutQuotesDetailNewTopBinding detailInfoTop;

    @NonNull
    public final View lineQuoteDetailTop;

    /**
     * Also a nested binding, despite its ll prefix, so it is used as a binding object and not as a
     * layout container.
     */
    @NonNull
    public final PopupQuotesDetailPositionBinding llBottomPosition;

    @NonNull
    public final LinearLayoutCompat llNextOpenTime;

    @NonNull
    public final ConstraintLayout llQuotesBottom;

    @NonNull
    public final LinearLayoutCompat llQuotesCurrentInfoBottom;

    @NonNull
    public final LinearLayoutCompat llQuotesTabInfo;

    @NonNull
    public final LinearLayout llViewPagerParent;

    /**
     * Typed as SmartRefreshLayout so its refresh API can be used without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvClosed;

    @NonNull
    public final TextView tvNextOpenTime;

    @NonNull
    public final TextView tvQuotesCurrentPriceBottom;

    @NonNull
    public final TextView tvQuotesCurrentPriceMarginBottom;

    @NonNull
    public final TextView tvQuotesCurrentPriceMarginPercentageBottom;

    /**
     * Held as MyViewPager from the base library, so its own methods are reachable directly.
     */
    @NonNull
    public final MyViewPager viewPager;

    @Bindable
    protected SymbolDetailBean mInfoBean;

    /**
     * The nested bindings arrive already built, since Java evaluates the subclass's arguments
     * before this constructor runs. The parameter order is alphabetical by field name, and a
     * subclass must pass its arguments in that same order.
     */
    protected FragmentQuotesDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarLayout appBar, View bgView, TextView btnBuy, TextView btnPending, TextView btnSell, TextView btnSpread, CoordinatorLayout cdlTradeInfo, LayoutQuotesDetailNewTopBinding detailInfoTop, View lineQuoteDetailTop, PopupQuotesDetailPositionBinding llBottomPosition, LinearLayoutCompat llNextOpenTime, ConstraintLayout llQuotesBottom, LinearLayoutCompat llQuotesCurrentInfoBottom, LinearLayoutCompat llQuotesTabInfo, LinearLayout llViewPagerParent, SmartRefreshLayout refreshLayout, TabLayout tabs, CollapsingToolbarLayout toolbarLayout, TextView tvClosed, TextView tvNextOpenTime, TextView tvQuotesCurrentPriceBottom, TextView tvQuotesCurrentPriceMarginBottom, TextView tvQuotesCurrentPriceMarginPercentageBottom, MyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bgView = bgView;
        this.btnBuy = btnBuy;
        this.btnPending = btnPending;
        this.btnSell = btnSell;
        this.btnSpread = btnSpread;
        this.cdlTradeInfo = cdlTradeInfo;
        this.detailInfoTop = detailInfoTop;
        this.lineQuoteDetailTop = lineQuoteDetailTop;
        this.llBottomPosition = llBottomPosition;
        this.llNextOpenTime = llNextOpenTime;
        this.llQuotesBottom = llQuotesBottom;
        this.llQuotesCurrentInfoBottom = llQuotesCurrentInfoBottom;
        this.llQuotesTabInfo = llQuotesTabInfo;
        this.llViewPagerParent = llViewPagerParent;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.tvClosed = tvClosed;
        this.tvNextOpenTime = tvNextOpenTime;
        this.tvQuotesCurrentPriceBottom = tvQuotesCurrentPriceBottom;
        this.tvQuotesCurrentPriceMarginBottom = tvQuotesCurrentPriceMarginBottom;
        this.tvQuotesCurrentPriceMarginPercentageBottom = tvQuotesCurrentPriceMarginPercentageBottom;
        this.viewPager = viewPager;
    }

    /**
     * Abstract here, so the concrete subclass decides how the bean is stored and which views it
     * refreshes. Null is an accepted argument.
     */
    public abstract void setInfoBean(@Nullable SymbolDetailBean infoBean);

    @Nullable
    public SymbolDetailBean getInfoBean() {
        // Returns the last bean stored, or null if none has been set yet.
        return mInfoBean;
    }

    @NonNull
    public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app has registered one with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the binding class from fragment_quotes_detail_new, which is what makes
        // this cast valid.
        return (FragmentQuotesDetailNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quotes_detail_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view tree; the caller must attach getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentQuotesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Same as the four-argument overload with root set to null and attachToRoot set to false.
        return (FragmentQuotesDetailNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quotes_detail_new, null, false, component);
    }

    public static FragmentQuotesDetailNewBinding bind(@NonNull View view) {
        // Wraps views that are already inflated; the view should be the root of
        // fragment_quotes_detail_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentQuotesDetailNewBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Uses the inherited static bind, which maps the existing view tree into this layout's
        // binding class.
        return (FragmentQuotesDetailNewBinding) bind(component, view, R.layout.fragment_quotes_detail_new);
    }
}
