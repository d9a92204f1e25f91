/*
 * Confirmation dialog for forwarding one chat message to another chat. showDialog packs the
 * message and the target chat into the fragment arguments, and initViews reads them back. initData
 * shows the target's avatar and name plus a preview of the message, and records the message's type
 * and content. On confirm, the trimmed note and these values go to the listener set with
 * setListener; cancel just dismisses.
 */
package com.jaldedex.exchange.ui.dialog.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.glide.GlideUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.chat.emoji.DiyEmojiSource;

public class ChatForwardDialog extends BaseDialogFragment {

    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.content_iv)
    ImageView contentIv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.note_et)
    EditText noteEt;

    private String type = "";

    private String content = "";

    private ISendBtnClickListener listener;

    private ChatIMMsgInfo imInfo;

    private ChatListBean chatInfo;

    public static final String KEY_IM_INFO = "key_im_info";

    public static final String KEY_CHAT_INFO = "key_chat_info";

    /**
     * Shows the dialog at once and returns it, so the caller sets the listener on the returned
     * instance. The listener is not stored in the arguments, so a recreated fragment starts with a
     * null listener and ignores confirm taps.
     */
    public static ChatForwardDialog showDialog(FragmentManager fragmentManager, ChatIMMsgInfo imInfo, ChatListBean chatInfo) {
        ChatForwardDialog dialog = new ChatForwardDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_IM_INFO, imInfo);
        args.putSerializable(KEY_CHAT_INFO, chatInfo);
        dialog.setArguments(args);
        dialog.show(fragmentManager,"ChatForwardDialog");
        return dialog;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_chat_forward;
    }

    @Override
    protected void initViews() {
        imInfo = (ChatIMMsgInfo) requireArguments().getSerializable(KEY_IM_INFO);
        chatInfo = (ChatListBean) requireArguments().getSerializable(KEY_CHAT_INFO);
    }

    @Override
    protected void initData() {
        GlideUtils.getInstance().imageRoundData(chatInfo.getProfilePhoto(), avatarIv);
        nameTv.setText(chatInfo.getName());
        // Image messages record the EUploadType name and the loaded file URL. Text messages use an
        // empty type and the raw text, rendered with emoji spans. Any other kind of message leaves
        // type and content as empty strings and shows neither preview view.
        if(imInfo.isImageMsg()) {
            type = EUploadType.CHAT_MESSAGE_IMAGE.name();
            content = imInfo.getLoadFileUrl();
            contentIv.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().warpImage(imInfo.getLoadFileUrl(), contentIv, imInfo.imageWidth, imInfo.imageHeight);
        } else if(imInfo.isTextMsg()) {
            type = "";
            content = imInfo.content;
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(DiyEmojiSource.getSpan(imInfo.content));
        }
    }

    @OnClick({R.id.negative_btn, R.id.positive_btn})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.negative_btn:
                dismiss();
                break;
            case R.id.positive_btn:
                // If the listener or either bean is missing, a confirm tap does nothing. When the
                // note is sent, this branch does not dismiss the dialog itself.
                if(listener != null && imInfo != null && chatInfo != null) {
                    // Trimming turns whitespace-only input into an empty note.
                    String note = noteEt.getText().toString().trim();
                    listener.send(type, content, note, imInfo, chatInfo);
                } else {
                    return;
                }
                break;
        }
    }

    public interface ISendBtnClickListener{
        void send(String type, String content, String note, ChatIMMsgInfo imInfo, ChatListBean chatInfo);
    }

    public void setListener(ISendBtnClickListener listener) {
        this.listener = listener;
    }
}
