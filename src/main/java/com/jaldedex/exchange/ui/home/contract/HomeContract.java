/*
 * Declares the request and callback contracts for the home screen and four related groups: live
 * answers, market analysis, mogul trading and live streams. Each group is one nested interface.
 * Presenter and Model methods mostly share names. The presenter takes typed values such as a
 * symbol code or page number, while the model mostly takes an ArrayMap of string parameters.
 * Listeners declare abstract set* callbacks, and Views mirror most of them as get* default methods
 * with empty bodies. No state is kept here, so every behaviour comes from the implementing
 * classes.
 */
package com.jaldedex.exchange.ui.home.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.base.mvp.BaseView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.home.DateInfoBean;
import com.jaldedex.exchange.bean.home.HomeNoticeBean;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.bean.home.MogulProfitRankingInfoBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.home.ProfitRankingBean;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.bean.home.live.ChatMessageBean;
import com.jaldedex.exchange.bean.home.live.SubmitResultBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.landavo.chat.beans.LiveRewardBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

/**
 * 首页
 */
public interface HomeContract {
    /**
     * This is the only group whose View and Listener extend BaseView instead of BaseOView, and its
     * Listener also carries loading and lifecycle hooks.
     */
    public interface HomeInterface {
        /**
         * Every method is abstract, so an implementer has to supply all of them, including both
         * waiting/loading pairs and bindToLife. Each set* callback here has a like-named get*
         * default in HomeView.
         */
        public interface HomeListener<T extends MainBean> extends BaseView<T> {
            void setHomeNotice(List<HomeNoticeBean> noticeBeans);

            /**
             * A type string arrives with the list, so one implementation can branch on which
             * banner set it received instead of needing a separate callback per set.
             */
            void setBannerList(String type, List<BannerInfoBean> bannerBeans);


            void setLiveBannerList(List<LiveStreamBean> banners);

            void setHomeProfitList(List<HomeProfitBean> homeProfitBeans);

            void setQuoteDetailInfo(QuotesListBean quoteInfo);


            void setHomeRecommend(List<QuotesListBean> quoteInfos);

            /**
             * HomePresenter.requestFloatingViewInfo receives its symbols as one string,
             * symbolCodes, yet the result arrives here as a list of quote entries.
             */
            void setFloatingViewInfo(List<QuotesListBean> quoteInfos);

            void setProfitRankingPopup(ProfitRankingPopupBean ranking);

            /**
             * Returns a raw RxLifecycle transformer. Composing an Rx stream with it ties that
             * stream to this component's lifecycle, so emissions stop once the bound lifecycle
             * event occurs.
             */
            LifecycleTransformer bindToLife();

            /**
             * HomeView declares the same untyped Object accessor, so both home callback contracts
             * expose it.
             */
            Object getOInstance();


            /**
             * Two distinct start/stop pairs are declared, showWaiting/stopWaiting and
             * showLoading/hideLoading, and an implementation has to provide all four.
             */
            void showWaiting();

            void stopWaiting();

            void showLoading();

            void hideLoading();

            void setMasterEject(MasterEjectBean masterEjectBeans);

        }

        /**
         * Carries the same data as HomeListener but as empty default methods, so a screen
         * overrides only the callbacks it shows. Unlike the listener, it declares no loading or
         * lifecycle hooks.
         */
        public interface HomeView<T extends MainBean> extends BaseView<T> {
            default void getHomeNotice(List<HomeNoticeBean> noticeBeans) {
            }

            default void getBannerList(String type, List<BannerInfoBean> bannerBeans) {
            }

            default void getLiveBannerList(List<LiveStreamBean> banners) {
            }

            default void getHomeProfitList(List<HomeProfitBean> homeProfitBeans) {
            }

            default void getQuoteDetailInfo(QuotesListBean quoteInfo) {
            }

            default void getHomeRecommend(List<QuotesListBean> quoteInfos) {
            }

            default void getFloatingViewInfo(List<QuotesListBean> quoteInfos) {
            }

