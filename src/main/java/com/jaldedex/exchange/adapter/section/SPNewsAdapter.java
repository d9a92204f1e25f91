/*
 * Turns news categories into tabs: each HomeTypeBean's category name titles the tab, and its
 * category code opens a news list.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.ui.home.view.news.NewsListFragment;

import java.util.List;

public class SPNewsAdapter extends SectionsBaseAdapter<HomeTypeBean> {


    public SPNewsAdapter(Context context, List<HomeTypeBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getCategoryName();
    }

    /**
     * Only the category code reaches the fragment; the name serves only as the label.
     */
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return NewsListFragment.newInstance(list.get(position).getCategoryCode());
    }

}
