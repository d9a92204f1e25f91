/*
 * Maps three fixed tab positions to three different home pages, while the tab titles still come
 * from the names in the list.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.jaldedex.exchange.ui.home.view.news.NewsFragment;

import java.util.List;

public class SPDocumentaryAdapter extends SectionsPagerBaseAdapter<TableBean> {
    public SPDocumentaryAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        switch (position) {
            // Pages are picked by position alone, not by entry data, so the list order must match:
            // 0 is the documentary page, 1 is market analysis and 2 is news.
            case 0:
                // Passes true to the documentary page, and no list data reaches it.
                return DocumentaryFragment.newInstance(true);
            case 1:
                return MarketAnalysisFragment.newInstance();
            case 2:
                return NewsFragment.newInstance();
            default:
                return null;
        }
    }
}
