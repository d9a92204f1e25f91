/*
 * Inflates a chat-library layout under Robolectric and checks that ids and strings resolve to the
 * same values through the app's R class and the library R classes.
 */
package com.jaldedex.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's aapt step: the app's layouts inflate with their R ids, and its strings read back. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void layoutInflatesWithItsIdsAndStringsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated by the chat library's R id with no parent; the lookups below use app R ids on
        // it.
        View panel = LayoutInflater.from(context).inflate(com.landavo.chat.R.layout.include_chat_emoji_panel, null);
        assertTrue(panel.findViewById(R.id.rg_emoji_type) instanceof RadioGroup);
        assertTrue(panel.findViewById(com.landavo.chat.R.id.view_pager) instanceof ViewPager);
        // The same id name must map to one number in both R classes.
        assertEquals(R.id.rb_emoji_diy, com.landavo.chat.R.id.rb_emoji_diy);
        // A string read through the base library's R must match the same string read through the
        // app's R.
        assertEquals(context.getString(R.string.load_no_data), context.getString(com.landavo.base.R.string.load_no_data));
        assertEquals("Emoji", context.getString(R.string.emoji_normal));
    }
}
