/*
 * Lists rapid price moves, one row per bean. The sign of getVolatilityPercentValue picks the rise
 * or fall colours and label. The row shows the creation time, symbol, formatted percent and a
 * subscribe icon. Tapping the icon posts an AnalysisSubscribeEvent on the default EventBus for a
 * logged-in user, with the action opposite to the current status. Otherwise it routes to login.
 * The adapter never changes the bean's subscribe status itself.
 */
package com.jaldedex.exchange.adapter.quotes.ai;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FluctuationAdapter extends BaseQuickAdapter<AIListItemBean, BaseViewHolder> {

    public FluctuationAdapter(List<AIListItemBean> data) {
        super(R.layout.item_market_fluctuation, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AIListItemBean item) {
        // Only a strictly positive percent counts as a rise, so 0 or a negative value takes the
        // fall colour. The same test is repeated for each styled view and the label below.
        holder.getView(R.id.iv_fluctuation_status_bg).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellLightBackgroundColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        holder.getView(R.id.iv_fluctuation_status).setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        holder.setTextColor(R.id.tv_fluctuation_value, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        // createTime is read as epoch milliseconds and split into a month-day field and an
        // hour-minute-second field.
        holder.setText(R.id.tv_fluctuation_update_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd"));
        holder.setText(R.id.tv_fluctuation_update_time, TimeUtils.millis2String(item.getCreateTime(), "HH:mm:ss"));
        holder.setText(R.id.tv_fluctuation_name, item.getSymbol());
        holder.setText(R.id.tv_fluctuation_status, getContext().getString(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0 ? R.string.Symbol_Rapid_Rise : R.string.Symbol_Rapid_Fall));
        holder.setTextColor(R.id.tv_fluctuation_status, ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(item.getVolatilityPercentValue().compareTo(BigDecimal.ZERO) > 0)));
        // The text comes from the preformatted getVolatilityPercentData, while the colours above
        // come from the BigDecimal value.
        holder.setText(R.id.tv_fluctuation_value, item.getVolatilityPercentData());
        holder.setImageResource(R.id.iv_subscribe, item.isSubscribeStatus() ? R.mipmap.ic_reminded : R.mipmap.ic_remind);
        // The listener is reassigned on every bind, so after recycling it captures the bean now
        // shown in this row.
        holder.getView(R.id.iv_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManager.getInstance().isLogin()) {
                    // A subscribed item sends "DISABLE" and an unsubscribed one sends "ENABLE",
                    // tagged with a fixed type string.
                    EventBus.getDefault().post(new AnalysisSubscribeEvent(item.getSymbol(), item.isSubscribeStatus() ? "DISABLE" : "ENABLE", "subscribe_quotes_detail_fluctuation_type"));
                } else RouteManager.goLogin();
            }
        });
    }
}
