/*
 * Pages for live listings: the first tab is the notice list, and every other tab is a chat history
 * list with no stream chosen.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.community.view.LiveNoticeListFragment;
import com.jaldedex.exchange.ui.home.view.live.fragment.LiveChatHistoryListFragment;

import java.util.List;

public class SPLiveListAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPLiveListAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        if (position == 0) {
            return LiveNoticeListFragment.newInstance();
        }
        // Passes an empty id and column id with "history", so these pages are not tied to a single
        // stream the way the history adapter's pages are.
        return LiveChatHistoryListFragment.newInstance("","","history");
    }

}
