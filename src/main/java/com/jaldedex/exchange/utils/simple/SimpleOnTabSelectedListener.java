/*
 * Tab selection listener whose callbacks all do nothing, so subclasses override only the ones they
 * need. onTabSelectedBean is a separate typed hook that the tab callbacks here do not call
 * themselves.
 */
package com.jaldedex.exchange.utils.simple;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 选中监听的空实现；onTabSelectedBean 收到被选中标签对应的数据
 */
public abstract class SimpleOnTabSelectedListener<T> implements TabLayout.OnTabSelectedListener {

    public void onTabSelectedBean(T bean) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
