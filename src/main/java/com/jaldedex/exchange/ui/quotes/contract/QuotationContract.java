/*
 * Declares the interfaces for each quotes feature: list, detail, chart, tab list, alerts, AI and
 * shares. Most groups hold a Presenter, a Model, a Listener and a View. Presenter methods take
 * plain arguments, while Model methods take ArrayMap<String, String> request parameters plus
 * loading flags. Results go from a Model to its Listener through set* callbacks, and set* and get*
 * names pair up between each Listener and its View. Many callbacks have empty default bodies, so
 * an implementer that doesn't override one silently drops that result.
 */
package com.jaldedex.exchange.ui.quotes.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseFView;
import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeBean;
import com.jaldedex.exchange.bean.quotes.InfoTimeCountBean;
import com.jaldedex.exchange.bean.quotes.PriceRiseFallBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.quotes.SharesTypeBean;
import com.jaldedex.exchange.bean.quotes.SymbolDetailBean;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.landavo.chart.bean.TLineBean;

import java.util.List;

public interface QuotationContract {
    /**
     * 行情列表
     */
    interface QuotationListInterface {
        /**
         * isLoading is passed through to the model's showLoading parameter of the matching
         * request.
         */
        interface QuotationListPresenter {
            //行情列表
            void requestQuotesList(String type);

            //行情列表数据(机会列表)
            void requestQuotesDetailInfoList(String dates, boolean isLoading);
        }

        /**
         * requestQuotesListByPage and requestQuotesSelfList have no matching presenter method, so
         * only code that holds the model directly can call them.
         */
        interface QuotationListModel {
            //行情列表
            void requestQuotesList(ArrayMap<String, String> map);

            void requestQuotesListByPage(ArrayMap<String, String> map);

            //行情列表数据(机会列表)
            void requestQuotesDetailInfoList(ArrayMap<String, String> map, boolean showLoading);

            void requestQuotesSelfList(ArrayMap<String, String> map, boolean showLoading);
        }

        /**
         * Both callbacks default to no-ops, so a listener only overrides the results it consumes.
         */
        interface QuotationListListener<T extends MainBean> extends BaseOView<T> {
            default void setQuotesList(List<QuotesListBean> result) {

            }

            default void setQuoteDetailInfoList(List<QuotesListBean> result) {

            }
        }

        interface QuotationListView<T extends MainBean> extends BaseOView<T> {
            default void getQuotesList(List<QuotesListBean> result) {

            }

            default void getQuoteDetailInfoList(List<QuotesListBean> result) {

            }
        }
    }

    /**
     * 行情详情
     */
    interface QuotationDetailInterface {
        /**
         * The three-argument requestQuotesAll adds isWarn, which comes back unchanged in
         * setQuotesDetailAll and getQuotesDetailAll along with the result.
         */
        interface QuotationDetailPresenter {
            //行情详情头部
            void requestQuotesAll(String simpleName, boolean isLoading);

            void requestQuotesAll(String simpleName, boolean isLoading, boolean isWarn);

            //行情详情中部数据
            void requestQuotesDetailInfo(String dates, boolean isLoading);

            void requestQuotesDetail(int orderType, String simpleName);

            void requestQuotesInfoList(String simpleName, String type);

            //订单成交
            void requestPlaceOrder(String parameter);
        }

        /**
         * A separate presenter contract for the detail screen. Its symbol-detail, rise/fall and
         * coupon requests line up with the requestSymbolDetail, requestRiseFallList and
         * requestDiscountCouponList methods of QuotationDetailModel.
         */
        interface NewQuotationDetailPresenter{
            void requestSymbolDetail(String simpleName);

            void requestQuotesAll(String simpleName, boolean isLoading);

            void requestQuotesDetail(int orderType, String simpleName);

            void requestQuotesInfoList(String simpleName, String type);

            void requestQuotesDetailInfo(String dates, boolean isLoading);

            void requestRiseFallList(String symbol);

            void requestDiscountCouponList();
        }

        /**
         * Unlike the other detail requests, requestPlaceOrder takes a raw parameter string and
         * requestSymbolDetail takes the symbol name directly instead of an ArrayMap.
         */
        interface QuotationDetailModel {

            void requestQuotesAll(ArrayMap<String, String> map, boolean showLoading);

            void requestQuotesAll(ArrayMap<String, String> map, boolean showLoading, boolean isWarn);

            void requestQuotesDetailInfo(ArrayMap<String, String> map, boolean showLoading);

            void requestQuotesDetail(ArrayMap<String, String> map);

            void requestQuotesInfoList(ArrayMap<String, String> map);

