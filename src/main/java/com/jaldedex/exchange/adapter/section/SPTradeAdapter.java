/*
 * Supplies the trade tabs by position: 0 is the hold list, 1 the pending list and 2 the history
 * page. Each tab is titled from its TableBean name and is given that bean's type as a String.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.trade.view.TradeHistoryFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeHoldListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradePendListFragment;

import java.util.List;

/**
 * 交易tab
 */
public class SPTradeAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPTradeAdapter(Context context, List<TableBean> list, FragmentManager fm) {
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
                // Appending "" turns the type into a String, so type 1 becomes "1". The page kind
                // is chosen by position, not by this type.
                return TradeHoldListFragment.newInstance(list.get(position).getType() + "");
            case 1:
                return TradePendListFragment.newInstance(list.get(position).getType() + "");
            case 2:
                return TradeHistoryFragment.newInstance(list.get(position).getType() + "");
            default:
                // Any position past 2 yields null, so no page is built for it.
                return null;
        }
    }
}
