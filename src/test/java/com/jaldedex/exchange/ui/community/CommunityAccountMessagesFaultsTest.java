/*
 * Robolectric tests drive the community, home-menu, Me-tab and settings screens by clicking
 * through them, then check what the screens show and what the server's state records. Each test
 * signs a user in where it needs one and starts from a MainActivity tab. It then opens a follow-on
 * activity and reads the outcome from its views, from a page fetched at the WebView's last URL, or
 * from fields on `community()`, `data()` and `server.state`. The private helpers package steps
 * that several tests repeat: confirming a TextDialog, reading a loaded page, and reaching the
 * account manager's page.
 */
package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.base.view.web.WebViewFragment;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.LiveNoticeListFragment;
import com.jaldedex.exchange.ui.community.view.LiveStreamListFragment;
import com.jaldedex.exchange.ui.home.view.news.NewsListFragment;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerFeedbackOrEvaluationActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerManagerInfoActivity;
import com.jaldedex.exchange.ui.person.social.SocialGroupActivity;
import com.jaldedex.exchange.utils.view.StarsRoomView;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.dialog.open.SetLeverDialog;
import com.jaldedex.exchange.ui.dialog.set.NewIDTypeDialog;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.logoff.LogoffInfoValidActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/** Faults of the community, account and account-manager screens. */
@RunWith(RobolectricTestRunner.class)
public class CommunityAccountMessagesFaultsTest extends CommunityTestBase {

