/*
 * Shows market quote tabs as pages of a ViewPager under a scrolling TabLayout, with an arrow that
 * steps the tab strip back and forth. Tab lists arrive through onLoad, first from DataUtils' saved
 * copy in initViews and then from the presenter's requestQuotesTabAllList. That request is
 * re-issued on resume, un-hide and retry only while the list is null or empty, and on every login
 * change. onLoad stores the list and has the presenter build the pages. Sticky events for the
 * share page and the red dot apply at once when tabs exist; otherwise they are kept in flags that
 * the next onLoad passes to the presenter. Position-close events go through a separate
 * TradePlacePresenter, whose getPlaceOrder callback ends the wait and refreshes the holdings list.
 */
package com.jaldedex.exchange.ui.quotes.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.MyBaseFragment;
import com.jaldedex.exchange.bean.quotes.QuotesOpenBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.event.AIMarketRefreshEvent;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.event.QuotationChangeEvent;
import com.jaldedex.exchange.event.QuotesHolderListCloseEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.ui.trade.presenter.TradePlacePresenter;
import com.jaldedex.exchange.utils.TabStyleUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情
 */
public class QuotationFragment extends MyBaseFragment<QuotesTabBean, QuotationTabPresenter> implements QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesTabBean>, TradeContract.TradePlaceInterface.TradePlaceView<QuotesTabBean> {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_quotes_edit)
    ImageView imgQuotesEdit;
    @BindView(R.id.img_quotes_query)
    ImageView imgQuotesQuery;

    @BindView(R.id.img_quotes_setting)
    ImageView imgQuotesSetting;
    @BindView(R.id.rl_title)
    ConstraintLayout clQuotesTitle;

    @BindView(R.id.iv_tab_scroll)
    CheckBox ivTabScroll;
    @BindView(R.id.iv_tab_scroll_parent)
    LinearLayout ivTabScrollParent;

    @BindView(R.id.tv_quotation_title)
    TextView tvTitle;
    @BindView(R.id.line_view)
    LinearLayoutCompat linearLayoutCompatLineView;

    /**
     * Last tab list given to onLoad. A null or empty value means no tabs yet, which the resume,
     * un-hide and retry paths take as the cue to fetch again.
     */
    List<QuotesTabBean> list;

    private TradePlacePresenter placePresenter;


    /**
     * Full width of the tab strip, not just its visible part. It is measured lazily on first
     * scroll or arrow click, with 0 meaning "not measured", and is not recomputed afterwards.
     */
    private int tabsRealWidth;

    /**
     * Red-dot state from the last AIMarketRefreshEvent, passed to the presenter whenever onLoad
     * rebuilds the pages.
     */
    private boolean isRedDotShow;

    @Override
    protected QuotationTabPresenter createPresenter() {
        return new QuotationTabPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Second presenter with this fragment as its view. onTradeCloseEvent sends close requests
        // through it and getPlaceOrder receives its result.
        placePresenter = new TradePlacePresenter(this);

        UIUtils.setTextBold(tvTitle);

        BarUtils.addMarginTopEqualStatusBarHeight(clQuotesTitle);

        tabs.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (tabsRealWidth == 0) {
                    tabsRealWidth = TabStyleUtils.getTabRealWith(tabs);
                }
                // Distance still scrollable to the right end. With a real width of 1200, a visible
                // width of 800 and scrollX 350 it is 50. Once it drops to the appbar_top size or
                // below, the line view's right padding grows by the shortfall, so it follows the
                // end of the strip.
                int marginLeft = (tabsRealWidth - tabs.getWidth()) - scrollX;
                if (marginLeft <= getResources().getDimensionPixelSize(R.dimen.appbar_top)) {
                    linearLayoutCompatLineView.setPadding(getResources().getDimensionPixelSize(R.dimen.appbar_top), 0, getResources().getDimensionPixelSize(R.dimen.appbar_top) - marginLeft, 0);
                } else {
                    linearLayoutCompatLineView.setPadding(linearLayoutCompatLineView.getPaddingLeft(), 0, 0, 0);
                }

                // The arrow turns to point left once the end is reached, and back to the right
                // only at exactly 0. Positions in between keep the last state.
                if ((tabsRealWidth - tabs.getWidth()) <= scrollX) {
                    ivTabScroll.setChecked(true);
                    ivTabScrollParent.setBackgroundResource(R.drawable.gray_triangle_left);
                } else if (scrollX == 0) {
                    ivTabScroll.setChecked(false);
                    ivTabScrollParent.setBackgroundResource(R.drawable.gray_triangle_right);
                }
            }
        });

        setLoadingBgColor(R.color.color_bg);


        // Saved tabs are shown before any network reply, so the page is not empty while loading.
        List<QuotesTabBean> saveList = DataUtils.getInstance().getTabData();
        if (saveList != null && saveList.size() > 0) {
            onLoad(false, saveList);
        }

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The edit icon shows only on the first page. INVISIBLE keeps its space so the
                // title bar does not shift.
                imgQuotesEdit.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.img_quotes_query)
    public void onQueryClicked(View view) {
        RouteManager.goQuotesSearh();
    }

    @OnClick(R.id.img_quotes_setting)
    public void onSettingClicked(View view) {
        ARouter.getInstance().build("/quotation/setting").navigation();
    }

    @OnClick(R.id.img_quotes_edit)
    public void onEditClicked(View view) {
        // The edit screen receives the current tab list serialized to JSON.
        RouteManager.goQuotesEditSelfData(DataUtils.getInstance().getToJson(list));
    }

    @OnClick(R.id.iv_tab_scroll_parent)
    public void onTabsScroll(View view) {
        if (tabsRealWidth == 0) {
            tabsRealWidth = TabStyleUtils.getTabRealWith(tabs);
        }
        // Scroll the tabs back or forward by one visible width, depending on the arrow state
        if (ivTabScroll.isChecked()) {
            // In the checked (left-arrow) state this scrolls back one visible width; otherwise it
            // scrolls forward one width.
            tabs.smoothScrollTo(tabs.getScrollX() - tabs.getWidth(), 0);
        } else {
            tabs.smoothScrollTo(tabs.getScrollX() + tabs.getWidth(), 0);
        }
    }

    @Override
    protected void onRetryClick() {
        // Retry fetches only when nothing is loaded, so a retry does not replace tabs already
        // shown.
        if (list == null || list.size() == 0) {
            mPresenter.requestQuotesTabAllList();
        }
    }

    @Override
    public void onLoad(boolean hasMore, List<QuotesTabBean> list) {
        try {
            // The reply can arrive after the fragment is detached. Building pages then would need
            // a context it no longer has.
            if (!isAdded()) {
                return;
            }
            if (viewPager != null && tabs != null) {
                super.onLoad(hasMore, list);
                this.list = list;
                // getActivity may be null here, so the top activity is used as the context for
                // building tab data.
                mPresenter.initQuotesViewPager(viewPager, tabs, PageDataUtils.getInstance().initTabData(getActivity() == null ? ActivityUtils.getTopActivity() : getActivity(), list), selectedSharePage, isRedDotShow);
                // A pending share selection is handed over for this one build and then cleared, so
                // later reloads do not jump to the share page again.
                selectedSharePage = false;
            }
        } catch (Exception e) {
            // Any failure while building pages is recorded and logged instead of being thrown to
            // the caller.
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // On becoming visible again this fetches only if no tabs are loaded.
            if (list == null || list.size() == 0) {
                mPresenter.requestQuotesTabAllList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (list == null || list.size() == 0) {
            mPresenter.requestQuotesTabAllList();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        // Unlike resume and un-hide, a login change always fetches, replacing any tabs already
        // loaded.
        mPresenter.requestQuotesTabAllList();
    }

    /**
     * Set when a share request arrives before tabs exist. onLoad reads it and then resets it.
     */
    private boolean selectedSharePage;

    /**
     * Being sticky, an event posted before this fragment registered is still delivered. Removing
     * it afterwards stops it from being redelivered on a later registration. Only the "share" type
     * acts; other types are just removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void changeTabFragment(QuotationChangeEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getType()){
            case "share":
                if (list != null&&list.size()!=0) {
                    // Jumps without animation to the position the presenter finds for the share
                    // page.
                    viewPager.setCurrentItem(mPresenter.getShareItemPosition(list),false);
                }else{
                    selectedSharePage = true;
                }
                break;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onAIMarketRefreshEvent(AIMarketRefreshEvent event) {
        if (event == null) {
            return;
        }
        // The flag is updated even when applied at once, so a later rebuild in onLoad keeps the
        // same dot state.
        isRedDotShow = !event.isHideDot();
        // Tabs not loaded yet: isRedDotShow is applied when the pager is built
        if (list != null && list.size() > 1) {
            // The dot belongs to the tab at index 1, which is why at least two tabs are required.
            list.get(1).setDotShow(!event.isHideDot());
            TabStyleUtils.refreshQuotationTabLayout(viewPager, tabs, list);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(QuotesHolderListCloseEvent event) {
        // Only type 0 is handled; other types are ignored.
        if (event.getType() == 0) {
            // With trading closed and a known reopen time, a dialog shows that time and no close
            // request is sent. If closed with no reopen time, the request still goes out.
            if (!event.getData().isTradeOpen() && event.getData().getNextOpenTime() != null) {
                String message = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateStamp(event.getData().getNextOpenTime());
                DataUtils.getInstance().showContentDialog(message, getChildFragmentManager());
                return;
            }
            // The waiting indicator started here is stopped in getPlaceOrder.
            showWaiting("", true);
            // The close request sends the position's order id, volume as plain text (no exponent),
            // symbol, profit price and side, plus account equity read from the global
            // App.tradeInfoBean.
            placePresenter.requestClosePlaceInfo(event.getData().getOrderId(), event.getData().getVolume().toPlainString(), event.getData().getSymbol(), event.getData().getProfitPrice(), App.tradeInfoBean.getEquity(), event.getData().isBuy());
        }
    }

    @Override
    public void getPlaceOrder(String type, QuotesOpenBean bean) {
        stopWaiting();
        // After a close result, the holdings list is fetched again so positions reflect the
        // change.
        AppNetUtils.getInstance().requestTradeHoldeList();
    }
}
