/*
 * Shows a quoted chat message as the sender's nickname and a colon, plus text, an audio duration
 * or a rounded image, depending on the message type. The constructor inflates the quote layout and
 * caches the four child views, which refreshData then fills for each message.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

public class ChatQuoteContentView extends RelativeLayout {

    TextView nameTv;
    TextView contentTv;
    ImageView picIv;
    TextView audioTv;

    public ChatQuoteContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_chat_msg_quote, this);

        nameTv = findViewById(R.id.tv_quote_name);
        contentTv = findViewById(R.id.tv_quote_content);
        picIv = findViewById(R.id.iv_quote_pic);
        audioTv = findViewById(R.id.tv_quote_audio);
    }

    /**
     * Views are only set to visible here and never hidden, so a message of another type shows just
     * the name, and a reused view keeps any visibility set by earlier calls.
     */
    public void refreshData(ChatIMMsgInfo chatIMMsgInfo){
        if(chatIMMsgInfo.isTextMsg()){
            contentTv.setText(chatIMMsgInfo.getMsgSpan());
            contentTv.setVisibility(VISIBLE);
        }else if(chatIMMsgInfo.isAudioMsg()){
            audioTv.setText(chatIMMsgInfo.getAudioDuration());
            audioTv.setVisibility(VISIBLE);
        }else if(chatIMMsgInfo.isImageMsg()){
            GlideUtils.getInstance().imageRoundLoadData(chatIMMsgInfo.fileUrl,picIv);
            picIv.setVisibility(VISIBLE);
        }

        nameTv.setText(chatIMMsgInfo.imUserFromNickname + ":");
    }
}
