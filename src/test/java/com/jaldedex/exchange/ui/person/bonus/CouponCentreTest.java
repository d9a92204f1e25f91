/*
 * Claims a coupon in CouponActivity, uses it on a trade booked directly in server.state, and
 * checks that it moves to the archive. The activity hosts one CouponListFragment per coupon_type:
 * 0 is Available and 1 is History. list() picks the one with a created view, and shown() lays it
 * out and reads a field of row 0. The screen is finished and reopened, so the second visit loads
 * both lists fresh.
 */
package com.jaldedex.exchange.ui.person.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.coupon.view.CouponActivity;
import com.jaldedex.exchange.ui.person.coupon.view.CouponListFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.TradeBook;
import stub.server.User;

/**
 * Coupons from the Me tab: an offer is claimed and shows its validity, its button leads to
 * trading, and once used on a position it moves to the archive.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCentreTest extends BonusTestBase {

    private static RecyclerView list(CouponActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Skips fragments whose view isn't created yet, so the tab for that type has to have
            // been shown first.
            if (f instanceof CouponListFragment && f.getArguments().getInt("coupon_type") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no coupon list " + type);
    }

    private static TextView shown(RecyclerView list, int id) {
        // Called only to lay out the list; its result is ignored, so the holder for row 0 exists
        // below.
        listShows(list, "");
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static CouponActivity coupons() {
        meMenu("Coupons");
        return openNext(CouponActivity.class);
    }

    @Test
    public void claimsAnOfferThenUsesItAndFindsItArchived() {
        User ria = liveUser("Ria", "3000");
        CouponActivity screen = coupons();
        RecyclerView available = list(screen, 0);
        await(() -> available.getAdapter().getItemCount() == 1);
        assertEquals("New user coupon", shown(available, R.id.tv_coupon_title).getText().toString());
        // Before the claim, the row's button shows the Receive status.
        assertEquals(screen.getString(R.string.Coupons_Status_Receive), shown(available, R.id.tv_coupon_receive).getText().toString());

        shown(available, R.id.tv_coupon_receive).performClick();
        await(() -> shown(available, R.id.tv_coupon_receive).getText().toString().equals(screen.getString(R.string.Coupons_Status_Init)));
        // The expected remaining time is built from the app's own string resources with 6 days, so
        // it follows the locale in use.
        String left = screen.getString(R.string.Genius_Profit_Rate_Remain_Text, screen.getString(R.string.volatil_day, "6"));
        assertEquals(screen.getString(R.string.Coupons_Expiration_Date) + ": " + left, shown(available, R.id.tv_coupon_time).getText().toString());
        // The second tap opens a screen, and the jump guard would drop it within 500 ms of the
        // last jump.
        waitForJump();
        shown(available, R.id.tv_coupon_receive).performClick();
        Intent trade = nextStarted();
        assertEquals(MainActivity.class.getName(), trade.getComponent().getClassName());
        // The button leads to the main screen with its trade tab named in the extra.
        assertEquals("trade", trade.getStringExtra("tab"));

        synchronized (server.state) {
            TradeBook book = TradeBook.of(server.state);
            // Opens a 0.1-lot position using the user's first coupon, under the server.state lock.
            book.open(ria, ria.account("LIVE"), "EURUSD", true, new BigDecimal("0.1"), null, null, book.coupons(ria).get(0), null);
        }
        screen.finish();
        CouponActivity again = coupons();
        ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(1).select();
        // Lets the History fragment create its view before list() looks for it.
        idle();
        RecyclerView archive = list(again, 1);
        await(() -> archive.getAdapter().getItemCount() == 1);
        assertEquals(again.getString(R.string.Coupons_Status_Received), shown(archive, R.id.tv_coupon_receive).getText().toString());
        // the Available list's answer is dropped while History shows: back on its tab, it loads and shows none
        ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(0).select();
        // Back on Available, the list reloads and the screen shows the no-data text.
        await(() -> shows(list(again, 0).getRootView(), again.getString(R.string.load_no_data)));
        assertFalse(listShows(list(again, 0), "New user coupon"));
    }
}
