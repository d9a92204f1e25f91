/*
 * Lists muted group members, each row showing a name, an avatar and an Unmute label in the main
 * color. Tapping the label posts a MemberBannedEvent carrying that row's ChatBean on the default
 * EventBus. Whichever subscriber receives the event does the unmuting, so the adapter changes no
 * data itself.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.event.im.MemberBannedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MuteSettingAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    public MuteSettingAdapter(List<ChatBean> data) {
        super(R.layout.item_group_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        // Remark wins over nickname unless it is null or empty.
        helper.setText(R.id.tv_chat_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        GlideUtils.getInstance().imageLoadData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_chat_icon));
        helper.setText(R.id.tv_chat_owner, R.string.Chat_Group_Unmute);
        // The owner-label view is reused here as the Unmute action, so it is forced visible on
        // every bind.
        helper.setVisible(R.id.tv_chat_owner, true);
        helper.setTextColor(R.id.tv_chat_owner, ContextCompat.getColor(getContext(), R.color.main_color));
        // A new listener is set on each bind and captures this item, so a recycled row always
        // posts the member it currently shows.
        helper.getView(R.id.tv_chat_owner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MemberBannedEvent(item));
            }
        });
    }
}
