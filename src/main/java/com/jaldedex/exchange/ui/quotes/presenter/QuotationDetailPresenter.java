/*
 * Backs the quote detail and order entry screens. It builds per-symbol request parameters for the
 * model and picks ask or bid as the entry or closing reference price. It derives a
 * stop-loss/take-profit band and a pending-price exclusion band, each of half-width
 * limitLevelPrice, then validates price and lot inputs and steps them. It also wires the K-line
 * and symbol-list pagers. The public limits (tickSize, minVolume, maxVolume, limitLevelPrice,
 * lotScale) are set from outside, and priceScale comes from the parent. minOrMaxPrice must run
 * before isSLTPValid and setSLTPPrice, and minOrMaxPendingPrice before isPendingPriceValid and
 * setPendingPrice, because those read the stored bands.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.content.Context;
import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.baselibrary.json.JsonUtils;
import com.baselibrary.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.adapter.section.SPKLineAdapter;
import com.jaldedex.exchange.adapter.section.SPQuotesChangeAdapter;
import com.jaldedex.exchange.adapter.section.SPQuotesDrawerAdapter;
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.databinding.ActivityQuotesDetailBinding;
import com.jaldedex.exchange.databinding.DialogChangeQuotesBinding;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.QuotationDetailModel;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 行情详情与下单输入：价格/手数步进与校验、止损止盈边界、K线与抽屉分页。
 * 止损止盈边界 min/max 为参考价 ∓ limitLevel×tickSize；挂单价须在 [当前价-距离, 当前价+距离] 之外。
 */
public class QuotationDetailPresenter extends NewQuotationDetailPresenter implements QuotationContract.QuotationDetailInterface.QuotationDetailPresenter {

    /**
     * This is the number of decimal places for lot values, used when stepping lots and when
     * limiting typed digits.
     */
    public int lotScale = 2;
    /**
     * These stay zero until set from outside. A zero tickSize or minVolume makes stepping a no-op,
     * and a zero maxVolume means there is no upper lot limit.
     */
    public BigDecimal tickSize = BigDecimal.ZERO, minVolume = BigDecimal.ZERO, maxVolume = BigDecimal.ZERO;
    /**
     * limitLevelPrice is the half-width of both bands around their reference price.
     */
    public BigDecimal limitLevel = BigDecimal.ZERO, limitLevelPrice = BigDecimal.ZERO;
    // 止损止盈边界
    public BigDecimal min = BigDecimal.ZERO, max = BigDecimal.ZERO;
    // 挂单价不可落入的区间
    private BigDecimal pendingMin = BigDecimal.ZERO, pendingMax = BigDecimal.ZERO;
    /**
     * All network requests go through this model, which is given this presenter when it is built.
     */
    private final QuotationContract.QuotationDetailInterface.QuotationDetailModel detailModel = new QuotationDetailModel(this);

    public QuotationDetailPresenter(QuotationContract.QuotationDetailInterface.QuotationDetailView view) {
        super(view);
    }

    /**
     * Both keys carry the same single code, or an empty string when there is none. accountId is
     * added only for a logged-in user whose account id is not "0".
     */
    private ArrayMap<String, String> symbolParams(String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        return params;
    }

    @Override
    public void requestQuotesAll(String symbolCode, boolean isWarn, boolean isDialog) {
        detailModel.requestQuotesAll(symbolParams(symbolCode), isWarn, isDialog);
    }

    /**
     * Sends the same parameters as requestQuotesAll, but to the model's fragment-refresh request
     * without warn or dialog flags.
     */
    public void requestQuotesAllByRefreshFragment(String symbolCode) {
        detailModel.requestQuotesAllByRefreshFragment(symbolParams(symbolCode));
    }

    @Override
    public void requestPlaceOrder(String parameter) {
        detailModel.requestPlaceOrder(parameter);
    }

    // ---------------- 价格 ----------------

    /**
     * 开仓价：买入按 ask，卖出按 bid
     */
    public BigDecimal getCurrentPrice(boolean isBuy, QuotesListBean bean) {
        return isBuy ? bean.getAsk() : bean.getBid();
    }

