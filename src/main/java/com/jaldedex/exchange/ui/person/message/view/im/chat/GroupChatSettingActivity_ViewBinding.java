/*
 * Connects the group description hint view in GroupChatSettingActivity to the activity's
 * onIntroduceClick through a debouncing click listener. unbind detaches that listener and drops
 * both references.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
  private GroupChatSettingActivity target;

  private View tvGroup;

  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target,
      View source) {
    this.target = target;

    View view;

    // Butter Knife's findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_group_description_hint, "method 'onIntroduceClick'");
    tvGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicK) {
        target.onIntroduceClick(clicK);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvGroup.setOnClickListener(null);
    tvGroup = null;
  }
}
