/*
 * Binds ChatPicturePreviewDialog's seven view fields and its three button handlers to the inflated
 * layout, failing if any required id is missing. The forward, download and close buttons are not
 * fields on the dialog. Their views are kept here only so that unbind can remove their listeners.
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

public class ChatPicturePreviewDialog_ViewBinding implements Unbinder {
  private ChatPicturePreviewDialog target;

  private View forwardBtnView;
  private View downloadBtnView;
  private View closeBtnView;

  public ChatPicturePreviewDialog_ViewBinding(final ChatPicturePreviewDialog target, View source) {
    this.target = target;

    // Typed lookups also check the view class. layoutPreview and layoutPic below are fetched as
    // plain View, since the dialog only pads them, posts to them and measures them.
    target.quoteEt = Utils.findRequiredViewAsType(source, R.id.et_quote_input, "field 'quoteEt'", EditText.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.iv_preview_avatar, "field 'avatarIv'", ImageView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.iv_preview_picture, "field 'picIv'", ImageView.class);
    target.senderTv = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'senderTv'", TextView.class);
    target.msgDateTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_date, "field 'msgDateTv'", TextView.class);
    target.layoutPreview = Utils.findRequiredView(source, R.id.layout_preview, "field 'layoutPreview'");
    target.layoutPic = Utils.findRequiredView(source, R.id.layout_pic, "field 'layoutPic'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_picture_forward, "method 'onForwardClicked'");
    forwardBtnView = view;
    // Each handler gets a debouncing wrapper, so rapid repeated taps are suppressed instead of
    // each one firing a forward, download or close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_picture_download, "method 'onDownloadClicked'");
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview_close, "method 'onCloseClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatPicturePreviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes a second unbind throw at the check above.
    this.target = null;

    target.quoteEt = null;
    target.avatarIv = null;
    target.picIv = null;
    target.senderTv = null;
    target.msgDateTv = null;
    target.layoutPreview = null;
    target.layoutPic = null;

    // Detaching the listeners drops their hold on the dialog once the button views are released.
    forwardBtnView.setOnClickListener(null);
    forwardBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