    /**
     * 止损止盈触发参考价（平仓方向）：买单按 bid，卖单按 ask
     */
    public BigDecimal getSLTPCurrentPrice(boolean isBuy, QuotesListBean bean) {
        return isBuy ? bean.getBid() : bean.getAsk();
    }

    /**
     * A null price or null limitLevelPrice counts as zero. The lower bound rounds down and
     * maxPendingPrice rounds up, so rounding never narrows the band. For example, price 1.23456,
     * limitLevelPrice 0.0005 and priceScale 4 give 1.23406 floored to 1.2340 here and 1.23506
     * ceiled to 1.2351 there.
     */
    public BigDecimal minPendingPrice(BigDecimal price) {
        return nz(price).subtract(nz(limitLevelPrice)).setScale(priceScale, RoundingMode.FLOOR);
    }

    public BigDecimal maxPendingPrice(BigDecimal price) {
        return nz(price).add(nz(limitLevelPrice)).setScale(priceScale, RoundingMode.CEILING);
    }

    /**
     * 止损止盈边界：挂单且已填挂单价时以挂单价为基准
     */
    public void minOrMaxPrice(BigDecimal current, boolean isPending, String pendingPrice) {
        // The base is the typed pending price only for a pending order with non-empty text; every
        // other case uses current.
        BigDecimal base = isPending && !StringUtils.isEmpty(pendingPrice) ? Price.priceHandle(pendingPrice, current) : current;
        min = minPendingPrice(base);
        max = maxPendingPrice(base);
    }

    /**
     * 挂单价提示：须 <= 下限 或 >= 上限
     */
    public void minOrMaxPendingPrice(TextView textView, boolean isBuy, QuotesListBean bean) {
        // With no quote, the pending band keeps its previous values and the hint is not touched.
        if (bean == null) return;
        BigDecimal current = getCurrentPrice(isBuy, bean);
        // The band is centred on the entry side: ask for a buy, bid for a sell.
        pendingMin = minPendingPrice(current);
        pendingMax = maxPendingPrice(current);
        if (textView != null) {
            // With pendingMin 1.2340 and pendingMax 1.2351 the hint reads "<=1.2340  |  >=1.2351".
            textView.setText("<=" + pendingMin.toPlainString() + "  |  >=" + pendingMax.toPlainString());
        }
    }

    /**
     * 实盘默认止损止盈：边界价（至少一个 tick 的距离）
     */
    public String getSLTPPrice(boolean isSL, boolean isBuy, BigDecimal current, QuotesDetailBean bean) {
        // Takes limitLevel×tickSize from the bean, but never less than one tick, with nulls
        // counting as zero. For example, limitLevel 5 and tickSize 0.0001 give 0.0005, and
        // limitLevel 0 gives 0.0001.
        BigDecimal distance = nz(bean.getLimitLevel()).multiply(nz(bean.getTickSize())).max(nz(bean.getTickSize()));
        // below is true for a buy stop-loss or a sell take-profit, which sit under the price.
        // Rounding goes away from the price (floor below, ceiling above), so the distance is never
        // shortened.
        boolean below = isSL == isBuy;
        BigDecimal price = below ? current.subtract(distance) : current.add(distance);
        return price.setScale(bean.getPriceScale(), below ? RoundingMode.FLOOR : RoundingMode.CEILING).toPlainString();
    }

    // ---------------- 校验：isLotNumValid / isSLTPValid / isPriceValid 为 true 表示不可用，isPendingPriceValid 为 true 表示可用 ----------------

    public boolean isPriceValid(EditText editText) {
        return Price.isPriceValid(editText);
    }

    public boolean isPendingPriceValid(EditText editText) {
        // Empty or unparsable text counts as unusable. A price exactly at pendingMin or pendingMax
        // is accepted.
        BigDecimal price = Price.priceHandle(editText.getText().toString(), null);
        return price != null && (price.compareTo(pendingMin) <= 0 || price.compareTo(pendingMax) >= 0);
    }

