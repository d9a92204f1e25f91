package com.landavo.base.app.rx;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * AppCompatActivity that is a LifecycleProvider&lt;ActivityEvent&gt; (bindToLifecycle, bindUntilEvent).
 */
public abstract class RxAppActivity extends RxAppCompatActivity {
}
