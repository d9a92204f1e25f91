/*
 * Feeds the contract detail pager with up to three pages: chart lines, documentary and market
 * analysis, titled from the TableBean names. The quote bean given at construction drives them: the
 * first page gets the whole bean, the others only its symbol code. The FragmentManager is kept for
 * getCurrentFragment.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailDocumentaryFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailLinesFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailMarketAnalysisFragment;

import java.util.List;

/**
 * 合約詳情下塔替換圖表/資料/研報
 */
public class SPQuotesDetailFragmentAdapter extends SectionsPagerBaseAdapter<TableBean> {

    private FragmentManager fragmentManager;
    private QuotesListBean itemBean;
    private String symbolCode;

    public SPQuotesDetailFragmentAdapter(Context context, List<TableBean> list, QuotesListBean itemBean, FragmentManager fm) {
        super(context, list, fm);
        fragmentManager = fm;
        this.itemBean = itemBean;
        // itemBean must be non-null here. The symbol code is read once, and pages 1 and 2 use this
        // stored value.
        this.symbolCode = itemBean.getSymbolCode();
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return QuotesDetailLinesFragment.newInstance(itemBean);
            case 1:
                return QuotesDetailDocumentaryFragment.newInstance(symbolCode);
            case 2:
                return QuotesDetailMarketAnalysisFragment.newInstance(symbolCode);
            // Any position beyond 2 gets no fragment.
            default:
                return null;
        }
    }

    /**
     * Looks up a page by the tag "android:switcher:<pager id>:<item id>". For pager id 5 and item
     * 1 the tag is "android:switcher:5:1". The result is null if no fragment with that tag is in
     * the manager.
     */
    public Fragment getCurrentFragment(int viewpagerId, int showFragmentId) {
        return fragmentManager.findFragmentByTag("android:switcher:" + viewpagerId + ":" + showFragmentId);
    }
}
