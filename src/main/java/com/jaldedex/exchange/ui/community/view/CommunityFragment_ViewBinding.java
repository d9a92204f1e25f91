/*
 * Wires the fragment's message icon to its click handler, onViewClicked, when the binding is
 * constructed, and detaches that handler on unbind. The constructor needs the inflated view
 * hierarchy as source, and unbind may run only once.
 */
package com.jaldedex.exchange.ui.community.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Kept only so unbind can remove the listener, because the fragment holds no field for this
   * view.
   */
  private View imgCommunityMessageView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the description string becomes
    // part of that message.
    view = Utils.findRequiredView(source, R.id.img_community_message, "method 'onViewClicked'");
    imgCommunityMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind fail at the check above instead of touching a listener
    // that is already gone.
    this.target = null;

    imgCommunityMessageView.setOnClickListener(null);
    imgCommunityMessageView = null;
  }
}
