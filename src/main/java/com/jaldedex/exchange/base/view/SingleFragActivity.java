/*
 * Activity that hosts one fragment from createFragment in the frag_container_layout container of
 * activity_single_frag. initViews creates and adds it only when the container is empty, so after
 * recreation the instance the fragment manager restored is kept rather than a second one added. It
 * also offers opt-in EventBus registration, which onDestroy undoes.
 */
package com.jaldedex.exchange.base.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class SingleFragActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_frag;
    }

    @Override
    protected void initViews() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);
        if (fragment == null) {
            fragment = createFragment();
            // commit runs the add asynchronously and is not allowed after state has been saved;
            // BaseWebActivity uses commitAllowingStateLoss instead.
            fm.beginTransaction().add(R.id.frag_container_layout, fragment).commit();
        }
    }


    abstract protected Fragment createFragment();

    /**
     * 是否注册事件分发
     *
     * @param useEventBug true使用
     */
    protected void isUseEventBus(boolean useEventBug) {
        if (useEventBug) {
            registerEventBus();
        }
    }

    /**
     * 注册 EventBus
     */
    protected void registerEventBus() {
        handEventBugs(true);
    }

    /**
     * 取消注册EventBus
     */
    protected void unregisterEventBus() {
        handEventBugs(false);
    }

    private void handEventBugs(boolean register) {
        if (EventBus.getDefault() != null) {
            if (register) {
                EventBus.getDefault().register(this);
            } else {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
