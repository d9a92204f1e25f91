package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.AccountTestBase;

import java.math.BigDecimal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.Account;
import stub.server.TradeBook;
import stub.server.User;

/**
 * What the trade tests add to the account tests' base: a signed-in user with a demo account,
 * orders placed on the stand-in's book, the Trade tab, and the fragments, dialogs and list rows
 * the screens show.
 */
public abstract class TradeTestBase extends AccountTestBase {

    protected User user;
    protected Account demo;

    protected static TradeBook book() {
        return TradeBook.of(server.state);
    }

    /** A new user with a demo account (the stand-in's starting balance), signed in. */
    protected void signInTrader() {
        user = newUser(uniquePhone(), null, "secret123");
        demo = server.state.openAccount(user, "DEMO", 100);
        signIn(user);
    }

    protected TradeBook.Ledger ledger() {
        synchronized (server.state) {
            return book().ledger(user, demo);
        }
    }

    /** A market order placed on the stand-in for the signed-in user. */
    protected TradeBook.Order position(String symbol, boolean buy, String lots) {
        synchronized (server.state) {
            return book().open(user, demo, symbol, buy, new BigDecimal(lots), null, null, null, null);
        }
    }

    /** The main screen opened on the Trade tab, as the app's links to it do (extra tab=trade). */
    protected static MainActivity tradeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "trade");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** The first fragment of that class anywhere in the activity (waits until it is there). */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(a.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A list's row count once it has that many rows. */
    protected static RecyclerView rows(Fragment f, int count) {
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /** A row of a list, laid out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** The dialog of that class a fragment or activity opened (waits for it). */
    protected static <D extends Fragment> View dialog(FragmentActivity a, Class<D> type) {
        D d = fragment(a, type);
        await(() -> d.getView() != null || d instanceof androidx.fragment.app.DialogFragment
                && ((androidx.fragment.app.DialogFragment) d).getDialog() != null);
        View v = d.getView();
        return v != null ? v : ((ViewGroup) ((androidx.fragment.app.DialogFragment) d).getDialog().getWindow().getDecorView());
    }
}
