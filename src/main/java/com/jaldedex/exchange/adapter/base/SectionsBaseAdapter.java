/*
 * Pager adapter built on FragmentStatePagerAdapter that defers each page's fragment and title to
 * subclasses by position. The list only sets the page count; its elements are never read here.
 */
package com.jaldedex.exchange.adapter.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class SectionsBaseAdapter<Q> extends FragmentStatePagerAdapter {

    public List<Q> list;

    public Context context;

    public SectionsBaseAdapter(Context context, List<Q> list, FragmentManager fm) {
        // The single-argument constructor keeps the older behaviour where non-current fragments
        // are told through the user-visible hint.
        super(fm);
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
