/*
 * Tests the support pages for a signed-in user, reading outcomes from the server's data. Feedback
 * is sent with one uploaded picture once the upload's answer has filled the first slot. Customer
 * service is reached by route and must list as many contacts as the server holds. The account
 * manager page is kept under its own controller so it can be paused and resumed after the rating
 * and the complaint. The complaint must change the user's agent once the code sent to the phone is
 * entered.
 */
package com.jaldedex.exchange.ui.person.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.set.view.FeedBackActivity;
import com.jaldedex.exchange.ui.person.set.view.ServiceListActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerFeedbackOrEvaluationActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerManagerInfoActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.VerifyCodeActivity;
import com.jaldedex.exchange.utils.view.StarsRoomView;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.User;

/**
 * Feedback with a screenshot from Settings; the customer-service list; the account manager: rate
 * them, and complain asking for another (confirmed with a code).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSupportTest extends AccountTestBase {

    /**
     * Depth-first search for the first EditText under root, root included; a view that is neither
     * an EditText nor a ViewGroup gives null.
     */
    private static EditText input(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = input(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sendsFeedbackWithAScreenshot() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        SettingActivity settings = settingsFromMeTab();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        clickRow(rows, settings.getString(R.string.Me_FeedBack));
        FeedBackActivity feedback = openNext(FeedBackActivity.class);
        RecyclerView shots = feedback.findViewById(R.id.rv_feedback_imgs);
        // Counts uploads before picking, so the wait below sees exactly one new upload.
        int before = data().uploads.size();
        // The add button sits in the first slot of the screenshot list, laid out first so that the
        // slot's view holder exists.
        pickPicture(feedback, () -> laidOut(shots).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feedback_image_add).performClick());
        await(() -> data().uploads.size() == before + 1);
        // the picture goes into the feedback once its answer has come: its slot then offers to delete it
        await(() -> laidOut(shots).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feedback_image_delete).getVisibility() == View.VISIBLE);
        type(feedback, R.id.feedback_et_content, "The chart froze after a rotation.");
        type(feedback, R.id.feedback_et_contact, "me@example.com");
        // The size before sending is also the index the new feedback takes, e.g. with 2 stored it
        // is read at index 2.
        int sent = data().feedback.size();
        click(feedback, R.id.btn_feedback_confirm);
        await(() -> data().feedback.size() == sent + 1);
        Map<String, Object> stored = data().feedback.get(sent);
        assertEquals("The chart froze after a rotation.", stored.get("content"));
        assertTrue(String.valueOf(stored.get("img")).contains("static/upload/"));
    }

    @Test
    public void listsCustomerServiceAndRatesAndChangesTheManager() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        ARouter.getInstance().build("/app/service").navigation();
        ServiceListActivity service = openNext(ServiceListActivity.class);
        RecyclerView contacts = service.findViewById(R.id.recycler_view);
        await(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == server.state.support.size());

        // The manager page is built from the started intent under its own controller instead of
        // through openNext, so it can be paused and resumed at the end.
        tapLater();
        ARouter.getInstance().build("/customer/manager/info").navigation();
        ActivityController<CustomerManagerInfoActivity> page = Robolectric.buildActivity(CustomerManagerInfoActivity.class, nextStarted()).setup();
        CustomerManagerInfoActivity manager = page.get();
        // Waits for the manager's name to load and keeps it, to compare against after the change.
        await(() -> !text(manager, R.id.tv_manager_name).isEmpty());
        String first = text(manager, R.id.tv_manager_name);
        // The agent assigned in the server's profile; the rating is stored under this id, and the
        // complaint must replace it.
        long agentId = data().profile(user).agentId;

        click(manager, R.id.iv_evaluate);
        CustomerFeedbackOrEvaluationActivity rate = openNext(CustomerFeedbackOrEvaluationActivity.class);
        // the page loads the earlier rating (under its loading dialog) and shows its scores; stars set before would be reset
        await(() -> !text(rate, R.id.tv_service_attitude_score).isEmpty());
        ((StarsRoomView) rate.findViewById(R.id.stars_view_attitude)).setScore(4f);
        ((StarsRoomView) rate.findViewById(R.id.stars_view_speed)).setScore(5f);
        type(rate, R.id.feedback_et_content, "Quick and clear answers.");
        click(rate, R.id.btn_feedback_confirm);
        await(() -> data().ratings.get(agentId).containsKey(user.id));
        // compareTo ignores scale, so a stored 4.0 still equals 4.
        assertEquals(0, new BigDecimal("4").compareTo((BigDecimal) data().ratings.get(agentId).get(user.id).get("attitudeRating")));

        click(manager, R.id.iv_feedback);
        CustomerFeedbackOrEvaluationActivity complain = openNext(CustomerFeedbackOrEvaluationActivity.class);
        type(complain, R.id.feedback_et_content, "Please give me another manager.");
        // Ticked before sending; the check at the end expects a stored complaint asking to change
        // the agent.
        click(complain, R.id.cb_message_views);
        click(complain, R.id.btn_feedback_confirm);
        VerifyCodeActivity verify = openNext(VerifyCodeActivity.class);
        // Asks for the code; the wait makes sure the server has recorded it before codeSentTo
        // reads it.
        click(verify, R.id.btn_verify_code);
        await(() -> server.state.codes.containsKey(user.mobile));
        input(verify.findViewById(R.id.verify_code_view)).setText(codeSentTo(user.mobile));
        click(verify, R.id.btn_Confirm);
        await(verify::isFinishing);
        // The server must have given the user a different agent.
        assertNotEquals(agentId, data().profile(user).agentId);
        assertTrue(data().agentFeedback.stream().anyMatch(f -> Boolean.TRUE.equals(f.get("applyChangeAgent"))));
        // The manager page is in front again once the code page closes.
        page.pause().resume();
        await(() -> !text(manager, R.id.tv_manager_name).equals(first));
    }
}
