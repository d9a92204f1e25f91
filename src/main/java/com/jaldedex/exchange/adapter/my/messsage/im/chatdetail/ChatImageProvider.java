/*
 * Binds image message rows. After the common row binding it loads the image sized by its stored
 * width and height, offers forwarding on received images, opens a preview on tap and shows the
 * message menu on long press. Dialogs are shown on the fragment manager of the current top
 * activity, which is cast to FragmentActivity.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import androidx.fragment.app.FragmentActivity;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.jaldedex.exchange.ui.person.message.view.im.chat.ChatForwardActivity;
import com.jaldedex.exchange.utils.data.DialogUtils;

public class ChatImageProvider extends BaseChatItemProvider {

    protected ChatImageProvider(ChatItemType chatItemType, ChatDetailViewModel viewModel) {
        super(chatItemType, viewModel);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        super.convert(helper, item);

        GlideUtils.getInstance().warpImage(item.getLoadFileUrl(), helper.getView(R.id.iv_msg_content), item.imageWidth, item.imageHeight);

        // Only the provider for received images wires the forward button; the one for sent images
        // leaves it untouched.
        if (getItemViewType() == ChatItemType.IMAGE_RECEIVE.itemType) {
            helper.getView(R.id.btn_forward).setOnClickListener(v -> {
                if (chatItemType == ChatItemType.IMAGE_RECEIVE) {
                    ChatForwardActivity.start(item);
                }
            });
        }

        helper.getView(R.id.iv_msg_content).setOnClickListener(v ->
                DialogUtils.getInstance().showChatPicturePreviewDialog(item,
                        ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager()));
        // Returning true consumes the long press, so the tap preview does not also fire.
        helper.getView(R.id.iv_msg_content).setOnLongClickListener(v -> {
            DialogUtils.getInstance().showChatMsgMenuDialog(item,
                    ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
            return true;
        });
    }
}
