/*
 * Presenter for the charge dialog that sits between the view and ChargeDialogModel. View requests
 * are forwarded to the model. The model calls back into this object to get the dialog instance and
 * to deliver the finished-order result to view.getFinishStatus. It builds its own model in the
 * constructor and passes itself as the model's listener.
 */
package com.jaldedex.exchange.ui.dialog.charge.presenter;

import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.charge.ChargeBean;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.dialog.charge.model.ChargeDialogModel;
import com.landavo.base.app.BaseDialogFragment;

public class ChargeDialogPresenter extends BasePresenter<ChargeBean, ChargeContract.ChargeDialogInterface.ChargeDialogView<ChargeBean>> implements ChargeContract.ChargeDialogInterface.ChargeDialogPresenter, ChargeContract.ChargeDialogInterface.ChargeDialogListener<ChargeBean> {

    private ChargeContract.ChargeDialogInterface.ChargeDialogModel model;

    public ChargeDialogPresenter(ChargeContract.ChargeDialogInterface.ChargeDialogView view) {
        super(view);
        // The model keeps this presenter as its listener, so both objects share the view's dialog
        // for the indicator and lifecycle binding.
        model = new ChargeDialogModel(this);
    }

    @Override
    public BaseDialogFragment getInstance() {
        return view.getInstance();
    }

    @Override
    public void setFinishStatus(ChargeBean rateBean) {
        view.getFinishStatus(rateBean);
    }

    @Override
    public void requestUSDTFinishOrder(String id) {
        model.requestUSDTFinishOrder(id);
    }

    @Override
    public void requestFinishOrder(String strId) {
        
        model.requestFinishOrder(strId);
    }

}
