/*
 * Holds the LiveData state shared by the quotes screens: chart and position-list quotes,
 * detail-page price, high and low, price-alert management (selection, pending deletions, manage
 * mode) and drawer visibility. Some getters seed a default on first read (false, an empty list or
 * an empty map), so callers can work on the value without a null check. The update methods and the
 * detail-page setters change the held object in place and then pass the same object back to
 * setValue, so observers are told about the change. setHLPrice can create the detail bean, while
 * setCurrentPrice only changes the bean once one exists.
 */
package com.jaldedex.exchange.ui.quotes.model.vm;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.event.QuotesHChangeEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotesViewModel extends BaseViewModel {
    // 交易tab界面监听和k线显示监听
    public MutableLiveData<QuotesHChangeEvent> quotesHChangeInfo = new MutableLiveData<>();
    // 四个盈利图tab靠左位置
    public MutableLiveData<Integer> vipViewLocation = new MutableLiveData<>();
    //主页图表实时数据
    public MutableLiveData<QuotesAllBean> fragmentQuotesAll = new MutableLiveData<>();
    //底部仓位实时数据
    public MutableLiveData<QuotesAllBean> fragmentQuotesAllForPositionList = new MutableLiveData<>();
    //底部仓位是是否涨跌百分比
    public MutableLiveData<List<PriceRiseFallBean>> riseFallList = new MutableLiveData<>();
    //当前实时价格（查看详情页）
    public MutableLiveData<BigDecimal> currentPriceLiveData = new MutableLiveData<>();
    //实时当前价格偏差（查看详情页）
    public MutableLiveData<BigDecimal> currentPriceDiff = new MutableLiveData<>();
    //实时当前价格相对于开盘价格的涨跌百分比（查看详情页）
    public MutableLiveData<BigDecimal> currentRate = new MutableLiveData<>();
    //实时当前价格相对于开盘价格的涨跌百分比的字符串（查看详情页）
    public MutableLiveData<String> currentPercentRateString = new MutableLiveData<>();
    //品种代码
    public MutableLiveData<String> symbolCode = new MutableLiveData<>();
    //切换tab数据
    public MutableLiveData<List<QuotesChangeTabBean>> tabList = new MutableLiveData<>();
    //品种详细信息 报价详语（查看详情页）
    public MutableLiveData<SymbolDetailBean> quotesInfoBeanMutableLiveData = new MutableLiveData<>();

    //全部数据集合（预警）
    public MutableLiveData<QuotesAllBean> allData = new MutableLiveData<>();
    //张开的列表数据 （价格预警）
    public MutableLiveData<QuotesWarnBean> warnData = new MutableLiveData<>();
    //全部选项列表，决定全部按钮的状态
    public MutableLiveData<List<QuotesWarnAllBean>> selectAllData = new MutableLiveData<>();
    //要删除的数据，value为要删除的预警集合
    public MutableLiveData<Map<String, List<QuotesWarnBean>>> deleteData = new MutableLiveData<>();
    //是否打开了管理界面 （价格预警）
    public MutableLiveData<Boolean> warnManage = new MutableLiveData<>();
    //是否全部选中（价格预警）
    public MutableLiveData<Boolean> isAll = new MutableLiveData<>();
    //价格预警 点击“全部”
    public MutableLiveData<Boolean> clickAll = new MutableLiveData<>();
    //侧滑列表
    public MutableLiveData<Boolean> isDrawer;
    //侧滑抽屉 隐藏分组数据
    public MutableLiveData<List<QuotesTabBean>> drawerTab = new MutableLiveData<>();


    public MutableLiveData<Integer> getVipViewLocation() {
        return vipViewLocation;
    }

    public MutableLiveData<QuotesAllBean> getFragmentQuotesAll() {
        return fragmentQuotesAll;
    }

    public MutableLiveData<QuotesAllBean> getFragmentQuotesAllForPositionList() {
        return fragmentQuotesAllForPositionList;
    }

    public MutableLiveData<BigDecimal> getCurrentPriceLiveData() {
        return currentPriceLiveData;
    }

    public MutableLiveData<BigDecimal> getCurrentPriceDiff() {
        return currentPriceDiff;
    }

    public MutableLiveData<BigDecimal> getCurrentRate() {
        return currentRate;
    }

    public MutableLiveData<String> getCurrentPercentRateString() {
        return currentPercentRateString;
    }

    public MutableLiveData<String> getSymbolCode() {
        return symbolCode;
    }

    public MutableLiveData<List<QuotesChangeTabBean>> getTabList() {
        return tabList;
    }

    public MutableLiveData<SymbolDetailBean> getQuotesInfoBeanMutableLiveData() {
        return quotesInfoBeanMutableLiveData;
    }

    public MutableLiveData<QuotesAllBean> getAllData() {
        return allData;
    }

    public MutableLiveData<QuotesWarnBean> getWarnData() {
        return warnData;
    }

    public MutableLiveData<Boolean> getIsAll() {
        return isAll;
    }

    public MutableLiveData<Boolean> getClickAll() {
        return clickAll;
    }

    public MutableLiveData<List<QuotesTabBean>> getDrawerTab() {
        return drawerTab;
    }

    /**
     * isDrawer is created only here, so reading the field directly before this getter has run
     * gives null; the first call creates it with false.
     */
    public MutableLiveData<Boolean> getIsDrawer() {
        if (isDrawer == null) {
            //侧滑菜单显示，默认false
            isDrawer = new MutableLiveData<>();
            isDrawer.setValue(false);
        }
        return isDrawer;
    }

    public MutableLiveData<List<QuotesWarnAllBean>> getSelectAllData() {
        // Seeds an empty list on first read so callers can add to the value at once; setValue must
        // run on the main thread.
        if (selectAllData.getValue() == null) {
            selectAllData.setValue(new ArrayList<>());
        }
        return selectAllData;
    }

    public MutableLiveData<Map<String, List<QuotesWarnBean>>> getDeleteData() {
        // Same lazy seeding as getSelectAllData, with an empty map keyed by string and holding the
        // alert lists to delete.
        if (deleteData.getValue() == null) {
            deleteData.setValue(new HashMap<>());
        }
        return deleteData;
    }

    public MutableLiveData<Boolean> getWarnManage() {
        // Manage mode starts closed (false) when nothing has been set yet.
        if (warnManage.getValue() == null) {
            warnManage.setValue(false);
        }
        return warnManage;
    }

    /**
     * 重新设置deleteData，通知界面更新
     */
    public void updateDeleteData() {
        // Going through getDeleteData means the value is at least an empty map; handing the same
        // map back to setValue makes active observers run again after in-place edits.
        deleteData.setValue(getDeleteData().getValue());
    }

    /**
     * 重新设置allData，通知界面更新
     */
    public void updateAllInfo() {
        // Unlike getDeleteData, getAllData seeds nothing, so if allData is still null observers
        // receive null.
        allData.setValue(getAllData().getValue());
    }

    /**
     * 设置当前报价和更新详情界面h、L （详情页）
     * @param currentPrice 当前价格
     */
    public void setCurrentPrice(BigDecimal currentPrice) {
        // The bare price LiveData is updated even when no detail bean exists yet.
        currentPriceLiveData.setValue(currentPrice);
        if (quotesInfoBeanMutableLiveData.getValue() != null) {
            quotesInfoBeanMutableLiveData.getValue().setCurrent(currentPrice);
            // The high only moves upward: with H 10, a price of 12 sets H to 12 and a price of 9
            // leaves it at 10; a null H takes the price.
            if (quotesInfoBeanMutableLiveData.getValue().getH() == null || quotesInfoBeanMutableLiveData.getValue().getH().compareTo(currentPrice) < 0) {
                quotesInfoBeanMutableLiveData.getValue().setH(currentPrice);
            }
            // The low only moves downward: with L 8, a price of 7 sets L to 7 and a price of 9
            // leaves it; a null L takes the price.
            if (quotesInfoBeanMutableLiveData.getValue().getL() == null || quotesInfoBeanMutableLiveData.getValue().getL().compareTo(currentPrice) > 0) {
                quotesInfoBeanMutableLiveData.getValue().setL(currentPrice);
            }
            // The bean was changed in place, so the same object is set again to notify the detail
            // page.
            quotesInfoBeanMutableLiveData.setValue(quotesInfoBeanMutableLiveData.getValue());
        }
    }

    public void setHLPrice(BigDecimal h, BigDecimal l) {
        // Both bounds are required; if either is null nothing changes.
        if (h == null || l == null) {
            return;
        }
        // Creating the bean here lets later setCurrentPrice calls update it; its current price
        // stays unset until then.
        if (quotesInfoBeanMutableLiveData.getValue() == null) {
            SymbolDetailBean symbolDetailBean = new SymbolDetailBean();
            symbolDetailBean.setH(h);
            symbolDetailBean.setL(l);
            quotesInfoBeanMutableLiveData.setValue(symbolDetailBean);
        } else {
            // Overwrites both bounds, replacing any high or low that setCurrentPrice had moved.
            quotesInfoBeanMutableLiveData.getValue().setH(h);
            quotesInfoBeanMutableLiveData.getValue().setL(l);
            quotesInfoBeanMutableLiveData.setValue(quotesInfoBeanMutableLiveData.getValue());
        }
    }
}
