/*
 * Supplies the community section pager. Each TableBean gives a tab title, and its name decides
 * which fragment the tab shows. Names are compared with localized strings, so the mapping follows
 * the app's current language resources.
 */
package com.jaldedex.exchange.adapter.community;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.community.view.FinanceCalendarFragment;
import com.jaldedex.exchange.ui.community.view.LiveStreamListFragment;
import com.jaldedex.exchange.ui.community.view.MasterRankingFragment;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.home.view.news.NewsFragment;

import java.util.List;

public class SPCommunityAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPCommunityAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        // Tab titles come straight from the bean names, the same values that getFragment matches
        // against.
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Names are matched by exact string equality against each localized label in turn. A name
        // that matches none of the four falls through to a NewsFragment, so an unrecognized tab
        // still gets a page.
        if(list.get(position).getName().equals(context.getString(R.string.Home_Genius_Rank))){
            return MasterRankingFragment.newInstance();
        }
        else if(list.get(position).getName().equals(context.getString(R.string.Living_Live_Stream))){
            return LiveStreamListFragment.newInstance();
        }
        else if(list.get(position).getName().equals(context.getString(R.string.Calendar_Financial_Calendar))){
            return FinanceCalendarFragment.newInstance();
        }
        else if(list.get(position).getName().equals(context.getString(R.string.Home_Market_Analysize))){
            return MarketAnalysisFragment.newInstance();
        }
        else{
            return NewsFragment.newInstance();
        }
    }
}