            default void getMasterEject(MasterEjectBean masterEjectBeans) {
            }

            default void getProfitRankingPopup(ProfitRankingPopupBean ranking) {
            }

            /**
             * Unlike every other HomeView member, this one is abstract, so it is the one method a
             * HomeView implementation must provide beyond whatever BaseView requires.
             */
            Object getOInstance();
        }

        /**
         * Every request returns void, so no result comes back from the call itself.
         */
        public interface HomeModel {
            void requestHomeNotice();

            void requestBannerList(String phonePageCode);


            void requestLiveBannerList();

            /**
             * Takes prebuilt string parameters plus an auto-refresh flag.
             * HomePresenter.requestHomeProfit instead takes symbolCode, profitType and a
             * showLoading flag.
             */
            void requestHomeProfit(ArrayMap<String, String> map, boolean isAutoRefresh);

            void requestQuotesDetailInfo(ArrayMap<String, String> map);


            void requestHomeRecommend(ArrayMap<String, String> map);

            void requestFloatingViewInfo(ArrayMap<String, String> map);

            void requestMasterEject();

            void requestProfitRankingPopup();
        }

        /**
         * Every method name matches one in HomeModel. requestHomeNotice, requestBannerList,
         * requestLiveBannerList, requestMasterEject and requestProfitRankingPopup have exactly the
         * model's signature, while the other methods take typed values where the model takes an
         * ArrayMap.
         */
        public interface HomePresenter {
            void requestHomeNotice();

            void requestBannerList(String phonePageCode);


            void requestLiveBannerList();

            void requestHomeProfit(String symbolCode, String profitType, boolean showLoading);

            void requestQuotesDetailInfo(String symbolCode);


            /**
             * Takes no arguments, while HomeModel.requestHomeRecommend takes a map, so no
             * parameter for that map comes from the caller of this method.
             */
            void requestHomeRecommend();

            void requestFloatingViewInfo(String symbolCodes);

            void requestMasterEject();

            void requestProfitRankingPopup();
        }
    }

    /**
     * In this answer group, each View default mirrors one Listener setter:
     * getSubmitResult/setSubmitResult and getAnswerListEnable/setAnswerListEnable.
     */
    public interface LivingAnswerInterface {
        public interface LivingAnswerView<T extends MainBean> extends BaseOView<T> {
            default void getSubmitResult(SubmitResultBean result) {
            }

            default void getAnswerListEnable(int checkEnable) {
            }
        }

        public interface LivingAnswerListener<T extends MainBean> extends BaseOView<T> {
            void setSubmitResult(SubmitResultBean result);

            void setAnswerListEnable(int checkEnable);
        }

        public interface LivingAnswerModel {
            void submitAnswerList(ArrayMap<String, String> map);

            /**
             * Model and presenter share this exact signature. roomId and status are passed as
             * plain arguments rather than in an ArrayMap, unlike submitAnswerList.
             */
            void requestAnswerList(String roomId, int status);
        }

        public interface LivingAnswerPresenter {
            /**
             * Takes phone and ruleVersionId, while LivingAnswerModel.submitAnswerList takes only a
             * string map.
             */
            void submitAnswerList(String phone, String ruleVersionId);

            void requestAnswerList(String roomId, int status);
        }
    }


    /**
     * 交易信号
     */
    public interface MarketAnalysisInterface {
        /**
         * Declares two getSubscribeResultBySymbolCode overloads, but MarketAnalysisListener has
         * only the three-argument setter, so the two-argument default has no listener counterpart.
         */
        public interface MarketAnalysisView<T extends MainBean> extends BaseOView<T> {
            /**
             * The total page count arrives as a String, while the presenter's list requests take
             * an int page, so it has to be parsed before any numeric comparison.
             */
            default void getAnalusisListPage(String totalPage) {
            }

            default void getAnalysisSubscribeStatus(List<CommonSwitchBean> statusList) {
            }

            /**
             * isType comes back with the support id. MarketAnalysisPresenter.support takes the
             * same flag alongside status and id, while the model's support takes only a map.
             */
            default void getSupportResult(boolean isType, String supportId) {
            }

