/*
 * Sorts seven members with CharacterParser.PinyinComparator, binds them through
 * GroupMemberListAdapter in a laid-out RecyclerView, and reads each row's section title and its
 * visibility. The checks cover the title order, that only the first row of each initial shows its
 * title, and that a remark is shown in place of the nickname.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.utils.data.CharacterParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A group member list sorted the way the member screens sort it: by the pinyin initial of the remark,
 * name or nickname, "#" last, one section title per initial.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListPinyinRulesTest {

    /**
     * The remark may be null. Only one member below is given a remark, to check that it outranks
     * the nickname when sorting and when shown.
     */
    private static ChatBean member(String nickname, String remark) {
        ChatBean bean = new ChatBean(0, nickname);
        bean.setRemark(remark);
        return bean;
    }

    @Test
    public void membersGroupUnderTheirPinyinInitialWithOneTitleEach() {
        // The mix covers upper- and lower-case Latin names, Chinese nicknames, a digit-led
        // nickname, and a remark "李雷" on the nickname "x".
        List<ChatBean> members = new ArrayList<>(Arrays.asList(member("Zoe", null), member("张伟", null), member("007", null),
                member("Bob", null), member("安娜", null), member("x", "李雷"), member("alice", null)));
        // The list is sorted before the adapter gets it, because the adapter shows members in the
        // order it is handed.
        Collections.sort(members, new CharacterParser.PinyinComparator());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new GroupMemberListAdapter(members));
        activity.setContentView(recycler);
        // The 20000 px height lets all seven rows be laid out as children at once.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);

        List<String> titles = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        // Gathers every row's title text, plus the index of each row whose title is visible.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.tv_sort_title);
            titles.add(title.getText().toString());
            if (title.getVisibility() == View.VISIBLE) shown.add(i);
        }
        // A covers 安娜 and alice, B is Bob, L is the remark 李雷, Z covers Zoe and 张伟, and "#" is
        // 007, sorted last. The visible titles at 0, 2, 3, 4 and 6 are the first row of each
        // group.
        assertEquals(Arrays.asList("A", "A", "B", "L", "Z", "Z", "#"), titles);
        assertEquals(Arrays.asList(0, 2, 3, 4, 6), shown);
        // Row 3 is the member sorted under L by its remark, and its name text is the remark rather
        // than "x".
        TextView remarked = recycler.getChildAt(3).findViewById(R.id.tv_chat_name);
        assertEquals("李雷", remarked.getText().toString());
    }
}
