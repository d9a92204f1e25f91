package com.jaldedex.exchange.ui.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradePlaceOKDialog;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.trade.view.TradeFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Issue 33.1 (jobs 16 and 68): the View on an order's confirmation over the symbol page opens the
 * Trade tab on that order's page: positions for a market order, pending orders for a pending one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class OrderViewTradeTabTest extends TradeTestBase {

    @Test
    public void viewOpensTheTradeTabOnTheOrdersPage() {
        signInTrader();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabHost tabs = main.get().findViewById(R.id.tabhost);
        int[][] orders = {{R.id.btn_buy, 0}, {R.id.btn_pending, 1}};
        for (int[] order : orders) {
            touch(tabs.getTabWidget().getChildTabViewAt(1));
            View markets = fragment(main.get(), QuotationFragment.class).requireView();
            await(() -> shows(markets, "EURUSD"));
            ArrayList<View> found = new ArrayList<>();
            markets.findViewsWithText(found, "EURUSD", View.FIND_VIEWS_WITH_TEXT);
            View row = found.get(0);
            while (!(row instanceof ItemBarProductView)) {
                row = (View) row.getParent();
            }
            View symbol = row;
            QuotesDetailActivity detail = reach(() -> click(symbol, R.id.cl_item), QuotesDetailActivity.class);
            main.pause().stop().saveInstanceState(new Bundle());
            later();
            click(detail, order[0]);
            View dialog = dialog(detail, AnalysisQuickOrderDialog.class);
            await(() -> "0.01".equals(text(dialog, R.id.tv_q_d_lot_num)));
            if (order[1] == 1) {
                type(dialog, R.id.edit_q_d_pending_price, new BigDecimal(text(dialog, R.id.tv_quick_order_ask)).subtract(new BigDecimal("0.01")).toPlainString());
                ((CompoundButton) dialog.findViewById(R.id.swich_lot)).setChecked(false);
                ((CompoundButton) dialog.findViewById(R.id.swich_profit)).setChecked(false);
            }
            later();
            click(dialog, R.id.btn_confirm);
            View done = dialog(detail, TradePlaceOKDialog.class);
            later();
            click(done, R.id.tv_look_note);
            await(detail::isFinishing);
            main.restart().resume();
            await(() -> tabs.getCurrentTab() == 2);
            TradeFragment trade = fragment(main.get(), TradeFragment.class);
            await(() -> trade.isVisible() && ((ViewPager) trade.requireView().findViewById(R.id.view_pager)).getCurrentItem() == order[1]);
        }
    }
}
