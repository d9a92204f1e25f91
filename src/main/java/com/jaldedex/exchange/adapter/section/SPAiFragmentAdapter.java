/*
 * Supplies the tab titles and pages for a pager of market lists. Each title comes from the entry's
 * content, and each page is built from the entry's name.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.quotes.view.ai.MarketFluctuationFragment;
import com.jaldedex.exchange.ui.quotes.view.ai.MarketTopTenFragment;

import java.util.List;

public class SPAiFragmentAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPAiFragmentAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        // Uses getContent rather than getName for the label, and calls toString on whatever
        // getContent returns.
        return list.get(position).getContent().toString();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        if (position == 0) {
            // Only the first tab shows the fluctuation list. Every later position, such as 1 or 2,
            // falls through to the top-ten list, and both are keyed by the entry's name.
            return MarketFluctuationFragment.newInstance(list.get(position).getName());
        }
        return MarketTopTenFragment.newInstance(list.get(position).getName());
    }

}
