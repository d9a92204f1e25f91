/*
 * Fetches the quote tab list and updates the watchlist for the tab screen, and converts
 * time-series points into chart line entries. Unlike the other quote models, its network calls
 * pass no lifecycle binding. The showLoading and isShow flags pick which progress indicator is
 * used, and when a tab load fails, tab data held by DataUtils stands in for the response if
 * present.
 */
package com.jaldedex.exchange.ui.quotes.model;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.landavo.chart.bean.TLineBean;

import java.util.ArrayList;
import java.util.List;

public class QuotationTabModel implements QuotationContract.QuotationTabListInterface.QuotationTabListModel {

    QuotationContract.QuotationTabListInterface.QuotationTabListListener listener;

    public QuotationTabModel(QuotationTabPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void requestQuotesTabAllList(final boolean showLoading) {
        // true shows the loading indicator and false the waiting dialog; the callbacks only ever
        // stop the waiting dialog, and only for the false case.
        if (showLoading) {
            listener.showLoading();
        } else {
            listener.showWaiting();
        }
        NetWorkRequest.getQuotesTabAllList(new NetWorkSubscriber<List<QuotesTabBean>>() {
            @Override
            public void onSuccess(List<QuotesTabBean> list) {
                // 添加是否加入自选标识
                QuotesDataUtils.getInstance().updateQuotesSelected(list);
                listener.onLoad(false, list);
                listener.setTabList(list);
                if (!showLoading) {
                    listener.stopWaiting();
                }
            }

            @Override
            public void onError(int code, String message) {
                // 添加缓存数据
                List<QuotesTabBean> tabData = DataUtils.getInstance().getTabData();
                // Cached tabs are shown with the has-next-page flag false; with no cache the error
                // goes to onLoadError instead.
                if (tabData != null && tabData.size() > 0) {
                    if (!showLoading) {
                        listener.stopWaiting();
                    }
                    listener.onLoad(false, tabData);
                } else {
                    listener.onLoadError(code, message);
                }
            }
        });
    }

    // 修改自选
    @Override
    public void requestChangeSelfData(String strCodeList, final boolean isShow) {
        if (isShow) {
            listener.showWaiting();
        }
        // strCodeList is sent as given; on success setUpdateSelfData is called with no data, and
        // on error stopWaiting runs regardless of isShow.
        NetWorkRequest.getUpdateSelfData(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (isShow) {
                    listener.stopWaiting();
                }
                listener.setUpdateSelfData();
            }

            @Override
            public void onError(int code, String message) {
                listener.stopWaiting();
            }
        }, strCodeList);
    }

    @Override
    public List<TLineBean> convertTLineBean(List<InfoTimeBean> infoTimeBeanList) {
        // One TLineBean per input point, in input order; a null input gives an empty list rather
        // than null.
        List<TLineBean> tLineBeanList = new ArrayList<>();
        if (infoTimeBeanList != null) {
            for (InfoTimeBean bean : infoTimeBeanList) {
                // The value from getT() serves twice, formatted through DateFormatUtils for the
                // date label and as the raw long time, while getO() supplies the float value.
                TLineBean tLineBean = new TLineBean(DateFormatUtils.getDateStamp(Long.valueOf(bean.getT())), Long.valueOf(bean.getT()), bean.getO().floatValue());
                tLineBeanList.add(tLineBean);
            }
        }
        return tLineBeanList;
    }
}
