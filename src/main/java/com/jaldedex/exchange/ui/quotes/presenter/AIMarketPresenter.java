/*
 * Builds request parameters for the AI market lists (statistics by type, categories, paged market
 * fluctuation) and hands them to AIFuncModel, which reports back through setStatisticsList and
 * setCategoryList, both forwarded to the view. accountId is added only for a logged-in user whose
 * accountId is non-empty and not "0" and whose accountType is not 0. initTabs fills the shared
 * tabList with five tabs keyed by AiTopType names and binds them to the pager and TabLayout;
 * getTabList returns that list.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.util.ArrayMap;

import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPAiFragmentAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.AIFuncModel;
import com.jaldedex.exchange.utils.TabStyleUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: Ai 界面逻辑处理
 */
public class AIMarketPresenter extends BaseOPresenter<AIListItemBean, QuotationContract.AIInterface.AIView<AIListItemBean>> implements QuotationContract.AIInterface.AIPresenter, QuotationContract.AIInterface.AIListener<AIListItemBean> {
    /**
     * The model gets this presenter as its listener, so its results come back through the set
     * methods below.
     */
    private AIFuncModel model = new AIFuncModel(this);
    private List<TableBean> tabList;

    public AIMarketPresenter(QuotationContract.AIInterface.AIView view) {
        super(view);
    }

    @Override
    public void requestStatisticsList(String type) {
        // Delegates with no category (so no category parameter is sent) and with the loading
        // indicator off.
        requestStatisticsList(type, null);
    }

    /**
     * 请求分类列表
     */
    @Override
    public void requestCategoryList() {
        model.requestCategoryList();
    }

    @Override
    public void requestMarketFluctuationList(int pageNo) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Example: a logged-in user with accountId "0" or accountType 0 gets no accountId
        // parameter, and the request goes out without it.
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // pageNo goes as text, e.g. 2 becomes "2"; the page size is fixed at 15.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        model.requestMarketFluctuationList(params);
    }

    public void requestStatisticsList(String type, String category) {
        // Defaults showLoading to false.
        requestStatisticsList(type, category, false);
    }

    public void requestStatisticsList(String type, String category, boolean showLoading) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // A null or empty category leaves the key out of the parameters.
        if (!StringUtils.isEmpty(category)) {
            params.put("category", category);
        }
        params.put("type", type);
        model.requestStatisticsList(params, showLoading);
    }

    public void requestStatisticsList(String type, String category, boolean showLoading, String currentType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        if (!StringUtils.isEmpty(category)) {
            params.put("category", category);
        }
        params.put("type", type);
        // currentType is passed to the model only; it is not added to the request parameters.
        model.requestStatisticsList(params, showLoading,currentType);
    }

    @Override
    public void setStatisticsList(String type, List<AIListItemBean> list) {
        view.getStatisticsList(type, list);
    }

    @Override
    public void setCategoryList(List<TableBean> list) {
        view.getCategoryList(list);
    }

    /**
     * 初始化tab
     */
    public void initTabs(MyViewPager viewPager, TabLayout tabs) {
        tabList = new ArrayList<>();
        // The index values 0 to 4 follow list order, which is not the declaration order of
        // AiTopType: MARKET_FLUCTUATION comes first here but last in the enum.
        tabList.add(new TableBean(AIMarketPresenter.AiTopType.MARKET_FLUCTUATION.name(), 0, getContext().getString(R.string.Market_Fluctuation), false));
        tabList.add(new TableBean(AIMarketPresenter.AiTopType.RISE_TOP.name(), 1, getContext().getString(R.string.Symbol_Rising_Top), false));
        tabList.add(new TableBean(AIMarketPresenter.AiTopType.FALL_TOP.name(), 2, getContext().getString(R.string.Symbol_Fall_Top), false));
        tabList.add(new TableBean(AIMarketPresenter.AiTopType.VOLUME_TOP.name(), 3, getContext().getString(R.string.Symbol_Volume_Top), false));
        tabList.add(new TableBean(AIMarketPresenter.AiTopType.CONTINUE_RISE_FALL.name(), 4, getContext().getString(R.string.Symbol_Consecitive), false));
        SPAiFragmentAdapter fragmentAdapter = new SPAiFragmentAdapter(getContext(), tabList, getFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setNoScroll(true);
        // The adapter must be set before setupWithViewPager, since TabLayout builds its tabs from
        // the adapter's pages; TabStyleUtils then styles those tabs.
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabStyleUtils.initTabLayout(viewPager, tabs, tabList);
    }

    public List<TableBean> getTabList() {
        // Before initTabs this returns a new empty list; initTabs later assigns a fresh list, so a
        // reference taken earlier will not see the tabs.
        if (tabList == null) {
            tabList = new ArrayList<>();
        }
        return tabList;
    }

    public enum AiTopType {
        RISE_TOP, FALL_TOP, VOLUME_TOP, CONTINUE_RISE_FALL, MARKET_FLUCTUATION
    }

    /**
     * Joins the symbols, each followed by a comma: symbols A and B give "A,B,", with a trailing
     * comma; a null or empty list gives "".
     */
    public String ListToArrString(List<AIListItemBean> list) {
        if (list == null || list.size() == 0) {
            return "";
        } else {
            String symbols = "";
            for (int i = 0; i < list.size(); i++) {
                symbols = symbols + list.get(i).getSymbol() + ",";
            }
            return symbols;
        }

    }


}
