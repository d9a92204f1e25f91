/*
 * Shows one quote row: symbol, description, bid, time and percent change against yc, with an
 * optional collapsible list of open positions for that symbol. setView binds the initial bean;
 * after that, EventBus subscribers replace mInfoBean when a matching price tick arrives, rebuild
 * the position list when holdings change, and refresh the tint when the color scheme changes. Each
 * price update recomputes every position's current price and the total profit shown in the
 * position header. Tapping the row opens the detail screen, and tapping the header expands or
 * collapses the position list.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.adapter.quotes.QuotationHoldListAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.QuotesListHolderUpdateEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情列表条目
 */
public class ItemBarProductView1 extends BaseItemView<QuotesListBean> {


    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_quotes_description)
    TextView tvQuotesDescription;
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @BindView(R.id.tv_quotes_close)
    TextView tvQuotesClose;
    @BindView(R.id.cl_item)
    LinearLayoutCompat clItem;
    @BindView(R.id.tv_quotes_time)
    TextView tvQuotesTime;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.cl_quotation_holder_view)
    ConstraintLayout clQuotationHolderView;
    @BindView(R.id.ll_quotation_holder_top)
    LinearLayoutCompat llQuotationHolderTop;
    @BindView(R.id.recycler_view)
    RecyclerView holderRecyclerView;
    @BindView(R.id.tv_quotation_holder_count)
    TextView tvQuotationHolderCount;
    @BindView(R.id.tv_quotation_holder_profit_count)
    TextView tvQuotationHolderProfitCount;
    @BindView(R.id.cb_show_hold_list)
    CheckBox cbShowHoldList;
    //颜色适配
    private int askColor = R.color.black_AAA;
    /**
     * Both ids start as black_AAA and nothing shown here reassigns them; they are only read when
     * passed to RouteManager.goQuotesDetail.
     */
    private int bidColor = R.color.black_AAA;

    /**
     * Created only when there is at least one position; the notify methods treat null as "no list
     * to refresh".
     */
    QuotationHoldListAdapter holderAdapter;

    /**
     * Supplied through bindListData; goToDetailView does nothing until it holds at least one
     * element.
     */
    private List<QuotesListBean> mList;
    /**
     * Gates all position-list work, including initialization, event handling and profit totals; it
     * stays false unless the setter is called.
     */
    private boolean holderListEnable;
    @BindView(R.id.view_color_bg)
    View viewColorBg;

    public ItemBarProductView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemBarProductView1(Context context) {
        this(context, null);
    }

    public ItemBarProductView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must be set before setView runs, because initHolderListView reads it when the row is bound.
     */
    public void setHolderListEnable(boolean holderListEnable) {
        this.holderListEnable = holderListEnable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotes_info_1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are dropped while BaseApp.isTouch is set, so the row does not change while it is
        // being touched.
        if (BaseApp.isTouch) {
            return;
        }
        // Only events whose id contains QUOTATION_LIST are handled, so ticks meant for other
        // screens do not update this row.
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        // The new bean copies every static field from the current bean and takes only the ask,
        // bid, symbol and time from the tick (event fields A, B, S and T).
        if (event.getData()!=null&&event.getData().getS().equals(this.mInfoBean.getSymbolCode())) {
            onUpdatePrice(new QuotesListBean(this.mInfoBean.getCategoryCode(),event.getData().getA(),
                    event.getData().getB(),this.mInfoBean.getDescription(),event.getData().getS(),
                    this.mInfoBean.isSelect(),this.mInfoBean.getTitle(),this.mInfoBean.getContent(),
                    this.mInfoBean.getPriceScale(),this.mInfoBean.isTradeOpen(),this.mInfoBean.getTickSize(),
                    event.getData().getT(),this.mInfoBean.getYc(),this.mInfoBean.getHoldList()));
        }
    }

    /**
     * Order matters: setTextColor compares the new bid with the old mInfoBean bid, so mInfoBean is
     * replaced only afterwards, and the position prices then use the new bid and ask.
     */
    private void onUpdatePrice(QuotesListBean newBean) {
        try {
            onChangePrice(newBean);
            setTextColor(newBean);
            mInfoBean = newBean;
            notifyListDataPrice(this.mInfoBean.getHoldList());
        }catch (Exception e){
            // Any failure is logged to Crashlytics with its stack trace and recorded there, so one
            // bad tick does not crash the list; a zero yc makes the divide in onChangePrice throw
            // and ends up here.
            FirebaseCrashlytics.getInstance().log("行情socket刷新" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void setView(QuotesListBean info) {
        // Runs first so the position panel is reset to the collapsed state for the newly bound
        // bean.
        initHolderListView();
        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesName.setText(info.getSymbolCode());
        tvQuotesName.getPaint().setFakeBoldText(true);
        tvQuotesDescription.setText(info.getDescription());
        try {
            clItem.setOnClickListener(view -> goToDetailView("Item"));
            // The "closed" label shows only when trading is not open.
            tvQuotesClose.setVisibility(info.isTradeOpen() ? View.GONE : View.VISIBLE);
            // Here setTextColor compares info with mInfoBean, which is presumably the same bean,
            // so the bid is unchanged and only the percent tint is set.
            onChangePrice(info);
            setTextColor(info);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesListHolderUpdateEvent(QuotesListHolderUpdateEvent event) {
        if (event == null) {
            return;
        }
        // When the panel is disabled, mInfoBean's hold list is left untouched.
        if (!holderListEnable) {
            return;
        }
        // Rebuilds the hold list in place: it is cleared, then filled with every trade in the
        // event whose symbol equals this row's symbol code.
        this.mInfoBean.getHoldList().clear();
        for (int j = 0; j < event.getTradeListBeans().size(); j++) {
            if (this.mInfoBean.getSymbolCode().equals(event.getTradeListBeans().get(j).getSymbol())) {
                mInfoBean.getHoldList().add(event.getTradeListBeans().get(j));
            }
        }

        // The panel is hidden when no position matches.
        clQuotationHolderView.setVisibility(this.mInfoBean.getHoldList().size() > 0 ? View.VISIBLE : View.GONE);

        if (this.mInfoBean.getHoldList().size() > 0) {
            // The adapter is created once and reused for later events; initHolderListView clears
            // it when the row is rebound.
            if (holderAdapter == null) {
                holderAdapter = new QuotationHoldListAdapter(this.mInfoBean.getHoldList(), getFragmentManager());
                holderRecyclerView.setAdapter(holderAdapter);
                UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            }
            tvQuotationHolderCount.setText("(" + this.mInfoBean.getHoldList().size() + ")");
            // Trade prices are not rewritten here; the profit total uses whatever current prices
            // the trades in the event already carry.
            notifyListDataPriceNotUpdate(this.mInfoBean.getHoldList());
        }
    }


    /*
    初始化底部持仓订单Adapter
     */
    private void initHolderListView() {
        if (!holderListEnable) {
            return;
        }
        // Resets to collapsed: checkbox unchecked, fully rounded header, list hidden.
        cbShowHoldList.setChecked(false);
        llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
        holderRecyclerView.setVisibility(View.GONE);
        // Drops any adapter from an earlier binding so the list shows only this bean's positions.
        holderAdapter = null;
        clQuotationHolderView.setVisibility(this.mInfoBean.getHoldList().size() > 0 ? View.VISIBLE : View.GONE);
        if (this.mInfoBean.getHoldList().size() > 0) {
            holderAdapter = new QuotationHoldListAdapter(this.mInfoBean.getHoldList(), getFragmentManager());
            holderRecyclerView.setAdapter(holderAdapter);
            UIUtils.setRecyclerDes(getContext(), holderRecyclerView, false);
            tvQuotationHolderCount.setText("(" + this.mInfoBean.getHoldList().size() + ")");
            notifyListDataPrice(this.mInfoBean.getHoldList());
        }

    }

    /**
     * Sets each position's current price from mInfoBean, then shows the total profit and refreshes
     * the list.
     */
    private void notifyListDataPrice(List<TradeListBean> holdList) {
        if (!holderListEnable) {
            return;
        }
        if (holderAdapter == null) {
            return;
        }
        BigDecimal profit = BigDecimal.ZERO;
        for (int i = 0; i < holdList.size(); i++) {
            // Buy positions are valued at the bid and sell positions at the ask.
            holdList.get(i).setCurrentPrice(holdList.get(i).isBuy()?this.mInfoBean.getBid():this.mInfoBean.getAsk());
            profit = profit.add(holdList.get(i).getProfitPrice());
        }
        // The total is rounded half-up to two places, so 12.345 becomes 12.35 before
        // Price.moneyHandle formats it.
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(profit.setScale(2, BigDecimal.ROUND_HALF_UP)));
        // Only a strictly positive total gets the "true" buy/sell color; zero and losses both get
        // the "false" color.
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(profit.compareTo(BigDecimal.ZERO) > 0)));
        holderAdapter.notifyDataSetChanged();

    }

    /**
     * Same total and refresh as notifyListDataPrice, but it keeps the current prices the trades
     * already hold.
     */
    private void notifyListDataPriceNotUpdate(List<TradeListBean> holdList) {
        if (!holderListEnable) {
            return;
        }
        if (holderAdapter == null) {
            return;
        }
        BigDecimal profit = BigDecimal.ZERO;
        for (int i = 0; i < holdList.size(); i++) {
            profit = profit.add(holdList.get(i).getProfitPrice());
        }
        tvQuotationHolderProfitCount.setText(Price.moneyHandle(profit.setScale(2, BigDecimal.ROUND_HALF_UP)));
        tvQuotationHolderProfitCount.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(profit.compareTo(BigDecimal.ZERO) > 0)));
        holderAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.ll_quotation_holder_top})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_quotation_holder_top:
                // The header toggles the list; when expanded the header uses top-only rounded
                // corners so it joins the list below it.
                if (holderRecyclerView.getVisibility() == View.VISIBLE) {
                    holderRecyclerView.setVisibility(View.GONE);
                    cbShowHoldList.setChecked(false);
                    llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_3);
                } else {
                    holderRecyclerView.setVisibility(View.VISIBLE);
                    cbShowHoldList.setChecked(true);
                    llQuotationHolderTop.setBackgroundResource(R.drawable.round_corner_top_3);
                }
                break;
        }
    }

    /**
     * 进入详情
     */
    public void goToDetailView(String strOrientation) {

        // Navigation is blocked until bindListData has supplied a non-empty list.
        if (mList == null || mList.size() <= 0) {
            return;
        }

        RouteManager.goQuotesDetail(this.mInfoBean, strOrientation, bidColor, askColor, getClass().getSimpleName());
    }

    public void onChangePrice(QuotesListBean mQuotesListBean) {
        if (mQuotesListBean == null) {
            return;
        }
        tvQuotesTime.setText(TimeUtils.millis2String(mQuotesListBean.getT(), "HH:mm:ss"));
        // Change is (bid − yc) / yc, rounded away from zero to four places: bid 1.1050 and yc
        // 1.1000 give 0.0050 / 1.1000 ≈ 0.004545, which becomes 0.0046 before formatPercent. yc
        // must be nonzero.
        tvQuotesLimit.setText(DataUtils.getInstance().formatPercent(
                mQuotesListBean.getBid().subtract(mQuotesListBean.getYc()).divide(mQuotesListBean.getYc(), 4, BigDecimal.ROUND_UP)
        ));

        tvBidPrice.setText(mQuotesListBean.getBid().toPlainString());
    }

    public void setTextColor(QuotesListBean newQuotesListBean) {
        // For a closed market, the colors are left exactly as they are.
        if (!mInfoBean.isTradeOpen()) {
            return;
        }
        // The bid's text color and flash change only when the bid moves; rising uses the "true"
        // color and falling the "false" one.
        if (newQuotesListBean.getBid().compareTo(this.mInfoBean.getBid()) != 0) {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(newQuotesListBean.getBid().compareTo(this.mInfoBean.getBid()) > 0)));
            // The flash is on unless the sp_price_shining preference is stored as false; it fades
            // the background's alpha from 1 to 0 over 500 ms.
            if(SPUtils.getInstance().getBoolean("sp_price_shining",true)) {
                viewColorBg.setBackgroundResource(PriceColorUtil.getItemColorBgResource(newQuotesListBean.getBid().compareTo(this.mInfoBean.getBid()) > 0));
                ValueAnimator v = ValueAnimator.ofFloat(1f, 0f);
                v.addUpdateListener(animation -> viewColorBg.setAlpha((float) animation.getAnimatedValue()));
                v.setDuration(500);
                v.start();
            }
        }
        // The percent badge tint follows bid against yc and is refreshed on every call, even when
        // the bid has not changed.
        tvQuotesLimit.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), PriceColorUtil.getBuySellColor(newQuotesListBean.getBid().compareTo(newQuotesListBean.getYc()) > 0)));
    }

    public void bindListData(List<QuotesListBean> parent) {
        mList = parent;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing mInfoBean against itself leaves the bid color alone and re-tints only the
            // percent badge with the new colors.
            setTextColor(mInfoBean);
        }
    }
}
