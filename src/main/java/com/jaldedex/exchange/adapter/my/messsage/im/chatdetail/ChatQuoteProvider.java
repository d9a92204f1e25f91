/*
 * Binds rows for messages that quote another message. After the common row binding it shows the
 * message's own text. It then fills a quote panel from getQuoteInfo, and the panel's layout and
 * tap action depend on whether the quoted message is text, image or audio. Audio playback for the
 * quote uses the same view model calls as ordinary voice rows: stop current playback, then
 * download the file if it is absent or play it.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.landavo.chat.manager.IMDownloadManager;

import java.io.File;

public class ChatQuoteProvider extends BaseChatItemProvider {

    protected ChatQuoteProvider(ChatItemType chatItemType, ChatDetailViewModel viewModel) {
        super(chatItemType, viewModel);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        super.convert(helper, item);

        helper.setText(R.id.tv_msg_content, item.getMsgSpan());

        ChatIMMsgInfo quoteInfo = item.getQuoteInfo();
        // With no quoted message the quote panel views are left as they were.
        if (quoteInfo != null) {
            helper.setText(R.id.tv_quote_name, quoteInfo.imUserFromNickname);
            if (quoteInfo.isTextMsg()) {
                helper.setText(R.id.tv_quote_content, quoteInfo.getMsgSpan());
                // setGone with false shows a view and with true hides it. Each branch sets the
                // panel views it relies on because holders are recycled between quote kinds.
                helper.setGone(R.id.tv_quote_content, false);
                helper.setGone(R.id.layout_quote_content, false);
                helper.setGone(R.id.iv_quote_pic, true);
                helper.setGone(R.id.iv_audio_receive, true);
                // A text quote has no tap action, so any listener left by a recycled image or
                // audio row is removed.
                helper.getView(R.id.layout_quote).setOnClickListener(null);
                helper.getView(R.id.layout_quote).setClickable(false);
            } else if (quoteInfo.isImageMsg()) {
                GlideUtils.getInstance().imageRoundLoadData(quoteInfo.fileUrl, helper.getView(R.id.iv_quote_pic));
                helper.setGone(R.id.iv_quote_pic, false);
                helper.setGone(R.id.layout_quote_content, true);
                // Tapping an image quote previews the quoted message, not the outer one.
                helper.getView(R.id.layout_quote).setOnClickListener(v -> DialogUtils.getInstance().showChatPicturePreviewDialog(quoteInfo,
                        ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager()));
            } else if (quoteInfo.isAudioMsg()) {
                helper.setText(R.id.tv_quote_content, quoteInfo.getAudioDuration());
                helper.setGone(R.id.tv_quote_content, false);
                helper.setGone(R.id.iv_audio_receive, false);
                helper.setGone(R.id.layout_quote_content, false);
                helper.setGone(R.id.iv_quote_pic, true);

                ImageView audioAnim = helper.getView(R.id.iv_audio_receive);
                // The animation follows the outer item's isPlaying flag and direction, not the
                // quoted message's.
                if (item.isPlaying) {
                    Glide.with(audioAnim).asGif().load(item.isSend()
                            ? R.mipmap.icon_msg_chat_audio_anim_send
                            : R.mipmap.icon_msg_chat_audio_anim_receive).into(audioAnim);
                } else {
                    audioAnim.setImageResource(item.isSend()
                            ? R.mipmap.icon_msg_chat_audio_send_volume
                            : R.mipmap.icon_msg_chat_audio_receive_volume);
                }

                helper.getView(R.id.layout_quote).setOnClickListener(v -> {
                    if (item.isPlaying) {
                        viewModel.stopPlayAudio();
                    } else {
                        viewModel.stopPlayAudio();
                        playAudio(item);
                    }
                });
            }
        }
    }

    /**
     * Called from the audio quote tap; a message that is already downloading only shows a toast.
     */
    public void playAudio(ChatIMMsgInfo info) {
        if (info.isDownloading) {
            ToastUtils.showShort("Downloading");
            return;
        }

        // The file path joins the outer message's id with the ordinal of the quoted message's file
        // type. The outer message is what gets downloaded or played.
        File file = IMDownloadManager.mediaMessageContentFile(info.id, info.getQuoteInfo().fileType.ordinal());

        if (!file.exists() || file.length() <= 0L) {
            viewModel.downloadMedia(info, file);
        } else {
            viewModel.playAudioMessage(info);
        }
    }
}