    public boolean isLotNumValid(EditText editText) {
        BigDecimal lots = Price.priceHandle(editText.getText().toString(), null);
        // For example, with minVolume 0.01 and maxVolume 0, a lot of 500 passes, while 0.005, 0 or
        // unparsable text are reported as unusable.
        return lots == null || lots.signum() <= 0 || lots.compareTo(minVolume) < 0
                || (maxVolume.signum() > 0 && lots.compareTo(maxVolume) > 0);
    }

    /**
     * 买单止损、卖单止盈须 <= min；买单止盈、卖单止损须 >= max
     */
    public boolean isSLTPValid(boolean isSL, boolean isBuy, EditText editText) {
        BigDecimal price = Price.priceHandle(editText.getText().toString(), null);
        // Empty or unparsable text is reported as unusable.
        if (price == null) return true;
        // A price equal to the bound is allowed. With min 1.2340, a buy stop-loss of 1.2340 passes
        // and 1.2341 fails.
        return isSL == isBuy ? price.compareTo(min) > 0 : price.compareTo(max) < 0;
    }

    // ---------------- 步进 ----------------

    /**
     * operatorType 1 加、2 减；isOrder 为价格（按 tickSize），否则为手数（按最小手数，限制在最小/最大手数之间）
     */
    public String getResultData(boolean isOrder, int operatorType, TextView textView) {
        BigDecimal value = Price.priceHandle(textView.getText().toString(), BigDecimal.ZERO);
        // Lots step by minVolume, so with a zero minVolume the value is only clamped.
        BigDecimal step = isOrder ? tickSize : minVolume;
        // Any operatorType other than 1 subtracts.
        value = operatorType == 1 ? value.add(step) : value.subtract(step);
        if (isOrder) {
            // A price is only kept from going negative; it is not held to the bands.
            value = value.max(BigDecimal.ZERO);
        } else {
            // For example, with text 0.01, minVolume 0.01 and a subtract, 0.00 is clamped back to
            // 0.01. The upper clamp applies only when maxVolume is positive.
            value = value.max(minVolume);
            if (maxVolume.signum() > 0) value = value.min(maxVolume);
        }
        // Rounds HALF_UP to priceScale for prices or lotScale for lots, so "0.01" stays "0.01"
        // with lotScale 2.
        return value.setScale(isOrder ? priceScale : lotScale, RoundingMode.HALF_UP).toPlainString();
    }

    public void setPrice(boolean isOrder, int operatorType, EditText editText) {
        editText.setText(getResultData(isOrder, operatorType, editText));
        // Puts the cursor after the new text so further typing continues at the end.
        editText.setSelection(editText.getText().length());
    }

    public void setPendingPrice(EditText editText, boolean isOrder, int operatorType) {
        if (StringUtils.isEmpty(editText.getText().toString().trim())) {
            // An empty field is seeded with a band edge instead of being stepped: plus gives
            // pendingMax, minus gives pendingMin. Both pass isPendingPriceValid.
            editText.setText((operatorType == 1 ? pendingMax : pendingMin).toPlainString());
        } else {
            editText.setText(getResultData(isOrder, operatorType, editText));
        }
        editText.setSelection(editText.getText().length());
    }

    public void setSLTPPrice(EditText editText, boolean isSL, boolean isBuy, int operatorType) {
        if (StringUtils.isEmpty(editText.getText().toString().trim())) {
            // An empty field is seeded with the bound valid for this side: min for a buy stop-loss
            // or a sell take-profit, max otherwise. Presses after that step by tickSize.
            editText.setText((isSL == isBuy ? min : max).toPlainString());
        } else {
            editText.setText(getResultData(true, operatorType, editText));
        }
        editText.setSelection(editText.getText().length());
    }

