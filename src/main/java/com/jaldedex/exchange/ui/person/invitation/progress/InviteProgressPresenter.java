/*
 * Loads the single invite-progress summary and hands it to the view. requestInviteProgressInfo
 * sends the request with the view's bindToLife() value. On success it passes the result unchanged
 * to showInviteProgressInfo; an error makes no view call.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import com.jaldedex.exchange.bean.invite.InviteProgressInfo;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;

public class InviteProgressPresenter implements InviteProgressContract.IProgressPresenter {

    private InviteProgressContract.IProgressView view;

    public InviteProgressPresenter(InviteProgressContract.IProgressView view) {
        this.view = view;
    }

    @Override
    public void requestInviteProgressInfo() {
        NetWorkRequest.requestInviteProgressInfo(new NetWorkSubscriber<InviteProgressInfo>() {
            @Override
            public void onSuccess(InviteProgressInfo result) {
                view.showInviteProgressInfo(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, view.getInstance().bindToLife());
    }
}
