/*
 * Shows a market detail page for one symbol: a chart pager with tabs, the current price, a
 * buy/sell ratio bar and three read-only seek bars that place the live price between a low and a
 * high for three rise/fall windows. The symbol arrives as a serialized QuotesListBean in the
 * fragment arguments, and the QuotesViewModel LiveData streams then fill the views through the
 * observers registered in getViewModelData. Each new value of currentPriceLiveData widens the
 * stored lows and highs in place and redraws all three bars. A chart double-click event or the
 * landscape button opens the horizontal chart route, carrying the symbol and the selected tab.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.databinding.FragmentQuotesDetailLinesBinding;
import com.jaldedex.exchange.ui.dialog.TradeExplainDialog;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.NewQuotationDetailPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.github.mikephil.charting.listener.OnDoubleClickEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of the quotation detail presenter, which builds the percent bar, the chart
 * pager and the price colouring.
 */
public class QuotesDetailLinesFragment extends BaseVMFragment
        <QuotesDetailBean, NewQuotationDetailPresenter, QuotesViewModel, FragmentQuotesDetailLinesBinding>
        implements QuotationContract.QuotationDetailInterface.QuotationDetailView {

    private static final String SYMBOL_CODE = "symbol_code";
    /**
     * Copied from itemBean once in initData and not refreshed when the allData observer later
     * replaces itemBean.
     */
    private String symbolCode;
    /**
     * Starts as the bean from the arguments, is replaced on every allData emission, and is what
     * the horizontal screen receives.
     */
    private QuotesListBean itemBean;

    /**
     * The argument key "quotest_data" must match the key read in initData and the key passed to
     * the horizontal route.
     */
    public static QuotesDetailLinesFragment newInstance(QuotesListBean itemBean) {
        QuotesDetailLinesFragment myFragment = new QuotesDetailLinesFragment();
        Bundle args = new Bundle();
        args.putSerializable("quotest_data", itemBean);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotes_detail_lines;
    }

    /**
     * Returns the layout container that holds the share information, for callers that capture it.
     */
    public View getShareInfoView() {
        return binding.rlShareInfoParent;
    }

    /**
     * Returning true registers this fragment for event-bus delivery, which OnDoubleClickEvent
     * relies on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

        // Throws if the fragment was built without newInstance, since both the arguments and the
        // bean are dereferenced with no null check.
        itemBean = (QuotesListBean) getArguments().getSerializable("quotest_data");
        symbolCode = itemBean.getSymbolCode();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The presenter receives the ratio bar here, before any buy/sell data arrives from the
        // observers.
        mPresenter.initPercentBarView(binding.percentBar);
        binding.tvQuotesBearish.setTextColor(ContextCompat.getColor(getContext(),
                PriceColorUtil.getBuySellColor(true)));
        binding.tvQuotesBullish.setTextColor(ContextCompat.getColor(getContext(),
                PriceColorUtil.getBuySellColor(false)));
        // 进度条无法拖动
        binding.seekBar5Minute.setOnTouchListener((v, event) -> true);
        // Returning true from the touch listener consumes every touch, so progress changes only
        // through initSeekBarData.
        binding.seekBar60Minute.setOnTouchListener((v, event) -> true);
        binding.seekBarTodayMinute.setOnTouchListener((v, event) -> true);

        UIUtils.setTextBold(binding.tvTradePercent);
        UIUtils.setTextBold(binding.tvPriceChg);
        UIUtils.setTextBold(binding.tvPriceChange);
        // Tapping the price-change label opens an explanation dialog of the price-change type.
        binding.tvPriceChg.setOnClickListener(view -> {
            TradeExplainDialog.showDialog(TradeExplainDialog.TYPE_PRICE_CHANGE, getChildFragmentManager());
        });
    }

    @Override
    protected NewQuotationDetailPresenter createPresenter() {
        return new NewQuotationDetailPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected void getViewModelData() {
        // Only swaps the bean used for navigation; no view is refreshed from this stream.
        mViewModel.allData.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                itemBean = quotesAllBean.getBaseInfo();
            }
        });
        mViewModel.riseFallList.observe(this, new Observer<List<PriceRiseFallBean>>() {
            @Override
            public void onChanged(List<PriceRiseFallBean> riseFall) {
                updateRiseFallView(riseFall);
            }
        });
        // The colour follows the sign of currentRate, not of the text: above zero gives
        // getBuySellColor(true), zero or below gives getBuySellColor(false).
        mViewModel.currentPercentRateString.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 当下涨幅比
                binding.tvTodayMinuteValue.setText(s);
                binding.tvTodayMinuteValue.setTextColor(ContextCompat.getColor(getContext(),
                        PriceColorUtil.getBuySellColor(mViewModel.currentRate.getValue().compareTo(BigDecimal.ZERO) > 0)));
            }
        });
        mViewModel.quotesInfoBeanMutableLiveData.observe(this, new Observer<SymbolDetailBean>() {
            @Override
            public void onChanged(SymbolDetailBean symbolDetailBean) {
                binding.tvPriceCurrentValue.setText(Price.priceHandle(symbolDetailBean.getCurrent()));
                // The comparison value C comes from fragmentQuotesAll, so until that stream has a
                // value the price text is set but left in its previous colour.
                if (mViewModel.fragmentQuotesAll.getValue() != null) {
                    mPresenter.setTextColor(
                            symbolDetailBean.getCurrent(),
                            binding.tvPriceCurrentValue,
                            mViewModel.fragmentQuotesAll.getValue().getSymbolTradeDetailsDTO().getC());
                }
            }
        });
        mViewModel.fragmentQuotesAll.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean value) {
                // priceScale is stored on the presenter before initNewLineSPPager runs.
                mPresenter.priceScale = value.getSymbolTradeInfoDTO().getPriceScale();
                // The starting tab comes from quotesHChangeInfo, which must already hold a value
                // or this call throws.
                mPresenter.initNewLineSPPager(getContext(), binding.vpDetailsLine, binding.tabQuotesDetailChartLine,
                        value.getBaseInfo(), false,
                        mViewModel.quotesHChangeInfo.getValue().getCurrentItem(),
                        getChildFragmentManager());
                // Shows the bid from itemBean, which at this point is the bean from the arguments
                // or the latest allData value.
                binding.tvPriceCurrentValue.setText(Price.priceHandle(itemBean.getBid()));
                mPresenter.setTextColor(
                        itemBean.getBid(),
                        binding.tvPriceCurrentValue,
                        value.getSymbolTradeDetailsDTO().getC());
                // Assumes the rise/fall list holds at least three entries; indexes 0, 1 and 2 feed
                // the first, second and third bar throughout this fragment.
                binding.tv5Minute.setText(getString(R.string.volatil_minutes, "" + value.getPriceRiseFallList().get(0).getMinute()));
                binding.tv60Minute.setText(getString(R.string.volatil_minutes, "" + value.getPriceRiseFallList().get(1).getMinute()));

                // 设置三条seekBar的数据
                updateRiseFallView(value.getPriceRiseFallList());
                // The first draw uses the server's current, low and high prices; later draws from
                // updateSeekBars use the live price instead.
                initSeekBarData(
                        binding.seekBar5Minute,
                        binding.tvPrice5Minute,
                        binding.tvPrice5MinuteMin,
                        binding.tvPrice5MinuteMax,
                        value.getPriceRiseFallList().get(0).getMinute(),
                        value.getPriceRiseFallList().get(0).getCurrentPrice(),
                        value.getPriceRiseFallList().get(0).getMinPrice(),
                        value.getPriceRiseFallList().get(0).getMaxPrice());
                initSeekBarData(
                        binding.seekBar60Minute,
                        binding.tvPrice60Minute,
                        binding.tvPrice60MinuteMin,
                        binding.tvPrice60MinuteMax,
                        value.getPriceRiseFallList().get(1).getMinute(),
                        value.getPriceRiseFallList().get(1).getCurrentPrice(),
                        value.getPriceRiseFallList().get(1).getMinPrice(),
                        value.getPriceRiseFallList().get(1).getMaxPrice());
                initSeekBarData(
                        binding.seekBarTodayMinute,
                        binding.tvPriceTodayMinute,
                        binding.tvPriceTodayMinuteMin,
                        binding.tvPriceTodayMinuteMax,
                        value.getPriceRiseFallList().get(2).getMinute(),
                        value.getPriceRiseFallList().get(2).getCurrentPrice(),
                        value.getPriceRiseFallList().get(2).getMinPrice(),
                        value.getPriceRiseFallList().get(2).getMaxPrice());
            }
        });
        // Each live price both redraws the bars and may extend their ranges.
        mViewModel.currentPriceLiveData.observe(this, new Observer<BigDecimal>() {
            @Override
            public void onChanged(BigDecimal bigDecimal) {
                updateSeekBars(bigDecimal);
            }
        });
        // 卖出买入比例
        mViewModel.quotesInfoBeanMutableLiveData.observe(this, new Observer<SymbolDetailBean>() {
            // This is a second observer on the same stream as the price observer above, so both
            // run on every SymbolDetailBean update.
            @Override
            public void onChanged(SymbolDetailBean symbolDetailBean) {
                // The ratio bar is driven by the sell percentage alone; the two labels show the
                // buy and sell percentages with their captions.
                binding.percentBar.setPercent(symbolDetailBean.getSell().floatValue());
                binding.tvQuotesBearish.setText(symbolDetailBean.getBuy() + "% " + getString(R.string.Deal_Buy));
                binding.tvQuotesBullish.setText(symbolDetailBean.getSell() + "% " + getString(R.string.Deal_Sell));
            }
        });
    }

    /**
     * Fills the three volatility labels from entries 0, 1 and 2 and colours each by its sign:
     * positive uses getBuySellColor(true), zero or negative uses false.
     */
    private void updateRiseFallView(List<PriceRiseFallBean> riseFall) {

        // 5分钟波动
        binding.tv5MinuteValue.setText(DataUtils.getInstance().formatPercentAdd(riseFall.get(0).getVolatility()));

        // 60分钟波动
        binding.tv60MinuteValue.setText(DataUtils.getInstance().formatPercentAdd(riseFall.get(1).getVolatility()));

        // 当日以来波动
        binding.tvTodayMinuteValue.setText(DataUtils.getInstance().formatPercentAdd(riseFall.get(2).getVolatility()));

        // 颜色
        binding.tv5MinuteValue.setTextColor(ContextCompat.getColor(getContext(),
                PriceColorUtil.getBuySellColor(riseFall.get(0).getVolatility().compareTo(BigDecimal.ZERO) > 0)));
        // Zero volatility falls in the same colour branch as negative volatility because the test
        // is strictly greater than zero.
        binding.tv60MinuteValue.setTextColor(ContextCompat.getColor(getContext(),
                PriceColorUtil.getBuySellColor(riseFall.get(1).getVolatility().compareTo(BigDecimal.ZERO) > 0)));
        binding.tvTodayMinuteValue.setTextColor(ContextCompat.getColor(getContext(),
                PriceColorUtil.getBuySellColor(riseFall.get(2).getVolatility().compareTo(BigDecimal.ZERO) > 0)));
    }

    // 更新三条seekBar
    private void updateSeekBars(BigDecimal price) {
        // Nothing happens before fragmentQuotesAll has delivered the first snapshot, because the
        // ranges come from its list.
        if (price != null && mViewModel.fragmentQuotesAll.getValue() != null) {
            // 更新最小值和最大值
            if (price.compareTo(mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).getMinPrice()) < 0){
                // Setting the low on the bean held by the LiveData changes the stored snapshot
                // without emitting it, so later redraws keep the widened range; for example a low
                // of 10.5 and a live price of 10.2 leave 10.2 as the new low.
                mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).setMinPrice(price);
            }
            if (price.compareTo(mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).getMinPrice()) < 0){
                mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).setMinPrice(price);
            }
            if (price.compareTo(mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).getMinPrice()) < 0){
                mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).setMinPrice(price);
            }
            // Highs widen the same way; a price between the stored low and high changes neither
            // bound.
            if (price.compareTo(mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).getMaxPrice()) > 0){
                mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).setMaxPrice(price);
            }
            if (price.compareTo(mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).getMaxPrice()) > 0){
                mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).setMaxPrice(price);
            }
            if (price.compareTo(mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).getMaxPrice()) > 0){
                mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).setMaxPrice(price);
            }
            // 5分钟
            initSeekBarData(
                    binding.seekBar5Minute,
                    binding.tvPrice5Minute,
                    binding.tvPrice5MinuteMin,
                    binding.tvPrice5MinuteMax,
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).getMinute(),
                    price,
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).getMinPrice(),
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(0).getMaxPrice());
            // 60分钟
            initSeekBarData(
                    binding.seekBar60Minute,
                    binding.tvPrice60Minute,
                    binding.tvPrice60MinuteMin,
                    binding.tvPrice60MinuteMax,
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).getMinute(),
                    price,
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).getMinPrice(),
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(1).getMaxPrice());
            // 当日
            initSeekBarData(
                    binding.seekBarTodayMinute,
                    binding.tvPriceTodayMinute,
                    binding.tvPriceTodayMinuteMin,
                    binding.tvPriceTodayMinuteMax,
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).getMinute(),
                    price,
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).getMinPrice(),
                    mViewModel.fragmentQuotesAll.getValue().getPriceRiseFallList().get(2).getMaxPrice());
        }
    }

    /**
     * Maps a decimal price range onto the integer range of a SeekBar; timeType decides only the
     * label text.
     */
    private void initSeekBarData(SeekBar seekBar,
                                 TextView textView,
                                 TextView minPriceView,
                                 TextView maxPriceView,
                                 int timeType,
                                 BigDecimal currentPrice,
                                 BigDecimal minPrice,
                                 BigDecimal maxPrice) {
        // 按最大小数位数放大为整数进度
        int maxScale = Math.max(currentPrice.scale(), maxPrice.scale());
        // The largest scale of the three prices is used so that all their digits become whole
        // numbers after scaling.
        maxScale = Math.max(maxScale, minPrice.scale());
        // Example: low 1.20, high 1.35, current 1.275 give a scale of 3, so max is 0.15 × 1000 =
        // 150 and progress is 0.075 × 1000 = 75, the bar at half.
        int max = maxPrice.subtract(minPrice).
                multiply(new BigDecimal(Math.pow(10, maxScale))).
                intValue();
        // intValue drops any fraction left after scaling; a current price below the low gives a
        // negative progress and one above the high gives a progress beyond max.
        int progress = currentPrice.subtract(minPrice).
                multiply(new BigDecimal(Math.pow(10, maxScale))).
                intValue();
        // max is set before progress so that the progress is checked against the new range, not
        // the old one.
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        // When timeType equals 1440 the time label keeps whatever text it already has.
        if (timeType != 1440) {
            textView.setText(getString(R.string.volatil_minutes, String.valueOf(timeType)));
        }
        // stripTrailingZeros turns 1.2000 into 1.2, and toPlainString keeps a value such as 100,
        // which strips to 1E+2, printed as "100".
        minPriceView.setText(minPrice.stripTrailingZeros().toPlainString());
        maxPriceView.setText(maxPrice.stripTrailingZeros().toPlainString());
    }

    /**
     * Hands the fragment itself to the contract as its instance.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getQuotesInfoJson(String str) {

    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean detailBean) {

    }

    /**
     * The view argument is not read, which lets the double-click handler call this with null.
     */
    @OnClick(R.id.btn_to_horizontal)
    public void onGoHorizontalClicked(View view) {
        // Records a chart-view analytics event before navigating.
        AnalyticsUtils.getInstance().kLineSee();
        // The extra boolean selects the new chart on the horizontal screen, and the selected tab
        // position is passed so that screen opens on the same tab.
        ARouter.getInstance().build("/quotation/details/horizontal")
                .withSerializable("quotest_data", itemBean)
                .withBoolean("quotest_data_new_chart", true)
                // 修改当前的item为竖屏的值
                .withInt("quotest_data_new_chart_current_item", binding.tabQuotesDetailChartLine.getSelectedTabPosition())
                .navigation();
    }

    /**
     * Runs on the main thread because it goes on to read tab state and start navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDoubleClickEvent(OnDoubleClickEvent event) {
        try {
            // When the top activity's simple class name equals "QuotesHDetailActivity" the event
            // is ignored, so a double-click there does not open another horizontal screen.
            if (ActivityUtils.getTopActivity().getClass().getSimpleName().equals("QuotesHDetailActivity")){
                return;
            }
            // A hidden instance of this fragment also receives the event; only a visible one
            // navigates.
            if (isHidden()){
                return;
            }
            onGoHorizontalClicked(null);
        } catch (Exception e) {
            // Any exception from the lookup or navigation is printed and logged instead of being
            // thrown to the event bus.
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

}
