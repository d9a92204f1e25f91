/*
 * Feeds an endlessly scrolling broadcast list of invitation rewards. A reported count of
 * Integer.MAX_VALUE is folded back onto the real data by modulo in getItem and getItemViewType, so
 * the same few broadcasts repeat forever.
 */
package com.jaldedex.exchange.adapter.my.invitation;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.invitation.InvitationRewardBroadcast;

import java.util.List;

public class InvitationUserCashAdapter extends BaseQuickAdapter<InvitationRewardBroadcast, BaseViewHolder> {

    public InvitationUserCashAdapter( List<InvitationRewardBroadcast> data) {
        super(R.layout.item_invitation_user_cash, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitationRewardBroadcast item) {
        holder.setText(R.id.tv_content, item.getBroadcastStr());
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) holder.getView(R.id.iv_avatar));
    }

    @Override
    public int getItemViewType(int position) {
            // The position is wrapped by headers plus data size, and 1 replaces a non-positive sum
            // to avoid division by zero. With 1 header and 4 items, position 12 becomes 12 % 5 =
            // 2.
            position = position % (getHeaderLayoutCount()
                    + getData().size() <= 0 ? 1 : (getHeaderLayoutCount() + getData().size()));
            return super.getItemViewType(position);

    }

    @Override
    public InvitationRewardBroadcast getItem(int position) {
        // The data index wraps by data size: with 4 broadcasts, position 9 reads item 1.
        return getData().get(position % getData().size());
    }

    @Override
    public int getItemCount() {
        // A huge count lets the list scroll endlessly; with no data there is nothing to show.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
