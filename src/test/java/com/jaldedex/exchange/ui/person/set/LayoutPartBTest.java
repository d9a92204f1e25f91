package com.jaldedex.exchange.ui.person.set;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/** Layouts of the activity_a* .. activity_l* screens: their entries are labelled and take a real touch. */
@RunWith(RobolectricTestRunner.class)
public class LayoutPartBTest extends AccountTestBase {

    /** Job 68: About shows a "Delete account" row, and touching it starts the deletion with its first question. */
    @Test
    public void aboutShowsTheDeleteAccountRowThatATouchOpens() {
        User user = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(user, "DEMO", 100);
        signIn(user);
        SettingActivity settings = settingsFromMeTab();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        clickRow(rows, settings.getString(R.string.Setting_About));
        AboutActivity about = openNext(AboutActivity.class);

        View row = about.findViewById(R.id.aboutus_company_layout);
        assertTrue(row.isShown());
        assertTrue(shows(row, about.getString(R.string.Setting_Write_Off)));
        touch(row);
        dialogShown(about, TextDialog.class);
    }
}
