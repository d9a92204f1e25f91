/*
 * Mediates the market analysis screen between a view and an AnalysisModel that is given this
 * presenter as its listener. Request methods turn their arguments into string maps and hand them
 * to the model. The set callbacks take the model's results and forward each one to the matching
 * view method. The constructor builds the category filter list from the tab data in DataUtils with
 * an all entry first, and later tab data refreshes that same list in place. Several requests are
 * skipped unless the account is logged in.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.analysis.MarketAnalysisTypeAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.AnalysisModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class AnalysisPresenter extends BaseOPresenter<MainBean, HomeContract.MarketAnalysisInterface.MarketAnalysisView<MainBean>> implements HomeContract.MarketAnalysisInterface.MarketAnalysisListener<MainBean>, HomeContract.MarketAnalysisInterface.MarketAnalysisPresenter {
    /**
     * Type codes sent in the type field of subscription requests. ENABLE and DISABLE are the
     * matching status values.
     */
    public static final String ANALYSIS_TYPE = "NEWS_ANALYSIS";
    public static final String MARKET_ALARM = "MARKET_ALARM";
    public static final String ENABLE = "ENABLE";
    public static final String DISABLE = "DISABLE";

    private HomeContract.MarketAnalysisInterface.MarketAnalysisModel model;


    /**
     * Filter entries for the type adapter. initTypeList fills this same list object in place
     * rather than replacing it.
     */
    public List<HomeTypeBean> typeBeanList;


    public AnalysisPresenter(HomeContract.MarketAnalysisInterface.MarketAnalysisView view) {
        super(view);
        this.model = new AnalysisModel(this);
        List<QuotesTabBean> list = DataUtils.getInstance().getTabData();

        typeBeanList = initTypeList(list);
    }

    /**
     * Lays the list out horizontally before attaching the adapter and its click listener.
     */
    public void initRecycleViewItemClick(RecyclerView recyclerView, BaseQuickAdapter adapter, OnItemClickListener onItemClickListener) {

        UIUtils.setHorizontal(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }


    /**
     * The return value is ignored because initTypeList mutates typeBeanList itself. The adapter is
     * then told to redraw every row.
     */
    public void notifyTypeAdapter(List<QuotesTabBean> list, MarketAnalysisTypeAdapter mMarketAnalysisTypeAdapter) {
        initTypeList(list);
        mMarketAnalysisTypeAdapter.notifyDataSetChanged();
    }

    private List<HomeTypeBean> initTypeList(List<QuotesTabBean> list) {
        // Creates the list on first use. During the constructor the field is still null when this
        // runs.
        if (typeBeanList == null) {
            typeBeanList = new ArrayList<>();
        }
        // Null or empty tab data leaves the existing entries untouched instead of clearing them.
        if (list == null || list.size() == 0) {
            return typeBeanList;
        }
        typeBeanList.clear();
        // Position 0 is the all entry, with an empty code, and it starts selected. Three tabs
        // therefore yield four entries.
        HomeTypeBean item = new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All));
        item.setSelect(true);
        typeBeanList.add(item);
        for (QuotesTabBean bean : list) {
            typeBeanList.add(new HomeTypeBean(bean.getCategoryCode(), bean.getCategoryName()));
        }
        return typeBeanList;
    }


    /**
     * Selection state is updated through MyUtils for the tapped position, and then the whole
     * adapter is refreshed.
     */
    public void checkedType(int position, MarketAnalysisTypeAdapter adp) {
        MyUtils.getInstance().updateSelectStatus(typeBeanList, position);
        adp.notifyDataSetChanged();
    }


    @Override
    public void requestMarketAnalysisList(int page, String typeBeanCode) {
        ArrayMap<String, String> reqMap = new ArrayMap<>();
        // A null or empty code leaves out categoryCode entirely, so the request is not filtered by
        // category. Pages are fixed at ten items: page 2 sends pageNo=2 and pageSize=10.
        if (!StringUtils.isEmpty(typeBeanCode))
            reqMap.put("categoryCode", typeBeanCode);
        reqMap.put("pageNo", page + "");
        reqMap.put("pageSize", "10");
        this.model.requestMarketAnalysisList(reqMap);
    }

    @Override
    public void support(String id, String type, boolean clickLike) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("supportId", id);
        map.put("type", type);
        // The flag is sent as the text true or false.
        map.put("supportFlag", clickLike + "");
        this.model.support(map);
    }

    @Override
    public void subscribeAnalysis(String status) {
        subscribeAnalysis(ANALYSIS_TYPE, status);
    }

    @Override
    public void subscribeAnalysisBySymbolCode(String symbolCode, String status, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("status", status);
        map.put("type", type);
        this.model.subscribeAnalysisBySymbolCode(map);
    }

    /**
     * Same request as the three-argument overload, with the type fixed to NEWS_ANALYSIS.
     */
    public void subscribeAnalysisBySymbolCode(String symbolCode, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        map.put("status", status);
        map.put("type", ANALYSIS_TYPE);
        this.model.subscribeAnalysisBySymbolCode(map);
    }

    /**
     * {@link AnalysisPresenter#subscribeAnalysis(String)}
     *
     * @param type   {@link AnalysisPresenter#ANALYSIS_TYPE} == 首页研报
     *               {@link AnalysisPresenter#MARKET_ALARM} == 行情预警
     * @param status
     */
    public void subscribeAnalysis(String type, String status) {
        ArrayMap<String, String> reqMap = new ArrayMap<>();
        reqMap.put("type", type);//订阅类型：NEWS_ANALYSIS 新闻研报，MARKET_ALARM 行情预警
        reqMap.put("status", status);//订阅状态：ENABLE 启用状态，DISABLE 禁用状态
        this.model.subscribeAnalysis(reqMap);
    }


    @Override
    public void requestSwitchResult(String type) {
        // The request is sent only when the account is logged in.
        if (AccountManager.getInstance().isLogin()) {
            this.model.requestSwitchResult(type);
        }
    }


    @Override
    public void requestMarketAnalysisListBySymbolCode(int page, String typeBeanCode) {
        ArrayMap<String, String> reqMap = new ArrayMap<>();
        // Unlike the category request, an empty symbol code is still sent, as an empty value.
        reqMap.put("symbolCode", StringUtils.isEmpty(typeBeanCode) ? "" : typeBeanCode);
        reqMap.put("pageNo", page + "");
        reqMap.put("pageSize", "10");
        this.model.requestMarketAnalysisListBySymbolCode(reqMap);
    }

    @Override
    public void requestAnalysisSubscribeStatus(String symbolCode, String typeBeanCode) {
        if (AccountManager.getInstance().isLogin()) {
            ArrayMap<String, String> reqMap = new ArrayMap<>();
            reqMap.put("symbolCode", symbolCode);
            // types holds one or more type codes separated by commas, as the one-argument overload
            // shows.
            reqMap.put("types", typeBeanCode);
            this.model.requestAnalysisSubscribeStatus(reqMap);
        }
    }


    public void requestAnalysisSubscribeStatus(String symbolCode) {
        // Asks for two types in one call, joined as NEWS_ANALYSIS,MARKET_FLUCTUATION.
        requestAnalysisSubscribeStatus(symbolCode, ANALYSIS_TYPE + ",MARKET_FLUCTUATION");
    }


    @Override
    public void setSupportResult(boolean supportFlag, String listBean) {
        this.view.getSupportResult(supportFlag, listBean);
    }

    @Override
    public void setSubscribeResult(String result) {
        this.view.getSubscribeResult(result);
    }

    @Override
    public void setSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
        // Both view overloads are notified, the three-argument one first, so a view handling
        // either form receives the result.
        this.view.getSubscribeResultBySymbolCode(symbolCode, status, type);
        this.view.getSubscribeResultBySymbolCode(symbolCode, status);
    }

    @Override
    public void setSwitchResult(CommonSwitchBean result) {
        this.view.getSwitchResult(result);

    }


    @Override
    public void setAnalusisListPage(String bean) {
        this.view.getAnalusisListPage(bean);
    }

    @Override
    public void setAnalysisSubscribeStatus(List<CommonSwitchBean> result) {
        this.view.getAnalysisSubscribeStatus(result);
    }


    /**
     * 点赞
     *
     * @param posi     位置
     * @param itemBean 消息bean
     */
    public void clickLikes(int posi, NewsInfoBean itemBean) {
        if (!AccountManager.getInstance().isLogin()) {
            //未登录，跳去登录页面
            RouteManager.goLogin();
            return;
        }
        // Sends the opposite of the item's current flag, so a liked item gets unliked. The item
        // bean itself is not changed here.
        support(itemBean.getId(), "NEWS", !itemBean.getSupportFlag());
    }

    /**
     * 点击子项
     *
     * @param itemBean 列表bean
     */
    public void clickItem(NewsInfoBean itemBean) {
        // Opens the item's jump URL in the web page, titled with the news string.
        RouteManager.goWeb(itemBean.getJumpURL(), App.getInstance().getString(R.string.Home_News));
    }
}
