/*
 * Builds the tabs of a live room from one LiveStreamBean. Position 0 is the chat, and any other
 * position shows either live quotes or the room's chat history, depending on the stream status.
 * Each fragment it creates is also kept in a list so callers can reach it later through
 * getCurrentFragment.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.ui.home.view.live.fragment.LiveChatHistoryListFragment;
import com.jaldedex.exchange.ui.home.view.live.fragment.LiveRoomQuotesListFragment;
import com.landavo.chat.ui.ChatFragment;

import java.util.ArrayList;
import java.util.List;

public class SPLiveAdapter extends SectionsBaseAdapter<TableBean> {

    /**
     * Holds the fragments in the order getFragment created them, and only grows.
     */
    private List<Fragment> fragments;
    private LiveStreamBean bean;

    public SPLiveAdapter(Context context, List<TableBean> list, LiveStreamBean bean,FragmentManager fm) {
        super(context, list, fm);
        this.bean = bean;
        fragments = new ArrayList<>();
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        if (position == 0) {
            Fragment fragment = ChatFragment.newInstance(bean.getId(),bean.getStatus(),bean.getAnswerTime());
            fragments.add(fragment);
            return fragment;
        }
        // The status must equal "LIVING" exactly; any other value, including a different case,
        // gives the history page.
        if (bean.getStatus().equals("LIVING")) {
            Fragment fragment = LiveRoomQuotesListFragment.newInstance();
            fragments.add(fragment);
            return fragment;
        }
        Fragment fragment = LiveChatHistoryListFragment.newInstance(bean.getId(),bean.getColumnId(),"room");
        fragments.add(fragment);
        return fragment;
    }

    /**
     * Returns the fragment at this index in creation order, or null when none has been created yet
     * or the position is at or past the count, such as position 2 with two fragments.
     */
    public Fragment getCurrentFragment(int position) {
        if (fragments.size() > 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

}
