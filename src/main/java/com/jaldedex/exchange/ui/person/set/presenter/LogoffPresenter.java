/*
 * Drives the account logoff flow and the about list. The request methods forward to LogoffModel,
 * which is built with both this presenter and the view model. The logoff request builds a
 * parameter map whose contents depend on live or demo mode. A status result from the model reaches
 * the view through setLogoffStatus.
 */
package com.jaldedex.exchange.ui.person.set.presenter;

import android.util.ArrayMap;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.adapter.my.set.SettingListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.databinding.ActivityAboutBinding;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.LogoffModel;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.utils.data.DataUtils;

public class LogoffPresenter
        extends BaseVMPresenter<MainBean, SettingContract.LogoffInterface.LogoffView<? extends MainBean>, LogoffViewModel>
        implements SettingContract.LogoffInterface.LogoffPresenter, SettingContract.LogoffInterface.LogoffListener<MainBean> {
    private SettingContract.LogoffInterface.LogoffModel model;

    public LogoffPresenter(final SettingContract.LogoffInterface.LogoffView<? extends MainBean> baseView, final LogoffViewModel mViewModel) {
        super(baseView, mViewModel);
        // Built after super, with this presenter as listener and the same view model that was
        // handed to the base class.
        model = new LogoffModel(this, mViewModel);
    }

    @Override
    public void requestDocumentType() {
        model.requestDocumentType();
    }

    public void requestTradeHoldeList() {
        model.requestTradeHoldeList();
    }

    public void requestAccountList() {
        model.requestAccountList();
    }

    /**
     * serverType is always set. The name, idNo, documentType and img entries are added only when
     * isLive is true, so a demo request carries just serverType, verificationCode and type.
     */
    public void requestLogoffAccount(final String name, final String id, final String idType, final String idPic, final boolean isLive, final String verifyCode, final String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("serverType", isLive ? "LIVE" : "DEMO");
        if (isLive) {
            map.put("name", name);
            map.put("idNo", id);
            map.put("documentType", idType);
            map.put("img", idPic);
        }
        map.put("verificationCode", verifyCode);
        map.put("type", type);
        model.requestLogoffAccount(map);
    }

    public void requestLogoffAccount(String verifyCode, String type) {
        // Passes isLive false, so the empty identity strings are never put into the map.
        requestLogoffAccount("", "", "", "", false, verifyCode, type);
    }

    public void requestLogoffStatus() {
        model.requestLogoffStatus();
    }

    @Override
    public void setLogoffStatus(int status) {
        // Uses the view reference provided by the base presenter.
        view.getLogoffStatus(status);
    }

    /**
     * 设置 关于适配器
     */
    public void initAboutAdapter(ActivityAboutBinding binding, OnItemClickListener listener) {
        // The adapter starts with no data. It is attached and styled first, then filled with the
        // about entries, and finally given the click listener.
        SettingListAdapter adapter = new SettingListAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        UIUtils.setRecyclerDes(getContext(), binding.recyclerView, false);
        adapter.setList(DataUtils.getInstance().initAboutData(getContext()));
        adapter.setOnItemClickListener(listener);
    }
}
