/*
 * Shows one avatar per ChatBean, loading each member's profile photo into the item_member_delete
 * row through GlideUtils; no name or other field is bound.
 */
package com.jaldedex.exchange.adapter.my.messsage.im;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;

import java.util.List;

public class MemberDeleteAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    public MemberDeleteAdapter(List<ChatBean> data) {
        super(R.layout.item_member_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        GlideUtils.getInstance().imageLoadData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.iv_chat_icon));
    }
}
