/*
 * Fills ranking rows from MogulListBean with a position-based number, a rounded avatar, the
 * nickname, a master-days text and the profit percentage.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.MogulListBean;

import java.util.List;

public class MogulListdapter extends BaseQuickAdapter<MogulListBean, BaseViewHolder> {

    public MogulListdapter(List<MogulListBean> list) {
        super(R.layout.item_mogul_list_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulListBean item) {
        // The number is adapter position plus 4, so position 0 shows 4 and position 1 shows 5.
        helper.setText(R.id.tv_ranking, "" + (helper.getAdapterPosition()+4));
        // Image loading is skipped when the photo URL is null or empty.
        if(!StringUtils.isEmpty(item.getProfilePhoto())) {
            GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.img_mogul_user));
        }
        helper.setText(R.id.tv_mogul_user_name, item.getNickname());
        helper.setText(R.id.tv_mogul_profit_hint, getContext().getString(R.string.Genius_Become_Genius_Days,item.getMasterDays()));
        // The percent sign is appended to the raw getProfitPercent value with no formatting.
        helper.setText(R.id.tv_ranking_num, item.getProfitPercent()+"%");
    }
}
