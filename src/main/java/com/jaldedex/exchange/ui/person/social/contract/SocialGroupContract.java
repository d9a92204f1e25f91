/*
 * Declares what the social group screen's presenter must offer (loading the group list and joining
 * a single group) and the view type it drives.
 */
package com.jaldedex.exchange.ui.person.social.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;

public interface SocialGroupContract {

    interface IPresenter {
        void getSocialGroupList();
        void joinSocialGroup(SocialGroupInfo info);
    }

    interface IView extends BaseOView<SocialGroupInfo> {
    }
}
