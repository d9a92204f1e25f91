/*
 * Runs the region and trading leverage settings screen. Request methods forward to RegionModel,
 * and the two leverage requests add the current account id to a parameter map. Results and errors
 * come back through the set methods, which call the matching view methods. setMenuItemColor
 * restyles the save menu item using the view's activity.
 */
package com.jaldedex.exchange.ui.person.set.presenter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.baselibrary.language.CheckBoxBean;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.RegionModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

/**
 * Desc 地区页面Presenter
 */
public class RegionPresenter extends BasePresenter<CheckBoxBean, SettingContract.RegionInterface.RegionView<CheckBoxBean>> implements SettingContract.RegionInterface.RegionPresenter, SettingContract.RegionInterface.RegionListener<CheckBoxBean> {
    /**
     * Constructed with this presenter as listener, so results come back through setUpdateRegion,
     * setLeveargeStatus and setErrorMsg.
     */
    private SettingContract.RegionInterface.RegionModel model = new RegionModel(this);

    public RegionPresenter(final SettingContract.RegionInterface.RegionView view) {
        super(view);
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }

    @Override
    public BaseFragment getFInstance() {
        return view.getFInstance();
    }

    @Override
    public void setUpdateRegion() {
        view.getUpdateRegion();
    }

    @Override
    public void requestUpdateRegion(String region) {
        model.requestUpdateRegion(region);
    }

    @Override
    public void requestRegionList() {
        model.requestRegionList();
    }

    @Override
    public void requestTradeLeverageList() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id is read from AccountManager each time this is called, so it follows
        // whichever user is current.
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.requestTradeLeverageList(map);
    }

    @Override
    public void requestUpdateTradeLeverage(String leverage) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        map.put("leverage", leverage);
        model.requestUpdateTradeLeverage(map);
    }

    @Override
    public void setLeveargeStatus() {
        view.getLeveargeStatus();
    }

    @Override
    public void setErrorMsg(int code, String msg) {
        view.getErrorMsg(code, msg);
    }

    public void setMenuItemColor(MenuItem item, int color, boolean isEnabled) {
        // The title is always replaced with the save text, whatever it was before. color is a
        // color resource id, resolved through ContextCompat against the view's activity and spread
        // over the whole string.
        item.setEnabled(isEnabled);
        SpannableString s1 = new SpannableString(view.getInstance().getString(R.string.Btn_Save));
        s1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getInstance(), color)), 0, s1.length(), 0);
        item.setTitle(s1);
    }
}