    /**
     * Clicks `btn_confirm` on the TextDialog now shown by the activity, with `tapLater()` before
     * the click and `idle()` after it, so the click's work has run before the caller goes on.
     */
    private static void confirm(FragmentActivity a) {
        TextDialog dialog = dialogShown(a, TextDialog.class);
        tapLater();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    /** What the web page the app opened shows: the stand-in's answer to the URL its WebView loaded. */
    private static String pageShown(WebActivity web) {
        // The fragment is looked up by its container id; if none sits there, `page` is null and
        // the next line throws.
        WebViewFragment page = (WebViewFragment) web.getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        try {
            // Opens a plain HTTP connection to the last URL the shadowed WebView loaded, so the
            // assertions read the server's own answer rather than anything rendered.
            HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(page.getWebView()).getLastLoadedUrl()).openConnection();
            // The content type doubles as the failure message, so a wrong type shows in the
            // report; a missing header makes `startsWith` throw instead.
            assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
            try (InputStream in = c.getInputStream()) {
                // The body is decoded as UTF-8 whatever charset the header names.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, so an unreachable page fails the test
            // without a throws clause.
            throw new AssertionError(e);
        }
    }

    /** A news article from the Community tab opens as a page with its title and text. */
    @Test
    public void newsArticleOpensAsAPage() {
        MainActivity main = communityTab(R.string.Home_News);
        await(() -> fragment(main, NewsListFragment.class) != null);
        RecyclerView list = fragment(main, NewsListFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Takes the first text in row 0 that equals some article's title in the community data, so
        // the row's other texts are ignored; `get()` throws if the row shows no known title.
        String title = texts(row(list, 0)).stream().filter(t -> community().articles.stream().anyMatch(a -> a.title.equals(t))).findFirst().get();
        waitBetweenRoutes();
        row(list, 0).performClick();
        String html = pageShown(launchNext(WebActivity.class));
        assertTrue(html.contains(title));
        // The article is found again by title, so with duplicate titles the first one's content is
        // expected.
        assertTrue(html.contains(community().articles.stream().filter(a -> a.title.equals(title)).findFirst().get().content));
    }

    /** The Home tab's menu leads to the social groups; a group opens its page and is joined. */
    @Test
    public void socialGroupsFromTheHomeMenu() {
        signInUser();
        MainActivity main = launch(new android.content.Intent(app(), MainActivity.class));
        // The home menu is reached through the fragment tagged "tab_home" rather than through
        // `communityTab`.
        RecyclerView menu = main.getSupportFragmentManager().findFragmentByTag("tab_home").requireView().findViewById(R.id.rv_function_entray);
        // Waits for a laid-out row reading "Groups", since `clickRow` picks its row by that text.
        await(() -> menu.getAdapter() != null && texts(laidOut(menu)).contains("Groups"));
        waitBetweenRoutes();
        clickRow(menu, "Groups");
        SocialGroupActivity groups = launchNext(SocialGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_platform);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        waitBetweenRoutes();
        // Row 1 is used, which is why the wait above needs more than one item; the page is
        // expected to name `groups.get(1)`, so list order must follow the server's group order.
        row(list, 1).performClick();
        assertTrue(pageShown(launchNext(WebActivity.class)).contains(community().groups.get(1).name));
        leaveAndReturn(groups);
        // Membership is checked only after leaving the web page and coming back to the group list.
        await(() -> community().groups.get(1).members.contains(user.id));
    }

    /** The account manager's page, reached through the Me tab's menu. */
    private CustomerManagerInfoActivity managerFromMeTab() {
        // Signs in before opening the Me tab; the page counts as loaded once the manager's name is
        // non-empty.
        signInUser();
        MyFragment me = myTab();
        RecyclerView services = me.requireView().findViewById(R.id.rv_function1);
        await(() -> texts(laidOut(services)).contains("Manager"));
        clickRow(services, "Manager");
        CustomerManagerInfoActivity manager = launchNext(CustomerManagerInfoActivity.class);
        await(() -> !text(manager, R.id.tv_manager_name).isEmpty());
        return manager;
    }

    /** The Me tab's menu leads to the account manager, whose rating page opens for a first rating. */
    @Test
    public void firstRatingOfTheManagerFromTheMeTab() {
        CustomerManagerInfoActivity manager = managerFromMeTab();
        click(manager, R.id.iv_evaluate);
        CustomerFeedbackOrEvaluationActivity rate = launchNext(CustomerFeedbackOrEvaluationActivity.class);
        // A first rating starts both scores at "0.0"; attitude is awaited, and speed is then read
        // without waiting.
        await(() -> "0.0".equals(((TextView) rate.findViewById(R.id.tv_service_attitude_score)).getText().toString()));
        assertEquals("0.0", ((TextView) rate.findViewById(R.id.tv_recovery_speed_score)).getText().toString());
    }

    /** The manager page, stopped behind its rating page, shows the new scores once it is in front again. */
    @Test
    public void managerPageShowsTheNewRating() {
        CustomerManagerInfoActivity manager = managerFromMeTab();
        // The attitude score is saved as text so that the last step can detect any change.
        String before = text(manager, R.id.tv_service_attitude_score);
        click(manager, R.id.iv_evaluate);
        behind(manager, () -> {
            CustomerFeedbackOrEvaluationActivity rate = launchNext(CustomerFeedbackOrEvaluationActivity.class);
            await(() -> "0.0".equals(text(rate, R.id.tv_service_attitude_score)));
            ((StarsRoomView) rate.findViewById(R.id.stars_view_attitude)).setScore(1f);
            ((StarsRoomView) rate.findViewById(R.id.stars_view_speed)).setScore(1f);
            type(rate, R.id.feedback_et_content, "Slow answers.");
            click(rate, R.id.btn_feedback_confirm);
            await(rate::isFinishing);
        });
        // Passes once the manager page's attitude text differs from the value saved at the start.
        await(() -> !text(manager, R.id.tv_service_attitude_score).equals(before));
    }

    /** On the Community tab's live page, Subscribe is offered where it works: the Upcoming tab. */
    @Test
    public void liveColumnsAreSubscribedWhereSubscribeIsShown() {
        MainActivity main = communityTab(R.string.Living_Live_Stream);
        RecyclerView lives = fragment(main, LiveStreamListFragment.class).requireView().findViewById(R.id.recycler_view);
        // Both the live list and the upcoming list are expected to hold exactly three items.
        await(() -> lives.getAdapter().getItemCount() == 3);
        // `assertNotEquals` accepts either GONE or INVISIBLE for the live row's Subscribe view.
        assertNotEquals(View.VISIBLE, row(lives, 1).findViewById(R.id.tv_live_subscribe).getVisibility());
        RecyclerView upcoming = fragment(main, LiveNoticeListFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> upcoming.getAdapter().getItemCount() == 3);
        View subscribe = row(upcoming, 2).findViewById(R.id.tv_live_subscribe);
        assertEquals(View.VISIBLE, subscribe.getVisibility());
        subscribe.performClick();
        // Row 2 of the upcoming list is taken to be `columns.get(2)` in the server data, and the
        // check is by the signed-in user's id.
        await(() -> community().columns.get(2).subscribers.contains(user.id));
    }

    /** A second customer on a device where the first accepted the privacy step opens a live account. */
    @Test
    public void secondCustomerOnTheDeviceOpensALiveAccount() {
        // Sets the "open_privacy" preference before signing in, as an earlier customer's
        // acceptance would have left it.
        SPUtils.getInstance().put("open_privacy", true);
        // The phone comes from `uniquePhone()` and the email from the server's id counter, so this
        // customer clashes with no earlier one.
        User u = newUser(uniquePhone(), "second" + server.state.nextId() + "@example.com", "secret123");
        signIn(u);
        MyFragment me = myTab();
        await(() -> me.requireView().findViewById(R.id.cl_no_open_account_info).getVisibility() == View.VISIBLE);
        click(me.requireActivity(), R.id.tv_open_account);
        OpenAccountActivity open = launchNext(OpenAccountActivity.class);
        // Opening the account is expected to show the lever dialog at once; its list must hold
        // more than two levers before confirming.
        SetLeverDialog lever = dialogShown(open, SetLeverDialog.class);
        RecyclerView levers = lever.requireView().findViewById(R.id.rv_lever);
        await(() -> levers.getAdapter().getItemCount() > 2);
        tapLater();
        lever.requireView().findViewById(R.id.tv_lever_confirm).performClick();
        await(open::isFinishing);
        // The server user must now hold an account of type "LIVE".
        assertNotNull(u.account("LIVE"));
    }

    /** A verified live customer's deletion request from Settings › About reaches review. */
    @Test
    public void deletesALiveAccountFromAbout() {
        // A user without email, given a LIVE account and approved identity data on the server
        // before signing in.
        User u = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(u, "LIVE", 100);
        data().profile(u).kycStatus = "APPROVED";
        // The name, document type and number set here are the same values typed into the deletion
        // form below: "Ann Smith", Passport, "P68".
        data().profile(u).kyc.put("name", "Ann Smith");
        data().profile(u).kyc.put("documentType", "PASSPORT");
        data().profile(u).kyc.put("documentNo", "P68");
        signIn(u);
        AboutActivity about = aboutFromMeTab();
        click(about, R.id.aboutus_company_layout);
        // The first confirmation dialog stands before the deletion form opens.
        confirm(about);
        LogoffInfoValidActivity form = openNext(LogoffInfoValidActivity.class);
        type(form, R.id.edit_real_name, "Ann Smith");
        // the button opens the list only once the document types have come (before, it asks for them again)
        await(() -> !new ViewModelProvider(form).get(LogoffViewModel.class).getIdData().getValue().isEmpty());
        click(form, R.id.btn_id_type);
        clickRow(dialogShown(form, NewIDTypeDialog.class).getView().findViewById(R.id.rv_list), "Passport");
        type(form, R.id.edit_id_num, "P68");
        // The upload count is taken first, so the wait below passes only on one new upload from
        // this form.
        int uploads = data().uploads.size();
        pickPicture(form, () -> form.findViewById(R.id.btn_upload_front).performClick());
        await(() -> data().uploads.size() == uploads + 1);
        // the form keeps the picture once the stand-in's answer arrives, after it stored the upload
        await(() -> ((ImageView) form.findViewById(R.id.btn_upload_front)).getDrawable() != null);
        click(form, R.id.btn_verify_code);
        // The verification code is keyed by the user's mobile number, and `codeSentTo` reads it
        // from there.
        await(() -> server.state.codes.containsKey(u.mobile));
        type(form, R.id.edit_verify_code, codeSentTo(u.mobile));
        click(form, R.id.btn_upload);
        // Submitting shows a second confirmation dialog, which must be confirmed before the form
        // finishes.
        confirm(form);
        await(form::isFinishing);
        // The request counts as under review when the profile's `destroyPending` flag is set.
        assertTrue(data().profile(u).destroyPending);
    }
}
