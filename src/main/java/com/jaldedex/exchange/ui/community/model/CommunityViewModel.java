/*
 * Fills the community tab ViewPager from the tab list in DataUtils and links a scrollable
 * TabLayout to it. changeViewpagerItem returns the pager to the first tab.
 */
package com.jaldedex.exchange.ui.community.model;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.adapter.community.SPCommunityAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CommunityViewModel extends BaseViewModel {

    public void initViewpagerData(ViewPager viewPager, TabLayout tabLayout, FragmentManager fragmentManager) {

        List<TableBean> list = DataUtils.getInstance().getCommunityTabData();
        SPCommunityAdapter couponAdapter = new SPCommunityAdapter(viewPager.getContext(), list,
                fragmentManager);
        viewPager.setAdapter(couponAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps every other page alive, so five tabs give a limit of four. With a single tab the
        // value 0 is below ViewPager's minimum, and the pager falls back to 1.
        viewPager.setOffscreenPageLimit(list.size() - 1);
    }

    public void changeViewpagerItem(ViewPager viewPager) {
        viewPager.setCurrentItem(0);
    }
}
