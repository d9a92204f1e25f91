/*
 * Picks one of two quotation message pages per tab from the entry's type, titled by the entry's
 * name.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.person.message.view.fragment.MarketFluctuationMessageListFragment;
import com.jaldedex.exchange.ui.person.message.view.fragment.MarketWarningMessageListFragment;

import java.util.List;

public class SPMessageListQuotationAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPMessageListQuotationAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        if (list.get(position).getType() == 0) {
            // Type 0 gives the fluctuation messages, and since position is not used, the list may
            // hold the tabs in any order.
            return MarketFluctuationMessageListFragment.newInstance();
        } else {
            // Any type other than 0, such as 1 or 2, gives the warning messages.
            return MarketWarningMessageListFragment.newInstance();
        }
    }

}
