/*
 * Adapts the user's open positions for a quotes screen. Each row shows the volume, a buy or sell
 * marker, and the profit rounded to two decimals and coloured by its sign. The close button posts
 * a QuotesHolderListCloseEvent on EventBus for a subscriber to handle. Tapping the row opens the
 * trade detail page through ARouter, with the position attached as a Serializable.
 */
package com.jaldedex.exchange.adapter.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.QuotesHolderListCloseEvent;
import com.jaldedex.exchange.utils.constant.TradeType;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotationHoldListAdapter extends BaseQuickAdapter<TradeListBean, BaseViewHolder> {

    private List<TradeListBean> data;
    FragmentManager fragmentManager;


    public QuotationHoldListAdapter(List<TradeListBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_quotest_hold_list, data);
        this.data = data;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeListBean infoBean) {
        // Price.numHandle formats the lot count shown in tv_lots.
        holder.setText(R.id.tv_lots, Price.numHandle(infoBean.getVolume()));
        PriceColorUtil.setBuySellDraw(getContext(), infoBean.isBuy(), (TextView) holder.getView(R.id.tv_lots_orientation));
        // Rounds half-up to 2 decimals before formatting. For example, a profit of 12.345 displays
        // as 12.35 and -0.005 as -0.01.
        holder.setText(R.id.tv_profit, Price.moneyHandle(infoBean.getProfitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
        // The bean chooses the profit text colour itself, based on its own profit value.
        infoBean.getProfitChangeColor((TextView) holder.getView(R.id.tv_profit));

        holder.getView(R.id.tv_closing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter does not close the position itself. It posts an event with type 0
                // and the bean, and an EventBus subscriber acts on it.
                EventBus.getDefault().post(new QuotesHolderListCloseEvent(0, infoBean));
            }
        });
        holder.getView(R.id.item_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens /trade/details with trade_detail_type 0 and passes the whole bean under
                // TradeType.TRADE_DETAIL.
                ARouter.getInstance().build("/trade/details")
                        .withInt("trade_detail_type", 0)
                        .withSerializable(TradeType.TRADE_DETAIL, infoBean)
                        .navigation();
            }
        });

    }


}
