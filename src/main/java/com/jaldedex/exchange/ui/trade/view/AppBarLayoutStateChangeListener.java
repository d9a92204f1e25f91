/*
 * Sorts every AppBarLayout offset change into one of three states and passes the state and the raw
 * offset to the subclass's onStateChanged. The state is recomputed on each call, so the same state
 * can be reported many times in a row.
 */
package com.jaldedex.exchange.ui.trade.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 偏移监听：每次偏移都回调当前状态（展开、折叠或介于两者之间）及偏移量。
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // The offset is 0 when fully expanded and grows more negative while collapsing. With a
        // scroll range of 300, an offset of -300 gives COLLAPSED and -120 gives IDLE.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
