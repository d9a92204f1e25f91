/*
 * Shows one home quote row with a symbol, bid and ask prices and a closed-market icon, and keeps
 * the prices current from PriceChangeEvent. setView sets the static parts and click handlers that
 * open the quote detail with a direction label. onPriceChange filters events by id and symbol,
 * then builds a new QuotesListBean that combines the event's values with the current bean's other
 * fields. onUpdatePrice rewrites the prices, recolors them against the old bean and only then
 * replaces mInfoBean. Each step reads the bean the one before it left in place, so the order
 * matters.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * home 报价列表项
 */
public class ItemHomeView extends BaseItemView<QuotesListBean> {
    @BindView(R.id.tv_quotes_name) TextView tvQuotesName;
    @BindView(R.id.tv_ask_price) TextView tvAskPrice;
    @BindView(R.id.tv_bid_price) TextView tvBidPrice;
    @BindView(R.id.cl_item) LinearLayout clItem;
    @BindView(R.id.img_home_quotes_close) ImageView imgHomeQuotesClose;

    public ItemHomeView(Context context) {
        this(context, null);
    }

    public ItemHomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_quotes_info;
    }

    @Override
    public void bindData(QuotesListBean infoBean) {
        super.bindData(infoBean);
    }

    /**
     * 行情价格变化回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {

        // Price events are ignored entirely while BaseApp.isTouch is true.
        if (BaseApp.isTouch) return;

        // Only events whose id contains "QUOTATION_LIST" update this row.
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }

        // Updates apply only when the event carries data for this row's symbol code.
        if (event.getData() != null && event.getData().getS().equals(mInfoBean.getSymbolCode())) {
            // Takes a, b, s and t from the event and every other field from the current bean.
            onUpdatePrice(new QuotesListBean(
                    mInfoBean.getCategoryCode(),
                    event.getData().getA(),
                    event.getData().getB(),
                    mInfoBean.getDescription(),
                    event.getData().getS(),
                    mInfoBean.isSelect(),
                    mInfoBean.getTitle(),
                    mInfoBean.getContent(),
                    mInfoBean.getPriceScale(),
                    mInfoBean.isTradeOpen(),
                    mInfoBean.getTickSize(),
                    event.getData().getT()));
        }
    }

    /**
     * 更新报价
     */
    private void onUpdatePrice(QuotesListBean listBean) {
        onChangePrice(listBean);
        setTextColor(listBean);
        // mInfoBean is replaced last because setTextColor compares the new prices with the old
        // ones still held there.
        mInfoBean = listBean;
    }

    /**
     * @param infoBean 设置View
     */
    @Override
    protected void setView(QuotesListBean infoBean) {
        tvAskPrice.getPaint().setFakeBoldText(true);
        tvBidPrice.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(infoBean.getSymbolCode());
        // The close icon shows when trading is not open.
        imgHomeQuotesClose.setVisibility(infoBean.isTradeOpen() ? GONE : VISIBLE);
        // Each click reads mInfoBean when it happens, so price updates since binding are passed
        // on.
        clItem.setOnClickListener(view -> {
            goToDetailView("Item");
        });
        /* 卖 */
        tvBidPrice.setOnClickListener(view -> {
            goToDetailView("Sell");
        });
        /* 买 */
        tvAskPrice.setOnClickListener(view -> {
            goToDetailView("Buy");
        });
        // Only the text is set at bind time; the colors change only on later price updates.
        onChangePrice(infoBean);
    }

    /**
     * 跳转到报价详情
     */
    public void goToDetailView(String strOrientation) {
        // Passes the current bean, the direction label, the current text colors of bid and ask,
        // and this class's simple name.
        RouteManager.goQuotesDetail(mInfoBean
                , strOrientation
                , tvBidPrice.getCurrentTextColor()
                , tvAskPrice.getCurrentTextColor()
                , getClass().getSimpleName());
    }

    /**
     * 改变价格
     */
    public void onChangePrice(QuotesListBean info) {
        // A null bean leaves the shown prices unchanged.
        if (info == null) return;
        // Both prices are formatted to the bean's own price scale.
        tvBidPrice.setText(Price.priceHandle(info.getBid(), info.getPriceScale()));
        tvAskPrice.setText(Price.priceHandle(info.getAsk(), info.getPriceScale()));

    }

    //在更新布局下改变颜色
    public void setTextColor(QuotesListBean info) {

        // While trading is open, each side is recolored only when its value changed, so an
        // unchanged side keeps its previous color; when trading is closed, both turn gray.
        if (info.isTradeOpen()) {
            // compareTo treats values that differ only in scale, such as 1.50 and 1.5, as
            // unchanged.
            if (info.getBid().compareTo(mInfoBean.getBid()) != 0) {
                tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getBid(), mInfoBean.getBid()));
            }
            if (info.getAsk().compareTo(mInfoBean.getAsk()) != 0) {
                tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), info.getAsk(), mInfoBean.getAsk()));
            }
        } else {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
            tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
        }
    }
}
