/*
 * Binds each IMUserBean to an item_im_account_list row, showing the nickname, a labelled id, an
 * unread badge and a rounded avatar. The selected state on the row root is recomputed on every
 * bind from the IM id cached in AccountManager, so after a switch a notifyDataSetChanged is enough
 * to move the highlight to the new active account.
 */
package com.jaldedex.exchange.ui.person.message.view.im.account;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.List;

public class IMAccountListAdapter extends BaseQuickAdapter<IMUserBean, BaseViewHolder> {
    public IMAccountListAdapter(List<IMUserBean> data) {
        super(R.layout.item_im_account_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMUserBean item) {
        holder.setText(R.id.name_tv, item.getNickname());
        holder.setText(R.id.id_tv, getContext().getString(R.string.Open_Data_Certificate)
                + ":" + item.getImUserId());
        // A count of zero or less hides the badge; a count of 3 shows "3".
        if (item.getUnreadCount() > 0) {
            holder.setVisible(R.id.unread_tv, true);
            holder.setText(R.id.unread_tv, String.valueOf(item.getUnreadCount()));
        } else {
            holder.setVisible(R.id.unread_tv, false);
        }
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) holder.getView(R.id.avatar_iv));

        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        // Selects the row whose id equals the active IM account and deselects every other row,
        // which clears any state a recycled view still carries.
        holder.getView(R.id.root_view).setSelected(userInfoBean.getImUserId().equals(item.getImUserId()));
    }
}
