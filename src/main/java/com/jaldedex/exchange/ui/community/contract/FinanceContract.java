/*
 * Declares the interfaces for a finance calendar list screen. The presenter takes query values (a
 * time range, country and importance strings, a page number), the model takes the same requests as
 * a string map, and the listener and view interfaces receive category data and the result of
 * adding a calendar reminder. The presenter passes the reminder id as an int, while the result
 * callbacks carry it as a String.
 */
package com.jaldedex.exchange.ui.community.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.home.community.CategoryDataBean;

public class FinanceContract {
    public interface FinanceInterface {
        interface FinanceListener<T extends MainBean> extends BaseOView<T> {

            void setCategory(CategoryDataBean data);

            void setAddCalendarRemindResult(String id, String type, String remindType);
        }

        interface FinancePresenter {

            void requestFinanceList(long start, long end, String countries, String importances, int page);

            void requestCategory();

            void addCalendarRemind(int id, String type, String remindType);


        }

        interface FinanceModel {

            void requestFinanceList(ArrayMap<String, String> map);

            void requestCategory();

            void addCalendarRemind(ArrayMap<String, String> map);
        }

        /**
         * Both callbacks have empty default bodies, so a view overrides only the results it
         * actually shows.
         */
        interface FinanceView<T extends MainBean> extends BaseOView<T> {
            default void getCategoryResult(CategoryDataBean data) {
            }

            /**
             * 添加提醒日历
             */
            default void getAddCalendarRemindResult(String id, String type, String remindType){

            };
        }


    }
}
