/*
 * Supplies display text for the top entries of the ranking held in mogulInfoBean, and routes the
 * order button. Each getter falls back to a placeholder when no bean has arrived yet or the index
 * lies past the end of the ranking list. Lombok's @Data generates the accessors for the field.
 */
package com.jaldedex.exchange.ui.home.model.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.login.AccountManager;

import lombok.Data;

@Data
public class MogulViewModel extends BaseViewModel {

    public MutableLiveData<MogulInfoBean> mogulInfoBean = new MutableLiveData<>();

    public String getTopNumberProfit(int index){
        if(mogulInfoBean.getValue() == null){
            return "-- --";
        }
        MogulInfoBean infoBean = mogulInfoBean.getValue();
        // Profit is shown without trailing zeros and in plain notation, so 12.500 becomes 12.5%
        // and 1E+1 becomes 10%.
        if(infoBean.getRankingList().size() > index){
            return infoBean.getRankingList().get(index).getProfitPercent().stripTrailingZeros().toPlainString() + "%";
        }else {
            return "-- --";
        }
    }

    public String getTopNumberName(int index){
        if(mogulInfoBean.getValue() == null){
            return "-- --";
        }
        MogulInfoBean infoBean = mogulInfoBean.getValue();
        if(infoBean.getRankingList().size() > index){
            return infoBean.getRankingList().get(index).getNickname();
        }else {
            return "-- --";
        }
    }

    /**
     * Falls back to an empty string rather than the dash text the other getters use.
     */
    public String getTopNumberImg(int index){
        if(mogulInfoBean.getValue() == null){
            return "";
        }
        MogulInfoBean infoBean = mogulInfoBean.getValue();
        if(infoBean.getRankingList().size() > index){
            return infoBean.getRankingList().get(index).getProfilePhoto();
        }else {
            return "";
        }
    }

    /**
     * A logged-out user is sent to login and the method stops there. Only a logged-in user reaches
     * the personal trade page.
     */
    public void checkMyOrder(View view){
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        ARouter.getInstance().build("/app/home/mogul/trade/person").navigation();
    }
}
