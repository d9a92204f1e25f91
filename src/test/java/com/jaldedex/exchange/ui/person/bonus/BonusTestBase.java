package com.jaldedex.exchange.ui.person.bonus;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.route.interceptor.UIJumpInterceptor;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;

import stub.server.Account;
import stub.server.BonusArea;
import stub.server.BonusData;
import stub.server.TradeBook;
import stub.server.User;

/**
 * What the bonus, invitation, coupon, piggy-bank, share and web tests share: users with a funded
 * live account, live trades closed on the stand-in, identities approved, and finding the Me tab's
 * menu entries and the dialogs a screen shows.
 */
public abstract class BonusTestBase extends AccountTestBase {

    /**
     * ARouter keeps the app and main-thread handler of its first init, ButterKnife's tap guard
     * and the app's jump guard keep the last test's state; this test starts from its own app.
     */
    @Before
    public void freshRouter() throws ReflectiveOperationException {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new Handler(Looper.getMainLooper()));
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field jump = UIJumpInterceptor.class.getDeclaredField("mBackPressTime");
        jump.setAccessible(true);
        jump.setLong(null, 0L);
    }

    protected static BonusData bonus() {
        return BonusArea.data(server.state);
    }

    /** A signed-in user with a live account holding (and having deposited) this much. */
    protected static User liveUser(String nickname, String deposit) {
        User user = newUser(uniquePhone(), null, "secret123");
        user.nickname = nickname;
        fund(user, deposit);
        signIn(user);
        return user;
    }

    /** Opens the user's live account if needed and deposits into it. */
    protected static Account fund(User user, String deposit) {
        synchronized (server.state) {
            Account live = user.account("LIVE") != null ? user.account("LIVE") : server.state.openAccount(user, "LIVE", 100);
            live.balance = live.balance.add(new BigDecimal(deposit));
            live.depositTotal = live.depositTotal.add(new BigDecimal(deposit));
            return live;
        }
    }

    /** The user opens and closes a live EURUSD position of these lots. */
    protected static void trade(User user, String lots) {
        synchronized (server.state) {
            TradeBook book = TradeBook.of(server.state);
            book.close(book.open(user, user.account("LIVE"), "EURUSD", true, new BigDecimal(lots), null, null, null, null), null, "CLIENT");
        }
    }

    protected static void approveIdentity(User user, String name) {
        synchronized (server.state) {
            data().profile(user).kycStatus = "APPROVED";
            data().profile(user).kyc.put("name", name);
        }
    }

    /** The invitation code the stand-in gave the user. */
    protected static String codeOf(User user) {
        synchronized (server.state) {
            return bonus().person(user).code;
        }
    }

    /**
     * A tap that opens a screen. The app drops a jump that follows the last one within 500 ms
     * (UIJumpInterceptor), so the user waits that long first.
     */
    protected static void tapToOpen(View view) {
        waitForJump();
        view.performClick();
        idle();
    }

    protected static void waitForJump() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void tapToOpen(android.app.Activity activity, int id) {
        tapToOpen(activity.findViewById(id));
    }

    /** Taps the Me tab's menu entry that shows this name. */
    protected static void meMenu(String name) {
        MyFragment me = myTab();
        await(() -> find(me.getView(), name) != null);
        tapRow((RecyclerView) find(me.getView(), name), name);
    }

    /** Taps the row of the list that shows this text (after the pause a screen-opening tap needs). */
    protected static void tapRow(RecyclerView list, String shown) {
        waitForJump();
        listShows(list, shown);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, shown)) {
                row.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** Whether the list, laid out, shows this text in a row. */
    protected static boolean listShows(RecyclerView list, String shown) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return shows(list, shown);
    }

    /** The list under root that shows this text, or null. */
    private static View find(View root, String shown) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return listShows((RecyclerView) root, shown) ? root : null;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The device's picture store: a picture the app inserts into MediaStore from this context
     * is written to the stream returned (whatever row the store numbers it).
     */
    protected static ByteArrayOutputStream pictureStore(Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ShadowContentResolver resolver = Shadow.extract(context.getContentResolver());
        for (int id = 1; id <= 100; id++) {
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), out);
        }
        return out;
    }

    /** The dialog of this class the activity (or one of its fragments) shows. */
    @SuppressWarnings("unchecked")
    protected static <D extends Fragment> D shownDialog(FragmentActivity activity, Class<D> type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (D) f;
            }
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (type.isInstance(child)) {
                    return (D) child;
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