            /**
             * Pairs with setQuotesAllByRefreshFragment, which keeps refresh results apart from the
             * normal setQuotesDetailAll path.
             */
            void requestQuotesAllByRefreshFragment(ArrayMap<String, String> map);

            //平仓详情
            void requestQuotesCloseDetail(ArrayMap<String, String> map);

            //挂单详情
            void requestQuotesPendingDetail(ArrayMap<String, String> map);

            //持仓详情
            void requestQuotesHoldDetail(ArrayMap<String, String> map);

            void requestPlaceOrder(String parameter);

            void requestSymbolDetail(String simpleName, boolean showLoading);

            //相对今开,相昨收列表
            void requestRiseFallList(ArrayMap<String, String> map);

            //折扣券
            void requestDiscountCouponList();
        }

        /**
         * Fixed to QuotesDetailBean rather than generic. Five callbacks are abstract and must be
         * implemented: setQuotesDetailAll, setQuoteDetailInfo, setQuotesAllByRefreshFragment,
         * setQuotesInfoJson and setDetailInfoJson.
         */
        interface QuotationDetailListener extends BaseOView<QuotesDetailBean> {
            void setQuotesDetailAll(QuotesAllBean itemBean, boolean isWarn);

            void setQuoteDetailInfo(QuotesListBean listBean);

            default void setSymbolDetail(SymbolDetailBean itemBean) {

            }

            void setQuotesAllByRefreshFragment(QuotesAllBean detailBean);

            default void setRiseFallList(List<PriceRiseFallBean> list) {

            }

            default void setDiscountCouponList(List<CouponDiscountInfo> list) {

            }

            void setQuotesInfoJson(String json);

            void setDetailInfoJson(QuotesDetailBean json);
        }

        /**
         * Only getQuotesInfoJson and getDetailInfoJson are abstract here; every other detail
         * result is optional for a view.
         */
        interface QuotationDetailView extends BaseOView<QuotesDetailBean> {
            default void getQuotesDetailAll(QuotesAllBean itemBean, boolean isWarn) {

            }

            default void getQuoteDetailInfo(QuotesListBean itemBean) {

            }

            default void getSymbolDetail(SymbolDetailBean itemBean) {

            }

            default void getQuotesAllByRefreshFragment(QuotesAllBean detailBean) {

            }

            default void getRiseFallList(List<PriceRiseFallBean> list) {

            }

            default void getDiscountCouponList(List<CouponDiscountInfo> list) {

            }

            void getQuotesInfoJson(String json);

            void getDetailInfoJson(QuotesDetailBean itemBean);
        }
    }

    /**
     * 行情交易图表
     */
    interface LineChartInterface {
        /**
         * Each request names the symbol, a type string and an interval as a long; the three
         * methods differ only in which data endpoint the model calls.
         */
        interface LineChartPresenter {
            void requestKLineByCurrentTradingDayWithCount(String simpleName, String type, long interval);

            void requestKLineByCurrentTradingDay(String simpleName, String type, long interval);

            void requestKLineData(String simpleName, String type, long interval);
        }

        /**
         * LineChartModel treats the boolean as a load-more flag rather than a plain loading
         * switch. True shows a waiting indicator and routes results to setLoadMore; false delivers
         * them as a first load.
         */
        interface LineChartModel {
            void requestKLineByCurrentTradingDayWithCount(ArrayMap<String, String> map, boolean showLoading);

            void requestKLineByCurrentTradingDay(ArrayMap<String, String> map, boolean showLoading);

            void requestKLineData(ArrayMap<String, String> map, boolean showLoading);
        }

        /**
         * Extends BaseFView instead of BaseOView. setLoadMore receives extra pages, and
         * setInfoTimeCountBean carries the count wrapper that LineChartModel passes before onLoad.
         */
        interface LineChartListener extends BaseFView<InfoTimeBean> {
            void setInfoTimeCountBean(InfoTimeCountBean result);

            void setLoadMore(List<InfoTimeBean> result);
        }

        /**
         * getLoadMore is abstract, so every chart view must handle appended pages.
         */
        interface LineChartView extends BaseFView<InfoTimeBean> {
            default void getInfoTimeCountBean(InfoTimeCountBean result) {

            }

            void getLoadMore(List<InfoTimeBean> result);
        }
    }

    /**
     * 行情Tab列表
     */
    interface QuotationTabListInterface {
        /**
         * isRemove picks whether simpleName is taken out of or put into the self-selected list.
         */
        interface QuotationTabListPresenter {
            //请求Tab列表数据
            void requestQuotesTabAllList();

            //修改自選
            void requestChangeSelfData(String simpleName, boolean isRemove);
        }

