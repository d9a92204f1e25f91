/*
 * Full-screen preview of a chat image message, read from the "IMChatMsgInfo" argument. It shows
 * the sender's avatar and name and the picture fitted to the preview area. It offers forwarding,
 * either plain or with text typed into the quote box and sent from the keyboard. It can also save
 * the image to storage, or close. Actions are posted as ChatMenuActionEvent on the default
 * EventBus.
 */
package com.jaldedex.exchange.ui.dialog.chat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.event.ChatMenuActionEvent;
import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatPicturePreviewDialog extends BaseDialogFragment {

  @BindView(R.id.layout_preview)
  View layoutPreview;
  @BindView(R.id.tv_sender_name)
  TextView senderTv;
  @BindView(R.id.tv_msg_date)
  TextView msgDateTv;
  @BindView(R.id.et_quote_input)
  EditText quoteEt;
  @BindView(R.id.layout_pic)
  View layoutPic;
  @BindView(R.id.iv_preview_picture)
  ImageView picIv;
  @BindView(R.id.iv_preview_avatar)
  ImageView avatarIv;

  private ChatIMMsgInfo msgInfo;

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_chat_picture_preview;
  }

  @Override
  protected void initViews() {
    msgInfo = (ChatIMMsgInfo) requireArguments().getSerializable("IMChatMsgInfo");
  }

  @Override
  public void onStart() {
    super.onStart();
    // The window draws under a transparent status bar, so the preview root is padded by the status
    // bar height to keep its content below the bar.
    StatusBarUtil.setTransStatusBar(requireDialog().getWindow(), false);
    layoutPreview.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    // Resize mode shrinks the layout when the keyboard opens, so the quote input stays visible.
    // The keyboard starts hidden.
    requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFEFEFEF")));
    // With fitsSystemWindows off, the decor view adds no inset of its own on top of the manual
    // padding.
    requireDialog().getWindow().getDecorView().setFitsSystemWindows(false);
  }

  @Override
  protected int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected int initStyle() {
    return R.style.DialogTheme_TranceBg;
  }

  @Override
  protected void initData() {
    GlideUtils.getInstance().imageRoundData(msgInfo.imUserFromProfilePhoto, avatarIv);
    senderTv.setText(msgInfo.imUserFromNickname);

    quoteEt.setOnEditorActionListener((v, actionId, event) -> {
      if(actionId == EditorInfo.IME_ACTION_SEND) {
        Editable editable = quoteEt.getText();
        // The send key is ignored while the quote box is empty. Otherwise the typed text travels
        // with the forward event.
        if(!TextUtils.isEmpty(editable)) {
          EventBus.getDefault().post(new ChatMenuActionEvent("forward", msgInfo, editable));
          dismiss();
        }
      }
      return false;
    });
    quoteEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
    // Posting waits until layoutPic has been laid out. Before that its width and height read as
    // zero, and the image could not be fitted to them.
    layoutPic.post(() -> GlideUtils.getInstance().warpImage(msgInfo.getLoadFileUrl(), picIv,
            msgInfo.imageWidth, msgInfo.imageHeight, layoutPic.getWidth(), layoutPic.getHeight()));

  }

  @OnClick(R.id.btn_picture_forward)
  public void onForwardClicked(View view) {
    EventBus.getDefault().post(new ChatMenuActionEvent("forward", msgInfo));
    dismiss();
  }

  @OnClick(R.id.btn_picture_download)
  public void onDownloadClicked(View view) {
    try {
      // The bitmap is fetched from fileUrl on a single-thread pool, off the main thread, and only
      // the saving step returns to the UI thread.
      ThreadPoolUtils.getSignleThreadPoolInstance().execute(() -> {
        Bitmap bmp = GlideUtils.getInstance().url2Bitmap(view.getContext(), msgInfo.fileUrl);
        if(bmp != null) {
          // A mutable copy is saved under the message id plus ".jpg". A null fetch saves nothing.
          // The catch below covers only submitting the task, not errors inside it.
          ThreadUtils.runOnUiThread(() -> ShareUtils.saveImageFile(getContext(), bmp.copy(bmp.getConfig(), true), msgInfo.id + ".jpg"));
        }
      });
    } catch (Exception e) {

    }
  }

  @OnClick(R.id.btn_preview_close)
  public void onCloseClicked(View view) {
    dismiss();
  }
}
