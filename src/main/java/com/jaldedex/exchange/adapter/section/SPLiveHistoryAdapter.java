/*
 * Gives one tab per past live stream: the stream title labels the tab, and its id and column id
 * open a chat history list.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.ui.home.view.live.fragment.LiveChatHistoryListFragment;

import java.util.List;

public class SPLiveHistoryAdapter extends SectionsBaseAdapter<LiveStreamBean> {



    public SPLiveHistoryAdapter(Context context, List<LiveStreamBean> list, FragmentManager fm) {
        super(context, list, fm);

    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getTitle();
    }

    /**
     * The "history" argument sets these pages apart from the live room adapter, which opens the
     * same fragment with "room".
     */
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return LiveChatHistoryListFragment.newInstance(list.get(position).getId(),list.get(position).getColumnId(),"history");
    }

}
