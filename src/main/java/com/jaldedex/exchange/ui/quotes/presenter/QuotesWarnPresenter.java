/*
 * Presenter for price alerts. Each request method turns view input or an alert bean into a string
 * parameter map and passes it to a QuotesWarnModel, which was given this presenter as its
 * listener. Results come back through setWarnInfo and setQuotesDetailAll, which forward them to
 * the view. The presenter also drives the alert edit screen: it fills the radio buttons and the
 * price field, steps the price by the symbol's tick size, validates an alert, and builds the tab
 * pager and the condition grid. The price helpers read the quote and precision from the view
 * model's getAllData value, so that value must be set before they run.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.adapter.quotes.warn.ItemQuotesWarnStateAdapter;
import com.jaldedex.exchange.adapter.section.SPQuotesWarnAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.trade.ListCheckBoxBean;
import com.jaldedex.exchange.databinding.ActivityQuotesUpdateWarningBinding;
import com.jaldedex.exchange.databinding.ActivityQuotesWarnAllInfoBinding;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.QuotesWarnModel;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class QuotesWarnPresenter extends BaseVMPresenter<MainBean, QuotationContract.WarnInterface.WarnView<? extends MainBean>, QuotesViewModel> implements QuotationContract.WarnInterface.WarnPresenter, QuotationContract.WarnInterface.WarnListener<MainBean> {

    //创建条件
    public List<ListCheckBoxBean> boxBeanList = new ArrayList<>();
    /**
     * Stays null until initWarnHintStatus has run.
     */
    public ItemQuotesWarnStateAdapter stateAdapter = null;
    /**
     * Field initializers run after the super constructor returns, so the model sees whatever
     * mViewModel the super constructor left.
     */
    private QuotationContract.WarnInterface.WarnModel model = new QuotesWarnModel(this, mViewModel);

    public QuotesWarnPresenter(QuotationContract.WarnInterface.WarnView view, QuotesViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void requestQuotesAllData(String type, String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // symbolCode and symbolCodeList get the same value, an empty string when no code is given.
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        map.put("symbolCodeList", !StringUtils.isEmpty(symbolCode) ? symbolCode : "");
        if (AccountManager.getInstance().isLogin()) {
            // An account id of "0" is not sent, so only a real account id goes with the request.
            if (!AccountManager.getInstance().getUser().getAccountId().equals("0")) {
                map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
            }

        }
        model.requestQuotesAll(type, map);
    }

    @Override
    public void requestWarnAllList(String categoryCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // With no category the map is empty and the full list is requested.
        if (!StringUtils.isEmpty(categoryCode))
            map.put("categoryCode", categoryCode);
        model.requestWarnAllList(map);
    }

    @Override
    public void requestWarnInfoList(String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestWarnInfoList(map);
    }

    @Override
    public void requestAddWarning(QuotesWarnBean warnBean) {
        // A null bean sends no request and gives no callback.
        if (warnBean == null) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("alarmType", warnBean.getAlarmType());
        map.put("compareOperator", warnBean.getCompareOperator());
        map.put("direction", warnBean.getDirection());
        // toPlainString avoids exponent notation, e.g. a price of 1E-8 is sent as 0.00000001.
        map.put("price", warnBean.getPrice().toPlainString());
        map.put("symbolCode", StringUtils.isEmpty(warnBean.getSymbolCode()) ? "" : warnBean.getSymbolCode());
        model.requestAddWarning(map);
    }

    @Override
    public void requestDeleteWarning(String ids, String type) {
        // An empty id string sends nothing. The type is passed through to the model with the map.
        if (StringUtils.isEmpty(ids)) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("ids", ids);
        model.requestDeleteWarning(map, type);
    }

    @Override
    public void requestUpdateWarning(QuotesWarnBean warnBean) {
        if (warnBean == null) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("alarmType", warnBean.getAlarmType());
        map.put("compareOperator", warnBean.getCompareOperator());
        map.put("direction", warnBean.getDirection());
        map.put("price", warnBean.getPrice().toPlainString());
        map.put("symbolCode", StringUtils.isEmpty(warnBean.getSymbolCode()) ? "" : warnBean.getSymbolCode());
        // Concatenating with an empty string turns the flag into its text form for the map.
        map.put("switchFlag", warnBean.getSwitchFlag() + "");
        map.put("id", warnBean.getId());
        model.requestUpdateWarning(map);
    }

    @Override
    public void requestWarnInfo(String ids) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // With no id the map stays empty.
        if (!StringUtils.isEmpty(ids)) {
            map.put("id", ids);
        }
        model.requestWarnInfo(map);
    }

    @Override
    public void requestItemWarnSwitch(String id, String accFlag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", id);
        map.put("switchFlag", accFlag);
        model.requestItemWarnSwitch(map);
    }

    public void initWarnViewPager(ActivityQuotesWarnAllInfoBinding mIB, List<QuotesTabBean> tabList) {
        try {
            SPQuotesWarnAdapter sectionsPagerAdapter = new SPQuotesWarnAdapter(getContext(), tabList, getFragmentManager());
            mIB.viewPager.setAdapter(sectionsPagerAdapter);
            // Setting the limit to the tab count keeps every page alive while the user swipes.
            mIB.viewPager.setOffscreenPageLimit(tabList.size());
            mIB.tabsWarn.setupWithViewPager(mIB.viewPager);
            // scrollable tab mode
            mIB.tabsWarn.setTabMode(0);
        } catch (Exception e) {
            // Any failure while building the pager, such as a null tab list, is only logged, and
            // the pager is left as it was.
            NLog.e(e);
        }
    }

    public void setMenuItemColor(MenuItem menuItem, int res, int color, boolean isEnabled) {
        menuItem.setEnabled(isEnabled);
        // The span covers the whole title, so the entire label takes the given colour resource.
        SpannableString spanString = new SpannableString(getContext().getString(res));
        spanString.setSpan(new
                ForegroundColorSpan(ContextCompat.getColor(getContext(), color))
                , 0, spanString.length(), 0);
        menuItem.setTitle(spanString);
    }

    /**
     * All four fields must be set and the price must be above zero. For example, a price of 0 or
     * null makes the alert invalid even when the other fields are filled.
     */
    public boolean isWarnValid(QuotesWarnBean warnBean) {
        if (StringUtils.isEmpty(warnBean.getDirection())) {
            return false;
        }
        if (StringUtils.isEmpty(warnBean.getCompareOperator())) {
            return false;
        }
        if (warnBean.getPrice() == null || warnBean.getPrice().compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        if (StringUtils.isEmpty(warnBean.getAlarmType())) {
            return false;
        }
        return true;
    }

    /**
     * 提醒价格+精度
     *
     * @param mInfoBean
     */
    public void getAddPrice(ActivityQuotesUpdateWarningBinding mIB, QuotesWarnBean mInfoBean) {
        // Adds one tick to the typed price and rounds it HALF_UP to the symbol's price scale. For
        // example, "1.2" with tick 0.01 and scale 2 becomes "1.21". An empty or negative entry is
        // replaced by the bid for SELL and the ask otherwise. Text that is not a number throws,
        // which clears the field.
        try {
            QuotesListBean baseBean = mViewModel.getAllData().getValue().getBaseInfo();//获取当前行情
            QuotesDetailBean configBean = mViewModel.getAllData().getValue().getSymbolTradeInfoDTO();//获取当前精度
            BigDecimal num = null;
            if (!TextUtils.isEmpty(mIB.editWarnPrice)) {
                num = new BigDecimal(mIB.editWarnPrice.getText().toString());
            }
            if (num != null && num.compareTo(BigDecimal.ZERO) >= 0) {
                num = num.add(configBean.getTickSize());
            } else {
                num = mInfoBean.getDirection().equals("SELL") ? baseBean.getBid() : baseBean.getAsk();
            }
            mIB.editWarnPrice.setText(num.setScale(configBean.getPriceScale(), RoundingMode.HALF_UP).toPlainString());
        } catch (Exception e) {
            mIB.editWarnPrice.setText("");
            NLog.e(e);
        }
    }

    /**
     * 提醒价格-精度
     *
     * @param mInfoBean
     */
    public void getSubtracPrice(ActivityQuotesUpdateWarningBinding mIB, QuotesWarnBean mInfoBean) {
        // Subtracts one tick but never goes below one tick. For example, "0.01" with tick 0.01
        // gives 0, which is replaced by "0.01". An empty field takes the bid for SELL and the ask
        // otherwise.
        try {
            QuotesListBean baseBean = mViewModel.getAllData().getValue().getBaseInfo();//获取当前行情
            QuotesDetailBean configBean = mViewModel.getAllData().getValue().getSymbolTradeInfoDTO();//获取当前精度
            BigDecimal num = null;
            if (!TextUtils.isEmpty(mIB.editWarnPrice)) {
                num = new BigDecimal(mIB.editWarnPrice.getText().toString());
            }
            if (num != null && num.compareTo(BigDecimal.ZERO) > 0) {
                num = num.subtract(configBean.getTickSize());
                num = num.compareTo(BigDecimal.ZERO) > 0 ? num : configBean.getTickSize();
            } else if (num == null) {
                num = mInfoBean.getDirection().equals("SELL") ? baseBean.getBid() : baseBean.getAsk();
            }
            mIB.editWarnPrice.setText(num.setScale(configBean.getPriceScale(), RoundingMode.HALF_UP).toPlainString());
        } catch (Exception e) {
            // Parse errors or missing quote data clear the field instead of leaving stale text.
            mIB.editWarnPrice.setText("");
            NLog.e(e);
        }
    }

    /**
     * Default alert for the current symbol: sell side, greater-or-equal, fires once, starting at
     * the current bid.
     */
    public QuotesWarnBean initCreateWarn() {
        QuotesWarnBean mInfoBean = new QuotesWarnBean();
        mInfoBean.setSymbolCode(mViewModel.getAllData().getValue().getBaseInfo().getSymbolCode());
        mInfoBean.setDirection("SELL");
        mInfoBean.setCompareOperator("GE");
        mInfoBean.setAlarmType("ONLY_ONCE");
        mInfoBean.setPrice(mViewModel.getAllData().getValue().getBaseInfo().getBid());
        return mInfoBean;
    }

    public void initWarnInfo(QuotesWarnBean mInfoBean, ActivityQuotesUpdateWarningBinding mIB, int index) {
        QuotesListBean baseBean = mViewModel.getAllData().getValue().getBaseInfo();//获取当前行情
        // A direction other than SELL or BUY leaves both buttons unchecked. The same holds for
        // operators other than GE and LE.
        mIB.rbtnWarnSell.setChecked(mInfoBean.getDirection().equals("SELL"));
        mIB.rbtnWarnBuy.setChecked(mInfoBean.getDirection().equals("BUY"));
        mIB.rbtnWarnGreaterThan.setChecked(mInfoBean.getCompareOperator().equals("GE"));
        mIB.rbtnWarnLessThan.setChecked(mInfoBean.getCompareOperator().equals("LE"));
        BigDecimal price;
        // Index 1 shows the live bid for SELL or the ask otherwise. Any other index shows the
        // alert's stored price.
        if (index == 1) {
            price = mInfoBean.getDirection().equals("SELL") ? baseBean.getBid() : baseBean.getAsk();
        } else {
            price = mInfoBean.getPrice();
        }
        mIB.editWarnPrice.setText(Price.priceHandle(price));
    }

    public void initWarnHintStatus(ActivityQuotesUpdateWarningBinding mIB, OnItemClickListener onItemClickListener, QuotesWarnBean mInfoBean) {
        // Clearing first stops conditions from earlier calls from piling up. A new adapter is
        // built on each call, on a two-column grid.
        boxBeanList.clear();
        boxBeanList.addAll(DataUtils.getInstance().getWarnTypeData(getContext(), mInfoBean));
        stateAdapter = new ItemQuotesWarnStateAdapter(boxBeanList);
        UIUtils.setGridView(getContext(), mIB.recyclerView, 2);
        mIB.recyclerView.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setWarnInfo(QuotesWarnBean warnBean) {
        // Callback from the model, forwarded to the view unchanged.
        view.getWarnInfo(warnBean);
    }

    @Override
    public void setQuotesDetailAll(String type, QuotesAllBean data) {
        // Forwards the quote data and its request type to the view.
        view.getQuotesAllInfo(type, data);
    }
}
