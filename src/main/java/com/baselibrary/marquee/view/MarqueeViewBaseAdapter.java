/*
 * Base adapter for CustomizeMarqueeView. Subclasses create and bind item views, and the marquee
 * pages them by getItemCount. setData keeps the given list itself, so later edits to it show after
 * notifyDataChanged.
 */
package com.baselibrary.marquee.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯数据适配器：子类创建并绑定每条的视图。setData 保存列表引用，数据变化后调 notifyDataChanged。
 */
public abstract class MarqueeViewBaseAdapter<T> {
    protected List<T> adapterData = new ArrayList<>();
    private CustomizeMarqueeView marqueeView;

    public abstract View onCreateView(CustomizeMarqueeView parent);

    public abstract void onBindView(View view, int position);

    public void setData(List<T> data) {
        // null becomes an empty list so getItemCount always has a list.
        adapterData = data == null ? new ArrayList<>() : data;
        notifyDataChanged();
    }

    public int getItemCount() {
        return adapterData.size();
    }

    public void notifyDataChanged() {
        if (marqueeView != null) marqueeView.refresh();
    }

    void attach(CustomizeMarqueeView view) {
        marqueeView = view;
    }
}
