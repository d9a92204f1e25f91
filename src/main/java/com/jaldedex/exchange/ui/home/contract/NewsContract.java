/*
 * Declares the news tab contract. NewsPresenter and NewsModel each request the tab list and a news
 * list, the presenter taking classifyId and page where the model takes a string map. Tab results
 * are declared for NewsListener.setNewsTab and the empty default NewsView.getNewsTab.
 */
package com.jaldedex.exchange.ui.home.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;

import java.util.List;

public interface NewsContract {
    public interface NewsInterface{

        public interface NewsView<T extends MainBean> extends BaseOView<T> {
            default void getNewsTab(List<HomeTypeBean> result) {
            }

        }

        public interface NewsListener<T extends MainBean> extends BaseOView<T> {

            void setNewsTab(List<HomeTypeBean> result);

        }

        public interface NewsModel{

            void requestNewsTab();

            void requestNewsList(ArrayMap<String, String> map);

        }

        public interface NewsPresenter{
            void requestNewsTab();

            void requestNewsList(String classifyId, int page);


        }
    }
}
