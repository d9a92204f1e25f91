/*
 * Feeds closed-trade profit entries to a scrolling marquee. The marquee asks onCreateView for a
 * fresh item layout and then onBindView to fill it from adapterData at a position: trader
 * nickname, a buy or sell marker, profit rounded to two decimals and styled by the bean, and a
 * line joining direction, symbol, volume and a lots label. Tapping an item opens the profit route.
 */
package com.jaldedex.exchange.adapter.home.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.marquee.view.MarqueeViewBaseAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.math.BigDecimal;

public class HomeProfitBannerAdapter extends MarqueeViewBaseAdapter<HomeProfitBean> {

    @Override
    public View onCreateView(CustomizeMarqueeView customizeMarqueeView) {
        return LayoutInflater.from(customizeMarqueeView.getContext()).inflate(R.layout.item_home_profit_info, null);
    }

    @Override
    public void onBindView(View view, int position) {
        ConstraintLayout clProfitLayout = view.findViewById(R.id.cl_profit_info);
        TextView tvHomeProfitTitle = view.findViewById(R.id.tv_home_profit_title);
        TextView tvHomeProfitOrientation = view.findViewById(R.id.tv_home_profit_orientation);
        TextView tvHomeProfitContent = view.findViewById(R.id.tv_home_profit_content);
        TextView tvHomeProfitMoney = view.findViewById(R.id.tv_home_profit_money);
        // adapterData comes from the base adapter, and position must be a valid index into it.
        HomeProfitBean itemBean = adapterData.get(position);

        tvHomeProfitTitle.setText(itemBean.getNickname());
        PriceColorUtil.setBuySellDraw(view.getContext(), itemBean.isBuy(), tvHomeProfitOrientation);
        // Profit is rounded half-up to two places before formatting, e.g. 12.345 becomes 12.35 and
        // 12.344 becomes 12.34.
        tvHomeProfitMoney.setText(Price.profitHandle(itemBean.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP)));
        // The bean styles the money view it is handed.
        itemBean.getProfitChangeColor(tvHomeProfitMoney);
        // getOrientation supplies a string resource id that is resolved here; the parts are joined
        // with single spaces, as in direction, symbol, volume, then the lots label.
        String strContent = tvHomeProfitContent.getContext().getString(itemBean.getOrientation()) + " " + itemBean.getSymbol() + " " + itemBean.getVolume() +
                " "+ tvHomeProfitContent.getContext().getString(R.string.Transcation_Message_Lots);
        tvHomeProfitContent.setText(strContent);

        // Every item opens the same route, whichever entry was tapped.
        clProfitLayout.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/app/home/profit")
                    .navigation();
        });
    }
}
