/*
 * Hosts exactly one fragment in the R.id.frag_container_layout container; subclasses supply it
 * through createFragment, and the data and listener hooks are left empty.
 */
package com.jaldedex.exchange.base.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.R;

public abstract class BaseFragmentActivity extends MyBaseActivity {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_frag;
    }

    @Override
    protected void initViews() {
        FragmentManager fm = getSupportFragmentManager();
        // Looking the container up first reuses a fragment the FragmentManager restored after
        // recreation, instead of adding a second copy on top of it.
        Fragment f = fm.findFragmentById(R.id.frag_container_layout);
        if (f == null) {// 如果没有该fragment则添加fragment
            f = createFragment();
            fm.beginTransaction().add(R.id.frag_container_layout, f).commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * 子类返回具体fragment，实现创建单fragment子activity
     *
     * @return fragment
     */
    protected abstract Fragment createFragment();
}
