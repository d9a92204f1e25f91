/*
 * Drives the login, register and password-reset screens under Robolectric against the stub server
 * from AccountTestBase, then checks what the server stored and who AccountManager has signed in.
 * Each test reaches a screen by building it, tapping through from the login screen or routing with
 * ARouter. It fills fields and taps buttons through inherited helpers, then waits with await for
 * the server state or for the screen to finish. Codes are read from server.state.codes, so a test
 * must let the app's send-code request reach the server before it can type the code.
 */
package com.jaldedex.exchange.ui.person.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterActivity;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterVerifyCodeActivity;
import com.jaldedex.exchange.ui.person.login.view.reset.LoginConfirmPassActivity;
import com.jaldedex.exchange.ui.person.login.view.reset.LoginResetPassActivity;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.server.AccountData;
import stub.server.User;

/**
 * New accounts and lost passwords: register with a code sent to the phone, sign in with Facebook
 * or Google, reset a forgotten password; and the register screen's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest extends AccountTestBase {

    /**
     * Reaches the register screen as a user would, by tapping the register link on a fully set-up
     * login screen, and returns the register activity that the tap opened.
     */
    private static LoginRegisterActivity registerFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        return openNext(LoginRegisterActivity.class);
    }

    @Test
    public void registersWithPhoneCodeAndInvitation() {
        LoginRegisterActivity register = registerFromLogin();
        // The invitation box is ticked before the code is typed; the code is then expected on the
        // new user's profile.
        click(register, R.id.cb_register_invitation);
        type(register, R.id.edit_invitation_code, "FRIEND42");
        String phone = registerNewPhone(register);
        // The register screen finishing marks a completed registration, so the server and account
        // checks wait for it.
        await(register::isFinishing);

        User user = server.state.byLogin(phone);
        assertNotNull(user);
        // Stored passwords are compared through AccountData.matches, not by equality.
        assertTrue(AccountData.matches("newpass123", user.password));
        assertEquals("FRIEND42", data().profile(user).invitationCode);
        assertEquals(user.userId, AccountManager.getInstance().getUser().getUserId());
    }

    @Test
    public void registersOnTheCodeScreenOnceTheCodeIsConfirmed() {
        // A fresh id keeps the number clear of existing users. The server keys users and codes by
        // area code plus number, so phone is built the same way.
        String number = "7" + server.state.nextId();
        String phone = LoginUtils.getInstance().getAreaPhoneCode() + number;
        // Goes straight to the code screen with the extras it expects (bare number, password, area
        // code and the register jump type), skipping the register form.
        ARouter.getInstance().build(RoutePaths.LOGIN_VERIFY_CODE).withString("username", number)
                .withString("password", "newpass123").withString("phone_code", LoginUtils.getInstance().getAreaPhoneCode())
                .withInt(LoginType.JUMP_TYPE, LoginType.REGISTER_TYPE).navigation();
        LoginRegisterVerifyCodeActivity verify = openNext(LoginRegisterVerifyCodeActivity.class);
        // The code screen requests a code on opening. The test waits until the server holds it,
        // then writes it into the code view's second child before tapping register.
        await(() -> server.state.codes.containsKey(phone));
        ((EditText) ((ViewGroup) verify.findViewById(R.id.verify_code_view)).getChildAt(1)).setText(codeSentTo(phone));
        click(verify, R.id.btn_register);
        await(verify::isFinishing);

        User user = server.state.byLogin(phone);
        assertNotNull(user);
        assertTrue(AccountData.matches("newpass123", user.password));
        assertEquals(user.userId, AccountManager.getInstance().getUser().getUserId());
    }

    @Test
    public void registerChecksFieldsAndRefusesAWrongCode() {
        LoginRegisterActivity register = registerFromLogin();
        String number = "7" + server.state.nextId();
        String phone = LoginUtils.getInstance().getAreaPhoneCode() + number;
        // The first attempt has a confirmation that differs from the password, which must show the
        // mismatch error.
        type(register, R.id.edit_username, number);
        type(register, R.id.edit_code, "123456");
        type(register, R.id.edit_password, "newpass123");
        type(register, R.id.edit_new_password, "otherpass1");
        click(register, R.id.btn_register);
        assertEquals(View.VISIBLE, register.findViewById(R.id.tv_new_pass_error).getVisibility());

        // Matching but five-letter passwords must show the minimum-length message instead.
        type(register, R.id.edit_password, "short");
        type(register, R.id.edit_new_password, "short");
        click(register, R.id.btn_register);
        assertEquals(register.getString(R.string.Login_Msg_PwdLength_Min), text(register, R.id.tv_pass_error));

        // Only here is a real code requested, so server.state.codes gains an entry for phone.
        click(register, R.id.btn_send_code);
        await(() -> server.state.codes.containsKey(phone));
        String right = codeSentTo(phone);
        // Picks a code sure to differ from the real one: 000000, or 111111 if the real code
        // happens to be 000000.
        type(register, R.id.edit_code, right.equals("000000") ? "111111" : "000000");
        type(register, R.id.edit_password, "newpass123");
        type(register, R.id.edit_new_password, "newpass123");
        click(register, R.id.btn_register);
        // Waits for the register request, with 630 in its log line, to reach the server before
        // checking the toast, so the checks below see the refused attempt and not one still in
        // flight.
        await(() -> server.state.logLines.stream().anyMatch(l -> l.contains("user/auth/register") && l.contains("630")));
        awaitToast("Wrong verification code");
        // The refusal keeps the screen open, creates no user and signs no one in.
        assertFalse(register.isFinishing());
        assertNull(server.state.byLogin(phone));
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void signsInWithFacebook() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Facebook sign-in is expected to add exactly one server user and to complete without
        // outside input.
        int before = server.state.users.size();
        click(login, R.id.facebook_login);
        await(login::isFinishing);
        assertEquals(before + 1, server.state.users.size());
        assertTrue(AccountManager.getInstance().isLogin());
    }

    @Test
    public void signsInWithGoogle() {
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.google_login);
        // Google sign-in leaves the app through startActivityForResult, and the presenter handles
        // the answer only under GOOGLE_SIGN_IN.
        ShadowActivity.IntentForResult google = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(LoginPresenter.GOOGLE_SIGN_IN, google.requestCode);
        assertNotNull(google.intent);
        String mail = "g" + server.state.nextId() + "@gmail.com";
        // Returns RESULT_OK with the account from googleAnswer, as if Google's screen had
        // answered.
        shadowOf(again).receiveResult(google.intent, Activity.RESULT_OK, googleAnswer("sub-" + mail, mail));
        await(again::isFinishing);
        // The e-mail in the answer becomes both the signed-in user's e-mail and the server's login
        // for that user.
        assertEquals(mail, AccountManager.getInstance().getUser().getEmail());
        assertNotNull(server.state.byLogin(mail));
    }

    /** What Google's sign-in screen hands back: the signed-in account with its ID token. */
    private static Intent googleAnswer(String sub, String email) {
        // The token's middle part is the JSON holding sub and email, encoded URL-safe, unwrapped
        // and unpadded.
        String payload = Base64.encodeToString(("{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\"}").getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        try {
            // Builds the account from JSON through the library's zab. expirationTime is one hour
            // ahead, in seconds: for instance 1000000000000 ms becomes 1000000000 + 3600.
            GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + sub + "\",\"tokenId\":\"eyJhbGciOiJSUzI1NiJ9."
                    + payload + ".sig\",\"email\":\"" + email + "\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                    + ",\"obfuscatedIdentifier\":\"" + sub + "\",\"grantedScopes\":[\"email\"]}");
            // The account and a success status go under the extra names the sign-in result is read
            // from.
            return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (org.json.JSONException e) {
            // Malformed JSON here is a fault in the test, so the test fails with an assertion.
            throw new AssertionError(e);
        }
    }

    @Test
    public void resetsAForgottenPassword() {
        String email = "lost" + server.state.nextId() + "@example.com";
        // The user is created on the server with an e-mail and no phone. The same User object is
        // checked after the reset, so it must show the new password.
        User user = newUser(null, email, "oldpass123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen is switched to e-mail mode before its forgotten-password link is used.
        click(login, R.id.email_way_tv);
        click(login, R.id.tv_forget_code);
        LoginResetPassActivity reset = openNext(LoginResetPassActivity.class);
        type(reset, R.id.edit_email, email);
        click(reset, R.id.btn_send_code);
        await(() -> server.state.codes.containsKey(email));
        // The reset screen takes the e-mail code in its edit_password field.
        type(reset, R.id.edit_password, codeSentTo(email));
        click(reset, R.id.btn_reset_next);
        LoginConfirmPassActivity confirm = openNext(LoginConfirmPassActivity.class);
        type(confirm, R.id.edit_new_pass, "fresh12345");
        type(confirm, R.id.edit_password, "fresh12345");
        click(confirm, R.id.btn_save);
        await(confirm::isFinishing);
        assertTrue(AccountData.matches("fresh12345", user.password));
        // The used code is removed from the server once the password is saved.
        assertFalse(server.state.codes.containsKey(email));
    }
}