            default void getSubscribeResult(String s) {
            }

            default void getSwitchResult(CommonSwitchBean result) {
            }

            default void getSubscribeResultBySymbolCode(String symbolCode, String s) {
            }

            default void getSubscribeResultBySymbolCode(String symbolCode, String s, String type) {
            }
        }

        public interface MarketAnalysisListener<T extends MainBean> extends BaseOView<T> {
            void setAnalusisListPage(String totalPage);

            void setAnalysisSubscribeStatus(List<CommonSwitchBean> statusList);

            void setSupportResult(boolean isType, String supportId);

            void setSubscribeResult(String s);

            void setSwitchResult(CommonSwitchBean result);

            void setSubscribeResultBySymbolCode(String symbolCode, String s, String type);
        }

        /**
         * Every request here takes an ArrayMap except requestSwitchResult, which takes the same
         * single key string as the presenter method.
         */
        public interface MarketAnalysisModel {

            void requestMarketAnalysisList(ArrayMap<String, String> map);

            void requestMarketAnalysisListBySymbolCode(ArrayMap<String, String> map);

            void requestAnalysisSubscribeStatus(ArrayMap<String, String> map);

            void subscribeAnalysis(ArrayMap<String, String> map);

            void support(ArrayMap<String, String> map);

            void requestSwitchResult(String key);

            void subscribeAnalysisBySymbolCode(ArrayMap<String, String> map);
        }

        public interface MarketAnalysisPresenter {

            /**
             * Both list requests take the same (page, symbolCode) pair. Only the method name tells
             * the plain list apart from the by-symbol list.
             */
            void requestMarketAnalysisList(int page, String symbolCode);

            void requestMarketAnalysisListBySymbolCode(int page, String symbolCode);

            void requestAnalysisSubscribeStatus(String symbolCode,String type);

            void subscribeAnalysis(String symbolCode);

            void support(String status, String id, boolean isType);

            void requestSwitchResult(String key);

            void subscribeAnalysisBySymbolCode(String symbolCode, String status, String type);
        }
    }


    /**
     * This is the largest group. MogulView adds getVipInfo, which has no setter in MogulListener.
     * Every MogulPresenter method has a like-named MogulModel method, and the model also declares
     * requestSetAutoFollow, which the presenter lacks.
     */
    public interface MogulInterface {
        public interface MogulView<T extends MainBean> extends BaseOView<T> {
            /**
             * The second parameter has the same type and name as the extra argument of
             * requestQuotesDetailInfo in MogulModel and MogulPresenter, the only requests here
             * that take a bean.
             */
            default void getQuoteDetailInfo(QuotesListBean quoteInfo, MogulTradeInfoBean secondQuoetDetail) {
            }

            default void getMogulProgress(List<MogulOrderBean> mogulOrderBeans) {
            }

            default void pushFollowOrder(String msgSuccess) {
            }


            default void getMogulList(MogulInfoBean result) {
            }

            default void getMogulTradeInfo(MogulTradeInfoBean result) {
            }

            /**
             * Receives a status string together with an ArrayMap of the same type the model's
             * requests take.
             */
            default void updateMogulFollow(String status, ArrayMap<String, String> map) {
            }

            default void getMasterOrderDetail(MogulTradeInfoBean result) {
            }

            default void getDetailInfoJson(QuotesDetailBean result) {
            }

            /**
             * Carries no data, so the call itself is the whole signal.
             */
            default void getAutoFollow() {
            }

            default void getProfitRankingList(ProfitRankingBean rankingBean) {
            }

            default void getMineProfitRankingInfo(MogulProfitRankingInfoBean rankingInfoBean) {
            }

            default void getRankingDate(List<DateInfoBean> dateInfoBeans) {
            }

            default void getVipInfo(VipBean vipBean) {
            }
        }

        public interface MogulListener<T extends MainBean> extends BaseOView<T> {
            void setQuoteDetailInfo(QuotesListBean quoteInfo, MogulTradeInfoBean secondQuoetDetail);

