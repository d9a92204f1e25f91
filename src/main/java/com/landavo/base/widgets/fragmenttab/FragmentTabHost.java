/*
 * Tab host whose tabs each map to a fragment created lazily. addTab records the tag, class and
 * arguments at the same index of parallel lists. onTabChanged walks those lists in one
 * transaction, hiding other tabs' fragments and showing or creating the chosen one. setup must run
 * first, because addTab uses its manager and context.
 */
package com.landavo.base.widgets.fragmenttab;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部 Tab 宿主：每个 Tab 对应一个 Fragment（setup / newTabSpec / addTab / setCurrentTab）。
 * 切换 Tab 时隐藏/显示 Fragment（不销毁其视图），各 Tab 通过 onHiddenChanged 得知自己是否可见。
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * Parallel lists in tab order; a null entry in fragments means that tab's fragment is not
     * created yet.
     */
    private final List<String> tags = new ArrayList<>();
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Bundle> arguments = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private Context context;
    private FragmentManager manager;
    private int containerId;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Each tab needs content, so an empty placeholder view is given while the fragments live
        // in containerId.
        tabSpec.setContent(tag -> new View(context));
        tags.add(tabSpec.getTag());
        classes.add(clss);
        arguments.add(args);
        // A fragment restored with the activity stays hidden until its tab is chosen again.
        Fragment restored = manager.findFragmentByTag(tabSpec.getTag());
        fragments.add(restored);
        addTab(tabSpec);
        // Restored fragments of tabs other than the current one are hidden, so only one tab's
        // fragment shows.
        if (restored != null && !tabSpec.getTag().equals(getCurrentTabTag())) {
            manager.beginTransaction().hide(restored).commit();
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tags.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!tags.get(i).equals(tabId)) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment != null) {
                transaction.show(fragment);
            } else {
                // Made by class name through the manager's FragmentFactory and tagged with the tab
                // tag, so findFragmentByTag can find it after restore.
                fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), classes.get(i).getName());
                fragment.setArguments(arguments.get(i));
                transaction.add(containerId, fragment, tags.get(i));
                fragments.set(i, fragment);
            }
        }
        // commit runs asynchronously; committing after the host's state is saved throws
        // IllegalStateException.
        transaction.commit();
    }
}
