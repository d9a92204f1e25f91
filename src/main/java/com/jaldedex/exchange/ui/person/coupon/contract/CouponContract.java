/*
 * Defines the coupon screen's contract: a view asks the presenter for a page of available or
 * archived coupons or to claim one, the presenter hands the model a parameter map, and the model
 * reports results through the listener, which the presenter relays to the view.
 */
package com.jaldedex.exchange.ui.person.coupon.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;

import java.util.List;

public interface CouponContract {

    interface CouponInterface {
        //View -> Presenter
        interface CouponPresenter {
            void requestCouponAvailableList(String page);

            void requestCouponArchiveList(String page);

            void requestGetCoupon(String id);
        }

        //Model -> Listener
        interface CouponListener<T extends MainBean> extends BaseOView<T> {

            void setCoupon();

            void setCouponList(List<CouponInfoBean> beans);
        }

        interface CouponModel {
            /**
             * Takes a ready query map, so the paging values are chosen by the presenter, not by
             * the model.
             */
            void requestCouponAvailableList(ArrayMap<String, String> map);

            void requestCouponArchiveList(ArrayMap<String, String> map);

            void requestGetCoupon(String id);
        }

        //Presenter -> View
        interface CouponView<T extends MainBean> extends BaseOView<T> {

            /**
             * Empty defaults let a view implement only the callbacks it uses.
             */
            default void getCoupon() {

            }

            default void getCouponList(List<CouponInfoBean> beans) {

            }

            default void getCouponDetail(CouponInfoBean bean) {

            }
        }

    }
}
