/*
 * Presenter for the open-account dialog, forwarding three requests to OpenDialogModel and relaying
 * its results to the dialog view. Request methods build parameter maps, and the model calls back
 * through the listener setters, each of which hands its data straight to the view.
 */
package com.jaldedex.exchange.ui.person.open.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.model.OpenDialogModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

public class OpenDialogPresenter extends BasePresenter<UserInfoBean, OpenAccountContract.OpenDialogInterface.OpenDialogView> implements OpenAccountContract.OpenDialogInterface.OpenDialogPresenter, OpenAccountContract.OpenDialogInterface.OpenDialogListener {
    /**
     * Built with this presenter as the model's listener, so the set* methods below receive the
     * model's results.
     */
    private OpenAccountContract.OpenDialogInterface.OpenDialogModel model = new OpenDialogModel(this);

    public OpenDialogPresenter(OpenAccountContract.OpenDialogInterface.OpenDialogView baseView) {
        super(baseView);
    }

    @Override
    public BaseDialogFragment getInstance() {
        return view.getInstance();
    }

    @Override
    public void requestOpenInfo() {
        model.requestOpenInfo();
    }

    @Override
    public void requestTradeLeverageList() {
        // The leverage list request is sent with an empty parameter map.
        ArrayMap<String, String> map = new ArrayMap<>();
        model.requestTradeLeverageList(map);
    }

    @Override
    public void requestUpdateTradeLeverage(String leverage) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id comes from the cached user, so getUser() must return a user here or this
        // line throws.
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("leverage",leverage);
        model.requestUpdateTradeLeverage(map);
    }

    @Override
    public void setOpenInfo(UserInfoBean infoBean) {
        view.getOpenInfo(infoBean);
    }

    @Override
    public void setLeveargeList(List<TradeLeverageBean> result) {
        // The list is passed on as received, including null or empty.
        view.getLeveargeList(result);
    }

    @Override
    public void setLeveargeStatus() {
        // Carries no data; the view gets only the signal.
        view.getLeveargeStatus();
    }


}
