/*
 * Builds trade list pages for one user: each TableBean entry gives a tab titled by its name, and
 * its type plus the stored user id build the page.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MogulTradeListFragment;

import java.util.List;

public class SPMogulTradeAdapter extends SectionsPagerBaseAdapter<TableBean> {

    /**
     * Set once by the constructor and passed to every page, so all tabs receive the same user id.
     */
    private int userId;

    public SPMogulTradeAdapter(Context context, List<TableBean> list,int userId, FragmentManager fm) {
        super(context, list, fm);
        this.userId = userId;
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return MogulTradeListFragment.newInstance(list.get(position).getType(),userId);
    }

}