        /**
         * convertTLineBean returns its result directly, unlike the other model methods, which
         * report back through listener callbacks.
         */
        interface QuotationTabListModel {
            //请求Tab列表数据
            void requestQuotesTabAllList(boolean showLoading);

            //修改自選
            void requestChangeSelfData(String simpleName, boolean isRemove);

            //转换折线图数据
            List<TLineBean> convertTLineBean(List<InfoTimeBean> result);
        }

        /**
         * Both callbacks are abstract; setUpdateSelfData carries no data and only signals that the
         * self-selected change finished.
         */
        interface QuotationTabListListener<T extends MainBean> extends BaseOView<T> {
            void setTabList(List<QuotesTabBean> result);

            void setUpdateSelfData();
        }

        interface QuotationTabListView<T extends MainBean> extends BaseOView<T> {
            default void getTabList(List<QuotesTabBean> list) {

            }

            default void getUpdateSelfData() {

            }
        }
    }

    /**
     * 预警
     */
    interface WarnInterface {
        /**
         * The type given to requestQuotesAllData comes back in setQuotesDetailAll and
         * getQuotesAllInfo, so a response carries the type it was requested with.
         */
        interface WarnPresenter {
            void requestQuotesAllData(String type, String simpleName);

            void requestAddWarning(QuotesWarnBean bean);

            void requestUpdateWarning(QuotesWarnBean bean);

            void requestWarnInfoList(String simpleName);

            //删除预警
            void requestDeleteWarning(String warnId, String simpleName);

            //单条预警开关设置
            void requestItemWarnSwitch(String warnId, String status);

            void requestWarnInfo(String simpleName);

            void requestWarnAllList(String simpleName);
        }

        /**
         * requestDeleteWarning takes an extra type string beside the parameter map; all other
         * alert requests take only the map.
         */
        interface WarnModel {
            void requestQuotesAll(String type, ArrayMap<String, String> map);

            void requestAddWarning(ArrayMap<String, String> map);

            void requestUpdateWarning(ArrayMap<String, String> map);

            void requestWarnInfoList(ArrayMap<String, String> map);

            //删除预警
            void requestDeleteWarning(ArrayMap<String, String> map, String type);

            //单条预警开关设置
            void requestItemWarnSwitch(ArrayMap<String, String> map);

            void requestWarnAllList(ArrayMap<String, String> map);

            void requestWarnInfo(ArrayMap<String, String> map);
        }

        /**
         * Only the quote data and a single QuotesWarnBean have dedicated callbacks here; other
         * alert results reach the presenter through the inherited BaseOView methods.
         */
        interface WarnListener<T extends MainBean> extends BaseOView<T> {
            void setQuotesDetailAll(String type, QuotesAllBean itemBean);

            void setWarnInfo(QuotesWarnBean result);

        }

        interface WarnView<T extends MainBean> extends BaseOView<T> {
            default void getQuotesAllInfo(String type, QuotesAllBean moreBean) {

            }

            default void getWarnInfo(QuotesWarnBean result) {

            }
        }
    }

    /**
     * AI 功能
     */
    interface AIInterface {
        /**
         * The model gets pageNo as a string map entry; AIFuncModel treats a pageNo of "1" as the
         * first page.
         */
        interface AIPresenter {
            void requestStatisticsList(String type);

            void requestMarketFluctuationList(int pageNo);

            void requestCategoryList();
        }

        interface AIModel {
            void requestStatisticsList(ArrayMap<String, String> map);

            void requestMarketFluctuationList(ArrayMap<String, String> map);

            void requestCategoryList();
        }

        /**
         * setStatisticsList carries the category with each list, so one listener can receive
         * several categories and tell them apart.
         */
        interface AIListener<T extends MainBean> extends BaseOView<T> {

            void setStatisticsList(String category, List<AIListItemBean> result);

            void setCategoryList(List<TableBean> result);
        }

        interface AIView<T extends MainBean> extends BaseOView<T> {
            default void getStatisticsList(String category, List<AIListItemBean> result) {

            }

            default void getCategoryList(List<TableBean> result) {

            }
        }
    }

    /**
     * Has no parameters at any level; the industry list is requested as a whole and comes back
     * through setSharesIndustry.
     */
    interface SharesInterface {
        interface SharesModel {
            void requestSharesIndustry();
        }

        interface SharesPresenter {
            void requestSharesIndustry();
        }

        interface SharesView<T extends MainBean> extends BaseOView<T> {
            default void getSharesIndustry(List<SharesTypeBean> sharesTypeList) {

            }
        }

        interface SharesListener<T extends MainBean> extends BaseOView<T> {
            void setSharesIndustry(List<SharesTypeBean> result);
        }
    }
}
