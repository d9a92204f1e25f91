/*
 * Fetches piggy bank data over the network and passes each result to the shared view model instead
 * of calling the view directly. The three request methods are independent, so they may complete in
 * any order, and the activity reacts to whichever LiveData changes. A failure posts nothing, so
 * observers keep their last value.
 */
package com.jaldedex.exchange.ui.person.piggy.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyNoticeBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyTaskBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.piggy.contract.PiggyBankContract;
import com.jaldedex.exchange.ui.person.piggy.model.PiggyBankViewModel;

import java.util.List;

public class PiggyBankPresenter extends BaseVMPresenter<PiggyBankBean, PiggyBankContract.IView,PiggyBankViewModel> implements PiggyBankContract.IPresenter {

    public PiggyBankPresenter(PiggyBankContract.IView baseView, PiggyBankViewModel mViewModel) {
        super(baseView,mViewModel);
    }

    @Override
    public void requestPiggyBankInfo() {
        NetWorkRequest.piggyBankInfo(new NetWorkSubscriber<PiggyBankBean>() {
            @Override
            public void onSuccess(PiggyBankBean piggyBankBean) {
                // postValue is used because the callback may run off the main thread; LiveData
                // delivers on the main thread, and if several posts land before delivery, only the
                // last is seen.
                mViewModel.getPiggyInfo().postValue(piggyBankBean);
            }

            @Override
            public void onError(int code, String error) {

            }
        }, bindToLifeData());
    }

    @Override
    public void requestPiggyTaskList() {
        NetWorkRequest.piggyTaskList(new NetWorkSubscriber<List<PiggyTaskBean>>() {
            @Override
            public void onSuccess(List<PiggyTaskBean> piggyTaskBeans) {
                mViewModel.getPiggyTaskList().postValue(piggyTaskBeans);
            }

            @Override
            public void onError(int code, String error) {

            }
        }, bindToLifeData());
    }

    @Override
    public void requestPiggyNoticeList() {
        // Notices are always fetched as the first page of up to 20 entries; no later page is
        // requested.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        NetWorkRequest.piggyNoticeList(new NetWorkSubscriber<BaseListBean<PiggyNoticeBean>>() {
            @Override
            public void onSuccess(BaseListBean<PiggyNoticeBean> piggyNoticeBeans) {
                // Only the inner list is posted and the paging wrapper is dropped; an empty or
                // null list makes the activity hide the notice area.
                mViewModel.getPiggyNoticeList().postValue(piggyNoticeBeans.getList());
            }

            @Override
            public void onError(int code, String error) {

            }
        }, map,bindToLifeData());
    }
}
