/*
 * Binds ChatMsgMenuBottomDialog's fields and its five click handlers to the inflated layout,
 * failing if any required id is missing. Copy, edit and forward are stored as fields on the dialog
 * and also wired for clicks. Quote and delete are only wired for clicks. Every clickable view is
 * kept here so unbind can detach its listener.
 */
package com.jaldedex.exchange.ui.dialog.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.ChatQuoteContentView;

public class ChatMsgMenuBottomDialog_ViewBinding implements Unbinder {
  private ChatMsgMenuBottomDialog target;

  private View btnCopyView;
  private View btnEditView;
  private View btnForwardView;
  private View btnQuoteView;
  private View btnDeleteView;

  public ChatMsgMenuBottomDialog_ViewBinding(final ChatMsgMenuBottomDialog target, View source) {
    this.target = target;

    target.quoteContentView = Utils.findRequiredViewAsType(source, R.id.view_quote, "field 'quoteContentView'", ChatQuoteContentView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onCopyClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    // The debouncing wrapper suppresses rapid repeated taps, so a fast double tap posts the event
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onEditClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward, "field 'btnForward' and method 'onForwardClicked'");
    target.btnForward = Utils.castView(view, R.id.btn_forward, "field 'btnForward'", TextView.class);
    btnForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClicked(p0);
      }
    });
    // Quote and delete have no field on the dialog, so only this class holds their views.
    view = Utils.findRequiredView(source, R.id.btn_quote, "method 'onQuoteClicked'");
    btnQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuoteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatMsgMenuBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above instead of running
    // twice.
    this.target = null;

    target.quoteContentView = null;
    target.btnCopy = null;
    target.btnEdit = null;
    target.btnForward = null;

    // All five listeners are removed, including those on views the dialog never stored.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnForwardView.setOnClickListener(null);
    btnForwardView = null;
    btnQuoteView.setOnClickListener(null);
    btnQuoteView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
