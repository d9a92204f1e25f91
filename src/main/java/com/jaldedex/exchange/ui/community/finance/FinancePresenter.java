/*
 * Builds the parameter map for one finance detail item and passes it to a FinanceModel, which is
 * created with this presenter as its listener. The model reports back through
 * setFinanceDetailData, which forwards the bean to the view. getInstance lets the model side reach
 * the view's activity.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.util.ArrayMap;

import com.baselibrary.language.AppLanguageUtils;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.FinanceDetailBean;
import com.landavo.base.app.BaseActivity;

public class FinancePresenter extends BasePresenter<FinanceDetailBean, IFinanceContract.IFinanceView>
        implements IFinanceContract.IFinancePresenter, IFinanceContract.IFinanceListener {

    private final FinanceModel model;

    public FinancePresenter(IFinanceContract.IFinanceView baseView) {
        super(baseView);
        model = new FinanceModel(this);
    }

    @Override
    public void getFinanceDetailData(int id, int calendarEconomicId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", String.valueOf(id));
        map.put("calendarEconomicId", String.valueOf(calendarEconomicId));
        // Sends the app's current language as the locale, next to the two ids as decimal strings.
        map.put("locale", AppLanguageUtils.getLanguage());
        model.requestFinanceDetailData(map);
    }

    @Override
    public void setFinanceDetailData(FinanceDetailBean detailData) {
        view.showFinanceDetailData(detailData);
    }

    @Override
    public BaseActivity getInstance() {
        // Returns null when the view has no activity.
        if (view.getInstance() != null) {
            return view.getInstance();
        }
        return null;
    }
}
