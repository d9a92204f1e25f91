/*
 * Binds MessageListActivity's views. The system-message info layout goes into its field, and the
 * close icon's clicks go to onClicked. Binding happens in the constructor, and unbind reverses it
 * exactly once.
 */
package com.jaldedex.exchange.ui.person.message.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View ivCloseView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Using the window's decor view as the root lets the lookups find any id in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.clSystemMesssageInfo = Utils.findRequiredViewAsType(source, R.id.cl_system_messsage_info, "field 'clSystemMesssageInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClicked'");
    ivCloseView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSystemMesssageInfo = null;

    // Clearing the listener ends the close icon's hold on the activity through the anonymous
    // listener.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
