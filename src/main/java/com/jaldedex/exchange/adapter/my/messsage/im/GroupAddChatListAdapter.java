/*
 * Shows chosen contacts as member rows with name and avatar, and always hides the admin badge.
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

public class GroupAddChatListAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public GroupAddChatListAdapter(List<ChatBean> list) {
        super(R.layout.item_group_setting_member_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        // setGone with true hides the badge for every row, since this list never shows roles.
        helper.setGone(R.id.iv_member_admin_icon, true);
        // A non-empty remark wins over the nickname.
        helper.setText(R.id.tv_member_name, StringUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
        GlideUtils.getInstance().imageLoadData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_member_icon));
    }
}
