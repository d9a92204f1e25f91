/*
 * Supplies the tabs under the code-rotation story screen. Each QuotesChangeTabBean gives its
 * category name as the title, and its symbol list, passed through DataUtils.getToJson, becomes the
 * argument of a QuotesChangeListFragment.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsBaseAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;
import com.jaldedex.exchange.ui.quotes.view.detail.other.QuotesChangeListFragment;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

/**
 * 代碼輪換story下的tab
 */
public class SPQuotesChangeAdapter extends SectionsBaseAdapter<QuotesChangeTabBean> {

    public SPQuotesChangeAdapter(Context context, List<QuotesChangeTabBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getCategoryName();
    }

    @Override
    protected Fragment getFragment(int position) {
        // The return value of getInstance is not kept. The conversion itself goes through the
        // static getToJson.
        DataUtils.getInstance();
        return QuotesChangeListFragment.newInstance(DataUtils.getToJson(list.get(position).getSymbolList()));
    }

}
