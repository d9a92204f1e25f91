/*
 * Supplies the tabs in the left drawer of the contract detail screen. Each QuotesTabBean gives its
 * category name as the title, and its symbol list, after DataUtils.getToJson, becomes the argument
 * of a DrawerQuotesListFragment.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.DrawerQuotesListFragment;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

/**
 * 合約詳情下的左側抽屜內的tab
 */
public class SPQuotesDrawerAdapter extends SectionsBaseAdapter<QuotesTabBean> {

    public SPQuotesDrawerAdapter(Context context, List<QuotesTabBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getCategoryName();
    }

    @Override
    protected Fragment getFragment(int position) {
        // Only the converted symbol list reaches the page. The category code is not passed, and
        // the getInstance result is not kept.
        DataUtils.getInstance();
        return DrawerQuotesListFragment.newInstance(DataUtils.getToJson(list.get(position).getSymbolList()));
    }
}
