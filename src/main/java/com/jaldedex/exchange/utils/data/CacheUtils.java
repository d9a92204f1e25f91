/*
 * Keeps server responses for the home, quote, trade and community screens as JSON strings in the
 * default SPUtils SharedPreferences store, so later reads can return the last stored copy. Each
 * get/save pair shares one key constant, and pairs that take a categoryCode or type append it to
 * that constant, giving one entry per category. Getters read the string with "" as the default,
 * parse it with fastjson and turn any exception into null. Savers serialize with fastjson; some
 * skip empty lists and keep the old entry, others store them, and clearTradeInfo blanks the five
 * trade keys together.
 */
package com.jaldedex.exchange.utils.data;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;

import java.util.List;

public class CacheUtils {
    /**
     * Home and profile keys; the banner, profit and follow keys and CACHE_MY_BANNER_LIST each name
     * one whole entry, with nothing appended.
     */
    public static final String CACHE_HOME_BANNER = "cache_home_banner";
    public static final String CACHE_HOME_PROFIT = "cache_home_profit";
    public static final String CACHE_HOME_FOLLOW_LIST = "cache_home_follow_list";
    public static final String CACHE_HOME_HOT = "cache_home_hot";
    public static final String CACHE_MY_BANNER_LIST = "cache_my_banner_list";

    /**
     * Quote keys. The market list, AI list and trade-gen list keys act as prefixes: their methods
     * append a category code or type with no separator, so the market list for a code "A1" is
     * stored under "cache_quote_market_listA1".
     */
    public static final String CACHE_QUOTE_MARKET_LIST = "cache_quote_market_list";
    public static final String CACHE_QUOTE_MARKET_TAB = "cache_quote_market_tab";
    public static final String CACHE_QUOTE_SELF_LIST = "cache_quote_self_list";
    public static final String CACHE_QUOTE_AI_LIST = "cache_quote_ai_list";
    /**
     * Its value starts with "cache_quote_market_" and then has "flu", so it never matches a
     * market-list key, whose text continues with "list" after that same prefix.
     */
    public static final String CACHE_QUOTE_AI_FLU_LIST = "cache_quote_market_flu_list";
    public static final String CACHE_QUOTE_TRADE_GEN_LIST = "cache_quote_trade_gen_list";

    /**
     * Trade keys; clearTradeInfo blanks these five by name, so a trade key added here is cleared
     * only if it is also listed there.
     */
    public static final String CACHE_TRADE_CAPITAL_INFO = "cache_trade_capital_info";
    public static final String CACHE_TRADE_CLOSE_LIST = "cache_trade_close_list";
    public static final String CACHE_TRADE_FUND_LIST = "cache_trade_fund_list";
    public static final String CACHE_TRADE_HOLD_LIST = "cache_trade_hold_list";
    public static final String CACHE_TRADE_PEND_LIST = "cache_trade_pend_list";

    /**
     * Community keys. The analysis list, master info and news list keys get a category code or
     * type appended; live preview and news tab are used whole.
     */
    public static final String CACHE_COMMUNITY_ANALYSIS_LIST = "cache_community_analysis_list";
    public static final String CACHE_COMMUNITY_LIVE_PREVIEW = "cache_community_live_preview";
    public static final String CACHE_COMMUNITY_MASTER_INFO = "cache_community_master_info";
    public static final String CACHE_COMMUNITY_NEWS_LIST = "cache_community_news_list";
    public static final String CACHE_COMMUNITY_NEWS_TAB = "cache_community_news_tab";


