/*
 * Builds request parameters for one quote's detail screen and hands them to a
 * QuotationDetailModel, which this presenter creates with itself as the result listener. The
 * model's results come back through the set* callbacks, which pass them on to the view. Two of
 * these callbacks also keep the latest SymbolDetailBean. The remaining public helpers set up the
 * tab and K-line pagers and write bid, ask, spread and change values into views. They rely on
 * priceScale and the cached symbol detail, so onChangeTopPrice only fills and colours its change
 * fields after setQuotesDetailAll or setSymbolDetail has stored a detail.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.json.JsonUtils;
import com.baselibrary.json.TimeBean;
import com.baselibrary.log.NLog;
import com.baselibrary.viewpager.MyViewPager;
import com.baselibrary.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPKLineAdapter;
import com.jaldedex.exchange.adapter.section.SPPositionPendingAdapter;
import com.jaldedex.exchange.adapter.section.SPQuotesDetailFragmentAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.jaldedex.exchange.databinding.FragmentQuotesDetailNewBinding;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.QuotationDetailModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.PercentBarView;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class NewQuotationDetailPresenter extends BaseOPresenter<QuotesDetailBean, QuotationContract.QuotationDetailInterface.QuotationDetailView> implements QuotationContract.QuotationDetailInterface.NewQuotationDetailPresenter, QuotationContract.QuotationDetailInterface.QuotationDetailListener {

    /**
     * Assigned once in the constructor; every request method below delegates to it and never calls
     * the network itself.
     */
    private QuotationContract.QuotationDetailInterface.QuotationDetailModel model;
    /**
     * Number of decimal places. It rounds the rate in onChangeTopPrice, turns the bid/ask
     * difference into points in onChangePrice, and is passed to the K-line adapter. It is public,
     * so callers must set it before those calls for a value other than 2 to take effect.
     */
    public int priceScale = 2;  //价格精度
    /**
     * Null until setQuotesDetailAll or setSymbolDetail stores one; onChangeTopPrice also writes
     * the current bid into it.
     */
    public SymbolDetailBean symbolDetailBean;   //品种详情

    public NewQuotationDetailPresenter(QuotationContract.QuotationDetailInterface.QuotationDetailView view) {
        super(view);
        // The model receives this presenter as its listener, so its responses arrive at the set*
        // methods below.
        model = new QuotationDetailModel(this);
    }

    public void initViewPager(MyViewPager tab, TabLayout tabs, QuotesListBean quoteInfo) {
        List<TableBean> tabList = PageDataUtils.getInstance().initQuotesDetailTabData(getContext());
        SPQuotesDetailFragmentAdapter tabPageAdapter = new SPQuotesDetailFragmentAdapter(getContext(), tabList, quoteInfo, getFragmentManager());
        tab.setAdapter(tabPageAdapter);
        tabs.setupWithViewPager(tab);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The limit is one less than the tab count, so every tab page stays alive; for example, 4
        // tabs give a limit of 3.
        tab.setOffscreenPageLimit(tabList.size() - 1);
    }

    /**
     * 初始化KLine
     */
    public void initNewLineSPPager(Context context, NoScrollViewPager mKLinePager, TabLayout mKLineTab, QuotesListBean quoteBean, boolean newViewBinding
            , FragmentManager supportFragmentManager) {
        // Same setup, opening on the page at index 0.
        initNewLineSPPager(context, mKLinePager, mKLineTab, quoteBean, newViewBinding, 0, supportFragmentManager);
    }

    public void initNewLineSPPager(Context context, NoScrollViewPager mKLinePager, TabLayout mKLineTab, QuotesListBean quoteBean, boolean newViewBinding
            , int setCurrentItem, FragmentManager supportFragmentManager) {
        try {
            // An empty symbol code leaves the pager untouched.
            if (StringUtils.isEmpty(quoteBean.getSymbolCode())) return;
            List<TimeBean.DataBean> timeList = JsonUtils.getTimeDat(context).getData();
            // A minute-line entry labelled Deal_Time is inserted at index 0, so the time entries
            // from JsonUtils start at index 1 and setCurrentItem counts this tab too.
            timeList.add(0, new TimeBean.DataBean(context.getString(R.string.Deal_Time), "MINUTE1"));
            SPKLineAdapter mAdapter = new SPKLineAdapter(true, context, timeList,
                    quoteBean.getSymbolCode(),
                    quoteBean.getBid().toPlainString(),
                    newViewBinding, supportFragmentManager, priceScale, true);
            mKLinePager.setNoScroll(true);
            mKLinePager.setAdapter(mAdapter);
            //tab与ViewPager联动
            mKLineTab.setupWithViewPager(mKLinePager);
            mKLineTab.setTabMode(TabLayout.MODE_SCROLLABLE);

            mKLinePager.setCurrentItem(setCurrentItem);
            //修改第一个时间线Tab的文字样式
            LinearLayout mTabStrip = (LinearLayout) mKLineTab.getChildAt(0);
            LinearLayout tab = (LinearLayout) mTabStrip.getChildAt(0);
            TextView tv = (TextView) tab.getChildAt(1);
            tv.setTextSize(14);
            //设置Tab字体样式
            tv.setTextAppearance(getActivity(), R.style.QuotesTabLayoutTextStyle);
        } catch (Exception e) {
            // Any exception in the setup, including a null bid on quoteBean, is only logged, and
            // the pager may be left partly configured.
            NLog.e(e);
        }
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isIncrement) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The same code is sent as both symbolCode and symbolCodeList; null or empty is sent as an
        // empty string.
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        // The accountId is added only for a logged-in user whose id is not "0"; the other
        // account-aware requests below use the same check.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.requestQuotesAll(params, isIncrement);
    }

    /**
     * 仓位详情入口
     *
     * @param mType       详情类型
     * @param mIdOrNumber 不同类型详情id不同
     */
    @Override
    public void requestQuotesDetail(int mType, String mIdOrNumber) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // The key depends on the type: 3 gives symbolCode, 2 gives dealId, and any other value
        // gives orderId. For example, mType 1 with "123" sends orderId=123 to the pending-order
        // detail request. A type outside 0–3 builds the map but sends nothing.
        params.put(mType == 3 ? "symbolCode" : mType == 2 ? "dealId" : "orderId",
                StringUtils.isEmpty(mIdOrNumber) ? "" : mIdOrNumber);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        if (mType == 0) {   //持仓详情
            model.requestQuotesHoldDetail(params);
        }
        if (mType == 1) {   //挂单详情
            model.requestQuotesPendingDetail(params);
        }
        if (mType == 2) {   //平仓详情
            model.requestQuotesCloseDetail(params);
        }
        if (mType == 3) {     //报价详情
            model.requestQuotesDetail(params);
        }
    }

    @Override
    public void requestQuotesInfoList(String symbolCode, String jumpType) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        // Unlike the other requests, this one never adds an accountId.
        params.put("jumpType", StringUtils.isEmpty(jumpType) ? "" : jumpType);
        model.requestQuotesInfoList(params);
    }

    @Override
    public void requestQuotesDetailInfo(String quoteCode, boolean isRefresh) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        params.put("symbolCodeList", StringUtils.isEmpty(quoteCode) ? "" : quoteCode);
        model.requestQuotesDetailInfo(params, isRefresh);
    }

    @Override
    public void requestSymbolDetail(String quoteCode) {
        // Always asks for a refresh; the two-argument overload below lets the caller choose.
        model.requestSymbolDetail(quoteCode, true);
    }

    @Override
    public void requestRiseFallList(String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestRiseFallList(params);
    }

    @Override
    public void requestDiscountCouponList() {
        model.requestDiscountCouponList();
    }

    /**
     * -----------------------回调中转-----------------------------
     */

    public void requestSymbolDetail(String symbolCode, boolean isRefresh) {
        // Same model call as requestSymbolDetail(String), with a caller-chosen refresh flag.
        model.requestSymbolDetail(symbolCode, isRefresh);
    }

    @Override
    public void setQuotesAllByRefreshFragment(QuotesAllBean quoteBean) {
        view.getQuotesAllByRefreshFragment(quoteBean);
    }

    @Override
    public void setQuotesDetailAll(QuotesAllBean quoteBean, boolean isShowLoading) {
        // The symbol detail is cached before the view is notified, so view code that calls
        // onChangeTopPrice during this callback already sees the new value.
        symbolDetailBean = quoteBean.getSymbolTradeDetailsDTO();
        view.getQuotesDetailAll(quoteBean, isShowLoading);
    }

    @Override
    public void setQuotesInfoJson(String strJson) {
        view.getQuotesInfoJson(strJson);
    }

    @Override
    public void setDetailInfoJson(QuotesDetailBean json) {
        view.getDetailInfoJson(json);
    }

    @Override
    public void setQuoteDetailInfo(QuotesListBean quoteBean) {
        view.getQuoteDetailInfo(quoteBean);
    }

    @Override
    public void setSymbolDetail(SymbolDetailBean json) {
        // Replaces the cached detail used by onChangeTopPrice, then notifies the view.
        this.symbolDetailBean = json;
        view.getSymbolDetail(json);
    }

    @Override
    public void setRiseFallList(List<PriceRiseFallBean> list) {
        view.getRiseFallList(list);
    }

    @Override
    public void setDiscountCouponList(List<CouponDiscountInfo> postList) {
        view.getDiscountCouponList(postList);
    }

    @Override
    public Object getOInstance() {
        // The presenter reports the view's instance as its own.
        return view.getOInstance();
    }

    /**
     * 改变Buy和Sell价格
     */
    public void onChangePrice(QuotesListBean mQuotesDetail,
                              TextView mTVPriceBuy,
                              TextView mTVPriceSell,
                              TextView mTVPriceVariable,
                              QuotesListBean quoteBean) {
        // No Sell/Buy label prefix is added.
        onChangePrice(mQuotesDetail, mTVPriceBuy, mTVPriceSell, mTVPriceVariable, quoteBean, false);
    }

    public void onChangePrice(QuotesListBean mQuotesDetail,
                              TextView mTVPriceBuy,
                              TextView mTVPriceSell,
                              TextView mTVPriceVariable,
                              QuotesListBean quoteBean,
                              boolean isCommon) {
        if (mQuotesDetail == null) return;
        // mTVPriceBuy gets the bid, prefixed with the Deal_Sell label when isCommon is true, and
        // mTVPriceSell gets the ask with the Deal_Buy label. Bid and ask must be non-null.
        mTVPriceBuy.setText((isCommon ? (getContext().getString(R.string.Deal_Sell) + " ") : "") +
                Price.priceHandle(mQuotesDetail.getBid()));
        mTVPriceSell.setText((isCommon ? getContext().getString(R.string.Deal_Buy) + " " : "") +
                Price.priceHandle(mQuotesDetail.getAsk()));
        if (mTVPriceVariable != null) {
            // The spread in points is |bid − ask| × 10^priceScale with trailing zeros stripped.
            // For example, bid 10.50, ask 10.52 and scale 2 give 0.02 × 100.0 = 2.000, shown as
            // "2".
            BigDecimal mDifferenceDecimal = mQuotesDetail.getBid().subtract(mQuotesDetail.getAsk()).abs();
            mTVPriceVariable.setText(mDifferenceDecimal.multiply(BigDecimal.valueOf(Math.pow(10, priceScale)))
                    .stripTrailingZeros().toPlainString());
        }
    }

    /**
     * 改变顶部一些价格
     */
    public void onChangeTopPrice(QuotesListBean mQuotesDetail,
                                 TextView mTVPriceBuy,
                                 TextView mTVPriceKMB,
                                 TextView mTVPriceScale,
                                 TextView mTVPriceBuyTrade) {
        if (mQuotesDetail == null) return;
        // The bid is always written; everything else needs a cached symbol detail.
        mTVPriceBuy.setText(Price.priceHandle(mQuotesDetail.getBid()));
        if (symbolDetailBean != null) {
            symbolDetailBean.setCurrent(mQuotesDetail.getBid());
            // The rate is read after setCurrent and rounded half-up to priceScale; for example,
            // 0.125 at scale 2 becomes 0.13 before format2Add.
            mTVPriceKMB.setText(DataUtils.getInstance().format2Add(symbolDetailBean.getRate().setScale(priceScale, RoundingMode.HALF_UP)));
            mTVPriceScale.setText(symbolDetailBean.getRatePercent());
            if (mTVPriceBuyTrade != null) {
                mTVPriceBuyTrade.setText(Price.priceHandle(mQuotesDetail.getBid()));
                // Colours are chosen from the bid and the detail's C value, in the same way for
                // each price view.
                setTextColor(mQuotesDetail.getBid(), mTVPriceBuyTrade, symbolDetailBean.getC());
            }
            setTextColor(mQuotesDetail.getBid(), mTVPriceBuy, symbolDetailBean.getC());
            setTextColor(mQuotesDetail.getBid(), mTVPriceKMB, symbolDetailBean.getC());
            setTextColor(mQuotesDetail.getBid(), mTVPriceScale, symbolDetailBean.getC());
        }
    }

    /**
     * 显示下次交易时间
     */
    public void setNextOpenTimeVisible(FragmentQuotesDetailNewBinding viewBinding,
                                       BigDecimal nextOpenTime) {
        // The row is shown only when a time is present and is never hidden here. The value is
        // truncated to a long before it is formatted as a date stamp.
        if (nextOpenTime != null) {
            viewBinding.llNextOpenTime.setVisibility(View.VISIBLE);
            viewBinding.tvNextOpenTime.setText(getContext().getString(R.string.Quotation_NextOpenTime) + ": " +
                    DateFormatUtils.getDateStamp(nextOpenTime.longValue()));
        }
        // The buy, sell and pending buttons are greyed on every call, even when nextOpenTime is
        // null. setBackgroundTintList exists from API 21 up, so older versions swap in a grey
        // drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.btnBuy.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
            viewBinding.btnSell.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
            viewBinding.btnPending.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray_c8));
        } else {
            viewBinding.btnBuy.setBackgroundResource(R.drawable.gray_round_bg_c8_4);
            viewBinding.btnSell.setBackgroundResource(R.drawable.gray_round_bg_c8_4);
            viewBinding.btnPending.setBackgroundResource(R.drawable.gray_round_bg_c8_4);
        }
    }

    /**
     * 设置价格颜色
     */
    public void setTextColor(BigDecimal mLastPrice, TextView textView, BigDecimal mChangeValue) {
        // The arguments are passed on in a different order: the view first, then the price and the
        // change value.
        PriceColorUtil.getColor(textView, mLastPrice, mChangeValue);
    }

    public void initPercentBarView(PercentBarView percentBarView) {
        // The bar starts at a fixed 0.4 split. The left colour comes from the flag false and the
        // right from true, and invalidate redraws the bar with the new colours.
        percentBarView.setPercent(0.4f);

        int leftColorInt = ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellBackgroundColorIdInt(false));
        int rightColorInt = ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellBackgroundColorIdInt(true));
        percentBarView.setLeftColor(leftColorInt);
        percentBarView.setRightColor(rightColorInt);
        percentBarView.invalidate();
    }

    /**
     * 初始化持仓、挂单ViewPager
     * <p>
     * viewPager
     * tabs
     * positionCount 持仓单数量
     * pendingCount 挂单数量
     */
    public void initPositionPendingViewPager(ViewPager viewPager, TabLayout tabs, int positionCount, int pendingCount) {
        // The tab data is built from the position and pending counts, so the labels can reflect
        // them. Each call installs a new adapter with fixed-width tabs.
        List<TableBean> tabList = PageDataUtils.getInstance().initPositionPendingTabData(getContext(), positionCount, pendingCount);
        SPPositionPendingAdapter tabPageAdapter = new SPPositionPendingAdapter(getContext(), tabList, getFragmentManager());
        viewPager.setAdapter(tabPageAdapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }
}
