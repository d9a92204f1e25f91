package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.manager.IMChatManager;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.MessagesArea;
import stub.server.MessagesData;
import stub.server.User;

/**
 * What the message tests share: a signed-in user whose app has fetched its IM identity and opened
 * the IM socket (as at start-up), other users who talk to them over the stand-in's REST API as
 * their own apps would, and reading rows off a list.
 */
public abstract class MessagesTestBase extends AccountTestBase {

    protected User me;

    /**
     * ARouter starts screens from the application it was first set up with, once per process;
     * each test has its own application.
     */
    @Before
    public void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The next test's App.onCreate starts signed out, with no IM socket. */
    @After
    public void signOut() {
        IMChatManager.getInstance().quit();
        AccountManager.getInstance().clearAccount();
    }

    /** A tap that opens a screen: the app drops a second jump within 500 ms (UIJumpInterceptor). */
    protected static void tap(View view) {
        jumpGuard();
        view.performClick();
        idle();
    }

    /** Opens a screen by its route, as the app's links do. */
    protected static void route(String path) {
        jumpGuard();
        ARouter.getInstance().build(path).navigation();
    }

    private static void jumpGuard() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app started last, with its controller (to pause and resume it). */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> ActivityController<A> next(Class<A> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return controller;
    }

    protected static MessagesData im() {
        return MessagesArea.data(server.state);
    }

    /** A new user, signed in, with the IM identity and socket the app sets up at start. */
    protected User chatter() {
        me = newUser(uniquePhone(), null, "secret123");
        signIn(me);
        AppNetUtils.getInstance().requestIMInfo();
        await(() -> server.state.front.conns.stream().anyMatch(c -> me.userId.equals(c.req.params.get("userId"))));
        return me;
    }

    protected static User someone(String nickname) {
        User u = newUser(uniquePhone(), null, "secret123");
        u.nickname = nickname;
        return u;
    }

    protected static String imId(User u) {
        return u.imUserId;
    }

    protected String myImId() {
        return AccountManager.getInstance().getUser().getImUserId();
    }

    /** A request from another user's app: form or query parameters, the answer's data. */
    protected static JsonElement call(User as, String method, String path, String... kv) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(kv[i]).append('=')
                    .append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return request(as, method, path, form.toString(), "application/x-www-form-urlencoded");
    }

    /** A POST of a JSON body from another user's app. */
    protected static JsonElement post(User as, String path, String json) {
        return request(as, "POST", path, json, "application/json");
    }

    private static JsonElement request(User as, String method, String path, String form, String type) {
        try {
            boolean body = method.equals("POST") || method.equals("PUT");
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path + (body ? "" : "?" + form)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + server.state.issueToken(as));
            if (body) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(answer.toString(), 200, answer.get("errcode").getAsInt());
                return answer.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The private chat of the two (made if new); its id. */
    protected static String chatOf(User from, User to) {
        return call(from, "GET", "chat/getChat", "imUserIdFrom", imId(from), "imUserIdTo", imId(to), "userIdTo", to.userId)
                .getAsJsonObject().get("chatId").getAsString();
    }

    /** A group made by the owner with these members; its group id. */
    protected static String group(User owner, String name, User... members) {
        StringBuilder list = new StringBuilder();
        for (User m : members) {
            list.append(list.length() == 0 ? "" : ",").append("{\"imUserId\":\"").append(m.imUserId)
                    .append("\",\"userId\":\"").append(m.userId).append("\"}");
        }
        return post(owner, "chat/group/create", "{\"name\":\"" + name + "\",\"imUserId\":\"" + owner.imUserId
                + "\",\"autoGroupProfilePhoto\":true,\"groupUserList\":[" + list + "]}").getAsJsonObject().get("groupId").getAsString();
    }

    /** A text message from one user to another; the message's id. */
    protected static String say(User from, User to, String text) {
        return call(from, "POST", "chat/sendMsg", "chatId", chatOf(from, to), "imUserIdFrom", imId(from),
                "imUserIdTo", imId(to), "userIdTo", to.userId, "chatType", "PRIVATE", "fileType", "TEXT", "content", text)
                .getAsJsonObject().get("id").getAsString();
    }

    /** The message centre, opened by its route (the envelope icon's). */
    protected static ActivityController<MessageCenterActivity> centre() {
        route("/message/center");
        return next(MessageCenterActivity.class);
    }

    /** A chat opened from its row in the message centre. */
    protected static ChatMsgActivity openChat(String name) {
        MessageCenterActivity centre = centre().get();
        RecyclerView chats = centre.findViewById(R.id.recycler_view);
        await(() -> rows(chats).contains(name));
        tap(rowWith(chats, name));
        return openNext(ChatMsgActivity.class);
    }

    /** The list of the screen, by its id. */
    protected static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        assertNotNull(list);
        return list;
    }

    /** The dialog the app's DialogUtils shows in this screen: its view. */
    protected static View dialog(FragmentActivity a) {
        idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName());
        assertNotNull(d);
        return d.getView();
    }

    /** The text of the last toast (the app's toasts may carry it in their own view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        List<String> texts = new ArrayList<>();
        if (t != null && t.getView() != null) {
            collect(t.getView(), texts);
        }
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }

    /** The texts shown in a list's rows, laid out at full height. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    /** The row of a list that shows this text, or null. */
    protected static View rowWith(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void collect(View v, List<String> into) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            into.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }
}
