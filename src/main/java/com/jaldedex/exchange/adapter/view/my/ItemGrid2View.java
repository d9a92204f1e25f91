package com.jaldedex.exchange.adapter.view.my;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldedex.exchange.adapter.view.home.ItemHomeMenuView;

/**
 * A "Me" page grid entry: the same icon-and-name view as the home menu entry.
 */
public class ItemGrid2View extends ItemHomeMenuView {

    public ItemGrid2View(Context context) {
        this(context, null);
    }

    public ItemGrid2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemGrid2View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
