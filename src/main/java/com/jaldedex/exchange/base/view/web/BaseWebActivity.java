/*
 * Activity shell for web pages built on MyBaseActivity with no presenter and no listeners. It puts
 * the fragment from createFragment into the container of layout_base_web only when none is there
 * yet, using commitAllowingStateLoss, so the add does not throw after state has been saved.
 */
package com.jaldedex.exchange.base.view.web;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseActivity;

public abstract class BaseWebActivity extends MyBaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    abstract protected Fragment createFragment();

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_web;
    }

    @Override
    protected void initViews() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.frag_container_layout, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {

    }

}
