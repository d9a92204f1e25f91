/*
 * Loads the trading page's capital info and statistics and sets up its tabbed pager.
 * requestTradeInfo runs a sequence of account checks before asking TradeModel for data. Each
 * failed check reports a code through onLoadError instead: 402 when not logged in or when anything
 * throws, 403 for a missing or "0" account id, and 404 for an expired account of type 1 or 4. The
 * model answers through setTradeInfo, setTradeStatistic and the animation callbacks, all of which
 * forward to the view. initViewPager builds the tabs from PageDataUtils and binds the pager to the
 * tab layout.
 */
package com.jaldedex.exchange.ui.trade.presenter;

import com.baselibrary.log.NLog;
import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.adapter.section.SPTradeAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeStatisticsBean;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.model.TradeModel;
import com.jaldedex.exchange.utils.TabStyleUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TradePresenter extends BaseOPresenter<TradeCaoitalBean, TradeContract.TradeInterface.TradeView>
        implements TradeContract.TradeInterface.TradePresenter, TradeContract.TradeInterface.TradeListener<TradeCaoitalBean> {

    private TradeContract.TradeInterface.TradeModel model = new TradeModel(this);

    public TradePresenter(TradeContract.TradeInterface.TradeView view) {
        super(view);
    }

    @Override
    public void requestTradeInfo() {
        try {
            // The id is read before the login check. If getUser or anything else throws, the catch
            // below reports 402.
            String strAccountId = AccountManager.getInstance().getUser().getAccountId();
            if (!AccountManager.getInstance().isLogin()) {
                onLoadError(402, "");
                return;
            }
            // An id of "0" is handled exactly like a missing one.
            if (StringUtils.isEmpty(strAccountId) || strAccountId.equals("0")) {
                onLoadError(403, "");
                return;
            }
            //到期提醒逻辑
            if (AccountManager.getInstance().isLogin()) {
                int tempType = AccountManager.getInstance().getUser().getAccountType();
                // Only account types 1 and 4 are checked for expiry. On expiry,
                // validDemoAccountExpired is called before 404 is reported and the request is
                // skipped.
                if (tempType == 1 || tempType == 4) {
                    if (AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                        OpenAccountUtils.getInstance().validDemoAccountExpired();
                        onLoadError(404, "");
                        return;
                    }
                }
            }

            model.requestTradeInfo(AccountManager.getInstance().getUser().getAccountId());
        } catch (Exception e) {
            // Any exception during the checks or the request is logged and reported as 402, so the
            // view still receives an error state.
            e.printStackTrace();
            NLog.e(e);
            onLoadError(402, "");
        }
    }

    @Override
    public void requestTradeStatistic() {
        // Unlike requestTradeInfo, no login or account-id checks run before this request.
        model.requestTradeStatistic(AccountManager.getInstance().getUser().getAccountId());
    }

    public void initViewPager(MyViewPager mViewPager, TabLayout mTabLayout, int currentPage) {
        List<TableBean> tabList = PageDataUtils.getInstance().initTradeTabData(getContext());
        SPTradeAdapter sectionsPagerAdapter = new SPTradeAdapter(getContext(), tabList, getFragmentManager());
        mViewPager.setAdapter(sectionsPagerAdapter);
        // Setting the offscreen limit to the tab count keeps every tab page alive; with 4 tabs the
        // limit is 4.
        mViewPager.setOffscreenPageLimit(tabList.size());
        // Zero keeps the adapter's default first page. Out-of-range values are ignored, so page 5
        // with 3 tabs stays on the first page.
        if (currentPage != 0) {
            if (currentPage < sectionsPagerAdapter.getCount()) {
                mViewPager.setCurrentItem(currentPage);
            }
        }
        // setupWithViewPager must come after setAdapter so the tabs are created from the adapter's
        // pages. TabStyleUtils runs last because it styles tabs that already exist.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabStyleUtils.initTradeTabLayout(mViewPager, mTabLayout, tabList);
    }


    @Override
    public void setTradeInfo(TradeCaoitalBean tradeCaoitalBean) {
        // This and the remaining callbacks forward the model's results and animation signals to
        // the view unchanged.
        view.getTradeInfo(tradeCaoitalBean);
    }

    @Override
    public void startTradeAnima() {
        view.startTradeAnima();
    }

    @Override
    public void endTradeAnima() {
        view.endTradeAnima();
    }

    @Override
    public void setTradeStatistic(TradeStatisticsBean tradeStatisticsBean) {
        view.getTradeStatistic(tradeStatisticsBean);
    }
}
