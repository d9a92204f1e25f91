/*
 * Models one IM message and is serializable, while transient fields hold local-only state such as
 * a downloaded file path and playback flags. Checks on fileType drive getShowContent, which turns
 * text into an emoji span and images or audio into localized placeholders. A quoted message
 * arrives as JSON in quoteMessage and is parsed lazily by getQuoteInfo. Equality uses id, chatId
 * and sendTime only, matching hashCode.
 */
package com.jaldedex.exchange.bean.my.message.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.enums.ChatMediaType;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.chat.emoji.DiyEmojiSource;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * IM聊天详细消息
 */
public class ChatIMMsgInfo implements Serializable {

    public static final String TAG = "IMChatMsgInfo";

    // 临时数据，不用持久化
    public transient String localFileUrl;
    /**
     * Cached label from getHourWeekStr. Being transient, it is skipped by Java serialization and
     * by Gson's default settings, and is rebuilt on demand.
     */
    private transient String hourWeekStr;
    public transient boolean isPlaying;
    public transient boolean isDownloading;

    public String id = "";
    public long sendTime;    // 发送时间
    public long userIdFrom;  // user id
    public long userIdTo;    // user id
    public long imUserIdFrom;  // im user id
    public long imUserIdTo;    // im user id
    public String imUserFromNickname;
    public String imUserFromProfilePhoto;
    public long chatId;
    public long groupId;
    public String messageAckStatus;   // 消息回执状态
    public String quoteMessage;      // 引用消息（JSON）
    public boolean edited;  // 被编辑
    public String fileUrl;  // 文件路径
    public ChatMediaType fileType; // 文件格式
    public String extension;   // 文件后缀
    public String content;  // 消息内容
    /**
     *  image
     */
    public int imageHeight;
    public int imageWidth;

    /**
     * audio
     */
    public long audioDuration;


    /**
     * Parsed form of quoteMessage, filled on the first getQuoteInfo call.
     */
    private transient ChatIMMsgInfo quoteMsg;

    /**
     * 是否是引用消息
     */
    public boolean isQuote() {
        return !TextUtils.isEmpty(quoteMessage);
    }

    /**
     * 是否是文字消息
     */
    public boolean isTextMsg() {
        // A missing fileType counts as text, so messages without a media type are shown as text.
        return fileType == null || fileType == ChatMediaType.TEXT;
    }

    /**
     * 是否是音频消息
     */
    public boolean isAudioMsg() {
        return fileType == ChatMediaType.AUDIO;
    }

    /**
     * 是否是图片消息
     */
    public boolean isImageMsg() {
        return fileType == ChatMediaType.IMAGE;
    }

    /**
     * 是否自己发送的
     */
    public boolean isSend() {
        // Compares the sender id, written as a decimal string, with the logged-in account's IM
        // user id.
        return String.valueOf(imUserIdFrom).equals(AccountManager.getInstance().getUser().getImUserId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatIMMsgInfo that = (ChatIMMsgInfo) o;
        // Only id, chatId and sendTime decide equality, the same three fields that hashCode
        // hashes, so edited content or ack status does not make two copies unequal.
        return chatId == that.chatId &&
                id.equals(that.id) &&
                sendTime == that.sendTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, chatId, sendTime);
    }

    public ChatIMMsgInfo getQuoteInfo() {
        if (quoteMsg == null) {
            // Runs only while quoteMsg is null, so a parse that yields null is tried again on the
            // next call.
            quoteMsg = GsonUtils.fromJson(quoteMessage, ChatIMMsgInfo.class);
        }
        return quoteMsg;
    }

    /**
     * Prefers the local copy only when its path is set and the file exists with nonzero length, so
     * an empty local file falls back to the remote fileUrl.
     */
    public String getLoadFileUrl() {
        if (TextUtils.isEmpty(localFileUrl)) {
            return fileUrl;
        }

        File file = new File(localFileUrl);
        if (file.exists() && file.length() > 0) {
            return localFileUrl;
        }

        return fileUrl;
    }

    public String getShowTimeStr() {
        // Uses a 12-hour clock with an AM/PM marker, so 14:05 becomes 02:05PM in an English
        // locale.
        return TimeUtils.millis2String(sendTime, TimeUtils.getSafeDateFormat("hh:mma"));
    }

    public String getHourWeekStr() {
        // Computed once per instance and reused afterwards.
        if (hourWeekStr == null) {
            hourWeekStr = getHourWeek(sendTime);
        }
        return hourWeekStr;
    }

    public CharSequence getMsgSpan(){
        return  DiyEmojiSource.getSpan(content);
    }

    public CharSequence getShowContent(){
        if (isTextMsg()) {
            return getMsgSpan();
        } else if (isImageMsg()) {
            return App.getInstance().getString(R.string.Chat_Image_Description);
        } else if (isAudioMsg()) {
            return App.getInstance().getString(R.string.Chat_Audio_Description);
        }
        return "";
    }

    public String getAudioDuration() {
        // audioDuration is split into whole minutes and seconds. 75 gives 1′15″, and 5 gives 05″
        // because a zero minute part is dropped and seconds always take two digits.
        int min = (int) (audioDuration / 60);
        int sec = (int) (audioDuration % 60);
        return String.format("%s%s", min > 0 ? min + "′" : "", String.format(Locale.getDefault(), "%02d″", sec));
    }

    public static String getHourWeek(long sendTime) {
        // The date part ends with a space so that the today word or the weekday name follows it,
        // e.g. "03-14 Friday" for a past day in the default locale.
        String dataTime = TimeUtils.millis2String(sendTime, TimeUtils.getSafeDateFormat("MM-dd "));

        boolean today = TimeUtils.isToday(sendTime);
        if (today) {
            return dataTime + StringUtils.getString(R.string.Calendar_Today);
        }
        return dataTime + new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(sendTime));
    }
}
