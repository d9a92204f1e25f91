/*
 * Shows bonus history lists per TableBean entry, titled by name and filtered by type, using the
 * same fragment as the bonus history adapter.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.person.bonus.view.fragment.BonusHistoryListFragment;

import java.util.List;

public class SPMogulInfoAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPMogulInfoAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    /**
     * The position must be within the list, or List.get throws IndexOutOfBoundsException.
     */
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return BonusHistoryListFragment.newInstance(list.get(position).getType());
    }

}
