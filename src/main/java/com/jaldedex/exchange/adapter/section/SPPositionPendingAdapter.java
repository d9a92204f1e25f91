/*
 * Two-tab pager for a quote detail screen, with titles from the list names and pages picked by
 * position.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailPendingListFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailPositionListFragment;

import java.util.List;

public class SPPositionPendingAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPPositionPendingAdapter(Context context, List<TableBean> list, FragmentManager fm) {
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
            // Position 0 shows the position list, and any other position, such as 1, shows the
            // pending list, so the list must put the position tab first.
            return QuotesDetailPositionListFragment.newInstance();
        } else {
            return QuotesDetailPendingListFragment.newInstance();
        }
    }

}
