/*
 * Declares presenter and view interfaces for the invite-progress activity's totals and for the
 * fragment's paged invitee list, whose remind and red-package actions each report back through
 * their own view callback; the list view inherits its list callbacks from BaseFView.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import com.jaldedex.exchange.base.mvp.BaseFView;
import com.jaldedex.exchange.bean.invite.InviteProgressInfo;
import com.jaldedex.exchange.bean.invite.InviteProgressListInfo;
import com.landavo.base.app.BaseActivity;

public interface InviteProgressContract {

    interface IProgressPresenter {
        void requestInviteProgressInfo();
    }

    interface IProgressView {
        void showInviteProgressInfo(InviteProgressInfo info);

        BaseActivity getInstance();
    }

    interface IProgressListPresenter {
        void requestInviteProgressListInfo(String type, String pageNumber, String pageSize);

        void requestRemind(String inviteesId);

        void getRedPackage(String inviteesId,String redPackageUserId);
    }

    interface IProgressListView extends BaseFView<InviteProgressListInfo> {
        void showRemind();

        void showRedPackage();
    }
}
