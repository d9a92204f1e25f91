package com.jaldedex.exchange.ui.app.view;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Lets the framework's own TabHost.TabSpec keep its indicator and content, for PlainTabHost.
 */
@Implements(TabHost.TabSpec.class)
public class PlainTabSpec {
}
