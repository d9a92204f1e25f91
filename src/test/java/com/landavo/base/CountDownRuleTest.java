/*
 * Checks the verification-code button under Robolectric's paused main looper. getPhoneCode
 * disables the button and shows 60s. After the clock moves on 59 seconds it still shows 1s and
 * stays disabled. One more second re-enables it with the resend string.
 */
package com.landavo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The send-code button: locked while it counts down the 60 s, then offers a resend. */
@RunWith(RobolectricTestRunner.class)
public class CountDownRuleTest {

    @Test
    public void verificationCodeButtonCountsDownThenReenablesForResend() {
        Context context = RuntimeEnvironment.getApplication();
        Button button = new Button(context);
        LoginUtils.getInstance().getPhoneCode(button);
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());
        // idleFor moves the looper clock forward and runs every task that falls due on the way, so
        // the countdown sees each elapsed second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(button.isEnabled());
        assertEquals("1s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isEnabled());
        assertEquals(context.getString(R.string.Pwd_Forget_Btn_ReSend), button.getText().toString());
    }
}
