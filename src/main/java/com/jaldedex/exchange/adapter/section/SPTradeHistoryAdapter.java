/*
 * Supplies the trade history tabs. Position 0 shows the close history and every other position a
 * fund history list. Each tab is titled from its TableBean name and is given that bean's type as a
 * String.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.trade.view.list.TradeCloseHistoryListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeFundHistoryListFragment;

import java.util.List;

/**
 * 歷史交易tab
 */
public class SPTradeHistoryAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPTradeHistoryAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return TradeCloseHistoryListFragment.newInstance(list.get(position).getType() + "");
            // Since default covers every position except 0, a third or later tab also becomes a
            // fund history page. It still takes its own bean's type, so type 3 is passed as "3".
            default:
                return TradeFundHistoryListFragment.newInstance(list.get(position).getType() + "");
        }
    }

}
