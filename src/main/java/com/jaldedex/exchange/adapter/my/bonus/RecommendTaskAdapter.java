/*
 * Binds recommended tasks into rows with an icon, a name and a reward button whose text, colour
 * and background depend on the task status string.
 */
package com.jaldedex.exchange.adapter.my.bonus;

import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.bonus.RecommendTaskBean;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class RecommendTaskAdapter extends BaseQuickAdapter<RecommendTaskBean, BaseViewHolder> {

    public RecommendTaskAdapter(List<RecommendTaskBean> data) {
        super(R.layout.item_recommend_task, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecommendTaskBean item) {
        // The icon loads through the shared GlideUtils instance into the row's image view.
        GlideUtils.getInstance().imageLoadData(item.getIcon(), baseViewHolder.getView(R.id.iv_recommend_task_icon));
        baseViewHolder.setText(R.id.tv_recommend_task_name, item.getName());

        TextView btnReward = baseViewHolder.findView(R.id.btn_recommend_task_reword);
        // INIT shows the reward amount in blue on a light blue background, and FINISH shows the
        // received label in gray on a gray background. A switch on a null string throws
        // NullPointerException, so the status must be set.
        switch (item.getStatus()) {
            case "INIT":
                btnReward.setTextColor(getContext().getResources().getColor(R.color.recommend_text_blue));
                btnReward.setText(Price.moneyHandleStripZero(item.getReward()));
                btnReward.setBackgroundResource(R.drawable.blue_light_round_bg);
                break;
            case "FINISH":
                btnReward.setTextColor(getContext().getResources().getColor(R.color.black_AAA));
                btnReward.setText(R.string.Coupons_Status_Received);
                btnReward.setBackgroundResource(R.drawable.gray_round_bg);
                break;
            // Any other status clears the button, so it keeps nothing from the item the view
            // last showed.
            default:
                btnReward.setText("");
                btnReward.setBackground(null);
                break;
         }
    }
}
