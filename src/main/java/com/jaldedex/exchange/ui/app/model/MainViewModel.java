package com.jaldedex.exchange.ui.app.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.trade.TradeUnReadInfo;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.landavo.investment.quotation.beans.QuotePushBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the main screen and its home and "Me" tabs: the bottom guide bar and the unread marks.
 */
public class MainViewModel extends BaseViewModel {

    public static MutableLiveData<TradeUnReadInfo> tradeUnReadInfo = new MutableLiveData<>();
    public static MutableLiveData<QuotePushBean> masterUnReadInfo = new MutableLiveData<>();

    public MutableLiveData<WelcomeBonusBean> bottomInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBottomShow = new MutableLiveData<>();
    private final MutableLiveData<List<ShowRedUnReadEvent>> unReadList = new MutableLiveData<>(new ArrayList<>());

    /**
     * One entry per unread type; the value is never null.
     */
    public MutableLiveData<List<ShowRedUnReadEvent>> getUnReadList() {
        return unReadList;
    }

    public void clearUnReadList() {
        unReadList.getValue().clear();
    }
}
