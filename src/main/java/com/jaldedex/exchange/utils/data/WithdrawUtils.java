/*
 * Starts the withdrawal flow from anywhere in the app. goWithdraw asks a WithdrawOptionPresenter
 * for the options list, and this singleton serves as that presenter's view: it receives the list
 * in getWithdrawOptionList and routes to the next screen. The presenter is created once in the
 * constructor and bound to this instance.
 */
package com.jaldedex.exchange.utils.data;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawOptionPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawUtils implements ChargeContract.WithdrawOptionInterface.WithdrawOptionView<MainBean> {
    public static WithdrawUtils utils;
    public WithdrawOptionPresenter presenter;

    public static WithdrawUtils getInstance(){
        if (utils==null){
            synchronized (WithdrawUtils.class){
                if (utils==null){
                    utils = new WithdrawUtils();
                }
            }
        }
        return utils;
    }

    public WithdrawUtils() {
        presenter=new WithdrawOptionPresenter(this);
    }

    /**
     * isReal is passed unchanged to the presenter's list request.
     */
    public void goWithdraw(boolean isReal){
        presenter.requestWithdrawOptionsList(isReal);
    }

    @Override
    public void getWithdrawOptionList(List<OptionsTypeBean> list) {
        List<OptionsTypeBean> list1=new ArrayList<>();
        if (list!=null){
            //获取提现弹出框列表
            list1.addAll(ChargeUtils.getInstance().getWithdrawOptionData(list));
        }
        if (list1.size()>1){
            RouteManager.goWithdrawOptionList();
        } else if (list1.size()==1){
            OptionsTypeBean typeBean=list1.get(0);
            String json= JSONObject.toJSON(typeBean).toString();
            RouteManager.goWithdrawOptionAmountInfo(json,1);
        }
    }

    @Override
    public void onLoad(boolean state, List<MainBean> list) {
    }

    @Override
    public void onLoadError(int code,String msg) {
        //加载错误
    }

    @Override
    public Object getOInstance() {
        return ActivityUtils.getTopActivity();
    }
}
