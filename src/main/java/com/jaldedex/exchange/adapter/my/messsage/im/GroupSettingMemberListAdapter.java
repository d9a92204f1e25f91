/*
 * Binds each ChatBean group member to a row showing a role badge, a display name and an avatar.
 * The badge is shown only for owners or admins. The name prefers the member's remark over the
 * nickname. The avatar comes from a bundled drawable when one is set, otherwise from the loaded
 * profile photo.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;

import java.util.List;

public class GroupSettingMemberListAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    public GroupSettingMemberListAdapter(List<ChatBean> data) {
        super(R.layout.item_group_setting_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        // The badge is hidden when the member is neither admin nor owner, so the resource 0 chosen
        // below is never on screen.
        helper.setGone(R.id.iv_member_admin_icon, !item.isAdmin() && !item.isOwner());
        // Owner is tested first, so a member flagged as both owner and admin gets the owner badge.
        helper.setImageResource(R.id.iv_member_admin_icon, item.isOwner() ? R.mipmap.ic_member_owner : item.isAdmin() ? R.mipmap.ic_member_admin : 0);
        helper.setText(R.id.tv_member_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        // A non-zero getImRes is a local drawable and takes priority; only when it is 0 is the
        // remote profile photo loaded, rounded.
        if (item.getImRes() != 0) {
            helper.setImageResource(R.id.iv_member_icon, item.getImRes());
        } else {
            GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_member_icon));
        }

    }
}
