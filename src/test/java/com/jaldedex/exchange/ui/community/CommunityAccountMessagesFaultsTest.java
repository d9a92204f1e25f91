package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.dialog.set.NewIDTypeDialog;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.ui.person.set.view.logoff.LogoffInfoValidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/** Faults of the community, account and account-manager screens (issue 22). */
@RunWith(RobolectricTestRunner.class)
public class CommunityAccountMessagesFaultsTest extends CommunityTestBase {

    private static void confirm(FragmentActivity a) {
        TextDialog dialog = dialogShown(a, TextDialog.class);
        tapLater();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    /** Job 68: a verified live customer's deletion request from Settings › About reaches review. */
    @Test
    public void deletesALiveAccountFromAbout() {
        User u = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(u, "LIVE", 100);
        data().profile(u).kycStatus = "APPROVED";
        data().profile(u).kyc.put("name", "Ann Smith");
        data().profile(u).kyc.put("documentType", "PASSPORT");
        data().profile(u).kyc.put("documentNo", "P68");
        signIn(u);
        SettingActivity settings = settingsFromMeTab();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        clickRow(rows, settings.getString(R.string.Setting_About));
        AboutActivity about = openNext(AboutActivity.class);
        click(about, R.id.aboutus_company_layout);
        confirm(about);
        LogoffInfoValidActivity form = openNext(LogoffInfoValidActivity.class);
        type(form, R.id.edit_real_name, "Ann Smith");
        click(form, R.id.btn_id_type);
        clickRow(dialogShown(form, NewIDTypeDialog.class).getView().findViewById(R.id.rv_list), "Passport");
        type(form, R.id.edit_id_num, "P68");
        int uploads = data().uploads.size();
        pickPicture(form, () -> form.findViewById(R.id.btn_upload_front).performClick());
        await(() -> data().uploads.size() == uploads + 1);
        click(form, R.id.btn_verify_code);
        await(() -> server.state.codes.containsKey(u.mobile));
        type(form, R.id.edit_verify_code, codeSentTo(u.mobile));
        click(form, R.id.btn_upload);
        confirm(form);
        await(() -> data().profile(u).destroyPending);
        assertTrue(form.isFinishing());
    }
}
