/*
 * Tests the Markets tab of a signed-in demo account: category pages, editing the watchlist, search
 * and add, the AI tracking tab, the shares industry filter, and the quote list settings. Results
 * are checked on screen and in the signed-in user's watchlist. They are also checked in the values
 * kept by SPUtils and PriceColorUtil. page() selects category tabs by label.
 */
package com.jaldedex.exchange.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.list.SelfListActivity;
import com.jaldedex.exchange.ui.quotes.view.list.SharesMarketFragment;
import com.jaldedex.exchange.ui.quotes.view.search.QuotationSearchActivity;
import com.jaldedex.exchange.ui.quotes.view.set.QuotesSettingActivity;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Markets tab against the stand-in: quotes by category, editing the watchlist,
 * search and add, the AI tab, shares by industry, list style and rise/fall colour.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesMarketJobsTest extends QuotesTestBase {

    /** Selects a category tab; its page is in the pager. */
    private static View page(QuotationFragment markets, String tabName) {
        // Selects every tab whose label matches, with no early exit, and does nothing when none
        // matches. It returns the whole ViewPager, so callers search every page it holds, not just
        // the selected one.
        TabLayout tabs = markets.getView().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabName.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        return markets.getView().findViewById(R.id.view_pager);
    }

    @Test
    public void quotesByCategory() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "Watchlist", "Forex", "Shares", "Euro vs US Dollar");
        View metals = page(markets, "Metals");
        awaitShown(metals, "XAGUSD", "Silver vs US Dollar");
    }

    @Test
    public void watchlistEditRemovesASymbol() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "EURUSD");
        tap(markets.getView().findViewById(R.id.img_quotes_edit));
        SelfListActivity edit = showNext(SelfListActivity.class);
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        awaitShown(list, "EURUSD", "XAUUSD");
        // The expected list is a copy of the watchlist minus EURUSD, taken before the tap so that
        // the order of the remaining symbols is kept. The tap goes to row 0, which is expected to
        // be EURUSD.
        List<String> kept = new ArrayList<>(user.watchlist);
        kept.remove("EURUSD");
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_quotes_add));
        // the row leaves the app's watchlist on a worker thread before the order is submitted
        await(() -> !QuotesDataUtils.getInstance().isSelfData("EURUSD"));
        // Submitting only after EURUSD has left the app's local watchlist keeps it out of the
        // submitted order.
        tap(edit.findViewById(R.id.tv_order_submit));
        // the screen closes once the stand-in's answer arrives, after the stand-in has stored the list
        await(edit::isFinishing);
        assertEquals(kept, user.watchlist);
    }

    @Test
    public void searchAddsASymbolToTheWatchlist() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "EURUSD");
        tap(markets.getView().findViewById(R.id.img_quotes_query));
        QuotationSearchActivity search = showNext(QuotationSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_quotes_search)).setText("nvidia");
        RecyclerView found = search.findViewById(R.id.rv_edite_search);
        awaitShown(found, "NVDA", "NVIDIA Corp.");
        // Taps the add button on the first search result, then waits until NVDA is in the user's
        // watchlist.
        tap(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_quotes_add));
        await(() -> user.watchlist.contains("NVDA"));
    }

    @Test
    public void aiTabShowsFastMovesAndTopMovers() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "AI tracking");
        View ai = page(markets, "AI tracking");
        // Either fast-move label passes.
        awaitRunning(() -> showsPart(ai, "Rapid rise") || showsPart(ai, "Rapid fall"));
        // The AI page's own second inner tab shows the movers list with Bid and Ask.
        first(ai, TabLayout.class).getTabAt(1).select();
        awaitShown(ai, "Bid:", "Ask:");
    }

    @Test
    public void sharesFilteredByIndustry() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "Shares");
        page(markets, "Shares");
        SharesMarketFragment shares = fragment(markets.requireActivity(), SharesMarketFragment.class);
        awaitShown(shares.getView(), "AAPL", "TSLA");
        tap(shownText(shares.getView(), "All"));
        // The industry dialog opens from the "All" label. Row 2 must narrow the list to
        // Automobiles: TSLA stays and AAPL disappears.
        DialogFragment industries = fragment(markets.requireActivity(), com.jaldedex.exchange.ui.dialog.quotes.SharesTypeDialog.class);
        RecyclerView list = industries.getDialog().findViewById(R.id.rc_open_account_area);
        awaitShown(list, "Technology", "Automobiles");
        tapRow(list, 2);
        awaitRunning(() -> showsPart(shares.getView(), "Automobiles") && showsPart(shares.getView(), "TSLA")
                && !showsPart(shares.getView(), "AAPL"));
    }

    @Test
    public void listStyleAndRiseFallColourAreSaved() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "EURUSD");
        int colour = PriceColorUtil.getInstance().getRiseFallenColor().getCode();
        tap(markets.getView().findViewById(R.id.img_quotes_setting));
        QuotesSettingActivity settings = showNext(QuotesSettingActivity.class);
        tapRow(settings.findViewById(R.id.quotes_list_style_recycler_view), 0);
        // Taps row 1 when the current code is GREEN_RISE and row 0 otherwise, so the new choice
        // differs from the current one, as the assertNotEquals checks.
        tapRow(settings.findViewById(R.id.money_color_recycler_view), colour == PriceColorUtil.GREEN_RISE ? 1 : 0);
        tapMenu(settings, R.id.item_region_ok);
        // Style row 0 is saved as 1 under "sp_quotes_style", where 4 is the default when the key
        // is unset. The check runs right after OK, with no wait.
        assertEquals(1, SPUtils.getInstance().getInt("sp_quotes_style", 4));
        assertNotEquals(colour, PriceColorUtil.getInstance().getRiseFallenColor().getCode());
        assertTrue(settings.isFinishing());
    }
}
