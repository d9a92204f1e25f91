/*
 * Two flows end with the View button on an order's confirmation, and each checks where the app
 * lands. The first runs twice on one main screen: a market buy, then a pending order priced just
 * below the ask with the lot and profit switches off. Each time the main screen is paused, stopped
 * and has its state saved while the detail page is up; after View it is restarted and must show
 * tab 2, with the Trade pager on page 0 or 1. The second opens a market analysis card from the
 * Community tab, reads the page's HTML, calls the bridge's buy with the JSON found there,
 * confirms, and expects View to close the page onto tab 2.
 */
package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.base.view.web.WebViewFragment;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.trade.view.TradeFragment;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The View on an order's confirmation over the symbol page opens the
 * Trade tab on that order's page: positions for a market order, pending orders for a pending one.
 * An analysis card opens its page, whose Buy trades through the bridge; View
 * then closes the page over the Trade tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class OrderViewTradeTabTest extends TradeTestBase {

    @Test
    public void viewOpensTheTradeTabOnTheOrdersPage() {
        signInTrader();
        // The main activity is built by hand instead of with show, so the test holds its
        // controller and can stop, save and restart it itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabHost tabs = main.get().findViewById(R.id.tabhost);
        // Each pair is the detail page's button to tap and the Trade pager page View must land on:
        // 0 for the buy's positions, 1 for the pending orders.
        int[][] orders = {{R.id.btn_buy, 0}, {R.id.btn_pending, 1}};
        for (int[] order : orders) {
            touch(tabs.getTabWidget().getChildTabViewAt(1));
            View markets = fragment(main.get(), QuotationFragment.class).requireView();
            await(() -> shows(markets, "EURUSD"));
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText collects the views whose text contains EURUSD. The first one found
            // is climbed up to its ItemBarProductView row.
            markets.findViewsWithText(found, "EURUSD", View.FIND_VIEWS_WITH_TEXT);
            View row = found.get(0);
            while (!(row instanceof ItemBarProductView)) {
                row = (View) row.getParent();
            }
            View symbol = row;
            QuotesDetailActivity detail = reach(() -> click(symbol, R.id.cl_item), QuotesDetailActivity.class);
            // Pauses, stops and saves the main screen, as Android does when the detail page covers
            // it. View must still reach the main screen afterwards.
            main.pause().stop().saveInstanceState(new Bundle());
            later();
            click(detail, order[0]);
            View dialog = dialog(detail, AnalysisQuickOrderDialog.class);
            await(() -> "0.01".equals(text(dialog, R.id.tv_q_d_lot_num)));
            if (order[1] == 1) {
                // The pending price is the ask minus 0.01: an ask of 1.08500 gives 1.07500.
                // toPlainString keeps exponent notation out of the field.
                type(dialog, R.id.edit_q_d_pending_price, new BigDecimal(text(dialog, R.id.tv_quick_order_ask)).subtract(new BigDecimal("0.01")).toPlainString());
                ((CompoundButton) dialog.findViewById(R.id.swich_lot)).setChecked(false);
                ((CompoundButton) dialog.findViewById(R.id.swich_profit)).setChecked(false);
            }
            confirmAndView(detail, dialog);
            await(detail::isFinishing);
            // Restart then resume brings the stopped main screen back. The tab and pager are read
            // only after that.
            main.restart().resume();
            await(() -> tabs.getCurrentTab() == 2);
            TradeFragment trade = fragment(main.get(), TradeFragment.class);
            await(() -> trade.isVisible() && ((ViewPager) trade.requireView().findViewById(R.id.view_pager)).getCurrentItem() == order[1]);
        }
    }

    @Test
    public void viewClosesTheAnalysisPageOverTheTradeTab() throws Exception {
        signInTrader();
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TabHost tabs = main.findViewById(R.id.tabhost);
        touch(tabs.getTabWidget().getChildTabViewAt(3));
        TabLayout pages = main.findViewById(R.id.tabs_community);
        for (int i = 0; i < pages.getTabCount(); i++) {
            // Finds the analysis tab by its label, using contentEquals because a tab's text is a
            // CharSequence.
            if (main.getString(R.string.Home_Market_Analysize).contentEquals(pages.getTabAt(i).getText())) {
                touch(pages.getTabAt(i).view);
            }
        }
        RecyclerView list = fragment(main, MarketAnalysisFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The card's text is kept to compare with the page's HTML and, at the end, with the symbol
        // code of the trade made.
        String analysis = text(row(list, 0), R.id.tv_market_analysis_content);
        WebActivity web = reach(() -> click(row(list, 0), R.id.cl_item_market_analysis_root), WebActivity.class);
        WebViewFragment page = fragment(web, WebViewFragment.class);
        // Robolectric's WebView renders nothing, so the last loaded URL is fetched directly and
        // its body read as UTF-8.
        String html = new String(new URL(shadowOf(page.getWebView()).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains(analysis));
        // The page's Buy calls Z.buy(JSON.stringify({...})). The regex captures the object
        // literal; the lazy .*? stops at the first closing brace followed by "))".
        Matcher buy = Pattern.compile("Z\\.buy\\(JSON\\.stringify\\((\\{.*?})\\)\\)").matcher(html);
        assertTrue(buy.find());
        ((WebViewFragment.JsInterface) shadowOf(page.getWebView()).getJavascriptInterface("zt")).buy(JsonParser.parseString(buy.group(1)).toString());
        View order = dialog(web, AnalysisQuickOrderDialog.class);
        await(() -> "0.01".equals(text(order, R.id.tv_q_d_lot_num)));
        confirmAndView(web, order);
        await(web::isFinishing);
        await(() -> tabs.getCurrentTab() == 2);
        // The first ledger position's symbol code, followed by a space, must begin the card's
        // text, which ties the trade to the analysis it came from.
        assertTrue(analysis.startsWith(ledger().positions.get(0).sym.code + " "));
    }
}
