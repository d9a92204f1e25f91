/*
 * Draws a candlestick chart for one symbol in the chart fragment that BaseLineFragment hosts, set
 * up from the arguments newInstance stores. initViews reads the code, price scale and starting
 * price, shows the loader and asks LineChartPresenter for candles; onLoad turns the returned
 * InfoTimeBean rows into KLineBean candles and passes them to kChartFragment with the rise and
 * fall colours. Later price pushes move the price label and either add a candle or update the last
 * one, depending on how far the push time lies past the last candle. A KLineChangeEvent switches
 * symbol, asks for new candles and clears the chart.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.line;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baselibrary.date.DateFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.BaseLineFragment;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.set.RiseFallenBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.LineChartPresenter;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotationDataUtils;
import com.jaldedex.exchange.utils.view.LoadingView;
import com.landavo.base.app.BaseApp;
import com.landavo.base.app.BaseFragment;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.dataparse.KLineDataParse;
import com.landavo.chart.listener.ChartDoubleClick;
import com.landavo.chart.listener.ChartIndexParamsChangeEvent;
import com.landavo.chart.listener.ChatLeftOldDataEvent;
import com.landavo.chart.ui.KChartFragment;
import com.landavo.chart.ui.TabIndexKFragment;
import com.landavo.investment.quotation.event.KLineChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KLineFragment extends BaseLineFragment<InfoTimeBean, LineChartPresenter> implements QuotationContract.LineChartInterface.LineChartView, ChartDoubleClick {
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    /**
     * Last known B price: it starts from the LineChartPrice argument and is replaced by every
     * matching push, so each label colour compares the new price with the one before.
     */
    private BigDecimal buyPrice;
    private boolean isFirst = true;
    private String strCode;
    public QuotesListBean listBean;

    private boolean isLoadOldData = true;

    /**
     * These bundle keys are read back in initViews, onLoad, initKChartFragment and onPriceChange,
     * so any renamed key must change there too.
     */
    public static KLineFragment newInstance(String strType, String strCode, String strPrice, boolean isHorizontal, int priceScale, boolean isShowOpenLine, String openPrice) {
        KLineFragment lineFragment = new KLineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LineChartType", strType);
        bundle.putString("LineChart", strCode);
        bundle.putString("LineChartPrice", strPrice);
        bundle.putBoolean("LineHorizontal", isHorizontal);
        bundle.putBoolean("ShowOpenLine", isShowOpenLine);
        bundle.putString("OpenPrice", openPrice);
        bundle.putInt("priceScale", priceScale);
        lineFragment.setArguments(bundle);
        return lineFragment;
    }

    /**
     * The given bundle must carry the same keys; LineChartPrice must parse as a BigDecimal or
     * initViews throws.
     */
    public static KLineFragment newInstance(Bundle bundle) {
        KLineFragment lineFragment = new KLineFragment();
        lineFragment.setArguments(bundle);
        return lineFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_line_k;
    }

    @Override
    protected LineChartPresenter createPresenter() {
        return new LineChartPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initViewPager();
        strCode = getArguments().getString("LineChart");
        mPriceScale = getArguments().getInt("priceScale");
        buyPrice = new BigDecimal(getArguments().getString("LineChartPrice"));
        loadingView.loading();
        // The loader stays visible until onLoad or onLoadError hides it.
        mPresenter.requestKLineData(strCode, getArguments().getString("LineChartType"), 0L);
    }

    @Override
    protected void initData() {

    }


    @Override
    public BaseFragment getInstance() {
        return this;
    }

    @Override
    public void onDoubleClick() {

    }


    public void initViewPager() {
    }

    @Override
    public void onLoadError(int error, String msg) {
        super.onLoadError(error, msg);
        // Hides the loader after 200 ms; the null check covers a view that has been unbound by
        // then.
        loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        }, 200);
    }

    @Override
    public void onLoad(boolean errorCode, List<InfoTimeBean> result) {
        // With no chart yet, the result is dropped and the loader stays visible.
        if (kChartFragment == null) {
            return;
        }
        try {
            isFirst = false;
            // The chart draws with the priceScale the arguments gave.
            mPriceScale = getArguments().getInt("priceScale");
            RiseFallenBean riseFallenBean = PriceColorUtil.getInstance().getRiseFallenColor();
            kChartFragment.setData(convertKLineBean(result), mPriceScale, riseFallenBean.getRise(), riseFallenBean.getFallen());
            // The open line is drawn only when ShowOpenLine is true, with the OpenPrice string
            // passed as given.
            if (getArguments() != null && getArguments().getBoolean("ShowOpenLine", false)) {
                kChartFragment.setShowOpenLabel(true);
                kChartFragment.setOpenPrice(getArguments().getString("OpenPrice"));
            }
            // The label shows buyPrice in the rise colour, and the posted runnable sets it again
            // 100 ms later while hiding the loader.
            kChartFragment.refreshLabel(buyPrice.toPlainString(),
                    ContextCompat.getColor(getContext(), riseFallenBean.getRise()));
            kChartFragment.uodateInfo();
            kChartFragment.invalidate();
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                        kChartFragment.refreshLabel(buyPrice.toPlainString(),
                                ContextCompat.getColor(getContext(), riseFallenBean.getRise()));
                    }
                }
            }, 100);
        } catch (Exception e) {

            // Any failure while drawing still hides the loader after 100 ms and is logged; if the
            // view is already gone, it returns without logging.
            if (loadingView == null) {
                return;
            }
            loadingView.postDelayed(() -> {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }, 100);

            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }

    /**
     * A null list gives an empty list and order is kept; T gives both the numeric time from
     * DateFormatUtils.getTimeStamp and the text, and O, C, H, L are narrowed to float.
     */
    private List<KLineBean> convertKLineBean(List<InfoTimeBean> list) {
        List<KLineBean> kLineList = new ArrayList<>();
        if (list != null) {
            for (InfoTimeBean temp : list) {
                KLineBean kLineBean = new KLineBean(DateFormatUtils.getTimeStamp(temp.getT())
                        , temp.getT()
                        , temp.getO().floatValue()
                        , temp.getC().floatValue()
                        , temp.getH().floatValue()
                        , temp.getL().floatValue());
                kLineList.add(kLineBean);

            }
        }
        return kLineList;
    }

    @Override
    protected KChartFragment initKChartFragment() {

        // LineHorizontal true picks TabIndexKFragment, otherwise a plain KChartFragment.
        if (getArguments().getBoolean("LineHorizontal")) {
            return TabIndexKFragment.newInstance();
        }
        return KChartFragment.newInstance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (BaseApp.isTouch) {
            return;
        }

        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }

        if (event.getData() == null) {
            return;
        }

        // Only pushes for the current strCode are used, so after a KLineChangeEvent the new symbol
        // matches at once.
        if (event.getData().getS().equals(strCode)) {
            // The label changes only when B differs from the last price, with the colour from
            // PriceColorUtil.getColor comparing the new price with the previous one.
            if (event.getData().getB().compareTo(buyPrice) != 0) {
                int colorId = PriceColorUtil.getColor(getContext(), event.getData().getB(), buyPrice);
                kChartFragment.refreshLabel(event.getData().getB().toPlainString(), colorId);
            }
            try {

                KLineDataParse mData = kChartFragment.getmData();
                if (mData != null && mData.getKLineList() != null && mData.getKLineList().size() > 0) {
                    List<KLineBean> kLineList = mData.getKLineList();
                    // If getLongTime returns 60000 for the chart type and the last candle is at
                    // 1000000, a push at 1070000 is 70000 past it and adds a candle, while one at
                    // 1050000 updates the last candle; a gap of exactly 60000 also updates.
                    if ((event.getData().getT() - kLineList.get(kLineList.size() - 1).time) > QuotationDataUtils.getInstance().getLongTime(getArguments().getString("LineChartType"))) {
                        QuotationDataUtils.getInstance().getAddKLineData(event, kLineList);
                    } else {
                        QuotationDataUtils.getInstance().getUpdateKLineData(event, kLineList);
                    }
                    // The list changed in place above is handed back to the chart to redraw.
                    kChartFragment.refreshData(kLineList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // buyPrice moves to the pushed B even when the chart update above threw.
            buyPrice = event.getData().getB();
        }
    }

    public void refreshData() {

        KLineDataParse mData = kChartFragment.getmData();
        if (mData != null && mData.getKLineList() != null && mData.getKLineList().size() > 0) {
            List<KLineBean> kLineList = mData.getKLineList();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexesChangeEvent(ChartIndexParamsChangeEvent event) {
        // Index parameter changes are forwarded only once the chart exists.
        if (kChartFragment != null) {
            kChartFragment.notifyChartIndexParamChange(event.getChartIndex());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatLeftOldDataEvent(ChatLeftOldDataEvent event) {
        getUserVisibleHint();
    }

    /**
     * 选中另外的产品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKLineChangeEvent(KLineChangeEvent event) {
        // strCode changes before the request so later pushes match the new symbol; the chart is
        // cleared after the request is sent, and the loader is not shown again.
        strCode = event.getStrCode();
        mPresenter.requestKLineData(event.getStrCode(), getArguments().getString("LineChartType"), 0L);
        kChartFragment.clear();
    }

    /**
     * kchartFragment滑到最左边后请求老数据
     */
    @Override
    public void getLoadMore(List<InfoTimeBean> result) {
        if (isLoadOldData) {
            return;
        }
        KLineDataParse mData = kChartFragment.getmData();
        if (mData != null && mData.getKLineList() != null && mData.getKLineList().size() > 0) {
            List<KLineBean> kLineList = mData.getKLineList();
            List<InfoTimeBean> infoTimeList = new ArrayList<>();
            // Keeps the last five rows of result in their order, so 8 rows give indexes 3 to 7;
            // fewer than five rows are all kept.
            if (result.size() >= 5) {
                infoTimeList.add(result.get(result.size() - 5));
                infoTimeList.add(result.get(result.size() - 4));
                infoTimeList.add(result.get(result.size() - 3));
                infoTimeList.add(result.get(result.size() - 2));
                infoTimeList.add(result.get(result.size() - 1));
            } else {
                infoTimeList.addAll(result);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
