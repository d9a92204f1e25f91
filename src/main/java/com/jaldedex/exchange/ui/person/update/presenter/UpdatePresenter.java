/*
 * Connects the app-update screen to its data and dialog. requestUpdateVersion hands off to an
 * UpdateModel that is built with this presenter as its listener. setVersionInfo passes a
 * VersionBean on to the view's getVersionInfo, and updateSoft opens the update dialog through
 * DialogUtils with the presenter's fragment manager.
 */
package com.jaldedex.exchange.ui.person.update.presenter;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.ui.person.update.contract.UpdateContract;
import com.jaldedex.exchange.ui.person.update.model.UpdateModel;
import com.jaldedex.exchange.utils.data.DialogUtils;

public class UpdatePresenter extends BaseOPresenter<MainBean, UpdateContract.UpdateInterface.UpdateView<MainBean>> implements UpdateContract.UpdateInterface.UpdatePresenter, UpdateContract.UpdateInterface.UpdateListener<MainBean> {

    /**
     * Field initializers run after super(baseView) returns, so the model is handed this presenter
     * only once the base constructor has finished.
     */
    UpdateModel model = new UpdateModel(this);

    public UpdatePresenter(UpdateContract.UpdateInterface.UpdateView baseView) {
        super(baseView);
    }

    @Override
    public void requestUpdateVersion() {
        model.requestUpdateVersion();
    }

    @Override
    public void setVersionInfo(VersionBean result) {
        view.getVersionInfo(result);
    }

    /**
     * Only data reaches the dialog; the context argument is not read.
     */
    public void updateSoft(Object context, VersionBean data) {
        startUpdateAppDialog(data);
    }

    public void startUpdateAppDialog(VersionBean data) {
        DialogUtils.getInstance().showUpdateAppDialog(data, getFragmentManager());
    }
}
