/*
 * Renders one quote card with a symbol's bid, ask and spread, and keeps those prices live from
 * price-change events handled on the main thread. setView draws the card from the bound bean and
 * wires the Pending, Buy and Sell buttons to goToDetailView, which shows either the next open time
 * or the quick-order dialog. onPriceChange filters events and builds a fresh bean for the matching
 * symbol. onUpdatePrice then redraws and colours the prices against the previous bean before
 * storing the new bean as mInfoBean.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseVMItemView;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;
import com.jaldedex.exchange.databinding.ItemLiveRoomQuotesInfoBinding;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页行情卡片item
 */
public class ItemLiveRoomQuotesView extends BaseVMItemView<LiveQuotesBean, ItemLiveRoomQuotesInfoBinding> {

    private LiveStreamListViewModel mViewModel;

    public ItemLiveRoomQuotesView(Context context) {
        this(context, null);
    }

    public ItemLiveRoomQuotesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLiveRoomQuotesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_live_room_quotes_info;
    }

    @Override
    public void bindData(LiveQuotesBean infoBean) {
        super.bindData(infoBean);
    }

    /**
     * Order matters: setTextColor compares against the still-current mInfoBean, so replacing
     * mInfoBean first would make every comparison equal and the colours would never change.
     */
    private void onUpdatePrice(LiveQuotesBean listBean) {
        onChangePrice(listBean);
        setTextColor(listBean);
        mInfoBean = listBean;
    }

    @Override
    protected void setView(LiveQuotesBean infoBean) {
        binding.tvQuotesName.setText(infoBean.getSymbolCode());
        TextUtils.setBoldText(binding.tvQuotesName);
        TextUtils.setBoldText(binding.tvBidPrice);
        TextUtils.setBoldText(binding.tvAskPrice);

        // setBackgroundTintList exists only from API 21, so older devices keep the layout's
        // default button backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.btnAsk.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(true)));
            binding.btnBid.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(false)));
        }
        // Each button passes a fixed label that goToDetailView maps to an order type and
        // direction.
        binding.btnPending.setOnClickListener(v -> {
            goToDetailView("Pending");
        });
        binding.btnAsk.setOnClickListener(v -> {
            goToDetailView("Buy");
        });
        binding.btnBid.setOnClickListener(v -> {
            goToDetailView("Sell");
        });
        onChangePrice(infoBean);
    }


    public void goToDetailView(String strOrientation) {
        // A closed market shows the next open time instead of any order dialog; getNextOpenTime
        // must then be non-null because it is unboxed with longValue.
        if (!mInfoBean.getTradeOpen()) {
            String openTime = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(mInfoBean.getNextOpenTime().longValue());
            DataUtils.getInstance().showContentDialog(openTime, getFragmentManager());
            return;
        }
        int type;
        // Pending maps to type 1, while Buy and Sell both map to type 3 and differ only in the
        // boolean; for example, Sell gives type 3 with false.
        if (strOrientation.equals("Pending")) {
            type = 1;
        } else {
            type = 3;
        }
        DialogUtils.getInstance().showAnalysisQuickOrderDialog(getFragmentManager(), type, strOrientation.equals("Buy"), mInfoBean.getSymbolCode(), "living");
    }

    public void onChangePrice(LiveQuotesBean info) {
        // A null bean leaves the previous text in place; a non-null bean must carry a non-null bid
        // and ask.
        if (info == null) {
            return;
        }
        binding.tvBidPrice.setText(info.getBid().toPlainString());
        binding.tvAskPrice.setText(info.getAsk().toPlainString());
        binding.tvSpreadValue.setText(QuotesDataUtils.getInstance().getLiveQuotesSpreadValue(info));
    }

    public void setTextColor(LiveQuotesBean info) {
        // Colour changes only when a price moves, so an unchanged price keeps the colour from its
        // last move. compareTo treats 1.10 and 1.1 as equal, so a change of scale alone does not
        // recolour.
        if (info.getBid().compareTo(mInfoBean.getBid()) != 0) {
            binding.tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getBid(), mInfoBean.getBid()));
        }
        if (info.getAsk().compareTo(mInfoBean.getAsk()) != 0) {
            binding.tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getAsk(), mInfoBean.getAsk()));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Updates are dropped while BaseApp.isTouch is set, and only events whose id contains
        // QUOTATION_LIST are handled.
        if (BaseApp.isTouch) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if ((event.getData() != null)) {
            // Only the first two constructor values come from the event; every other field is
            // copied from the current bean.
            if (event.getData().getS().equals(mInfoBean.getSymbolCode())) {
                LiveQuotesBean info = new LiveQuotesBean(event.getData().getA(), event.getData().getB(),
                        mInfoBean.getCategoryCode(), mInfoBean.getDescription(), mInfoBean.getPriceScale(),
                        mInfoBean.getSymbolCode(), mInfoBean.getTickSize(), mInfoBean.getTradeOpen(),
                        mInfoBean.getNextOpenTime());
                onUpdatePrice(info);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {

    }

}
