package com.landavo.base.app.rx;

/**
 * DialogFragment that is a LifecycleProvider&lt;FragmentEvent&gt; (bindToLifecycle, bindUntilEvent).
 */
public abstract class RxDialogFragment extends com.trello.rxlifecycle4.components.support.RxDialogFragment {
}
