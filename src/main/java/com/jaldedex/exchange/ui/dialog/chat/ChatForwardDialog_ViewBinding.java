/*
 * Connects ChatForwardDialog's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id and fails if one is absent. It routes both buttons to
 * onViewClicked through debouncing listeners. unbind reverses this and may run only once.
 */
package com.jaldedex.exchange.ui.dialog.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ChatForwardDialog_ViewBinding implements Unbinder {
  private ChatForwardDialog target;

  private View negativeBtnView;
  private View positiveBtnView;

  public ChatForwardDialog_ViewBinding(final ChatForwardDialog target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'contentIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
    View view;
    // The buttons are not fields on the dialog; they are kept here only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.negative_btn, "method 'onViewClicked'");
    negativeBtnView = view;
    // The debouncing wrapper suppresses rapid repeated taps, so a fast double tap on confirm
    // reaches the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_btn, "method 'onViewClicked'");
    positiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatForwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeated call hits the check above and throws.
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.contentIv = null;
    target.contentTv = null;
    target.noteEt = null;

    // Detaching the listeners removes their reference to the dialog, so the button views no longer
    // keep it reachable.
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
  }
}
