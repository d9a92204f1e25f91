/*
 * Drives the in-app web pages through helpers inherited from BonusTestBase, which log a user in
 * against the stub server, open screens from the Me tab and wait for queued work. page() opens a
 * menu entry, checks the URL the WebView loaded and reports the page start to its client. bridge()
 * then fetches the object registered as "zt", and the tests call its methods directly. Results are
 * observed in the stub server's user state, the fragment manager, the clipboard, started intents
 * and the last JavaScript the WebView evaluated.
 */
package com.jaldedex.exchange.base.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.ui.dialog.share.ShareTextBottomDialog;
import com.jaldedex.exchange.ui.person.bonus.BonusTestBase;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.utils.data.WebUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.User;

/**
 * The in-app web pages with the "zt" bridge, reached from the Me tab's menu. The
 * stand-in's pages call the bridge from their scripts, which Robolectric's WebView does not run,
 * so the test calls the bridge as a page does: the token and encrypted bodies for the pages' own
 * requests (claiming a coupon, answering the quiz), opening a demo account, trading, saving a
 * picture, logging out; and the toolbar's share button, which shares the page as text.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends BonusTestBase {

    /**
     * Takes the next started WebActivity, finds its WebViewFragment in the container, and asserts
     * the URL it loaded. It then reports the page start to the fragment's client, as a phone's
     * WebView would.
     */
    private static WebViewFragment page(String menu, String url) {
        meMenu(menu);
        WebActivity web = openNext(WebActivity.class);
        WebViewFragment fragment = (WebViewFragment) web.getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        assertEquals(url, shadowOf(fragment.getWebView()).getLastLoadedUrl());
        started(fragment, url);
        return fragment;
    }

    /** The WebView starts loading the page, as a phone's does (Robolectric's tells its client nothing). */
    private static void started(WebViewFragment page, String url) {
        shadowOf(page.getWebView()).getWebViewClient().onPageStarted(page.getWebView(), url, null);
    }

    /**
     * The cast throws if the name "zt" is bound to anything other than the fragment's JsInterface.
     */
    private static WebViewFragment.JsInterface bridge(WebViewFragment page) {
        return (WebViewFragment.JsInterface) shadowOf(page.getWebView()).getJavascriptInterface("zt");
    }

    /** A POST the page makes with fetch(): the bridge's token and its encrypted JSON body. */
    private static JsonObject post(String path, String token, String body) throws Exception {
        // Goes straight to the API base over HttpURLConnection, as a page's fetch would, with the
        // bridge's token as a Bearer header and a body the bridge has already encrypted.
        // getInputStream throws on an HTTP error status, so a rejected request fails the test
        // here.
        HttpURLConnection c = (HttpURLConnection) new URL(UrlConfig.getApi() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void pagesCallTheAppThroughTheBridge() throws Exception {
        User uma = liveUser("Uma", "1000");
        WebViewFragment lessons = page("Lessons", UrlConfig.getMyLessonURL());
        WebViewFragment.JsInterface zt = bridge(lessons);

        // The bridge hands the page the same token AccountManager gives with getToken(false).
        String token = zt.getToken();
        assertEquals(AccountManager.getInstance().getToken(false), token);
        // The coupon id goes in encrypted. errcode 200 and the coupon in uma's receivedCoupons
        // show that the server read the body.
        JsonObject claimed = post("redpackage/get", token, zt.encryptParams("{\"id\":\"NEWUSER10\"}"));
        assertEquals(200, claimed.get("errcode").getAsInt());
        assertTrue(uma.receivedCoupons.contains("NEWUSER10"));
        // A passed result and answerDone both confirm the encrypted answers were accepted.
        JsonObject quiz = post("activity/answer/submit", token, zt.encryptParams("{\"q1\":\"0\",\"q2\":\"1\",\"q3\":\"0\"}"));
        assertTrue(quiz.getAsJsonObject("data").get("passed").getAsBoolean());
        assertTrue(uma.answerDone);

        // idle() runs the queued main-thread work. The quick-order dialog is expected in the
        // lessons fragment's child manager, under the DialogUtils class name as its tag.
        zt.buy("{\"symbolCode\":\"EURUSD\"}");
        idle();
        assertNotNull(lessons.getChildFragmentManager().findFragmentByTag("com.jaldedex.exchange.utils.data.DialogUtils"));
        assertTrue(lessons.getChildFragmentManager().findFragmentByTag("com.jaldedex.exchange.utils.data.DialogUtils") instanceof AnalysisQuickOrderDialog);

        // Opening the account is asynchronous, so await polls until the server-side user holds a
        // DEMO account.
        zt.openTradeAccount("{\"accountType\":\"DEMO\"}");
        await(() -> uma.account("DEMO") != null);

        // The stream pictureStore returns must receive bytes once saveImage has handled the data
        // URL.
        ByteArrayOutputStream picture = pictureStore(lessons.getActivity());
        zt.saveImage("{\"image\":\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPomLkKAAN4AcwrREGbAAAAAElFTkSuQmCC\"}");
        assertTrue(picture.size() > 0);

        waitForJump();
        // Logging out through the bridge must clear the login state and start LoginActivity next.
        zt.logout();
        idle();
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theOfficialWebsiteOpenedFromAboutGetsNoToken() {
        // Even with a logged-in user, the official site loads with an empty Authorization header.
        // The bridge gives that page an empty token, both directly and inside the general info
        // JSON.
        liveUser("Zoe", "100");
        AboutActivity about = aboutFromMeTab();
        clickRow(about.findViewById(R.id.recycler_view), about.getString(R.string.About_Visit_Website));
        WebActivity web = openNext(WebActivity.class);
        WebViewFragment site = (WebViewFragment) web.getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        String url = shadowOf(site.getWebView()).getLastLoadedUrl();
        assertEquals(WebUtils.getInstance().VISIT_WEBSITE_URL, url);
        assertEquals("", shadowOf(site.getWebView()).getLastAdditionalHttpHeaders().get("Authorization"));
        started(site, url);
        assertEquals("", bridge(site).getToken());
        assertEquals("", JsonParser.parseString(bridge(site).getGeneralUserAndDeviceInfo()).getAsJsonObject().get("token").getAsString());
    }

    @Test
    public void sharesThePageAsTextFromTheToolbar() {
        liveUser("Vic", "100");
        WebViewFragment guide = page("How to deposit", UrlConfig.getGuideUrl());
        WebActivity web = (WebActivity) guide.getActivity();
        String link = UrlConfig.getGuideUrl();
        // The page's share data (title, desc, link) goes in as JSON; idle() lets the toolbar menu
        // update before item 1 is clicked.
        bridge(guide).showShareMenu("{\"title\":\"How to deposit\",\"desc\":\"Fund your account\",\"link\":\"" + link + "\"}");
        idle();
        assertTrue(shadowOf(web).clickMenuItem(1));
        ShareTextBottomDialog sheet = shownDialog(web, ShareTextBottomDialog.class);
        assertEquals("How to deposit", ((TextView) sheet.getView().findViewById(R.id.tv_share_title)).getText().toString());
        sheet.getView().findViewById(R.id.btn_copy).performClick();
        // Copy puts the description, a tab and the link on the clipboard.
        assertEquals("Fund your account\t" + link, ClipboardUtils.getText().toString());

        RecyclerView platforms = sheet.getView().findViewById(R.id.rv_platform);
        // Only the "More" platform is offered. Tapping it starts ACTION_CHOOSER wrapping a
        // text/plain send with the same text as the copy.
        assertEquals(1, platforms.getAdapter().getItemCount());
        tapRow(platforms, "More");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Fund your account\t" + link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pageLoadsWithTheLoginHeaders() {
        liveUser("Wes", "100");
        WebViewFragment lessons = page("Lessons", UrlConfig.getMyLessonURL());
        // The page is loaded with Authorization set to getToken() without an argument, alongside a
        // GeneralParam header.
        Map<String, String> headers = shadowOf(lessons.getWebView()).getLastAdditionalHttpHeaders();
        assertNotNull(headers);
        assertEquals(AccountManager.getInstance().getToken(), headers.get("Authorization"));
        assertNotNull(headers.get("GeneralParam"));
    }

    @Test
    public void pageDialogAskedFromTheBridgeThreadShowsAndAnswersThePage() throws Exception {
        liveUser("Xia", "100");
        WebViewFragment guide = page("How to deposit", UrlConfig.getGuideUrl());
        // showDialog is called from a thread other than the main one, as a page's script would
        // call it. join ensures the call has returned before the wait starts.
        Thread bridgeThread = new Thread(() -> bridge(guide).showDialog("{\"title\":\"Leave page?\",\"desc\":\"The form is not sent\","
                + "\"positiveStr\":\"Leave\",\"negativeStr\":\"Stay\",\"positiveCallback\":\"onLeave\",\"negativeCallback\":\"onStay\"}"));
        bridgeThread.start();
        bridgeThread.join();
        // Waits until the dialog is both showing and inflated with its title view, since it is
        // shown from work handed to the main thread.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Leave page?", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        dialog.findViewById(R.id.positive_btn).performClick();
        // Clicking the positive button must evaluate the page's positiveCallback as
        // "javascript:onLeave()".
        assertEquals("javascript:onLeave()", shadowOf(guide.getWebView()).getLastEvaluatedJavascript());
    }
}
