/*
 * Fetches the user's invite address and hands it to the invitation view, with a waiting indicator
 * shown for the duration of the request. getInviterInfo shows the indicator and passes a
 * subscriber to NetWorkRequest. Whichever callback fires, success or error, hides the indicator
 * again. The request is tied to the presenter's lifecycle through bindToLifeData.
 */
package com.jaldedex.exchange.ui.trade.presenter;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.invitation.InviterBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationHomeContract;

public class InvitePresenter extends BaseOPresenter<MainBean, InvitationHomeContract.InviteView> {
    public InvitePresenter(InvitationHomeContract.InviteView view) {
        super(view);
    }

    public void getInviterInfo() {
        showWaiting();
        NetWorkRequest.getInviterInfo(new NetWorkSubscriber<InviterBean>() {
            @Override
            public void onSuccess(InviterBean result) {
                // Only the invite address is taken from the result. It is handed to the view
                // before the indicator is hidden.
                InvitePresenter.this.view.getInviteLick(result.getInviteAddress());
                InvitePresenter.this.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                // An error only hides the indicator. The code and message are not passed to the
                // view.
                InvitePresenter.this.stopWaiting();
            }
        }, bindToLifeData());
    }
}
