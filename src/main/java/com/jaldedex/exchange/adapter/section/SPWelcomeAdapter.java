/*
 * Drives the welcome pager with one WelcomeFragment per TableBean, titled from the bean's name.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.app.view.welcome.WelcomeFragment;

import java.util.List;

/**
 * 欢迎页 viewpager
 */
public class SPWelcomeAdapter extends SectionsPagerBaseAdapter<TableBean> {

    public SPWelcomeAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Only the page index reaches the fragment, so the second page gets 1. The bean supplies
        // just the title.
        return WelcomeFragment.newInstance(position);
    }

}
