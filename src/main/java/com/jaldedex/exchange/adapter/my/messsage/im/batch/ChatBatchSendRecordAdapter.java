/*
 * Displays batch-send records, each with an expandable list of recipient names and one message
 * body: text, image or audio. Audio playback and downloads are delegated to the shared view model.
 * The row's play button first asks the view model to stop, then calls playAudio, which plays a
 * cached file or triggers a download. When the view model later has a changed ChatIMMsgInfo,
 * updateMessage swaps it into the matching record and refreshes only that row.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.batch;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchSendInfo;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatBatchSendRecordViewModel;
import com.jaldedex.exchange.utils.view.ExpandableTextView;
import com.landavo.chat.manager.IMDownloadManager;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class ChatBatchSendRecordAdapter extends BaseQuickAdapter<ChatBatchSendInfo, BaseViewHolder> {
    private ChatBatchSendRecordViewModel viewModel;

    public ChatBatchSendRecordAdapter(ChatBatchSendRecordViewModel viewModel, List<ChatBatchSendInfo> data) {
        super(R.layout.item_msg_chat_batch_send, data);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBatchSendInfo item) {
        // setExpandableText is queued with post, so it runs on the view's message queue after this
        // bind rather than inside convert.
        helper.getView(R.id.tv_users).post(() -> {
            ((ExpandableTextView) helper.getView(R.id.tv_users)).setExpandableText(item.getReceiveNames());
        });
        // Each message branch shows exactly one of the text, image and audio views and hides the
        // other two, since rows are recycled across message kinds.
        if (item.getChatMessage().isTextMsg()) {
            helper.setText(R.id.tv_msg_content, item.getChatMessage().getMsgSpan());
            helper.setGone(R.id.tv_msg_content, false);
            helper.setGone(R.id.iv_pic, true);
            helper.setGone(R.id.layout_audio, true);
        } else if (item.getChatMessage().isImageMsg()) {
            // Passes the image's own width and height together with 149 dp and 97 dp converted to
            // pixels, leaving sizing to warpImage.
            GlideUtils.getInstance().warpImage(item.getChatMessage().getLoadFileUrl(), helper.getView(R.id.iv_pic),
                    item.getChatMessage().imageWidth,
                    item.getChatMessage().imageHeight,
                    SizeUtils.dp2px(149),
                    SizeUtils.dp2px(97));
            helper.setGone(R.id.tv_msg_content, true);
            helper.setGone(R.id.iv_pic, false);
            helper.setGone(R.id.layout_audio, true);
        } else if (item.getChatMessage().isAudioMsg()) {
            ImageView cb = helper.getView(R.id.cb_audio);
            cb.setSelected(item.getChatMessage().isPlaying);
            helper.setText(R.id.tv_audio_time, item.getChatMessage().getAudioDuration());
            // Both branches call stopPlayAudio first, so a new clip starts only after the view
            // model has been told to stop; tapping a playing clip only stops it.
            cb.setOnClickListener(v -> {
                if (item.getChatMessage().isPlaying) {
                    viewModel.stopPlayAudio();
                } else {
                    viewModel.stopPlayAudio();
                    playAudio(item.getChatMessage());
                }
            });
            helper.setGone(R.id.tv_msg_content, true);
            helper.setGone(R.id.iv_pic, true);
            helper.setGone(R.id.layout_audio, false);
            ImageView ivAudioAnim = helper.getView(R.id.iv_audio_anim);
            // A playing message shows the animated GIF; any other state gets the static volume
            // icon, so a rebind after isPlaying changes switches the icon.
            if (item.getChatMessage().isPlaying) {
                Glide.with(ivAudioAnim).asGif().load(R.mipmap.icon_msg_chat_audio_anim_send).into(ivAudioAnim);
            } else {
                ivAudioAnim.setImageResource(R.mipmap.icon_msg_chat_audio_send_volume);
            }
        }
    }

    /**
     * Resolves the cached media file by message id and file-type ordinal and either plays it or
     * asks the view model to download into that same file.
     */
    public void playAudio(final ChatIMMsgInfo msgInfo) {
        // A message already downloading only shows a toast, so repeated taps do not start a second
        // download.
        if (msgInfo.isDownloading) {
            ToastUtils.showShort("Downloading");
            return;
        }
        File file = IMDownloadManager.mediaMessageContentFile(msgInfo.id, msgInfo.fileType.ordinal());
        // A zero-length file is treated like a missing one and is downloaded again.
        if (file.exists() && file.length() > 0) {
            viewModel.playAudioMessage(msgInfo);
        } else {
            viewModel.downloadMedia(msgInfo, file);
        }
    }

    /**
     * Finds the record whose message id equals msgInfo.id, replaces its message, and refreshes
     * just that row; Objects.equals keeps null ids from throwing.
     */
    public void updateMessage(final ChatIMMsgInfo msgInfo) {
        int index = -1;

        for (int position=0;position <getData().size();position++){
            ChatIMMsgInfo mMessage =  getData().get(position).getChatMessage();
            if (Objects.equals(mMessage.id , msgInfo.id)) {
                getData().get(position).setChatMessage(msgInfo);
                index = position;
                // Only the first matching record is updated.
                break;
            }
        }
        // index stays -1 when no record matches, and then nothing is refreshed.
        if (index > -1) {
            notifyItemChanged(index);
        }
    }
}
