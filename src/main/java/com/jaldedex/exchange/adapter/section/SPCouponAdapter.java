/*
 * Shows one coupon list page per TableBean entry, with the entry's name as the tab title and its
 * type handed to CouponListFragment.
 */
package com.jaldedex.exchange.adapter.section;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.adapter.base.SectionsPagerBaseAdapter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.ui.person.coupon.view.CouponListFragment;

import java.util.List;

public class SPCouponAdapter extends SectionsPagerBaseAdapter<TableBean> {


    public SPCouponAdapter(Context context, List<TableBean> list, FragmentManager fm) {
        super(context, list, fm);
    }

    @Override
    protected String setTableTitle(int position) {
        return list.get(position).getName();
    }

    /**
     * Creates a new fragment instance on each call, and which list it shows rests only on the
     * entry's type.
     */
    @Override
    protected Fragment getFragment(int position) {
        //分别在不同的fragment中处理不同的List
        return CouponListFragment.newInstance(list.get(position).getType());
    }

}
