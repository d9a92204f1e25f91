/*
 * Shows a guide overlay inside an activity. createAddedLayout inflates the guide into a container
 * and leaves it hidden, and showGuideView and hideGuideView toggle its visibility. Tapping the
 * guide hides it and finishes the activity. show and hide do nothing until createAddedLayout has
 * run.
 */
package com.jaldedex.exchange.utils.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 指引图：把指引布局放进页面的容器中显示，点击指引后关闭指引并结束页面
 */
public class GuideViewUtils {
    private final Activity activity;
    private ViewGroup container;

    private GuideViewUtils(Activity activity) {
        this.activity = activity;
    }

    public static GuideViewUtils build(Activity activity) {
        return new GuideViewUtils(activity);
    }

    /**
     * 把 layoutId 的指引布局加入页面中 id 为 containerId 的容器
     */
    public void createAddedLayout(int layoutId, int containerId) {
        container = activity.findViewById(containerId);
        // Clears earlier content, so repeated calls leave only one guide.
        container.removeAllViews();
        // The container is passed as parent without attaching, so its layout params apply; addView
        // then attaches the guide once.
        View guide = LayoutInflater.from(activity).inflate(layoutId, container, false);
        guide.setOnClickListener(v -> {
            hideGuideView();
            activity.finish();
        });
        container.addView(guide);
        // Stays hidden until showGuideView is called.
        container.setVisibility(View.GONE);
    }

    public void showGuideView() {
        if (container != null) container.setVisibility(View.VISIBLE);
    }

    public void hideGuideView() {
        if (container != null) container.setVisibility(View.GONE);
    }
}
