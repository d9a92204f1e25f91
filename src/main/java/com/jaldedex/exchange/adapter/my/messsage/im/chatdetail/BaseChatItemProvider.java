/*
 * Base for the chat-detail row providers. Each instance is tied to one ChatItemType: its itemType
 * becomes the adapter view type and picks the outer container layout, and its itemLayoutId is
 * inflated into that container's stub once per view holder. convert fills the parts every message
 * row shares (avatar, time, long-press menu, search highlight, read mark and avatar tap).
 * Subclasses call it first and then bind their own content views. The shared ChatDetailViewModel
 * supplies the search state and, in subclasses, audio playback and download.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.event.im.GoMemberInfoPageEvent;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.jaldedex.exchange.utils.data.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChatItemProvider extends BaseItemProvider<ChatIMMsgInfo> {

    /**
     * Fixed per instance; it decides the view type, the container layout and whether the read mark
     * for sent messages is bound.
     */
    protected ChatItemType chatItemType;
    protected ChatDetailViewModel viewModel;

    protected BaseChatItemProvider(ChatItemType chatItemType, ChatDetailViewModel viewModel) {
        this.chatItemType = chatItemType;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return chatItemType.itemType;
    }

    @Override
    public int getLayoutId() {
        // Negative types use the plain container. Other types use the send container when even and
        // the receive container when odd, e.g. itemType 4 gives the send layout and 5 the receive
        // layout.
        return chatItemType.itemType < 0 ? R.layout.item_msg_chat_container :
                ((chatItemType.itemType % 2 == 0) ? R.layout.item_msg_chat_container_send :
                        R.layout.item_msg_chat_container_receive);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        ViewStub viewStub = viewHolder.itemView.findViewById(R.id.contentViewStub);
        viewStub.setLayoutResource(chatItemType.itemLayoutId);
        // Inflating fills the stub with this type's content layout. Any exception is swallowed, so
        // the holder is still created, just without that content.
        try {
            viewStub.inflate();
        } catch (Exception e) {
            //noop
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        // Negative types have no avatar, time or read views to bind here.
        if (chatItemType.itemType < 0) return;

        GlideUtils.getInstance().imageRoundData(item.imUserFromProfilePhoto, helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_msg_date, item.getShowTimeStr());
        // Returning false leaves the long press unconsumed by this listener.
        helper.getView(R.id.contentFrameLayout).setOnLongClickListener(v -> {
            DialogUtils.getInstance().showChatMsgMenuDialog(item, ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
            return false;
        });

        if (viewModel.isSearch) {
            // Only the row whose positive send time equals the searched chat's send time gets the
            // fixed ARGB tint. Other rows are reset to transparent because recycled holders may
            // still carry the tint.
            if (item.sendTime == viewModel.chat.getSendTime() && item.sendTime > 0L) {
                helper.itemView.setBackgroundColor(Color.parseColor("#FFEAFFDD"));
            } else {
                helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        // Even types are sent messages; the read icon shows only when the ack status is exactly
        // "READ".
        if (chatItemType.itemType % 2 == 0) {
            helper.getView(R.id.iv_read).setVisibility("READ".equals(item.messageAckStatus) ? View.VISIBLE : View.GONE);
        }

        // The sender id is turned into a string for the event that opens the member info page.
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> EventBus.getDefault().post(new GoMemberInfoPageEvent("" + item.imUserIdFrom)));
    }

}
