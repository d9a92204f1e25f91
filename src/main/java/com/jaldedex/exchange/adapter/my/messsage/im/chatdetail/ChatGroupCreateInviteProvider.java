/*
 * Renders the system notices for group creation and member invitation. The message's extension
 * JSON is parsed with fastjson into a CreateChatGroupMsgBean. This provider's own item type, not
 * the message, selects which notice text is built from it. Names in the notice are colored with
 * the app's main color.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.CreateChatGroupMsgBean;
import com.jaldedex.exchange.enums.ChatItemType;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

/**
 * 简述：群聊创建与邀请通知
 **/
public class ChatGroupCreateInviteProvider extends BaseChatItemProvider {

    protected ChatGroupCreateInviteProvider(ChatItemType chatItemType, ChatDetailViewModel viewModel) {
        super(chatItemType, viewModel);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatIMMsgInfo item) {
        super.convert(helper, item);
        // With an empty extension nothing in the content text is set.
        if (!StringUtils.isEmpty(item.extension)) {
            CreateChatGroupMsgBean createChatGroupMsgBean = JSONObject.parseObject(item.extension, CreateChatGroupMsgBean.class);

            // The creation notice fills the format string with the creator's nickname and the
            // group name.
            if (chatItemType.itemType == ChatItemType.GROUP_CREATED.itemType) {
                helper.setText(R.id.tv_msg_content, context.getString(R.string.Chat_Group_Create_String,
                        createChatGroupMsgBean.getCreatorNickname(),
                        createChatGroupMsgBean.getGroupName()));

                // Highlights the creator's nickname within the formatted text.
                UIUtils.setTextWardColor(helper.getView(R.id.tv_msg_content),
                        createChatGroupMsgBean.getCreatorNickname(),
                        R.color.main_color);
            } else if (chatItemType.itemType == ChatItemType.GROUP_MEMBER_INVITED.itemType) {
                String inviteNames = getNickNames(createChatGroupMsgBean.getInviteesInfoList());

                String contentStr;
                // When the current user is the inviter, the strings leave out the inviter's name.
                // Otherwise the inviter's nickname is the first format argument.
                if (createChatGroupMsgBean.getInviter().getImUserId().equals(AccountManager.getInstance().getUser().getImUserId())) {
                    // More than one invitee picks the variant that also gets the total count. That
                    // count comes from getInviteesCount and can be larger than the six or fewer
                    // names listed.
                    if (createChatGroupMsgBean.getInviteesCount() > 1) {
                        contentStr = context.getString(R.string.Chat_Group_Invite_String2,
                                inviteNames,
                                "" + createChatGroupMsgBean.getInviteesCount());
                    } else {
                        contentStr = context.getString(R.string.Chat_Group_Invite_String1, inviteNames);
                    }
                } else {
                    if (createChatGroupMsgBean.getInviteesCount() > 1) {
                        contentStr = context.getString(R.string.Chat_Group_Invite_String4,
                                createChatGroupMsgBean.getInviter().getNickname(),
                                inviteNames,
                                "" + createChatGroupMsgBean.getInviteesCount());
                    } else {
                        contentStr = context.getString(R.string.Chat_Group_Invite_String3,
                                createChatGroupMsgBean.getInviter().getNickname(),
                                inviteNames);
                    }
                }

                helper.setText(R.id.tv_msg_content, contentStr);
                // The whole joined name string is passed for coloring, not each name on its own.
                UIUtils.setTextWardColor(helper.getView(R.id.tv_msg_content), inviteNames, R.color.main_color);
            }
        }
    }

    /**
     * Joins the nicknames of at most the first six invitees with "、". For example, A, B and C give
     * "A、B、C", eight invitees give only six names, and an empty list gives "".
     */
    private String getNickNames(List<ChatBean> inviteesInfoList) {
        String names = "";
        int maxCount = Math.min(inviteesInfoList.size(), 6);
        for (int i = 0; i < maxCount; i++) {
            names += inviteesInfoList.get(i).getNickname() + "、";
        }

        // Removes the separator added after the last name.
        if (names.endsWith("、")) {
            names = names.substring(0, names.length() - 1);
        }

        return names;
    }

}
