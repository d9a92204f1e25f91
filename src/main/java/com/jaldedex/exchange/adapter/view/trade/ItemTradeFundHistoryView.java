/*
 * Fills one balance-change history row with a description, the formatted time and the amount with
 * trailing zeros stripped, coloured by the amount. The layout comes from getLayoutResId, and the
 * three text fields are filled by the generated binding class. setView writes the row from the
 * bound TradeListBean and logs any failure instead of throwing. The click handler and the price
 * subscriber have no body, so quote events do not change this row.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出入金的item
 */
public class ItemTradeFundHistoryView extends BaseItemView<TradeListBean> implements View.OnClickListener {
    /**
     * These ids must exist in item_trade_fund_history_info, because the generated binding looks
     * each one up as required.
     */
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_time)
    TextView tvCommodityTime;
    @BindView(R.id.tv_commodity_profit)//余额变动
    TextView tvCommodityProfit;

    public ItemTradeFundHistoryView(Context context) {
        this(context, null);
    }

    public ItemTradeFundHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTradeFundHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super(), so the router injects fields into an already constructed view.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_fund_history_info;
    }

    @Override
    public void bindData(TradeListBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(final TradeListBean infoBean) {
        // A failure in any step, such as a missing value or a formatting error, is caught here.
        // The views set before the failure keep their new text, and the rest keep whatever they
        // showed before.
        try {
            // The description and the amount are read from mInfoBean, while the time is read from
            // the infoBean parameter.
            tvCommodityName.setText(mInfoBean.getDesc());
            tvCommodityTime.setText(DateFormatUtils.getDateStamp(infoBean.getTime()));
            tvCommodityProfit.setText(Price.amountHandleStripZeros(mInfoBean.getAmount(), true));
            // The colour is chosen from the same amount that was formatted on the line above, so
            // text and colour always describe one value.
            PriceColorUtil.getColorZero(tvCommodityProfit, mInfoBean.getAmount());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
    }
}