            void setMogulProgress(List<MogulOrderBean> mogulOrderBeans);

            void pushFollowOrder(String msgSuccess);


            void setMogulList(MogulInfoBean result);

            void setMogulTradeInfo(MogulTradeInfoBean result);

            void updateMogulFollow(String status, ArrayMap<String, String> map);

            void setMasterOrderDetail(MogulTradeInfoBean result);

            void setDetailInfoJson(QuotesDetailBean result);

            void setAutoFollow();

            void setProfitRankingList(ProfitRankingBean result);

            void setMineProfitRankingInfo(MogulProfitRankingInfoBean rankingInfoBean);

            void setRankingDate(List<DateInfoBean> dateInfoBeans);
        }


        public interface MogulModel {
            void requestMogulProgress();

            /**
             * isType travels next to the map rather than inside it. The presenter form also takes
             * it as its own argument, between slaveAccountId and accountId.
             */
            void requestMogulTradeInfo(ArrayMap<String, String> map, boolean isType);


            void requestHomeMogulTradeList(ArrayMap<String, String> map);

            void requestUpdateFollow(ArrayMap<String, String> map);

            void requestMasterOrderList(ArrayMap<String, String> map);

            /**
             * The only mogul model request that takes a plain string, and its signature matches
             * the presenter's exactly.
             */
            void requestMasterOrderDetail(String tradeOrderLogId);

            void requestFollowList(ArrayMap<String, String> map);

            void requestOrderHistory(ArrayMap<String, String> map);


            /**
             * No MogulPresenter method shares this name.
             */
            void requestSetAutoFollow(ArrayMap<String, String> map);


            void requestQuotesDetail(ArrayMap<String, String> map);

            void requestQuotesDetailInfo(ArrayMap<String, String> map, MogulTradeInfoBean secondQuoetDetail);

            void requestMogulList(ArrayMap<String, String> map);


            void requestMyOrderList(ArrayMap<String, String> map);

            void requestOrderListBysymbolCode(ArrayMap<String, String> map);


            void requestpushFollowOrder(ArrayMap<String, String> map);


            void requestProfitRankingList(ArrayMap<String, String> map);

            void requestMineProfitRankingInfo();

            void requestRankingDate();
        }

        public interface MogulPresenter {

            void requestMogulProgress();

            void requestMogulTradeInfo(String slaveAccountId, boolean isType, String accountId);


            void requestHomeMogulTradeList(String symbolCode, String profitType, int page, String propitId);

            /**
             * isFollow is a boolean here, while the updateMogulFollow callbacks report a String
             * status.
             */
            void requestUpdateFollow(boolean isFollow, String masterId);

            void requestMasterOrderList(String masterId, String profitType, int pageNo);

            void requestMasterOrderDetail(String tradeOrderLogId);

            void requestFollowList(String propitId);

            void requestOrderHistory(String orderId, String propitId);


            void requestQuotesDetail(String symbolCode);

            void requestQuotesDetailInfo(String accountId, MogulTradeInfoBean secondQuoetDetail);

            void requestMogulList(String propitId);


            void requestMyOrderList(String symbolCode, int status);

            void requestOrderListBysymbolCode(String symbolCode, int status);


            void requestpushFollowOrder(String tradeOrderLogId);

            /**
             * page and status are both ints here, while the model's requestProfitRankingList takes
             * only a map.
             */
            void requestProfitRankingList(int page, int status);

            void requestMineProfitRankingInfo();

            void requestRankingDate();
        }
    }


    /**
     * 现场直播
     */
    public interface LiveStreamInterface {
        /**
         * subscirbeClick and changeSubscribe are not get*-style and share name and signature with
         * LiveStreamListener methods, so a class implementing both interfaces uses one method for
         * each.
         */
        public interface LiveStreamView<T extends MainBean> extends BaseOView<T> {
            default void getLiveBannerList(List<LiveStreamBean> result) {

            }

            default void subscirbeClick(int position, LiveStreamBean itemBean) {

            }

