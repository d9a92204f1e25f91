/*
 * Pager adapter for the ranking tabs. Each tab title comes from the matching TableBean name.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.home.view.ranking.fragment.MoguListRankingFragment;
import com.jaldedex.exchange.ui.home.view.ranking.fragment.ProfitRankingFragment;

import java.util.List;

public class SPMogulRankingAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPMogulRankingAdapter(Context context, List<TableBean> dataList, FragmentManager fm) {
        super(context, dataList, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Position 0 creates a ProfitRankingFragment. Every other position creates a new
        // MoguListRankingFragment.
        if (position == 0) {
            return ProfitRankingFragment.newInstance();
        }
        return MoguListRankingFragment.newInstance();
    }
}
