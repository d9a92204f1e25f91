/*
 * Gives each TableBean entry a followed-order list page, titled by the entry's name and chosen by
 * its type.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MogulMyFollowOrderListFragment;

import java.util.List;

public class SPMogulMyOrderAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPMogulMyOrderAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    /**
     * Tab order follows list order, since the same position indexes both the title and the page.
     */
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return MogulMyFollowOrderListFragment.newInstance(list.get(position).getType());
    }

}
