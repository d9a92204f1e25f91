package com.jaldedex.exchange.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeListMarkInfo;
import com.jaldedex.exchange.bean.trade.TradeUnReadInfo;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.ui.dialog.open.AddFriendDialog;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TradeDataUtils;

import java.math.BigDecimal;

/**
 * 历史交易的item
 */
public class ItemTradeCloseHistoryView extends BaseItemView<TradeListBean> {
    /**
     * Row for one closed trade in the history list. setView fills every field from the bean and
     * attaches its click handlers.
     */
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_lots)
    TextView tvLots;//手数
    @BindView(R.id.tv_lots_orientation)
    TextView tvLotsOrientation;//方向箭头
    @BindView(R.id.tv_commodity_profit)//持仓盈亏
            TextView tvCommodityProfit;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_close_price)
    TextView tvClosePrice;
    @BindView(R.id.tv_close_history_time)
    TextView tvCloseHistoryTime;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.iv_protection)
    ImageView ivProtection;
    @BindView(R.id.tv_first_bonus)
    TextView tvFirstBonus;

    public ItemTradeCloseHistoryView(Context context) {
        this(context, null);
    }

    public ItemTradeCloseHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTradeCloseHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_close_history_info;
    }

    @Override
    public void bindData(TradeListBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(final TradeListBean infoBean) {
        try {
            tvCommodityName.setText(infoBean.getSymbol());
            tvLots.setText(Price.numHandle(infoBean.getVolume()));
            PriceColorUtil.setBuySellDraw(getContext(), mInfoBean.getOpenDirection().equals("BUY"), tvLotsOrientation);//买入表示买涨箭头
            // The amount shown is profit + storage − commission + bound red-package money. For
            // example, 10.00 + (−0.50) − 1.20 + 2.00 = 10.30. A null operand throws, and the rest
            // of the row is skipped.
            BigDecimal priceProfit = infoBean.getProfit().add(infoBean.getStorage()).subtract(infoBean.getCommission()).add(infoBean.getBindRedpackageMoney());
            PriceColorUtil.getColorZero(tvCommodityProfit, priceProfit);
            tvCommodityProfit.setText(Price.amountHandle(priceProfit, true));
            tvOpenPrice.setText(Price.priceHandle(infoBean.getOpenPrice()));
            tvClosePrice.setText(Price.priceHandle(infoBean.getClosePrice()));
            // The two literals join into a single pattern, "HH:mm:ss,dd MMM yyyy", so the time
            // comes before the day, month and year.
            tvCloseHistoryTime.setText(TimeUtils.millis2String(infoBean.getCloseTime(), "HH:mm:ss,dd" + " " + "MMM yyyy"));

            // The unread dot shows only when unread data exists and has unread items, this deal id
            // is greater than the last read id, and the close type is SL, TP or STOP_OUT. Every
            // branch sets the visibility, so no earlier state survives.
            TradeUnReadInfo tradeUnReadInfo = MainViewModel.tradeUnReadInfo.getValue();
            if (tradeUnReadInfo != null && tradeUnReadInfo.isHaveUnread()) {
                if (tradeUnReadInfo.getLastReadDealId() < infoBean.getDealId()) {
                    if (infoBean.getCloseType().equals("SL") || infoBean.getCloseType().equals("TP") || infoBean.getCloseType().equals("STOP_OUT")) {
                        ivUnread.setVisibility(View.VISIBLE);
                    } else {
                        ivUnread.setVisibility(View.GONE);
                    }
                } else {
                    ivUnread.setVisibility(View.GONE);
                }
            } else {
                ivUnread.setVisibility(View.GONE);
            }

            TradeListMarkInfo bean = infoBean.getMark();
            // Red-package money takes priority over the mark. Here only the received-protection
            // icon is set, and tvFirstBonus is left as it was.
            if (infoBean.getBindRedpackageMoney().compareTo(BigDecimal.ZERO) > 0) {
                ivProtection.setVisibility(View.VISIBLE);
                ivProtection.setImageResource(R.mipmap.icon_protection_close_reviced);
            } else if (bean != null && bean.getMarkType() != null) {
                // Mark types other than these two leave both ivProtection and tvFirstBonus
                // unchanged.
                switch (bean.getMarkType()) {
                    case "LOSS_PROTECTION":
                        ivProtection.setVisibility(View.VISIBLE);
                        tvFirstBonus.setVisibility(View.GONE);
                        ivProtection.setImageResource(R.mipmap.icon_protection_close);
                        ivProtection.setOnClickListener(v -> TradeExplainDialog.showDialogWrap(bean.getMarkTitle(), bean.getMarkContent(), getFragmentManager()));
                        break;
                    case "FIRST_CLOSE_POSITION":
                        tvFirstBonus.setVisibility(View.VISIBLE);
                        // The same formatted string feeds both the label and the dialog, so the
                        // two always show the same reward.
                        String price = Price.amountHandleStripZeros(bean.getRewardMoney(), false);
                        tvFirstBonus.setText(getContext().getString(R.string.Get_Extra_Reward, price));
                        ivProtection.setVisibility(View.GONE);
                        tvFirstBonus.setOnClickListener(v -> AddFriendDialog.start(getFragmentManager(), price));
                        break;
                    default:
                        break;
                }
            } else {
                ivProtection.setVisibility(View.GONE);
                tvFirstBonus.setVisibility(View.GONE);
            }

            // The unread flag is cleared only if the dot was visible at click time. The dot itself
            // is not hidden here.
            clItem.setOnClickListener(v -> {
                RouteManager.goToTradeDetail(2, infoBean);
                if (ivUnread.getVisibility() == View.VISIBLE) {
                    TradeDataUtils.changeUnReadData(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
