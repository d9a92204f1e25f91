/*
 * A custom chat row that inflates its own layout once and is refilled through bindData for each
 * chat it shows.
 */
package com.jaldedex.exchange.ui.person.message.view.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.ChatListBean;

/**
 * One chat row: avatar, name, and a check mark while the row is selected.
 */
public class ChatListView extends FrameLayout {

    private final ImageView ivChatIcon;
    private final TextView tvChatName;
    private final CheckBox cbCheckBox;

    public ChatListView(Context context) {
        super(context);
        // Attaching to this FrameLayout makes the inflated layout its child, so the three lookups
        // below find their ids inside it.
        LayoutInflater.from(context).inflate(R.layout.view_chat_list, this, true);
        ivChatIcon = findViewById(R.id.iv_chat_icon);
        tvChatName = findViewById(R.id.tv_chat_name);
        cbCheckBox = findViewById(R.id.cb_check_box);
    }

    /**
     * Each call sets text, photo and check state together, so a reused row never keeps the
     * previous chat's values.
     */
    public void bindData(ChatListBean info, boolean isSelected) {
        tvChatName.setText(info.getName());
        GlideUtils.getInstance().imageRoundData(info.getProfilePhoto(), ivChatIcon);
        cbCheckBox.setChecked(isSelected);
        // Unselected rows use GONE, so the check box takes no space instead of leaving a blank
        // gap.
        cbCheckBox.setVisibility(isSelected ? VISIBLE : GONE);
    }
}
