/*
 * Drives the profile page reached by tapping the Me tab's avatar, with a signed-in user made fresh
 * in each test. The avatar test answers the crop request itself with a small JPEG. It then expects
 * the uploaded path on both the server's user and the app's cached user. The other tests change
 * the nickname, bind an e-mail and a mobile with the codes the server recorded, and pick a region.
 * Each waits for the sub-page to finish before reading the server's user record.
 */
package com.jaldedex.exchange.ui.person.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.set.view.UserInfoActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangeNameActivity;
import com.jaldedex.exchange.ui.person.set.view.email.AddNewEmailActivity;
import com.jaldedex.exchange.ui.person.set.view.email.AddNewMobileActivity;
import com.jaldedex.exchange.ui.person.set.view.info.RegionListActivity;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.yalantis.ucrop.UCrop;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.server.User;

/**
 * Editing the profile from the Me tab's avatar: a cropped avatar, the nickname, an e-mail and a
 * mobile bound with their codes, and the region.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest extends AccountTestBase {

    /**
     * Opens the profile from the Me tab's avatar image and returns the page the app started next.
     */
    private static UserInfoActivity profileFromMeTab() {
        MyFragment me = myTab();
        tapLater();
        me.getView().findViewById(R.id.img_person).performClick();
        return openNext(UserInfoActivity.class);
    }

    @Test
    public void uploadsACroppedAvatar() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        UserInfoActivity profile = profileFromMeTab();
        // a user picks a picture once the page has its profile (a profile answer after the upload's would show the old photo)
        settle();
        pickPicture(profile, () -> profile.findViewById(R.id.avatar_layout).performClick());
        // Picking the picture must lead the app to start the crop screen for a result with UCrop's
        // request code; its intent names the file the crop would write.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap square = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // No cropper runs here, so the test writes a 48 by 48 JPEG to that output path itself
        // before handing back RESULT_OK.
        try (OutputStream out = new FileOutputStream(cropped.getPath())) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        await(() -> user.profilePhoto != null && user.profilePhoto.contains("static/upload/"));
        // The signed-in user the app keeps must carry the same photo path as the server's user.
        assertEquals(user.profilePhoto, AccountManager.getInstance().getUser().getProfilePhoto());
    }

    @Test
    public void editsNicknameEmailAndRegion() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        UserInfoActivity profile = profileFromMeTab();
        click(profile, R.id.nickname_layout);
        ChangeNameActivity name = openNext(ChangeNameActivity.class);
        type(name, R.id.edit_new_name, "Trader Jo");
        click(name, R.id.btn_change_name);
        await(name::isFinishing);
        assertEquals("Trader Jo", user.nickname);

        click(profile, R.id.email_layout);
        AddNewEmailActivity email = openNext(AddNewEmailActivity.class);
        // nextId keeps the address unique, so the code lookup below finds this test's code.
        String address = "jo" + server.state.nextId() + "@example.com";
        type(email, R.id.edit_email, address);
        click(email, R.id.btn_send_code);
        await(() -> server.state.codes.containsKey(address));
        type(email, R.id.edit_code, codeSentTo(address));
        click(email, R.id.btn_reset_next);
        await(email::isFinishing);
        assertEquals(address, user.email);

        click(profile, R.id.region_layout);
        RegionListActivity regions = openNext(RegionListActivity.class);
        RecyclerView rows = regions.findViewById(R.id.recycler_view);
        // The region list fills while the test waits; clicking before it holds rows would find no
        // Japan row.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        clickRow(rows, "Japan");
        // The choice is only saved from the menu's OK item; the server's user must then hold the
        // code JP.
        shadowOf(regions).clickMenuItem(R.id.item_region_ok);
        await(regions::isFinishing);
        assertEquals("JP", user.regionCode);
        assertTrue(regions.isFinishing());
    }

    @Test
    public void bindsAMobileWithTheCodeSentToIt() {
        // The user has an e-mail but no phone, so the mobile bound below is its first.
        User user = newUser(null, "m" + server.state.nextId() + "@example.com", "secret123");
        signIn(user);
        UserInfoActivity profile = profileFromMeTab();
        click(profile, R.id.modify_login_password_layout);
        AddNewMobileActivity mobile = openNext(AddNewMobileActivity.class);
        String number = "8" + server.state.nextId();
        // The server keys the code by the area code joined to the typed number: with an area code
        // of 44 and the number 8123 it is 448123.
        String phone = LoginUtils.getInstance().getAreaPhoneCode() + number;
        type(mobile, R.id.edit_username, number);
        click(mobile, R.id.btn_send_code);
        await(() -> server.state.codes.containsKey(phone));
        type(mobile, R.id.edit_code, codeSentTo(phone));
        click(mobile, R.id.btn_reset_next);
        await(mobile::isFinishing);
        assertEquals(phone, user.mobile);
        // The new number must also be a login for the same user.
        assertEquals(user, server.state.byLogin(phone));
    }
}
