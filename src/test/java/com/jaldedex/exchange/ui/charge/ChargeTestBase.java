package com.jaldedex.exchange.ui.charge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stub.server.Account;
import stub.server.AccountArea;
import stub.server.ChargeData;
import stub.server.TradeBook;
import stub.server.User;

/**
 * What the deposit and withdraw tests add to the account tests' base: a signed-in user with an
 * open live account and approved identity, funds already in it, the stand-in's charge state,
 * the Me tab, routes, list rows and dialogs.
 */
public abstract class ChargeTestBase extends AccountTestBase {

    protected User user;
    protected Account live;

    @Before
    public void chargeDefaults() throws Exception {
        charge().reviewMillis = 0;
        // A user who allowed notifications: the main screen asks for nothing over the pages tested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        charge().festival = false;
        staticField(UIUtils.class, "lastClickTime").setLong(null, 0);
        AdvertChargeUtils.getInstance().setFestivalRechargeFinished(false);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    private static Field staticField(Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    protected static ChargeData charge() {
        return ChargeData.of(server.state);
    }

    protected void signInLive() {
        long id = server.state.nextId();
        user = newUser("84-9" + id, "u" + id + "@mail.example", "secret123");
        live = server.state.openAccount(user, "LIVE", 100);
        AccountArea.data(server.state).profile(user).kycStatus = "APPROVED";
        signIn(user);
    }

    /** Money already in the live account, as after an earlier deposit. */
    protected void fund(String amount) {
        synchronized (server.state) {
            TradeBook.of(server.state).book(user, live, "Deposit", new BigDecimal(amount));
            live.depositTotal = live.depositTotal.add(new BigDecimal(amount));
        }
    }

    protected static void route(String path) {
        tapLater();
        ARouter.getInstance().build(path).navigation();
    }

    /** The list once it holds at least n rows. */
    protected static RecyclerView rows(FragmentActivity a, int id, int n) {
        RecyclerView list = a.findViewById(id);
        assertNotNull(list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return list;
    }

    /** The row as laid out now (the list is laid out in full first). */
    protected static View row(RecyclerView list, int i) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 10000, 20000);
            return (holder[0] = list.findViewHolderForAdapterPosition(i)) != null;
        });
        return holder[0].itemView;
    }

    /** The dialog of that class the activity (or one of its pages) shows, once it is there. */
    @SuppressWarnings("unchecked")
    protected static <D extends DialogFragment> D dialog(FragmentActivity a, Class<D> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(a.getSupportFragmentManager().getFragments(), type)) != null);
        return (D) found[0];
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            Fragment inner = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The code the stand-in "sent" to dest, once the request reached it. */
    protected static String awaitCode(String dest) {
        await(() -> new java.util.ArrayList<>(server.state.logLines).stream().anyMatch(l -> l.startsWith("verification code for " + dest + ": ")));
        return codeSentTo(dest);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps row i of the list (or the view id in it). */
    protected static void tapRow(RecyclerView list, int i) {
        tapLater();
        row(list, i).performClick();
        idle();
    }

    protected static void tapRow(RecyclerView list, int i, int id) {
        tapLater();
        row(list, i).findViewById(id).performClick();
        idle();
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        tapLater();
        v.performClick();
        idle();
    }

    /** Taps the button that reads this text. */
    protected static void tap(View root, String label) {
        View[] found = new View[1];
        find(root, label, found);
        assertNotNull(label, found[0]);
        tapLater();
        found[0].performClick();
        idle();
    }

    private static void find(View v, String label, View[] found) {
        if (v instanceof Button && label.equalsIgnoreCase(((Button) v).getText().toString())) {
            found[0] = v;
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), label, found);
            }
        }
    }

    /** All the texts a view shows, joined by "|". */
    protected static String shown(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(shown(((ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }

    protected static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(regex, m.find());
        return m.group(1);
    }

    /** What the provider page's form sends when the user taps Pay. */
    protected static void post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"errcode\":200"));
    }
}
