/*
 * Declares IM account handling: the presenter lists accounts and switches or updates one by String
 * id, and the view, typed to IMUserBean, gets the switched user or a bare update notice.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;

public interface IMAccountContract {
    interface IView extends BaseOView<IMUserBean>{
        void changeIMAccountSuc(IMUserBean userBean);

        void updateIMAccountSuc();
    }

    interface IPresenter {
        void requestAccountList();

        void changeIMAccount(String id);

        void updateAccountInfo(String id, String avatar, String name);
    }
}
