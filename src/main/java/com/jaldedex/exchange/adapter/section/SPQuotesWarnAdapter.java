/*
 * Supplies the tabs of the alert list. Each QuotesTabBean gives its category name as the title and
 * its category code to a QuotesWarnAllListFragment. destroyItem has an empty body and does not
 * call super, so this adapter does not take down a page that leaves the pager.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesWarnAllListFragment;

import java.util.List;

/**
 * 提醒列表tab
 */
public class SPQuotesWarnAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    public SPQuotesWarnAdapter(Context context, List<QuotesTabBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getCategoryName();
    }

    @Override
    protected Fragment getFragment(int position) {
        return QuotesWarnAllListFragment.newInstance(list.get(position).getCategoryCode());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive instead of being destroyed
    }
}
