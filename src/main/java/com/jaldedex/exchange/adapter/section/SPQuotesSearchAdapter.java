/*
 * Supplies the tabs of the quote search page. Each QuotesTabBean gives its category name as the
 * title and its category code to a QuotationSearchListFragment, one page per list entry.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.ui.quotes.view.search.QuotationSearchListFragment;

import java.util.List;

/**
 * 行情搜索頁tab
 */
public class SPQuotesSearchAdapter extends SectionsPagerBaseAdapter<QuotesTabBean> {

    public SPQuotesSearchAdapter(Context context, List<QuotesTabBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getCategoryName();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Every tab uses the same fragment type, and pages differ only by the category code they
        // receive.
        return QuotationSearchListFragment.newInstance(list.get(position).getCategoryCode());
    }
}
