package com.landavo.base.widgets.fragmenttab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 底部 Tab 宿主：每个 Tab 对应一个 Fragment（setup / newTabSpec / addTab / setCurrentTab）。
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {
    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
