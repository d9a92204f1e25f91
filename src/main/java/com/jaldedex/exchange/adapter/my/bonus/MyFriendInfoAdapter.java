/*
 * Shows the friend ranking list: each row loads a rounded avatar, the name, traded lots and
 * help-exchange amount, and the first three positions also get a medal image.
 */
package com.jaldedex.exchange.adapter.my.bonus;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.bonus.MyFriendInfoBean;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class MyFriendInfoAdapter extends BaseQuickAdapter<MyFriendInfoBean.FriendRankingListBean, BaseViewHolder> {

    public MyFriendInfoAdapter(List<MyFriendInfoBean.FriendRankingListBean> data) {
        super(R.layout.item_my_friend_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFriendInfoBean.FriendRankingListBean item) {
        GlideUtils.getInstance().imageRoundData(item.getFriendIcon(), helper.getView(R.id.img_profit_user));
        helper.setText(R.id.tv_profit_name, item.getFriendName());
        // stripTrailingZeros then toPlainString prints, for example, 12.500 as 12.5 and avoids
        // exponent notation.
        helper.setText(R.id.tv_trade_lot_num, " " + item.getTransactionHands().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_trade_price, " " + Price.moneyHandle(item.getHelpExchange(), 0));

        // Positions above 2 hide the medal; positions 0, 1 and 2 map to ic_bonus_1, ic_bonus_2 and
        // ic_bonus_3, so position 1 shows ic_bonus_2.
        helper.setGone(R.id.img_friend_ranking, helper.getAdapterPosition() > 2);
        if (helper.getAdapterPosition() <= 2) {
            int backgroundRes = helper.getAdapterPosition() == 0 ? R.mipmap.ic_bonus_1 : helper.getAdapterPosition() == 1 ? R.mipmap.ic_bonus_2 : R.mipmap.ic_bonus_3;
            helper.setBackgroundResource(R.id.img_friend_ranking, backgroundRes);
        }
    }
}
