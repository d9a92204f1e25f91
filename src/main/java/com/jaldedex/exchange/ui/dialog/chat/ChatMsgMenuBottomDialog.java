/*
 * Bottom-sheet menu of actions for one chat message, read from the "IMChatMsgInfo" argument.
 * initViews hides the actions that do not fit the message, and initData renders a quoted preview
 * of it. Each button posts a ChatMenuActionEvent naming its action on the default EventBus and
 * then dismisses, leaving the handling to subscribers.
 */
package com.jaldedex.exchange.ui.dialog.chat;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.event.ChatMenuActionEvent;
import com.jaldedex.exchange.utils.view.ChatQuoteContentView;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class ChatMsgMenuBottomDialog extends BaseDialogFragment {

  @BindView(R.id.view_quote)
  ChatQuoteContentView quoteContentView;
  @BindView(R.id.btn_copy)
  TextView btnCopy;
  @BindView(R.id.btn_edit)
  TextView btnEdit;
  @BindView(R.id.btn_forward)
  TextView btnForward;

  private ChatIMMsgInfo msgInfo;

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_chat_msg_menu_bottom;
  }

  @Override
  protected void initViews() {
    // The caller must supply this argument. Without it msgInfo is null and the checks below throw.
    msgInfo = (ChatIMMsgInfo) requireArguments().getSerializable("IMChatMsgInfo");
    // Copy and edit are hidden for image and audio messages. Edit is also hidden when isSend() is
    // false, so such a text message offers copy but not edit.
    if(msgInfo.isImageMsg() || msgInfo.isAudioMsg()) {
      btnCopy.setVisibility(View.GONE);
      btnEdit.setVisibility(View.GONE);
    }
    if(!msgInfo.isSend()) {
      btnEdit.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initData() {
    quoteContentView.refreshData(msgInfo);
  }

  @OnClick(R.id.btn_quote)
  public void onQuoteClicked(View view) {
    // The action string is all that tells subscribers which button fired, so it must match what
    // they check for.
    EventBus.getDefault().post(new ChatMenuActionEvent("quote", msgInfo));
    dismiss();
  }

  @OnClick(R.id.btn_forward)
  public void onForwardClicked(View view) {
    EventBus.getDefault().post(new ChatMenuActionEvent("forward", msgInfo));
    dismiss();
  }

  @OnClick(R.id.btn_copy)
  public void onCopyClicked(View view) {
    EventBus.getDefault().post(new ChatMenuActionEvent("copy", msgInfo));
    dismiss();
  }

  @OnClick(R.id.btn_edit)
  public void onEditClicked(View view) {
    EventBus.getDefault().post(new ChatMenuActionEvent("edit", msgInfo));
    dismiss();
  }

  @OnClick(R.id.btn_delete)
  public void onDeleteClicked(View view) {
    EventBus.getDefault().post(new ChatMenuActionEvent("delete", msgInfo));
    dismiss();
  }

  @Override
  protected int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected int getGravity() {
    return Gravity.BOTTOM;
  }

  @Override
  protected int initStyle() {
    return R.style.DialogTheme_bottom;
  }
}
