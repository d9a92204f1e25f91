/*
 * Downloads IM message files and plays voice messages, keeping at most one MediaPlayer alive.
 * After each change to a message's isDownloading or isPlaying flag, that message is posted to
 * mediaState so an observer can redraw just its row. A finished voice download starts playback at
 * once. Once the view model is cleared, finished downloads no longer post or play.
 */
package com.jaldedex.exchange.ui.person.message.model.viewmodel;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.landavo.chat.manager.IMDownloadManager;

import java.io.File;

/**
 * Media of the IM message lists: downloads a message's file to its cache file and plays voice
 * messages one at a time. mediaState carries the message whose playing or downloading state just
 * changed, so the screen can redraw its row.
 */
public class ChatMediaViewModel extends BaseViewModel {

    public final MutableLiveData<ChatIMMsgInfo> mediaState = new MutableLiveData<>();

    /**
     * player and playing are set together, only after a successful start, and cleared together by
     * stopPlayAudio.
     */
    private MediaPlayer player;
    private ChatIMMsgInfo playing;
    private boolean cleared;

    public void downloadMedia(ChatIMMsgInfo info, File file) {
        // Posted before the download starts, so the row can show its downloading state.
        info.isDownloading = true;
        mediaState.setValue(info);
        IMDownloadManager.getInstance().download(info.getLoadFileUrl(), file, new IMDownloadManager.DownloadCallback() {
            @Override
            public void onSuccess(File result) {
                info.isDownloading = false;
                // After onCleared, nothing is posted or played; the flag above is still reset.
                if (cleared) {
                    return;
                }
                if (info.isAudioMsg()) {
                    playAudioMessage(info);
                } else {
                    mediaState.setValue(info);
                }
            }

            @Override
            public void onFail(String msg) {
                info.isDownloading = false;
                mediaState.setValue(info);
                ToastUtils.showShort(msg);
            }
        });
    }

    public void playAudioMessage(ChatIMMsgInfo info) {
        // Releases any current voice first, so only one plays at a time.
        stopPlayAudio();
        // The cached file is located from the message id and the file-type ordinal.
        File file = IMDownloadManager.mediaMessageContentFile(info.id, info.fileType.ordinal());
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.setOnCompletionListener(mp -> stopPlayAudio());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // On failure the new player is released and nothing is posted; the previous message
            // was already stopped above.
            mediaPlayer.release();
            ToastUtils.showShort(e.getMessage());
            return;
        }
        player = mediaPlayer;
        playing = info;
        info.isPlaying = true;
        mediaState.setValue(info);
    }

    public void stopPlayAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing != null) {
            ChatIMMsgInfo info = playing;
            // playing is cleared before posting, so an observer redrawing the row sees no current
            // message.
            playing = null;
            info.isPlaying = false;
            mediaState.setValue(info);
        }
    }

    @Override
    protected void onCleared() {
        // Set before stopping, so a download that finishes later returns without starting a
        // player.
        cleared = true;
        stopPlayAudio();
        super.onCleared();
    }
}
