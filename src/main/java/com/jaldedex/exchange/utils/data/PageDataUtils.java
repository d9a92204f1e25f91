/*
 * Builds tab lists for paged screens. Most methods go through tabs, which turns each string
 * resource into a TableBean whose type is its index, so tab and page positions line up. The quotes
 * methods build QuotesTabBean lists instead: one puts a watchlist entry ahead of the server
 * categories, and the other puts an All entry ahead of the cached categories.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 各分页页面的标签：TableBean 的 name 为标签标题，type 为页面类型（即位置）
 */
public class PageDataUtils {
    /**
     * Category code of the watchlist tab, used both to insert it and to leave it out of the alert
     * filters.
     */
    public static final String WATCH_LIST = "WatchList";
    private static final PageDataUtils INSTANCE = new PageDataUtils();

    public static PageDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * type equals the position among the titles, so the third title gets type 2.
     */
    private static List<TableBean> tabs(Context context, int... titles) {
        List<TableBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) list.add(new TableBean(context.getString(titles[i]), i, null, false));
        return list;
    }

    /**
     * 持仓、挂单、历史
     */
    public List<TableBean> initTradeTabData(Context context) {
        return tabs(context, R.string.Trade_Position, R.string.Trade_Pending, R.string.Trade_Phistory);
    }

    /**
     * 持仓(数量)、挂单(数量)
     */
    public List<TableBean> initPositionPendingTabData(Context context, int holdCount, int pendingCount) {
        List<TableBean> list = new ArrayList<>();
        // The counts are part of the title, for example "(3)", so a changed count shows only in a
        // newly built list.
        list.add(new TableBean(context.getString(R.string.Trade_Position) + "(" + holdCount + ")", 0, null, false));
        list.add(new TableBean(context.getString(R.string.Trade_Pending) + "(" + pendingCount + ")", 1, null, false));
        return list;
    }

    /**
     * 奖励金获得记录、兑换记录
     */
    public List<TableBean> initBonusTabData(Context context) {
        return tabs(context, R.string.Bonus_Tab_Received, R.string.Bonus_Tab_Exchanged);
    }

    /**
     * 邀请奖励、现金奖励、奖励金记录
     */
    public List<TableBean> initCashBonusMessageTabData(Context context) {
        return tabs(context, R.string.Invite_Friends_Cash_Title, R.string.Bonus_Cash_Bonus, R.string.Message_Bonus_Record);
    }

    /**
     * 入金记录、出金记录
     */
    public List<TableBean> initChargeHistoryTabData(Context context) {
        return tabs(context, R.string.Capital_Deposit, R.string.Capital_Withdrawal);
    }

    /**
     * 可用、已失效的红包
     */
    public List<TableBean> initCouponTabData(Context context) {
        return tabs(context, R.string.Coupons_Available, R.string.Coupons_Archived);
    }

    /**
     * 首页：跟单、市场分析、新闻
     */
    public List<TableBean> initDocumentaryTabData(Context context) {
        return tabs(context, R.string.Home_Documentary, R.string.Home_Market_Analysize, R.string.Home_News);
    }

    /**
     * 直播间：聊天；直播中为行情，否则为往期回放
     */
    public List<TableBean> initLiveStreamTabData(Context context, LiveStreamBean bean) {
        // A null bean, or any status other than LIVING, gives the history tab as the second tab.
        boolean living = bean != null && "LIVING".equals(bean.getStatus());
        return tabs(context, R.string.Living_Chat, living ? R.string.Living_Markets : R.string.Living_Tab_History);
    }

    /**
     * 行情消息：价格预警（页面隐藏标签，只有这一页）
     */
    public List<TableBean> initQuotationMessageTabData(Context context) {
        // type is 1 even though this is the only tab; the singleton list cannot be added to.
        return Collections.singletonList(new TableBean(context.getString(R.string.Market_Warning), 1, null, false));
    }

    /**
     * 行情详情：走势、跟单、分析
     */
    public List<TableBean> initQuotesDetailTabData(Context context) {
        return tabs(context, R.string.Quotes_Tab_Chart, R.string.Quotes_Tab_Documentary, R.string.Home_Market_Analysize);
    }

    /**
     * 行情页分类：在服务端分类列表首位插入自选（同一列表，页面与标签按下标对应）
     */
    public List<QuotesTabBean> initTabData(Context context, List<QuotesTabBean> list) {
        // The passed list is changed in place and returned, not copied.
        List<QuotesTabBean> result = list == null ? new ArrayList<>() : list;
        // Checking only the first entry stops repeated calls from adding a second watchlist, but a
        // watchlist at any other index is not detected.
        if (result.isEmpty() || !WATCH_LIST.equals(result.get(0).getCategoryCode())) {
            result.add(0, new QuotesTabBean(WATCH_LIST, context.getString(R.string.Quotes_Tab_WatchList), new ArrayList<>(), false));
        }
        return result;
    }

    /**
     * 价格预警分类：首位为全部（分类编码为空），其后为缓存的行情分类
     */
    public List<QuotesTabBean> initWarbTabData(Context context) {
        List<QuotesTabBean> result = new ArrayList<>();
        // The empty category code stands for All.
        result.add(new QuotesTabBean("", context.getString(R.string.Home_Genius_Filter_All), new ArrayList<>(), false));
        // These are the cached categories from DataUtils, which may already hold the watchlist
        // entry added by initTabData.
        List<QuotesTabBean> tabs = DataUtils.getInstance().getTabData();
        if (tabs != null) {
            for (QuotesTabBean tab : tabs) {
                // AI and watchlist categories are skipped, and each copy gets a fresh empty list
                // instead of sharing the cached one.
                if (!"AI".equals(tab.getCategoryCode()) && !WATCH_LIST.equals(tab.getCategoryCode())) {
                    result.add(new QuotesTabBean(tab.getCategoryCode(), tab.getCategoryName(), new ArrayList<>(), false));
                }
            }
        }
        return result;
    }
}
