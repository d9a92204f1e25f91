/*
 * Gives each TableBean entry an order history list page, titled by its name and filtered by its
 * type.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MogulMyOrderHistoryListFragment;

import java.util.List;

public class SPMogulMyOrderHistoryAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPMogulMyOrderHistoryAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    /**
     * Only the type reaches the fragment, so entries that share a type build their pages from the
     * same argument.
     */
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return MogulMyOrderHistoryListFragment.newInstance(list.get(position).getType());
    }

}