    /**
     * Reads the stored string, with "" when the key was never written, and parses it as a list of
     * banners; a parse exception is caught and returned as null, so callers have to handle a null
     * list.
     */
    public static List<BannerInfoBean> getHomeBannerList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_BANNER, "");
            return JSONObject.parseArray(json, BannerInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveHomeBannerList(List<BannerInfoBean> result) {
        // Null and empty lists are ignored, so an empty response keeps the previous banners:
        // saving 3 banners and then an empty list leaves the 3 in place.
        if (result == null || result.size() == 0) return;
        // fastjson writes the beans as a JSON array string, the same form parseArray reads back in
        // the getter.
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_HOME_BANNER, json);
    }

    public static List<HomeProfitBean> getHomeProfitList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_PROFIT, "");
            return JSONObject.parseArray(json, HomeProfitBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveHomeProfitList(List<HomeProfitBean> result) {
        // Skips empty lists, so the profit cache is never replaced by an empty array.
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_HOME_PROFIT, json);
    }

    /**
     * Follow-list entries are stored as MogulTradeInfoBean items under one fixed key; a parse
     * failure yields null.
     */
    public static List<MogulTradeInfoBean> getHomeFollowList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_FOLLOW_LIST, "");
            return JSONObject.parseArray(json, MogulTradeInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveHomeFollowList(List<MogulTradeInfoBean> result) {
        // As with the other home lists, an empty result leaves the old entry unchanged.
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_HOME_FOLLOW_LIST, json);
    }

    /**
     * Reads the entry written by saveQuoSelfList; both use CACHE_QUOTE_SELF_LIST, so the method
     * names differ but the key is shared.
     */
    public static List<QuotesListBean> getQuoteSlefList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_SELF_LIST, "");
            return JSONObject.parseArray(json, QuotesListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveQuoSelfList(List<QuotesListBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_SELF_LIST, json);
    }

    public static List<QuotesListBean> getQuoteMarketList(String categoryCode) {
        try {
            // The key is the prefix plus categoryCode exactly as passed; a null code becomes the
            // text "null" in the key, and a save and a read only meet when both use the same code.
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_MARKET_LIST + categoryCode, "");
            return JSONObject.parseArray(json, QuotesListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveQuoteMarketList(String categoryCode, List<QuotesListBean> result) {
        // An empty list for one category leaves that category's earlier entry as it was; other
        // categories are unaffected because each has its own key.
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_MARKET_LIST + categoryCode, json);
    }

    /**
     * Tabs are one list under a single fixed key, not split by category.
     */
    public static List<QuotesTabBean> getQuoteMarketTabList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_MARKET_TAB, "");
            return JSONObject.parseArray(json, QuotesTabBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveQuoteMarketTabList(List<QuotesTabBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_MARKET_TAB, json);
    }

    public static List<AIListItemBean> getQuoteAIList(String type) {
        try {
            // The AI list is split by type the same way the market list is split by category:
            // prefix plus type, no separator.
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_AI_LIST + type, "");
            return JSONObject.parseArray(json, AIListItemBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveQuoteAIList(String type, List<AIListItemBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_AI_LIST + type, json);
    }

    public static List<AIListItemBean> getQuoteAIFluList() {
        try {
            // One fixed key with no suffix, although it holds the same AIListItemBean items as the
            // per-type AI lists.
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_AI_FLU_LIST, "");
            return JSONObject.parseArray(json, AIListItemBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveQuoteAIFluList(List<AIListItemBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_AI_FLU_LIST, json);
    }

    public static List<QuotesListBean> getQuoteTradeGenList(String categoryCode) {
        try {
            // Holds QuotesListBean items like the market list but under its own prefix, so the
            // same categoryCode gives two separate entries that never overwrite each other.
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_TRADE_GEN_LIST + categoryCode, "");
            return JSONObject.parseArray(json, QuotesListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveQuoteTradeGenList(String categoryCode, List<QuotesListBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_TRADE_GEN_LIST + categoryCode, json);
    }

    /**
     * The "" written by clearTradeInfo goes through the same parse-and-catch path as a key that
     * was never written.
     */
    public static List<TradeListBean> getTradeHoldList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_HOLD_LIST, "");
            return JSONObject.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    // Trade caches also store empty lists so cleared positions are reflected.
    public static void saveTradeHoldList(List<TradeListBean> result) {
        if (result == null) return;
        // An empty list is written as "[]", which replaces any previously cached rows instead of
        // leaving them.
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_HOLD_LIST, json);
    }

    public static List<TradeListBean> getTradePendList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_PEND_LIST, "");
            return JSONObject.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveTradePendList(List<TradeListBean> result) {
        // Like the hold list, only null is skipped here; an empty list overwrites the old entry.
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_PEND_LIST, json);
    }

    public static List<TradeListBean> getTradeCloseList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_CLOSE_LIST, "");
            return JSONObject.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveTradeCloseList(List<TradeListBean> result) {
        // Only null is skipped, so the close list can be cached as empty.
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_CLOSE_LIST, json);
    }

    public static List<TradeListBean> getTradeFundList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_FUND_LIST, "");
            return JSONObject.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveTradeFundList(List<TradeListBean> result) {
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_FUND_LIST, json);
    }

    public static TradeCaoitalBean getTradeCapitalInfo() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_CAPITAL_INFO, "");
            // Capital info is a single object, so parseObject is used rather than parseArray; bad
            // text again ends in null.
            return JSONObject.parseObject(json, TradeCaoitalBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveTradeCapitalInfo(TradeCaoitalBean result) {
        // A null bean leaves the last capital info in place; any non-null bean replaces it.
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_CAPITAL_INFO, json);
    }

    public static MogulInfoBean getCommunityMasterInfo(String type) {
        try {
            // One master-info object per type, stored under the prefix plus type.
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_MASTER_INFO + type, "");
            return JSONObject.parseObject(json, MogulInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveCommunityMasterInfo(String type, MogulInfoBean result) {
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_COMMUNITY_MASTER_INFO + type, json);
    }

    public static List<LiveStreamBean> getLivePreviewList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_LIVE_PREVIEW, "");
            return JSONObject.parseArray(json, LiveStreamBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveLivePreviewList(List<LiveStreamBean> result) {
        // Unlike the news tab and news list savers, only null is rejected, so an empty preview
        // list is cached as "[]".
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_COMMUNITY_LIVE_PREVIEW, json);
    }

    public static List<MarketAnalysisBean> getAnalysisList(String categoryCode) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_ANALYSIS_LIST + categoryCode, "");
            return JSONObject.parseArray(json, MarketAnalysisBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveAnalysisList(String categoryCode, List<MarketAnalysisBean> result) {
        // Per-category analysis lists also keep empty results, which replace older content for
        // that category.
        if (result == null) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_COMMUNITY_ANALYSIS_LIST + categoryCode, json);
    }

    public static List<HomeTypeBean> getNewsTabList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_NEWS_TAB, "");
            return JSONObject.parseArray(json, HomeTypeBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveNewsTabList(List<HomeTypeBean> result) {
        // News tabs skip empty lists, so an empty tab response keeps the earlier tabs.
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_COMMUNITY_NEWS_TAB, json);
    }

    public static List<NewsInfoBean> getNewsInfoList(String type) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_NEWS_LIST + type, "");
            return JSONObject.parseArray(json, NewsInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveNewsInfoList(String type, List<NewsInfoBean> result) {
        // News lists are keyed by type and, unlike the analysis lists, ignore empty results.
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_COMMUNITY_NEWS_LIST + type, json);
    }

    /**
     * Uses the same BannerInfoBean type as the home banners but its own key, so the two banner
     * caches are independent.
     */
    public static List<BannerInfoBean> getMyBannerList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_MY_BANNER_LIST, "");
            return JSONObject.parseArray(json, BannerInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveMyBannerList(List<BannerInfoBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSONObject.toJSONString(result);
        SPUtils.getInstance().put(CACHE_MY_BANNER_LIST, json);
    }

    /**
     * Writes "" to all five trade keys instead of removing them, so each trade getter then reads
     * the same "" it would get for a key never written; quote, home and community entries are left
     * untouched.
     */
    public static void clearTradeInfo() {
        SPUtils.getInstance().put(CACHE_TRADE_CAPITAL_INFO, "");
        SPUtils.getInstance().put(CACHE_TRADE_CLOSE_LIST, "");
        SPUtils.getInstance().put(CACHE_TRADE_FUND_LIST, "");
        SPUtils.getInstance().put(CACHE_TRADE_HOLD_LIST, "");
        SPUtils.getInstance().put(CACHE_TRADE_PEND_LIST, "");
    }
}
