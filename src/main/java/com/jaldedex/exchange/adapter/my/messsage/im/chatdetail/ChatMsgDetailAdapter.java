/*
 * RecyclerView adapter for a chat conversation that maps each ChatIMMsgInfo to one of the
 * registered item providers. The constructor registers a sent and a received provider for text,
 * image, audio and quote messages, plus the two group notice providers and a span provider, all
 * sharing one view model. getItemType picks the view type from the message's kind and direction.
 * The library then hands binding to the provider whose getItemViewType matches. updateMessage
 * swaps a changed message in place and refreshes only its row.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.enums.ChatMediaType;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;

import java.util.List;
import java.util.Objects;

public class ChatMsgDetailAdapter extends BaseProviderMultiAdapter<ChatIMMsgInfo> {

    public ChatMsgDetailAdapter(ChatDetailViewModel viewModel, List<ChatIMMsgInfo> data) {
        super(data);
        addItemProvider(new ChatTextProvider(ChatItemType.TEXT_SEND, viewModel));
        addItemProvider(new ChatTextProvider(ChatItemType.TEXT_RECEIVE, viewModel));

        addItemProvider(new ChatImageProvider(ChatItemType.IMAGE_SEND, viewModel));
        addItemProvider(new ChatImageProvider(ChatItemType.IMAGE_RECEIVE, viewModel));

        addItemProvider(new ChatAudioProvider(ChatItemType.AUDIO_SEND, viewModel));
        addItemProvider(new ChatAudioProvider(ChatItemType.AUDIO_RECEIVE, viewModel));

        addItemProvider(new ChatQuoteProvider(ChatItemType.QUOTE_SEND, viewModel));
        addItemProvider(new ChatQuoteProvider(ChatItemType.QUOTE_RECEIVE, viewModel));

        addItemProvider(new ChatGroupCreateInviteProvider(ChatItemType.GROUP_CREATED, viewModel));
        addItemProvider(new ChatGroupCreateInviteProvider(ChatItemType.GROUP_MEMBER_INVITED, viewModel));

        addItemProvider(new ChatSpanProvider());
    }

    @Override
    protected int getItemType(List<? extends ChatIMMsgInfo> data, int position) {
        ChatIMMsgInfo info = data.get(position);

        // The checks run in a fixed order, so a quote is shown as a quote even if it is also an
        // audio or image message. A message matching none of the earlier checks falls back to a
        // text row of its direction.
        if (info.isQuote()) {
            return (info.isSend() ? ChatItemType.QUOTE_SEND : ChatItemType.QUOTE_RECEIVE).itemType;
        } else if (info.isAudioMsg()) {
            return (info.isSend() ? ChatItemType.AUDIO_SEND : ChatItemType.AUDIO_RECEIVE).itemType;
        } else if (info.isImageMsg()) {
            return (info.isSend() ? ChatItemType.IMAGE_SEND : ChatItemType.IMAGE_RECEIVE).itemType;
        } else if (info.fileType.equals(ChatMediaType.GROUP_CREATED)) {
            return ChatItemType.GROUP_CREATED.itemType;
        } else if (info.fileType.equals(ChatMediaType.GROUP_MEMBER_INVITED)) {
            return ChatItemType.GROUP_MEMBER_INVITED.itemType;
        } else {
            return (info.isSend() ? ChatItemType.TEXT_SEND : ChatItemType.TEXT_RECEIVE).itemType;
        }
    }

    /**
     * Finds the first row whose id equals the new message's id (Objects.equals treats two null ids
     * as equal), replaces it and redraws only that row. If no row matches, the list and the view
     * stay unchanged.
     */
    public void updateMessage(ChatIMMsgInfo newMsg) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            ChatIMMsgInfo msgInfo = getData().get(i);
            if (Objects.equals(msgInfo.id, newMsg.id)) {
                getData().set(i, newMsg);
                position = i;
                break;
            }
        }

        if (position > -1) {
            notifyItemChanged(position);
        }
    }
}
