/*
 * Builds the market-quotes tabs. Each QuotesTabBean gives a tab title from its category name and a
 * page chosen by position and category code. Every page built without error is also kept in a list
 * that getFragments returns.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.ui.quotes.view.ai.AIMarketFragment;
import com.jaldedex.exchange.ui.quotes.view.list.QuotationListFragment;
import com.jaldedex.exchange.ui.quotes.view.list.QuotationSelfListFragment;
import com.jaldedex.exchange.ui.quotes.view.list.SharesMarketFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情tab
 */
public class SPQuotesAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    /**
     * Filled by getFragment in call order, not by position, so an index here need not match a tab
     * index. The fallback page from the catch branch is not added.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public SPQuotesAdapter(Context context, List<QuotesTabBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getCategoryName();
    }

    @Override
    protected Fragment getFragment(int position) {
        try {
            Fragment fragment = null;
            // Position 0 always gets QuotationSelfListFragment, whatever its code. For example, a
            // first tab coded "AI" still gets the self list.
            if (position == 0) {
                fragment = QuotationSelfListFragment.newInstance(list.get(position).getCategoryCode());
            } else {
                if (list.get(position).getCategoryCode().equals("AI")) {
                    fragment = AIMarketFragment.newInstance();
                } else if (list.get(position).getCategoryCode().equals("SHARE")) {
                    fragment = SharesMarketFragment.newInstance(list.get(position).getCategoryCode());
                } else {
                    fragment = QuotationListFragment.newInstance(list.get(position).getCategoryCode());
                }
            }
            fragments.add(fragment);
            return fragment;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return QuotationListFragment.newInstance(list.get(position).getCategoryCode());
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive instead of being destroyed
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
