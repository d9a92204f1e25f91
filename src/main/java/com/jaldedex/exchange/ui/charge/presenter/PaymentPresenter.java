/*
 * Turns page-based requests for deposit history, withdrawal history and withdrawal cancellation
 * into calls on a PaymentModel. The model is built with this presenter as its listener, so the
 * cancel outcome comes back through setWithdrawCancelResult and is forwarded to the view.
 */
package com.jaldedex.exchange.ui.charge.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.charge.PaymentHistoryBean;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.PaymentModel;
import com.landavo.base.app.BaseFragment;

public class PaymentPresenter extends BasePresenter<PaymentHistoryBean, ChargeContract.PaymentInterface.PaymentView<PaymentHistoryBean>> implements ChargeContract.PaymentInterface.PaymentPresenter, ChargeContract.PaymentInterface.PaymentListener<PaymentHistoryBean> {
    /**
     * The model gets this presenter as its listener.
     */
    private ChargeContract.PaymentInterface.PaymentModel model = new PaymentModel(this);

    public PaymentPresenter(ChargeContract.PaymentInterface.PaymentView view) {
        super(view);
    }

    @Override
    public BaseFragment getInstance() {
        return view.getInstance();
    }

    /**
     * 网络请求充值记录
     *
     * @param pageNo 页码
     */
    @Override
    public void requestPaymentHistory(String pageNo) {
        // Page size is fixed at 20 for every request.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");
        model.requestPaymentHistory(map);
    }

    /**
     * 网络请求提现记录
     *
     * @param pageNo 页码
     */
    @Override
    public void requestWithdrawHistory(String pageNo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // This request uses the key pageNum, while requestPaymentHistory uses pageNo.
        map.put("pageNum", pageNo);
        map.put("pageSize", "20");
        model.requestWithdrawHistory(map);

    }

    /**
     * 网络请求取消提现
     */
    @Override
    public void requestWithdrawCancel(String id) {
        model.requestWithdrawCancel(id);
    }

    /**
     * 提现取消结果
     */
    @Override
    public void setWithdrawCancelResult() {
        // Forwards the cancel outcome to the view with no data attached.
        view.getWithdrawCancelResult();
    }
}
