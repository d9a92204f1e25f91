/*
 * Builds K-line request parameters (symbolCode, type, accountId, cursor) and passes them to
 * LineChartModel, which reports back through setLoadMore and setInfoTimeCountBean, both forwarded
 * to the view. In all three request methods, the boolean given to the model is true exactly when
 * lastTime is positive, which is also when a cursor parameter is sent.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeCountBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.LineChartModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class LineChartPresenter extends BasePresenter<InfoTimeBean, QuotationContract.LineChartInterface.LineChartView> implements QuotationContract.LineChartInterface.LineChartPresenter, QuotationContract.LineChartInterface.LineChartListener {
    private QuotationContract.LineChartInterface.LineChartModel model = new LineChartModel(this);

    public LineChartPresenter(QuotationContract.LineChartInterface.LineChartView baseView) {
        super(baseView);
    }

    @Override
    public BaseFragment getInstance() {
        return view.getInstance();
    }

    /**
     * 请求K线数据
     */
    @Override
    public void requestKLineData(String symbolCode, String strType, long lastTime) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A null or empty symbolCode is sent as "" rather than left out.
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("type", strType);
        // The accountId test here is narrower than in AIMarketPresenter: login and accountId not
        // "0" only, with no empty or accountType check.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // lastTime 0 or below sends no cursor; e.g. 12345 is sent as cursor "12345".
        if (lastTime > 0) {
            params.put("cursor", "" + lastTime);
        }
        model.requestKLineData(params, lastTime > 0);
    }

    /**
     * 请求K线数据(当前交易日)
     */
    @Override
    public void requestKLineByCurrentTradingDay(String symbolCode, String strType, long lastTime) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Same parameter building as requestKLineData, sent to the current-trading-day request
        // instead.
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("type", strType);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        if (lastTime > 0) {
            params.put("cursor", "" + lastTime);
        }
        model.requestKLineByCurrentTradingDay(params, lastTime > 0);
    }

    /**
     * 请求K线数据(当前交易日，带条数)，不传type
     */
    @Override
    public void requestKLineByCurrentTradingDayWithCount(String symbolCode, String strType, long lastTime) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // No type parameter is added here, so strType has no effect on this request.
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        if (lastTime > 0) {
            params.put("cursor", "" + lastTime);
        }
        model.requestKLineByCurrentTradingDayWithCount(params, lastTime > 0);
    }

    @Override
    public void setLoadMore(List<InfoTimeBean> beanList) {
        view.getLoadMore(beanList);
    }

    /**
     * 获取分时的数据详情（查看详情页面）
     */
    @Override
    public void setInfoTimeCountBean(InfoTimeCountBean bean) {
        view.getInfoTimeCountBean(bean);
    }
}
