package com.jaldedex.exchange.ui.app.view;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run (Robolectric's shadow keeps added tabs out of the TabWidget).
 */
@Implements(TabHost.class)
public class PlainTabHost extends ShadowViewGroup {
}