    public void setInputLotListener(EditText editText) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is passed to DataUtils.inputDigitLimit with lotScale as the decimal
                // limit.
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, lotScale);
            }
        });
    }

    /**
     * 常用手数，volumeInterval 以逗号分隔；不足四个的隐藏
     */
    public void setLotsNum(TextView tv1, TextView tv2, TextView tv3, TextView tv4, String volumeInterval) {
        // Splits with no count limit, but only four boxes exist, so extra entries are ignored. For
        // example, "0.01, 0.1,1" shows three trimmed values and hides tv4.
        String[] lots = StringUtils.isEmpty(volumeInterval) ? new String[0] : volumeInterval.split(",");
        TextView[] views = {tv1, tv2, tv3, tv4};
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i < lots.length ? View.VISIBLE : View.GONE);
            if (i < lots.length) views[i].setText(lots[i].trim());
        }
    }

    /**
     * 在新价格的基础上，按与上一口价的涨跌给买卖价着色
     */
    @Override
    public void onChangePrice(QuotesListBean mQuotesDetail, TextView mTVPriceBuy, TextView mTVPriceSell, TextView mTVPriceVariable, QuotesListBean quoteBean) {
        // The parent update always runs first. Coloring is skipped when either the stored or the
        // new quote is missing.
        super.onChangePrice(mQuotesDetail, mTVPriceBuy, mTVPriceSell, mTVPriceVariable, quoteBean);
        if (mQuotesDetail == null || quoteBean == null) return;
        // Buy text is colored from the bid and sell text from the ask, each comparing the stored
        // detail with the new quote.
        PriceColorUtil.getColor(mTVPriceBuy, mQuotesDetail.getBid(), quoteBean.getBid());
        PriceColorUtil.getColor(mTVPriceSell, mQuotesDetail.getAsk(), quoteBean.getAsk());
    }

    // ---------------- 图表与抽屉 ----------------

    public void initLineSPPager(Context context, NoScrollViewPager pager, TabLayout tab, QuotesListBean quoteBean, boolean isHorizontal, FragmentManager fm) {
        // The adapter gets the bid as its price and the time-frame list from JsonUtils.getTimeDat.
        setLinePager(pager, tab, new SPKLineAdapter(context, JsonUtils.getTimeDat(context).getData(), quoteBean.getSymbolCode(),
                Price.priceHandle(quoteBean.getBid()), isHorizontal, fm, priceScale));
    }

    public void initLineSPPagerShowOpenLine(Context context, NoScrollViewPager pager, TabLayout tab, QuotesListBean quoteBean, boolean isShowOpenLine,
                                            String openPrice, FragmentManager fm) {
        // Works like initLineSPPager but also passes whether to draw an open-price line and that
        // price.
        setLinePager(pager, tab, new SPKLineAdapter(context, JsonUtils.getTimeDat(context).getData(), quoteBean.getSymbolCode(),
                Price.priceHandle(quoteBean.getBid()), fm, priceScale, isShowOpenLine, openPrice));
    }

    private void setLinePager(NoScrollViewPager pager, TabLayout tab, SPKLineAdapter adapter) {
        pager.setNoScroll(true);
        // The adapter is set before setupWithViewPager, so the tabs are built from its pages.
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 横屏详情的品种抽屉
     */
    public void initHDrawerLayoutAdapter(ViewPager viewPager, TabLayout tabs, List<QuotesTabBean> list) {
        // Uses the presenter's own fragment manager, unlike initDrawerAdapter, which takes one as
        // an argument.
        viewPager.setAdapter(new SPQuotesDrawerAdapter(viewPager.getContext(), list, getFragmentManager()));
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 详情页的品种抽屉
     */
    public void initDrawerLayoutAdapter(ActivityQuotesDetailBinding binding, List<QuotesTabBean> list) {
        initHDrawerLayoutAdapter(binding.layoutDrawer.quotesListViewPager, binding.layoutDrawer.quotesListTabs, list);
    }

    /**
     * 切换品种弹框：分类标签切换分页，每页为该分类的品种
     */
    public void initDrawerAdapter(DialogChangeQuotesBinding binding, QuotesViewModel viewModel, FragmentManager fm, Context context) {
        List<QuotesChangeTabBean> tabs = viewModel.tabList.getValue();
        // With no category tabs loaded yet, the dialog pager is left without an adapter.
        if (tabs == null || tabs.isEmpty()) return;
        binding.quotesListViewPager.setAdapter(new SPQuotesChangeAdapter(context, tabs, fm));
        binding.quotesListTabs.setupWithViewPager(binding.quotesListViewPager);
        binding.quotesListTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Treats a null value as zero so the band arithmetic never sees null.
     */
    private static BigDecimal nz(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
