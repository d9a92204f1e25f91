/*
 * Chooses a bonus message page per tab from the entry's type rather than its position, and labels
 * the tab with the entry's name.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.person.message.view.fragment.BonusHistoryFragment;
import com.jaldedex.exchange.ui.person.message.view.fragment.CashBonusListFragment;
import com.jaldedex.exchange.ui.person.message.view.fragment.InviteBonusListFragment;

import java.util.List;

public class SPMessageListAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPMessageListAdapter(Context context, List<TableBean> list, FragmentManager fm) {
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
            // Type 0 opens the invite bonus list with an empty string argument.
            return InviteBonusListFragment.newInstance("");
        } else if (list.get(position).getType() == 1) {
            // Type 1 opens the cash bonus list.
            return CashBonusListFragment.newInstance();
        } else {
            // Every other type, such as 2 or -1, opens the bonus history page, so an unexpected
            // type still gets a page.
            return BonusHistoryFragment.newInstance();
        }
    }

}
