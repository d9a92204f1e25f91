package com.jaldedex.exchange.ui.person.set;

import android.view.View;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.set.view.UserInfoActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangeNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts of the screens activity_m* .. activity_z*, as the user reaches them (the alert form's radios: QuotesDetailTest). */
@RunWith(RobolectricTestRunner.class)
public class ProfileRowTouchTest extends AccountTestBase {

    /** A touch on the profile's nickname row, where the user sees it, opens the name editor. */
    @Test
    public void profileRowTakesATouch() {
        signIn(newUser(uniquePhone(), null, "secret123"));
        MyFragment me = myTab();
        tapLater();
        me.getView().findViewById(R.id.img_person).performClick();
        UserInfoActivity profile = openNext(UserInfoActivity.class);
        View row = profile.findViewById(R.id.nickname_layout);
        touch(row);
        openNext(ChangeNameActivity.class);
    }
}
