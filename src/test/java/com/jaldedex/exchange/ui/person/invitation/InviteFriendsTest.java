/*
 * Covers the inviter's side of invitations from the Me tab. It checks that the code and the link
 * agree, and that copying and the QR code carry the same link. It follows invitees on the progress
 * screen, claiming the red packet for a verified one and reminding an unverified one to deposit,
 * and then the rewards broadcast on the home screen. It also covers the poster sheet. The system
 * chooser is its only share route, and shared or saved posters must land in the Pictures folder as
 * readable images. Invitees are bound through the stub server's bonus state rather than through
 * the app, and `home` opens the invitation screen and waits until its code has loaded.
 */
package com.jaldedex.exchange.ui.person.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.InvitationUserCashAdapter;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.ui.dialog.share.SharePicBottomDialog;
import com.jaldedex.exchange.ui.dialog.share.ShareQRDialog;
import com.jaldedex.exchange.ui.person.bonus.BonusTestBase;
import com.jaldedex.exchange.ui.person.invitation.progress.InviteProgressActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InvitationHomeActivity;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.User;

/**
 * Inviting friends from the Me tab: the link built from the code, copying it, its QR code,
 * the progress of the invitees with the identity red packet and the deposit reminder, and the
 * broadcast of rewards received; and the pictures: the posters shared through the system
 * sheet (no share app is installed) and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest extends BonusTestBase {

    /**
     * Creates a user with no account and binds it to `inviter`, with a bind time just in the past
     * so anything it does afterwards counts for the inviter.
     */
    private static User invitee(User inviter, String nickname) {
        User f = newUser(uniquePhone(), null, "secret123");
        f.nickname = nickname;
        // The bonus records belong to the shared server state, so both fields are set under its
        // lock.
        synchronized (server.state) {
            bonus().person(f).inviter = inviter.id;
            bonus().person(f).bindTime = System.currentTimeMillis() - 1;
        }
        return f;
    }

    private static ActivityController<InvitationHomeActivity> home() {
        meMenu("Invite friends");
        Intent intent = nextStarted();
        assertEquals(InvitationHomeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<InvitationHomeActivity> c = Robolectric.buildActivity(InvitationHomeActivity.class, intent).setup();
        // The code arrives from the server, so later reads of the code and link would see an empty
        // view without this wait.
        await(() -> !text(c.get(), R.id.tv_invitation_code_value).isEmpty());
        return c;
    }

    /**
     * `findViewHolderForAdapterPosition` returns null for positions not laid out, so those are
     * skipped. The loop returns the first bound row showing the nickname, and fails with an error
     * naming it when none matches.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, String nickname) {
        listShows(list, nickname);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, nickname)) {
                return row;
            }
        }
        throw new AssertionError("no row of " + nickname);
    }

    /**
     * Needs the view to hold a `BitmapDrawable`. It copies the ARGB pixels row by row, with a
     * stride of one width, into a ZXing luminance source. The PURE_BARCODE hint tells the reader
     * the image holds only the code and no other content.
     */
    static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void invitesWithLinkAndQrAndFollowsTheInvitees() throws Exception {
        User ivy = liveUser("Ivy", "500");
        // Jo has a verified identity and Kim does not; the two rows below are checked for the
        // claim and the reminder in turn.
        User jo = invitee(ivy, "Jo");
        approveIdentity(jo, "jo nguyen");
        User kim = invitee(ivy, "Kim");
        ActivityController<InvitationHomeActivity> c = home();
        InvitationHomeActivity home = c.get();
        String code = text(home, R.id.tv_invitation_code_value);
        assertEquals(codeOf(ivy), code);
        String link = text(home, R.id.tv_invitation_link_value);
        // The link shown must be exactly the one `UrlConfig` builds from the code, and the
        // clipboard and the QR code are compared with it.
        assertEquals(UrlConfig.getInviteRegist(code), link);
        click(home, R.id.iv_link_copy);
        assertEquals(link, ClipboardUtils.getText().toString());

        click(home, R.id.btn_share_qr);
        ShareQRDialog qr = shownDialog(home, ShareQRDialog.class);
        assertEquals(link, decodeQr(qr.getView().findViewById(R.id.iv_qr_show)));
        qr.dismissNow();

        tapToOpen(home, R.id.layout_invitation_progress);
        InviteProgressActivity progress = openNext(InviteProgressActivity.class);
        await(() -> text(progress, R.id.total_personal_tv).equals("2"));
        RecyclerView list = progress.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(list, "Jo").itemView.findViewById(R.id.kyc_claim_tv).getVisibility());
        // For the identity name "jo nguyen", nine characters long, the expected text keeps one
        // capital letter followed by eight asterisks, in parentheses.
        assertEquals("(J********)", ((android.widget.TextView) row(list, "Jo").itemView.findViewById(R.id.kyc_real_name_tv)).getText().toString());
        BigDecimal credit = ivy.account("LIVE").credit;
        row(list, "Jo").itemView.findViewById(R.id.kyc_claim_tv).performClick();
        await(() -> row(list, "Jo").itemView.findViewById(R.id.kyc_already_claim_tv).getVisibility() == View.VISIBLE);
        // Claiming Jo's identity red packet adds 20 to Ivy's live credit, not her balance.
        assertEquals(0, credit.add(new BigDecimal("20")).compareTo(ivy.account("LIVE").credit));

        row(list, "Kim").itemView.findViewById(R.id.deposit_remind_tv).performClick();
        await(() -> row(list, "Kim").itemView.findViewById(R.id.deposit_already_remind_tv).getVisibility() == View.VISIBLE);
        // The reminder lands as the newest message in Kim's inbox on the stub server.
        assertTrue(kim.messages.get(kim.messages.size() - 1).content.contains("Ivy reminds you"));

        // Cycling the activity makes the home screen load again, so its broadcast list picks up
        // the reward just claimed.
        c.pause().stop().restart().start().resume();
        RecyclerView broadcast = home.findViewById(R.id.rv_invitation_cash);
        await(() -> broadcast.getAdapter() != null && "Ivy".equals(((InvitationUserCashAdapter) broadcast.getAdapter()).getItem(0).getNickname()));
        assertEquals("Ivy", ((InvitationUserCashAdapter) broadcast.getAdapter()).getItem(0).getNickname());
        // The broadcast keeps the first three letters of the nickname and masks what follows with
        // asterisks.
        assertTrue(((InvitationUserCashAdapter) broadcast.getAdapter()).getItem(0).getBroadcastStr().toString().startsWith("Ivy*****"));
    }

    /** An invitee row shows Remind and Claim, and a tap on the word reminds / claims (a phone tall enough for the header and a whole row). */
    @Test
    @Config(qualifiers = "h800dp")
    public void progressRowsShowRemindAndClaimThatWork() {
        User ula = liveUser("Ula", "500");
        approveIdentity(invitee(ula, "Vic"), "vic tran");
        tapToOpen(home().get(), R.id.layout_invitation_progress);
        InviteProgressActivity progress = openNext(InviteProgressActivity.class);
        RecyclerView list = progress.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1 && shows(list.getChildAt(0), "Vic"));
        // Each row of the table holds the button's id, its label, the id of the view that replaces
        // it and that view's label. Remind is done before Claim, and both on the one invitee row.
        int[][] steps = {{R.id.deposit_remind_tv, R.string.Invite_Remind, R.id.deposit_already_remind_tv, R.string.Invite_Reminded},
                {R.id.kyc_claim_tv, R.string.Invite_Manual_Claim, R.id.kyc_already_claim_tv, R.string.Invite_Claimed}};
        for (int[] s : steps) {
            TextView button = list.getChildAt(0).findViewById(s[0]);
            assertEquals(progress.getString(s[1]), button.getText().toString());
            // `touch` is used rather than a click, because the point is that a tap on the word
            // itself works.
            touch(button);
            await(() -> list.getChildAt(0).findViewById(s[2]).getVisibility() == View.VISIBLE
                    && shows(list.getChildAt(0).findViewById(s[2]), progress.getString(s[3])));
        }
    }

    @Test
    public void sharesPostersThroughTheSystemSheetAndSavesThem() throws Exception {
        liveUser("Lu", "500");
        InvitationHomeActivity home = home().get();
        // The share button only appears once the screen has loaded.
        await(() -> home.findViewById(R.id.btn_share_invite).getVisibility() == View.VISIBLE);

        click(home, R.id.btn_share_invite);
        SharePicBottomDialog sheet = shownDialog(home, SharePicBottomDialog.class);
        RecyclerView platforms = sheet.getView().findViewById(R.id.rv_platform);
        // With no share app installed, the sheet offers a single platform, the generic "More"
        // entry.
        assertEquals(1, platforms.getAdapter().getItemCount());
        assertTrue(listShows(platforms, "More"));
        // The sheet opens on the first of four posters.
        assertEquals("Poster 1/4", ((android.widget.TextView) sheet.getView().findViewById(R.id.tv_pic_pos)).getText().toString());
        tapRow(platforms, "More");
        // Choosing "More" must start the system chooser. The send intent inside it carries the
        // poster as an image and the invite link as text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(text(home, R.id.tv_invitation_link_value), send.getStringExtra(Intent.EXTRA_TEXT));
        // The shared stream is a MediaStore image URI, which means the poster was written to
        // shared storage first.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        assertEquals(1, pictures(home, "share_"));
        // After sharing, the sheet has closed itself.
        assertFalse(sheet.isAdded());

        click(home, R.id.btn_share_invite);
        SharePicBottomDialog again = shownDialog(home, SharePicBottomDialog.class);
        touch(again.getView().findViewById(R.id.btn_save_pic));
        awaitToast(home.getString(R.string.Msg_Successful));
        // Saving writes a second kind of file, named with the other prefix, and confirms it with
        // the success toast.
        assertEquals(1, pictures(home, "img_"));
    }

    /** The pictures in the device's Pictures folder whose names start so, each one a picture that opens. */
    private static int pictures(Context context, String name) throws Exception {
        // Counts only entries that decode to a bitmap, so an empty or broken file in the folder
        // does not pass the checks above.
        int n = 0;
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.RELATIVE_PATH + " LIKE ? AND " + MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?",
                new String[]{Environment.DIRECTORY_PICTURES + "%", name + "%"}, null)) {
            while (c.moveToNext()) {
                // Each row's content URI is rebuilt from its `_ID`, so the image bytes are read
                // through the resolver.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    n += BitmapFactory.decodeStream(in) != null ? 1 : 0;
                }
            }
        }
        return n;
    }
}
