/*
 * Binds each piggy task to a row with its progress, an optional reward and a status button. Rows
 * are recycled, so reward visibility is set in both branches, and the finished state clears the
 * click listener left by an earlier binding.
 */
package com.jaldedex.exchange.ui.person.piggy.view;

import android.widget.TextView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.pgigy.PiggyTaskBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class PiggyTaskAdapter extends BaseQuickAdapter<PiggyTaskBean, BaseViewHolder> {
    public PiggyTaskAdapter(List<PiggyTaskBean> data) {
        super(R.layout.item_piggy_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PiggyTaskBean item) {
        // Progress is shown only when both counts exist. For name Deposit, finished 2 and total 5,
        // the text is Deposit(2/5), and the finished count is then passed to the highlight helper
        // with the main color.
        if (item.total != null && item.finished != null) {
            TextView taskTv = helper.getView(R.id.task_tv);
            String text = item.name + "(" + item.finished + "/" + item.total + ")";
            taskTv.setText(text);
            UIUtils.setTextWardColor(taskTv, String.valueOf(item.finished),R.color.main_color);
        } else {
            helper.setText(R.id.task_tv, item.name);
        }
        // A reward shows only when it is above zero; a null, zero or negative amount hides the
        // reward view.
        if (item.rewardAmount != null && item.rewardAmount.compareTo(BigDecimal.ZERO) > 0) {
            helper.setGone(R.id.reward_tv,false);
            TextView rewardTv = helper.getView(R.id.reward_tv);
            String amount = Price.amountHandleStripZeros(item.rewardAmount, true);
            rewardTv.setText(getContext().getString(R.string.Ranking_Bonus)+" "+amount);
            UIUtils.setTextWardColorBold(rewardTv, amount,R.color.main_color);
        } else {
            helper.setGone(R.id.reward_tv,true);
        }
        TextView stateTv = helper.getView(R.id.state_tv);
        if (item.status != null) {
            switch (item.status) {
                case "INIT":
                    stateTv.setText(getContext().getString(R.string.Coupons_Status_Init));
                    stateTv.setSelected(true);
                    // Tapping a task that is not yet done routes to the task's url.
                    stateTv.setOnClickListener(v -> {
                        RouteManager.go(item.url);
                    });
                    break;
                case "FINISH":
                    stateTv.setSelected(false);
                    stateTv.setText(getContext().getString(R.string.Piggy_Completed));
                    // Clearing the listener stops a recycled row from keeping a previous task's
                    // route.
                    stateTv.setOnClickListener(null);
                    break;
            }
        }
        // The divider is hidden on the last row; with three items, position 2 equals
        // getItemCount() - 1.
        helper.setGone(R.id.line_view,helper.getBindingAdapterPosition() == getItemCount()-1);
    }


}
