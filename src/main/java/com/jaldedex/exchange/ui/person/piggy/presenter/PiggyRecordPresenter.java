/*
 * Fetches one page of piggy bank records and reports it straight to the view, with no view model
 * in between. On success it passes the has-next flag and the page list to onLoad; on failure it
 * only hides the loading indicator.
 */
package com.jaldedex.exchange.ui.person.piggy.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyRecordBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.piggy.contract.PiggyRecordContract;

public class PiggyRecordPresenter extends BaseOPresenter<PiggyRecordBean, PiggyRecordContract.IView> implements PiggyRecordContract.IPresenter{

    public PiggyRecordPresenter(PiggyRecordContract.IView baseView) {
        super(baseView);
    }

    @Override
    public void requestPiggyRecordList(int page) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The page is sent as given, and the page size is fixed at 20.
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "20");
        NetWorkRequest.piggyRecordList(new NetWorkSubscriber<BaseListBean<PiggyRecordBean>>() {
            @Override
            public void onSuccess(BaseListBean<PiggyRecordBean> piggyRecordBeans) {
                view.onLoad(piggyRecordBeans.isHaveNext(),piggyRecordBeans.getList());
            }

            @Override
            public void onError(int code, String error) {
                // No data is delivered on error, so the list keeps what it already showed.
                view.hideLoading();
            }
        }, map,bindToLifeData());
    }
}