            /**
             * The parameter is a Boolean object rather than boolean, so null is a legal argument
             * here, in the listener and in LiveStreamPresenter.changeSubscribe.
             */
            default void changeSubscribe(Boolean orderFlag) {
            }

            default void getMsgResult(int msgType, String msgResult) {
            }

            default void getLastMsg(List<ChatMessageBean> result) {
            }

            default void getHouseMasterFlag(boolean b) {
            }

            default void getHostMsg(List<ChatMessageBean> result) {
            }

            default void getLiveRewardList(LiveRewardBean result) {
            }

            default void getUpLiveTime(String direction) {
            }

            /**
             * Carries no data; the call alone marks the event.
             */
            default void getReceiveLiveReward() {
            }
        }

        public interface LiveStreamListener<T extends MainBean> extends BaseOView<T> {

            void setLiveBannerList(List<LiveStreamBean> answerBeans);

            void subscirbeClick(int position, LiveStreamBean itemBean);

            void changeSubscribe(Boolean orderFlag);

            void setMsgResult(int msgType, String msgResult);

            void setLastMsg(List<ChatMessageBean> chats);

            void setHouseMasterFlag(boolean flag);

            void setHostMsg(List<ChatMessageBean> chats);

            void setLiveRewardList(LiveRewardBean result);

            void setReceiveLiveReward();

            void setUpLiveTime(String direction);

            /**
             * The only LiveStreamListener callback with no matching default in LiveStreamView.
             */
            void setRepeatSupportResult();

        }

        /**
         * Declares fourteen requests. All take an ArrayMap except requestLiveBannerList,
         * requestLiveColumnList, requestHouseMasterFlag, requestLiveRewardList and repeatSupport.
         * requestLiveBannerList has no LiveStreamPresenter counterpart.
         */
        public interface LiveStreamModel {

            void requestLiveBannerList();

            void requestLiveColumnList();

            void requestLiveDetailInfo(ArrayMap<String, String> map);

            void requestAddLiveNumPeople(ArrayMap<String, String> map);

            void requestSubscribeStatus(ArrayMap<String, String> map);


            void requestChatHistoryList(ArrayMap<String, String> map);

            /**
             * The message type stays a separate int beside the map. setMsgResult likewise reports
             * an int msgType alongside the result string.
             */
            void sendMsg(int type, ArrayMap<String, String> map);

            void requestLastMsg(ArrayMap<String, String> map);

            void requestHouseMasterFlag();

            void requestHostMsgList(ArrayMap<String, String> map);

            void requestLiveRewardList(String pId);

            void receiveLiveReward(ArrayMap<String, String> map);

            /**
             * direction is passed beside the map rather than in it, and
             * setUpLiveTime/getUpLiveTime receive a direction string.
             */
            void upLiveRoomTime(ArrayMap<String, String> map, String direction);

            void repeatSupport(String userMasterFollowingId);
        }

        /**
         * Most methods take no argument or one short typed value, so no room or stream identifier
         * is passed per call. changeSubscribe has no model counterpart.
         */
        public interface LiveStreamPresenter {
            void requestLiveColumnList();

            void requestLiveDetailInfo();

            void requestSubscribeStatus();

            void changeSubscribe(Boolean orderFlag);


            void requestChatHistoryList(String msgType, int page);

            void sendMsg(int type, String msg);

            void requestLastMsg();

            void requestHouseMasterFlag();

            /**
             * Takes a long lastTime, while the model's requestHostMsgList takes only a map.
             */
            void requestHostMsgList(long lastTime);

            void requestLiveRewardList();

            /**
             * rewardId is an int here, while the model's receiveLiveReward takes a map.
             * requestLiveRewardList takes nothing on this side but a String pId on the model side.
             */
            void receiveLiveReward(int rewardId);

            /**
             * second is a long. direction also reaches the model as its own argument beside the
             * map.
             */
            void upLiveRoomTime(String direction, long second);

            void requestAddLiveNumPeople();

            void repeatSupport(String supportId);
        }
    }
}
