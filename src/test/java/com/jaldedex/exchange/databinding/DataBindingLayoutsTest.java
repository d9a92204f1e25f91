/*
 * Inflates layouts through DataBindingUtil with an AppTheme-wrapped inflater. The first test walks
 * every R.layout field and keeps those that DataBinderMapperImpl maps. For each, it derives the
 * expected class name by camel-casing the layout name and appending BindingImpl, then records any
 * mismatch or exception so every failure is reported in one run. The other two tests set variables
 * on a generated binding, flush them with executePendingBindings, and read the texts and
 * visibility the layout's expressions produce.
 */
package com.jaldedex.exchange.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.DataBinderMapperImpl;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.utils.data.Price;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Data-binding layouts inflate to their generated binding classes, and bindings with display logic show their variables. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Wrapping the application context in AppTheme lets layouts resolve the app's theme attributes
     * while inflating.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * Depth-first walk that adds the text of every TextView in view-tree order.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void everyMappedLayoutInflatesThroughDataBindingUtilToItsImpl() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            // getLayoutId returns 0 for a key the mapper does not know, so layouts without data
            // binding are skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") == 0) continue;
            mapped++;
            StringBuilder impl = new StringBuilder();
            // Example: item_news_info splits into item, news and info, which become ItemNewsInfo
            // and then ItemNewsInfoBindingImpl.
            for (String part : f.getName().split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            impl.append("BindingImpl");
            // Catching Throwable keeps one broken layout from stopping the loop, so the final
            // message lists all of them.
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater(), f.getInt(null), null, false);
                // A null binding is recorded as "null", which never matches a class name.
                String got = binding == null ? "null" : binding.getClass().getSimpleName();
                if (!got.equals(impl.toString())) failures.add(f.getName() + " -> " + got);
            } catch (Throwable t) {
                failures.add(f.getName() + ": " + t);
            }
        }
        // The mapped count is pinned. Adding or removing a data-binding layout changes it, and
        // this number must follow.
        assertEquals(129, mapped);
        assertTrue(failures.size() + " failed: " + failures, failures.isEmpty());
    }

    @Test
    public void newsRowShowsTitleTimeAndLikesOfItsBean() {
        ItemNewsInfoBinding binding = DataBindingUtil.inflate(inflater(), R.layout.item_news_info, null, false);
        NewsInfoBean bean = new NewsInfoBean();
        bean.setTitle("Gold breaks resistance");
        bean.setSupport(new BigDecimal("12"));
        binding.setItemBean(bean);
        // The format variable carries the already-formatted time. executePendingBindings applies
        // both variables now instead of on the next frame.
        binding.setFormat("03-07 14:30");
        binding.executePendingBindings();

        List<String> shown = new ArrayList<>();
        texts(binding.getRoot(), shown);
        assertTrue(shown.toString(), shown.contains("Gold breaks resistance") && shown.contains("03-07 14:30"));
        // The BigDecimal support of 12 is shown as "12".
        assertEquals("12", binding.tvMarketAnalysisSupport.getText().toString());
    }

    @Test
    public void warnGroupRowShowsPricesAndItsCheckBoxOnlyWhileManaging() {
        ItemQuotesWarnAllInfoBinding binding = DataBindingUtil.inflate(inflater(), R.layout.item_quotes_warn_all_info, null, false);
        // Ask 2401.5 and bid 2400.9 are expected through Price.priceHandle. With the fifth
        // argument false, imgWarn is hidden.
        binding.setItemBean(new QuotesWarnAllBean(new ArrayList<>(), new BigDecimal("2401.5"), new BigDecimal("2400.9"), "XAUUSD", false, false));
        binding.executePendingBindings();
        List<String> shown = new ArrayList<>();
        texts(binding.getRoot(), shown);
        assertTrue(shown.toString(), shown.contains("XAUUSD"));
        assertEquals(Price.priceHandle(new BigDecimal("2401.5")), binding.tvAsk.getText().toString());
        assertEquals(Price.priceHandle(new BigDecimal("2400.9")), binding.tvBid.getText().toString());
        assertEquals(View.GONE, binding.imgWarn.getVisibility());

        // Rebinding with the fifth argument true, even with null prices, makes imgWarn visible.
        binding.setItemBean(new QuotesWarnAllBean(new ArrayList<>(), null, null, "XAUUSD", true, false));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.imgWarn.getVisibility());
    }
}
