/*
 * Renders profit-ranking rows from MogulListBean: rank, nickname, profit, reward and avatar. Ranks
 * 3 and below get their own row backgrounds and badge images. Rows with no ranking are made
 * invisible, and entries flagged isEmptyView show "--" for name, profit and reward. A ranking that
 * fails to parse is logged and sent to Crashlytics instead of failing the bind.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * 收益排名 Adapter
 */
public class ProfitRingkingAdapter extends BaseQuickAdapter<MogulListBean, BaseViewHolder> {

    public ProfitRingkingAdapter(List<MogulListBean> list) {
        super(R.layout.item_trader_ranking, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MogulListBean mainBean) {
        // An empty or null ranking hides the row and returns before any other field is bound.
        if (StringUtils.isEmpty(mainBean.getRanking())) {
            baseViewHolder.setVisible(R.id.cl_ranking_item_root, false);
            return;
        }

        // Visibility is restored because a recycled holder may have been hidden by an earlier item
        // with no ranking.
        baseViewHolder.setVisible(R.id.cl_ranking_item_root, true);
        //排名
        baseViewHolder.setText(R.id.iv_ranking_number, mainBean.getRanking());
        //姓名
        baseViewHolder.setText(R.id.tv_ranking_name, mainBean.isEmptyView() ? "--" : mainBean.getNickname());
        //利润
        baseViewHolder.setText(R.id.tv_ranking_profit, mainBean.isEmptyView() ? "--" : Price.amountHandle(mainBean.getProfit(),false));

        //奖励
        baseViewHolder.setText(R.id.tv_ranking_reward, !mainBean.isEmptyView() ? Price.amountHandle(mainBean.getReward().stripTrailingZeros(), false) : "--");
        // The reward color is always PriceColorUtil.getBuySellColor(true), whatever the reward
        // value.
        baseViewHolder.setTextColor(R.id.tv_ranking_reward, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(true)));
        //头像
        GlideUtils.getInstance().imageRoundData(mainBean.getProfilePhoto(), (ImageView) baseViewHolder.getView(R.id.iv_head_icon));

        try {
            // A non-numeric ranking throws here, and the catch leaves the rank styling the holder
            // already had. Any value of 3 or below, including 0 or a negative number, takes this
            // branch.
            if (Integer.valueOf(mainBean.getRanking()) <= 3) {
                //前三
                baseViewHolder.setTextColor(R.id.iv_ranking_number, ContextCompat.getColor(getContext(), R.color.trans));
                if (mainBean.getRanking().equals("1")) {
                    baseViewHolder.getView(R.id.cl_ranking_item_root).setBackgroundResource(R.drawable.sp_ranking_num1_bg);
                    baseViewHolder.getView(R.id.iv_ranking_number).setBackgroundResource(R.mipmap.icon_no_1);
                } else if (mainBean.getRanking().equals("2")) {
                    baseViewHolder.getView(R.id.cl_ranking_item_root).setBackgroundResource(R.drawable.sp_ranking_num2_bg);
                    baseViewHolder.getView(R.id.iv_ranking_number).setBackgroundResource(R.mipmap.icon_no_2);
                } else {
                    // Reached by any value of 3 or below other than exactly "1" or "2". For
                    // example, "01" parses to 1 but fails equals("1"), so it gets the third style.
                    baseViewHolder.getView(R.id.cl_ranking_item_root).setBackgroundResource(R.drawable.sp_ranking_num3_bg);
                    baseViewHolder.getView(R.id.iv_ranking_number).setBackgroundResource(R.mipmap.icon_no_3);
                }

                // Ranks 3 and below drop the avatar padding; ranks above 3 use R.dimen.dp_2 on
                // every side instead.
                baseViewHolder.getView(R.id.iv_head_icon).setPadding(0, 0, 0, 0);
            } else {
                baseViewHolder.setTextColor(R.id.iv_ranking_number, ContextCompat.getColor(getContext(), R.color.tab_text_selected_color));
                // Setting resource 0 clears the badge and row backgrounds that a recycled holder
                // from a rank of 3 or below may still carry.
                baseViewHolder.getView(R.id.iv_ranking_number).setBackgroundResource(0);
                baseViewHolder.getView(R.id.cl_ranking_item_root).setBackgroundResource(0);

                baseViewHolder.getView(R.id.iv_head_icon).setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_2), getContext().getResources().getDimensionPixelSize(R.dimen.dp_2), getContext().getResources().getDimensionPixelSize(R.dimen.dp_2), getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
