package com.landavo.base.app.rx;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Fragment that is a LifecycleProvider&lt;FragmentEvent&gt; (bindToLifecycle, bindUntilEvent).
 */
public abstract class RxAppFragment extends RxFragment {
}
