/*
 * Shows one pending order in a trade list and keeps it current. setView fills the labels from a
 * TradeListBean, while two event-bus handlers on the main thread refresh the current price and the
 * stored exchange rates as quotes arrive. The handlers and click handlers all read and write
 * mInfoBean, the bean kept by the base class, so they act on whatever order was bound last. Edit
 * and cancel clicks go through onClick and act only while the market is open; taps on the name,
 * lots or direction open the quote detail screen.
 */
package com.jaldedex.exchange.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.SLTPChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.ReteChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挂单
 */
public class ItemTradePendingView extends BaseItemView<TradeListBean> implements View.OnClickListener {
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;//商品名称
    @BindView(R.id.tv_lots)
    TextView tvLots;//手数
    @BindView(R.id.tv_lots_orientation)
    TextView tvLotsOrientation;//手数方向
    @BindView(R.id.tv_pending_price)
    TextView tvPendingPrice;//报价
    @BindView(R.id.tp_tv)
    TextView tpTv;//止盈
    @BindView(R.id.sl_tv)
    TextView slTv;//止损
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;//当前价格
    @BindView(R.id.tv_pending_time)
    TextView tvPendingTime;//挂单时间
    @BindView(R.id.tv_commodity_profit)
    TextView tvCommodityProfit;//盈亏id
    @BindView(R.id.tv_pending_update)
    TextView tvPendingUpdate;//改单
    @BindView(R.id.tv_pending_finish)
    TextView tvPendingFinish;//撤单
    @BindView(R.id.sl_tag_tv)
    TextView slTagTv;
    @BindView(R.id.tp_tag_tv)
    TextView tpTagTv;

    public ItemTradePendingView(Context context) {
        this(context, null);
    }

    public ItemTradePendingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; ARouter injection runs after the base constructor.
     */
    public ItemTradePendingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_pending_info;
    }

    @Override
    public void bindData(TradeListBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(TradeListBean infoBean) {
        try {
            slTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_SL)));
            tpTagTv.setText(DataUtils.formatColon(getContext().getString(R.string.Position_TP)));
            tvCommodityName.setText(infoBean.getSymbol());//商品名称
            tvLots.setText(Price.numHandle(infoBean.getVolume()));//手数
            PriceColorUtil.setBuySellDraw(getContext(), infoBean.isBuy(), tvLotsOrientation);

            // Copies the pending price into the open price of the stored bean, so code reading the
            // open price sees the price the order waits at.
            mInfoBean.setOpenPrice(infoBean.getPendingPrice());
            tvPendingPrice.setText(Price.priceHandle(infoBean.getPendingPrice()));//挂单价格
            slTv.setText(Price.priceHandle(infoBean.getSl()));
            tpTv.setText(Price.priceHandle(infoBean.getTp()));
            // Reads from mInfoBean rather than infoBean, so a price already updated by
            // onPriceChange is the one shown.
            tvCurrentPrice.setText(Price.priceHandle(mInfoBean.getCurrentPrice()));
            tvPendingTime.setText(DateFormatUtils.getDateStamp(infoBean.getTime()));

            // Hidden with INVISIBLE, not GONE, so it keeps its place in the layout.
            tvCommodityProfit.setVisibility(View.INVISIBLE);//盈亏 去掉
            // Set on every bind; setting a listener again replaces the earlier one, so clicks are
            // not doubled.
            tvPendingUpdate.setOnClickListener(this);
            tvPendingFinish.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Updates are skipped while the touch flag is set and for events whose id lacks the quote
        // list tag.
        if (BaseApp.isTouch) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() != null && event.getData().getS().equals(mInfoBean.getSymbol())) {
            // A buy order tracks the ask and a sell order the bid. The color comes from comparing
            // the new price with the stored one before the store is overwritten; swapping these
            // lines would compare the price with itself.
            BigDecimal currentDecimal = mInfoBean.isBuy() ? event.getData().getA() : event.getData().getB();
            PriceColorUtil.getColor(tvCurrentPrice, currentDecimal, mInfoBean.getCurrentPrice());
            mInfoBean.setCurrentPrice(currentDecimal);

            tvCurrentPrice.setText(Price.priceHandle(mInfoBean.getCurrentPrice()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(ReteChangeEvent event) {
        if (BaseApp.isTouch) {
            return;
        }
        if (!event.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        // Only a rate for the order's profit currency is stored; the text is then redrawn from the
        // stored current price, which these rates do not change.
        if (event.getData() != null && event.getData().getC().equals(mInfoBean.getProfitCurrency())) {
            mInfoBean.setProfitAskExchangeRate(event.getData().getA());
            mInfoBean.setProfitBidExchangeRate(event.getData().getB());
            tvCurrentPrice.setText(Price.priceHandle(mInfoBean.getCurrentPrice()));
        }
    }

    @Override
    public void onClick(View view) {
        if (mInfoBean.isTradeOpen()) {//交易开放时间
            switch (view.getId()) {
                case R.id.tv_pending_update://改单
                    // Both actions pass 1 along with the bean to their handlers.
                    EventBus.getDefault().post(new SLTPChangeEvent(1, mInfoBean));
                    break;
                case R.id.tv_pending_finish://撤单
                    TradeDataUtils.getInstance().showFinishDialog(getFragmentManager(), mInfoBean, 1);
                    break;
            }
        } else {
            // With the market closed and no next open time known, the click does nothing.
            if (mInfoBean.getNextOpenTime() != null) {
                String time = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(mInfoBean.getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(time, getFragmentManager());
            }
        }
    }

    @OnClick({R.id.tv_commodity_name, R.id.tv_lots, R.id.tv_orientation_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_commodity_name://商品名称
            case R.id.tv_lots://手数
            case R.id.tv_orientation_code:
                // All three ids lead to the same screen for the symbol, with this class's simple
                // name passed as the caller.
                RouteManager.goQuotesDetail(mInfoBean.getSymbol(), this.getClass().getSimpleName());
                break;
        }
    }
}
