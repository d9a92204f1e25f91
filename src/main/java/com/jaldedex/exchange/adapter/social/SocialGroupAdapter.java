/*
 * Binds each social group entry to a join row: the name, the icon loaded through GlideUtils, and a
 * join button whose selected state, label, tip text, tip colour and leading icon all change
 * together on isJoin. Both branches set every one of these views, so a recycled row never keeps
 * the previous item's join state.
 */
package com.jaldedex.exchange.adapter.social;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;

import java.util.List;

/**
 * 社群加入列表
 */
public class SocialGroupAdapter extends BaseQuickAdapter<SocialGroupInfo, BaseViewHolder> {

    /**
     * Every row inflates item_social_join; the list passed in is the adapter's data.
     */
    public SocialGroupAdapter(List<SocialGroupInfo> data) {
        super(R.layout.item_social_join, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SocialGroupInfo item) {

        holder.setText(R.id.tv_platform, item.getName());

        GlideUtils.getInstance().imageLoadData(item.getIcon(), (ImageView) holder.getView(R.id.iv_platform));

        // Joined: the button is selected, the tip shows the cash amount already earned in the main
        // colour, and the button's left drawable is removed.
        if (item.isJoin()) {//已加入
            holder.getView(R.id.btn_join).setSelected(true);
            holder.setText(R.id.btn_join, getContext().getString(R.string.Group_Joined));
            holder.setText(R.id.tv_join_tips, getContext().getString(R.string.Group_Join_Already_Get, item.getCashStr()));
            holder.setTextColor(R.id.tv_join_tips, ContextCompat.getColor(getContext(), R.color.main_color));
            ((TextView) holder.getView(R.id.btn_join)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {//未加入
            holder.getView(R.id.btn_join).setSelected(false);
            holder.setText(R.id.btn_join, getContext().getString(R.string.Group_Join));
            // Not joined: the tip joins the to-get text with the cash amount and the cash-back
            // label, separated by one space, and the join icon goes on the button's left side.
            holder.setText(R.id.tv_join_tips, getContext().getString(R.string.Group_Join_To_Get, item.getCashStr()) + " " + getContext().getString(R.string.Bonus_CashBack));
            holder.setTextColor(R.id.tv_join_tips, ContextCompat.getColor(getContext(), R.color.color_gray));
            ((TextView) holder.getView(R.id.btn_join)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_social_group_join), null, null, null);
        }
    }

}
