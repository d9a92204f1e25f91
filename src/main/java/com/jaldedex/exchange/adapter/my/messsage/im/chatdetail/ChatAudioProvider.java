/*
 * Binds voice-message rows on top of the common row binding. It shows the duration, an animated or
 * still volume icon and a play toggle, all driven by the item's isPlaying flag. A tap on the
 * toggle goes through the view model: current playback is stopped, then the audio file is either
 * downloaded or, when a non-empty local copy exists, played.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.landavo.chat.manager.IMDownloadManager;

import java.io.File;

public class ChatAudioProvider extends BaseChatItemProvider {

    protected ChatAudioProvider(ChatItemType chatItemType, ChatDetailViewModel viewModel) {
        super(chatItemType, viewModel);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        super.convert(helper, item);

        helper.setText(R.id.tv_audio_time, item.getAudioDuration());

        //动画
        ImageView audioAnim = helper.getView(R.id.iv_audio_anim);
        // Playing rows show a GIF and other rows a static icon, with separate art for sent and
        // received messages.
        if (item.isPlaying) {
            Glide.with(audioAnim).asGif().load(item.isSend()
                    ? R.mipmap.icon_msg_chat_audio_anim_send
                    : R.mipmap.icon_msg_chat_audio_anim_receive)
                    .into(audioAnim);
        } else {
            audioAnim.setImageResource(item.isSend()
                    ? R.mipmap.icon_msg_chat_audio_send_volume
                    : R.mipmap.icon_msg_chat_audio_receive_volume);
        }

        //播放状态
        ImageView cb = helper.getView(R.id.cb_audio);
        cb.setSelected(item.isPlaying);
        cb.setOnClickListener(v -> {
            if (item.isPlaying) {
                viewModel.stopPlayAudio();
            } else {
                // Any current playback is stopped before this message is started.
                viewModel.stopPlayAudio();
                playAudio(item);
            }
        });
    }

    public void playAudio(ChatIMMsgInfo info) {
        // While a download is in progress the tap only shows a toast.
        if (info.isDownloading) {
            ToastUtils.showShort("Downloading");
            return;
        }

        // The local file path is built from the message id and the ordinal of its file type.
        File file = IMDownloadManager.mediaMessageContentFile(info.id, info.fileType.ordinal());

        // A missing or zero-length file counts as not downloaded and is handed to the view model
        // to fetch instead of being played.
        if (!file.exists() || file.length() <= 0L) {
            viewModel.downloadMedia(info, file);
        } else {
            viewModel.playAudioMessage(info);
        }
    }
}
