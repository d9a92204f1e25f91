/*
 * Lists closed-trade profit entries in a recycler view, each row showing the trader's avatar and
 * nickname, open and close prices, profit rounded to two decimals, a trade summary line and how
 * long ago the trade closed. The follow button hands the row's bean to the callback supplied at
 * construction.
 */
package com.jaldedex.exchange.adapter.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class HomeProfitdapter extends BaseQuickAdapter<HomeProfitBean, BaseViewHolder> {

    private HomeProfitBackInterface backInterface;

    public HomeProfitdapter(List<HomeProfitBean> data, HomeProfitBackInterface backInterface) {
        super(R.layout.item_home_profit_view, data);
        this.backInterface = backInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProfitBean item) {
        helper.setText(R.id.tv_profit_name, item.getNickname());
        // Labels are built from string resources with a trailing colon and space, so the price
        // text can sit right beside them.
        helper.setText(R.id.tv_profit_open_hint, getContext().getString(R.string.Deal_Success_OpenPrice) + ": ");
        helper.setText(R.id.tv_profit_close_hint, getContext().getString(R.string.Position_ClosePrice) + ": ");
        // toPlainString keeps prices out of scientific notation, so 0.00001 shows as written
        // rather than as 1E-5.
        helper.setText(R.id.tv_profit_open_price, item.getOpenPrice().toPlainString());
        helper.setText(R.id.tv_profit_close_price, item.getClosePrice().toPlainString());
        // Half-up rounding to two places, e.g. 3.005 shows as 3.01 before profitHandle formats it.
        helper.setText(R.id.tv_profit_price,Price.profitHandle(item.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP)) );
        item.getProfitChangeColor((TextView) helper.getView(R.id.tv_profit_price));
        // The orientation is a string resource id; the summary reads direction, symbol, volume and
        // the lots label separated by spaces.
        String strContent = getContext().getString(item.getOrientation()) + " " + item.getSymbol() + " " + item.getVolume() +
                " "+ getContext().getString(R.string.Transcation_Message_Lots);
        helper.setText(R.id.tv_profit_item_num, strContent);
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), (ImageView) helper.getView(R.id.img_profit_user));
        // The close time is turned into a distance from the current time, using the context for
        // its wording.
        helper.setText(R.id.tv_profit_time, DateUtils.getCurrentTimeDistance(getContext(), item.getCloseTime()));
        helper.getView(R.id.tv_profit_follow).setOnClickListener(v -> {
            // Without a callback the tap is ignored.
            if(backInterface != null)
                backInterface.homeProfitBack(item);
        });
    }
}
