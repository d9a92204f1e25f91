/*
 * Likes the first market analysis on the EURUSD detail page, then reopens the page and checks that
 * the like still shows. The expected count is read from the stub server's community data: it is
 * the size of the like set that gained the user's id.
 */
package com.jaldedex.exchange.ui.quotes;

import android.view.View;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemMarketAnalysisView;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.CommunityArea;

/** A like on a symbol's analysis is still shown when the page is opened again. */
@RunWith(RobolectricTestRunner.class)
public class QuotesAnalysisLikeTest extends QuotesTestBase {

    /** The symbol page's Analysis tab: the like of its first analysis. */
    private static TextView firstLike(QuotesDetailActivity detail) {
        View root = detail.getWindow().getDecorView();
        awaitShown(root, "Market analysis");
        touch(shownText(root, "Market analysis"));
        awaitShown(root, "EURUSD closed at");
        View row = shownText(root, "EURUSD closed at");
        // Climbs the parent chain from the matched text up to its ItemMarketAnalysisView, so the
        // like view is taken from that same analysis row.
        while (!(row instanceof ItemMarketAnalysisView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_market_analysis_support);
    }

    @Test
    public void likedAnalysisShowsItsLikeWhenThePageOpensAgain() {
        signInWithDemo();
        QuotesDetailActivity detail = detailFromMarkets("EURUSD");
        tap(firstLike(detail));
        await(() -> CommunityArea.data(server.state).likes.values().stream().anyMatch(who -> who.contains(user.id)));
        // Of the like sets that hold the user's id, the first is taken; its size, as a string,
        // must match the like label after the page reopens.
        Set<Long> liked = CommunityArea.data(server.state).likes.values().stream().filter(who -> who.contains(user.id)).findFirst().get();
        detail.finish();
        TextView like = firstLike(detailFromMarkets("EURUSD"));
        // Besides the count, the label's colour must equal main_color, read through the first
        // detail's resources.
        awaitRunning(() -> String.valueOf(liked.size()).equals(like.getText().toString())
                && like.getCurrentTextColor() == detail.getColor(R.color.main_color));
    }
}
