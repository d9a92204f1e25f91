/*
 * Relays share industry types between the view and a SharesRealModel. The model is built with this
 * presenter as its listener, so a requestSharesIndustry call leads back through setSharesIndustry,
 * which hands the list to the view's getSharesIndustry. The presenter keeps no state other than
 * the model.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.SharesRealModel;

import java.util.List;

public class SharesPresenter extends BaseOPresenter<SharesTypeBean, QuotationContract.SharesInterface.SharesView<SharesTypeBean>> implements QuotationContract.SharesInterface.SharesPresenter, QuotationContract.SharesInterface.SharesListener<SharesTypeBean> {

    SharesRealModel model = new SharesRealModel(this);

    public SharesPresenter(QuotationContract.SharesInterface.SharesView<SharesTypeBean> view) {
        super(view);
    }

    @Override
    public void requestSharesIndustry() {
        model.requestSharesIndustry();
    }

    @Override
    public void setSharesIndustry(List<SharesTypeBean> industryList) {
        view.getSharesIndustry(industryList);
    }
}
