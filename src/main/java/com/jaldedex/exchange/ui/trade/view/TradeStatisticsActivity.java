/*
 * Shows an account's trading statistics screen, filled by two presenters that initData starts
 * together. TradePresenter answers through getTradeStatistic with the account summary and the
 * profit-ranking card. MogulPresenter answers through getMogulProgress with a list of
 * ranking-period entries, which is kept in resultList. The week/month radio group switches the
 * ranking card between entry 0 and entry 1 from that list, without a new request. showMogulInfo
 * renders one entry, pairing each achieved figure with either a remaining-amount text or a
 * completed text.
 */
package com.jaldedex.exchange.ui.trade.view;

import androidx.core.content.ContextCompat;

import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.log.NLog;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeStatisticsBean;
import com.jaldedex.exchange.databinding.ActivityTradeProcessBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePresenter;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 交易流程
 *
 */
public class TradeStatisticsActivity extends BaseVMActivity<TradeStatisticsBean,
        TradePresenter, BaseViewModel, ActivityTradeProcessBinding> implements
        TradeContract.TradeInterface.TradeView<TradeStatisticsBean>,
        HomeContract.MogulInterface.MogulView<TradeStatisticsBean> {

    /**
     * Second presenter, created next to the main one in createPresenter; initData calls it, so it
     * must exist before initData runs.
     */
    MogulPresenter mogulPresenter;
    /**
     * Entries from the last non-empty getMogulProgress reply: index 0 backs the week button and
     * index 1 the month button. The list is created in initViews, so the reply callback relies on
     * initViews having run first.
     */
    List<MogulOrderBean> resultList;

    @Override
    protected TradePresenter createPresenter() {
        // Built here as a side effect, because only the TradePresenter is handed back to the base
        // class.
        mogulPresenter = new MogulPresenter(this);
        return new TradePresenter(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }


    @Override
    protected void initData() {
        super.initData();
        // Both requests go out at once and answer independently, so the summary and the ranking
        // card may fill in either order.
        mPresenter.requestTradeStatistic();
        mogulPresenter.requestMogulProgress();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Genius_Transcation_History);
        setTitleNameColor(R.color.title_color);
        binding.tvTradeProcessHint.setText(getString(R.string.Statistics_Title, getString(R.string.APP_Name)));

        resultList = new ArrayList<>();
        // Switching period re-renders from the cached list. If no reply has come yet, or month is
        // picked and the reply held only one entry, nothing changes and the card keeps its last
        // content.
        binding.rgWeekMonth.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_week) {
                if (resultList.size() > 0) {
                    showMogulInfo(resultList.get(0), true);
                }
            } else {
                if (resultList.size() > 1) {
                    showMogulInfo(resultList.get(1), false);
                }
            }
        });

        binding.tvRankingCheck.setOnClickListener(v -> RouteManager.goProfitRankingPage());

        binding.tvMogulCheck.setOnClickListener(v -> RouteManager.goMogulRankingPage());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_process;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getTradeInfo(TradeCaoitalBean bean) {

    }

    @Override
    public void startTradeAnima() {
    }

    @Override
    public void endTradeAnima() {
    }

    @Override
    public void getTradeStatistic(TradeStatisticsBean result) {
        // Every summary field is filled from one reply; the profit-ranking info is read without a
        // null check, so it must be present in the reply.
        binding.tvTradeProcessDays.setText(result.getRegisterDay());
        binding.tvTradeProcessRegister.setText(DateFormatUtils.long2Str(result.getRegisterTime(), false));
        // A first-profit time of 0 is shown as "--" rather than formatted as a date.
        binding.tvTradeProcessProfitTime.setText(result.getFirstProfitTime() == 0 ? "--" : DateFormatUtils.long2Str(result.getFirstProfitTime(), false));
        binding.tvTradeProcessProfit.setText(Price.amountHandle(result.getCloseProfitLoss()));
        // The count text and the percentage text come from two separate format strings joined
        // together.
        binding.tvTradeProcessTradeTimes.setText(getString(R.string.Statistics_Count,
                result.getProfitTradeCount()) + getString(R.string.count_down, result.getProfitTradePercentage()));
        binding.tvTradeProcessCurrentLeverage.setText("1:" + result.getLeverage());
        binding.tvTradeProcessLot.setText(result.getOpenVolume() + getString(R.string.Transcation_Message_Lots));
        // longValue drops any fraction, so the cycle is formatted from whole seconds.
        binding.tvTradeProcessCycle.setText(getTradeCycle(result.getTradeCycle().longValue()));
        binding.tvRankingTitle.setText(getString(R.string.Home_Profit_Rank));
        binding.tvRankingTime.setText(DateFormatUtils.long2Str(result.getProfitRankingInfo().getDate(), "dd MMM"));
        binding.tvProfitRankingPositionCloseTimes.setText(result.getProfitRankingInfo().getCloseCount() + "");
        binding.tvProfitRankingTradeProfite.setText(Price.amountHandle(result.getProfitRankingInfo().getProfit()));
        binding.tvRankingNow.setText(getString(R.string.Ranking_Now, result.getProfitRankingInfo().getRanking()));
    }

    // timeLong is in seconds; under two hours it is shown as hours and minutes, otherwise as decimal hours
    private String getTradeCycle(long timeLong) {
        // A cycle of zero seconds is shown as "--".
        if (timeLong == 0) {
            return "--";
        }
        // Converted to milliseconds so the constants below are in ms; for example, 5400 s becomes
        // 5,400,000 ms.
        timeLong = timeLong * 1000;
        // Below 7,200,000 ms, 5,400,000 ms gives hour 1 and min 30, shown as 1 + Hours + 30 +
        // Minutes. Under an hour only the minutes are shown, and leftover seconds are dropped.
        if (timeLong < 2 * 3600000L) {
            int hour = (int) (timeLong / 3600000L);
            int min = (int)((timeLong % 3600000L) / 60000L);
            if (hour == 0) {
                return min + getString(R.string.Minutes);
            } else {
                return hour + getString(R.string.Hours) + min + getString(R.string.Minutes);
            }
        } else {
            // At two hours or more, 9,000,000 / 3,600,000 gives 2.50 (two places, HALF_UP),
            // stripped to "2.5". Exactly 7,200,000 ms lands here and shows "2". toPlainString
            // prints 10 hours as "10" instead of exponent form.
            BigDecimal timeDec = new BigDecimal(timeLong + "");
            BigDecimal hours = timeDec.divide(new BigDecimal(String.valueOf(3600000)), 2, RoundingMode.HALF_UP);
            return hours.stripTrailingZeros().toPlainString() + getString(R.string.Hours);
        }
    }

    @Override
    public void getMogulProgress(List<MogulOrderBean> bean) {
        // A null or empty reply returns early, so the previous entries and the card stay as they
        // were.
        if (bean == null || bean.size() == 0) {
            return;
        }
        // Replaced, not appended, so indexes 0 and 1 refer to the latest reply.
        resultList.clear();
        resultList.addAll(bean);
        // The first entry is shown whichever radio button is checked at that moment.
        if (resultList.size() > 0) {
            showMogulInfo(resultList.get(0), true);
        }
    }

    private void showMogulInfo(MogulOrderBean mogulOrderBean, boolean isWeek) {
        if (mogulOrderBean == null) {
            return;
        }
        // An exception while rendering, such as one from a null BigDecimal field, is logged and
        // ends the update. Fields already set keep their new text and later ones keep their old
        // text.
        try {
            String time = DateFormatUtils.long2Str(mogulOrderBean.getStartTime(), "dd MMM") + " - " + DateFormatUtils.long2Str(mogulOrderBean.getEndTime(), "dd MMM");
            binding.tvMogulTitle.setText(getString(R.string.Home_Genius_Rank));
            binding.tvMogulTime.setText(time);
            binding.tvTradeCloseNumber.setText(getString(R.string.Statistics_Count, mogulOrderBean.getCloseCount()));
            String strCloseNum;
            // Each metric follows one rule: a remaining amount above zero shows the remaining text
            // in color_9FA3AB, and zero or below shows the completed text in color_down.
            if (mogulOrderBean.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0) {
                strCloseNum = getString(R.string.Genius_Close_Number_Remain_Text, mogulOrderBean.getSurplusCloseCount());
            } else {
                strCloseNum = getString(R.string.Deposit_H5_Complete);
            }
            binding.tvTradeCloseNumberLast.setText(strCloseNum);
            binding.tvTradeCloseNumberLast.setTextColor(ContextCompat.getColor(this,
                    (mogulOrderBean.getSurplusCloseCount().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_9FA3AB : R.color.color_down)));

            binding.tvTradeLotsNumber.setText(mogulOrderBean.getVolume().stripTrailingZeros() + " " +
                    getString(R.string.Transcation_Message_Lots));
            String strLotsNum;
            if (mogulOrderBean.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0) {
                strLotsNum = getString(R.string.Genius_Lots_Number_Remain_Text, mogulOrderBean.getSurplusVolume().stripTrailingZeros());
            } else {
                strLotsNum = getString(R.string.Deposit_H5_Complete);
            }
            binding.tvTradeLotsNumberLast.setText(strLotsNum);
            binding.tvTradeLotsNumberLast.setTextColor(ContextCompat.getColor(this,
                    (mogulOrderBean.getSurplusVolume().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_9FA3AB : R.color.color_down)));

            // Rates are printed plainly with a percent sign; for example, 12.50 becomes "12.5%".
            String strProfit = mogulOrderBean.getProfitRate().stripTrailingZeros().toPlainString() + "%";
            binding.tvTradeRate.setText(strProfit);
            String strSurplusProfit = mogulOrderBean.getSurplusProfitRate().stripTrailingZeros().toPlainString() + "%";
            String strProfitNum;
            // The remaining text receives the percentage string that was already formatted above.
            if (mogulOrderBean.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0) {
                strProfitNum = getString(R.string.Genius_Profit_Rate_Remain_Text,
                        strSurplusProfit);
            } else {
                strProfitNum = getString(R.string.Deposit_H5_Complete);
            }
            binding.tvTradeRateLast.setText(strProfitNum);
            binding.tvTradeRateLast.setTextColor(ContextCompat.getColor(this,
                    (mogulOrderBean.getSurplusProfitRate().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_9FA3AB : R.color.color_down)));

            binding.tvTradeLoss.setText(Price.moneyHandle(mogulOrderBean.getProfitLoss().stripTrailingZeros()));
            // Profit/loss reuses the profit-rate remaining text, with the amount formatted by
            // Price.moneyHandle. Its color test is written as <= 0 with the colors swapped, which
            // gives the same result as the other three.
            binding.tvTradeLossLast.setText((mogulOrderBean.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) > 0 ?
                    getString(R.string.Genius_Profit_Rate_Remain_Text,
                            Price.moneyHandle(mogulOrderBean.getSurplusProfitLoss().stripTrailingZeros())) : getString(R.string.Deposit_H5_Complete)));
            binding.tvTradeLossLast.setTextColor(ContextCompat.getColor(this,
                    (mogulOrderBean.getSurplusProfitLoss().compareTo(BigDecimal.ZERO) <= 0 ? R.color.color_down : R.color.color_9FA3AB)));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

}
