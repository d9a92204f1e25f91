/*
 * Holds typed references to the views of the fragment_quotes_detail_lines layout, so callers can
 * reach them without findViewById, and supplies the static entry points that create or attach such
 * a holder. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and every bind overload ends in the three-argument inherited bind. In both cases the data
 * binding runtime builds the concrete subclass for that layout, and the result is cast back to
 * this type. The constructor only copies references; nothing here reads or changes view state.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.NoScrollViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.PercentBarView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentQuotesDetailLinesBinding extends ViewDataBinding {

    /**
     * The fields are declared in alphabetical order by name, not in the order the views appear in
     * the layout.
     */
    @NonNull
    public final ConstraintLayout clChg;

    @NonNull
    public final ImageView imgCheckHorizontal;

    @NonNull
    public final View lineViewChgTop;

    @NonNull
    public final View lineViewRangeTop;

    @NonNull
    public final View lineViewTradePercentTop;

    /**
     * Held as the app's own PercentBarView type rather than View, so its specific methods can be
     * called without a cast.
     */
    @NonNull
    public final PercentBarView percentBar;

    @NonNull
    public final RelativeLayout rlShareInfoParent;

    /**
     * The 5-minute, 60-minute and today rows each have a SeekBar, a background ImageView and price
     * TextViews, all kept as separate fields with parallel names.
     */
    @NonNull
    public final SeekBar seekBar5Minute;

    @NonNull
    public final ImageView seekBar5MinuteBg;

    @NonNull
    public final SeekBar seekBar60Minute;

    @NonNull
    public final ImageView seekBar60MinuteBg;

    @NonNull
    public final SeekBar seekBarTodayMinute;

    @NonNull
    public final ImageView seekBarTodayMinuteBg;

    /**
     * Typed as the material TabLayout so tab APIs are available directly.
     */
    @NonNull
    public final TabLayout tabQuotesDetailChartLine;

    @NonNull
    public final TextView tv5Minute;

    @NonNull
    public final TextView tv5MinuteValue;

    @NonNull
    public final TextView tv60Minute;

    @NonNull
    public final TextView tv60MinuteValue;

    @NonNull
    public final TextView tvPrice5Minute;

    @NonNull
    public final TextView tvPrice5MinuteMax;

    @NonNull
    public final TextView tvPrice5MinuteMin;

    @NonNull
    public final TextView tvPrice60Minute;

    @NonNull
    public final TextView tvPrice60MinuteMax;

    @NonNull
    public final TextView tvPrice60MinuteMin;

    @NonNull
    public final TextView tvPriceChange;

    @NonNull
    public final TextView tvPriceChg;

    @NonNull
    public final TextView tvPriceCurrent;

    @NonNull
    public final TextView tvPriceCurrentValue;

    @NonNull
    public final TextView tvPriceMax;

    @NonNull
    public final TextView tvPriceMin;

    @NonNull
    public final TextView tvPriceTodayMinute;

    @NonNull
    public final TextView tvPriceTodayMinuteMax;

    @NonNull
    public final TextView tvPriceTodayMinuteMin;

    @NonNull
    public final TextView tvQuotesBearish;

    @NonNull
    public final TextView tvQuotesBullish;

    @NonNull
    public final TextView tvTodayMinute;

    @NonNull
    public final TextView tvTodayMinuteValue;

    @NonNull
    public final TextView tvTradePercent;

    /**
     * Held as NoScrollViewPager from the base library, so its own API is reachable without
     * casting.
     */
    @NonNull
    public final NoScrollViewPager vpDetailsLine;

    /**
     * _localFieldCount tells the base class how many observable fields to watch. The parameters
     * follow alphabetical field order, which differs from layout order, so a subclass must pass
     * each view in the matching position or a field will hold the wrong view.
     */
    protected FragmentQuotesDetailLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ConstraintLayout clChg, ImageView imgCheckHorizontal, View lineViewChgTop, View lineViewRangeTop, View lineViewTradePercentTop, PercentBarView percentBar, RelativeLayout rlShareInfoParent, SeekBar seekBar5Minute, ImageView seekBar5MinuteBg, SeekBar seekBar60Minute, ImageView seekBar60MinuteBg, SeekBar seekBarTodayMinute, ImageView seekBarTodayMinuteBg, TabLayout tabQuotesDetailChartLine, TextView tv5Minute, TextView tv5MinuteValue, TextView tv60Minute, TextView tv60MinuteValue, TextView tvPrice5Minute, TextView tvPrice5MinuteMax, TextView tvPrice5MinuteMin, TextView tvPrice60Minute, TextView tvPrice60MinuteMax, TextView tvPrice60MinuteMin, TextView tvPriceChange, TextView tvPriceChg, TextView tvPriceCurrent, TextView tvPriceCurrentValue, TextView tvPriceMax, TextView tvPriceMin, TextView tvPriceTodayMinute, TextView tvPriceTodayMinuteMax, TextView tvPriceTodayMinuteMin, TextView tvQuotesBearish, TextView tvQuotesBullish, TextView tvTodayMinute, TextView tvTodayMinuteValue, TextView tvTradePercent, NoScrollViewPager vpDetailsLine) {
        // The base class keeps the root view and the component; Java requires this call before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChg = clChg;
        this.imgCheckHorizontal = imgCheckHorizontal;
        this.lineViewChgTop = lineViewChgTop;
        this.lineViewRangeTop = lineViewRangeTop;
        this.lineViewTradePercentTop = lineViewTradePercentTop;
        this.percentBar = percentBar;
        this.rlShareInfoParent = rlShareInfoParent;
        this.seekBar5Minute = seekBar5Minute;
        this.seekBar5MinuteBg = seekBar5MinuteBg;
        this.seekBar60Minute = seekBar60Minute;
        this.seekBar60MinuteBg = seekBar60MinuteBg;
        this.seekBarTodayMinute = seekBarTodayMinute;
        this.seekBarTodayMinuteBg = seekBarTodayMinuteBg;
        this.tabQuotesDetailChartLine = tabQuotesDetailChartLine;
        this.tv5Minute = tv5Minute;
        this.tv5MinuteValue = tv5MinuteValue;
        this.tv60Minute = tv60Minute;
        this.tv60MinuteValue = tv60MinuteValue;
        this.tvPrice5Minute = tvPrice5Minute;
        this.tvPrice5MinuteMax = tvPrice5MinuteMax;
        this.tvPrice5MinuteMin = tvPrice5MinuteMin;
        this.tvPrice60Minute = tvPrice60Minute;
        this.tvPrice60MinuteMax = tvPrice60MinuteMax;
        this.tvPrice60MinuteMin = tvPrice60MinuteMin;
        this.tvPriceChange = tvPriceChange;
        this.tvPriceChg = tvPriceChg;
        this.tvPriceCurrent = tvPriceCurrent;
        this.tvPriceCurrentValue = tvPriceCurrentValue;
        this.tvPriceMax = tvPriceMax;
        this.tvPriceMin = tvPriceMin;
        this.tvPriceTodayMinute = tvPriceTodayMinute;
        this.tvPriceTodayMinuteMax = tvPriceTodayMinuteMax;
        this.tvPriceTodayMinuteMin = tvPriceTodayMinuteMin;
        this.tvQuotesBearish = tvQuotesBearish;
        this.tvQuotesBullish = tvQuotesBullish;
        this.tvTodayMinute = tvTodayMinute;
        this.tvTodayMinuteValue = tvTodayMinuteValue;
        this.tvTradePercent = tvTradePercent;
        this.vpDetailsLine = vpDetailsLine;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless the app
     * has set one. With a null root, the new view gets no parent-derived layout params and is not
     * attached.
     */
    @NonNull
    public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the runtime picks the binding class from the layout id. Passing
        // another layout id here would make the cast fail with a ClassCastException.
        return (FragmentQuotesDetailLinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quotes_detail_lines, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentQuotesDetailLinesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Behaves like the four-argument overload with root set to null and attachToRoot set to
        // false.
        return (FragmentQuotesDetailLinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quotes_detail_lines, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating a new one. The view should be
     * the root of this layout so the runtime returns this binding type.
     */
    public static FragmentQuotesDetailLinesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentQuotesDetailLinesBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind, which looks up the binding class for
        // the layout id and maps it over the existing views.
        return (FragmentQuotesDetailLinesBinding) bind(component, view, R.layout.fragment_quotes_detail_lines);
    }
}
