/*
 * Pager adapter built on FragmentPagerAdapter, where subclasses supply each page's fragment and
 * title by position and the list size sets the page count. Fragments stay in the FragmentManager
 * rather than being removed when a page leaves view.
 */
package com.jaldedex.exchange.adapter.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class SectionsPagerBaseAdapter<Q> extends FragmentPagerAdapter {
    public List<Q> list;

    public Context context;

    public SectionsPagerBaseAdapter(Context context, List<Q> list , FragmentManager fm) {
        // With this behaviour only the current page's fragment reaches RESUMED; others stop at
        // STARTED, so per-page refresh code belongs in onResume.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    protected abstract Fragment getFragment(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        return setTableTitle(position);
    }

    protected abstract String setTableTitle(int position);

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return list != null && list.size() > 0 ? list.size() : 0;
    }
}
