/*
 * Builds request parameters for the trader screens (rankings, trader home page, copy-trading list,
 * follow and publish actions, order lists, profit rankings and the ranking progress) and hands
 * them to a MogulModel. The model reports back through the set* callbacks at the end, and each one
 * passes its result unchanged to the matching view method. The presenter also sets up the tab
 * pagers, the sort tabs, the category grid popup and the date dropdown for those screens.
 * typeBeanList and datePopupWindow are shared between the setup methods and the later click
 * handling, so the init methods must run before checkedType and showDateList.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.home.HomeTypeAdapter;
import com.jaldedex.exchange.adapter.home.mogul.SimpleTextAdapter;
import com.jaldedex.exchange.adapter.section.SPMogulAdapter;
import com.jaldedex.exchange.adapter.section.SPMogulMyOrderAdapter;
import com.jaldedex.exchange.adapter.section.SPMogulMyOrderHistoryAdapter;
import com.jaldedex.exchange.adapter.section.SPMogulTradeAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.home.DateInfoBean;
import com.jaldedex.exchange.bean.home.HomeTypeBean;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.bean.home.MogulProfitRankingInfoBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.home.ProfitRankingBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.databinding.FragmentProfitRankingListBinding;
import com.jaldedex.exchange.event.DateCheckEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.MogulModel;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.MogulDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.simple.SimpleOnTabSelectedListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易员（大神）：排行、主页、跟单、我的发布/跟随订单、考核进度。请求参数在此组装，结果经 MogulModel 回到视图。
 */
public class MogulPresenter extends BaseOPresenter<MainBean, HomeContract.MogulInterface.MogulView> implements
        HomeContract.MogulInterface.MogulPresenter, HomeContract.MogulInterface.MogulListener<MainBean> {
    /**
     * Every paged request sends this as its page size, as a string.
     */
    private static final String PAGE_SIZE = "20";
    /**
     * The model gets this presenter as its listener, so each model callback arrives at one of the
     * set* methods below.
     */
    private final HomeContract.MogulInterface.MogulModel model = new MogulModel(this);
    /**
     * 跟单页的品种分类，首项为“全部”（分类编码为空）；HomeTypeAdapter 直接持有此列表
     */
    public List<HomeTypeBean> typeBeanList = new ArrayList<>();
    /**
     * Stays null until initPopupWindow runs; until then showDateList does nothing.
     */
    private PopupWindow datePopupWindow;

    public MogulPresenter(HomeContract.MogulInterface.MogulView view) {
        super(view);
    }

    /**
     * Paging parameters shared by the list requests; for example, pageNo 3 gives pageNo "3" and
     * pageSize "20".
     */
    private static ArrayMap<String, String> page(int pageNo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", PAGE_SIZE);
        return map;
    }

    private static void putAccount(ArrayMap<String, String> map) {
        // accountId is added only for a logged-in user whose account id is not "0"; otherwise the
        // key is left out. The short-circuit means getUser is reached only after isLogin is true.
        if (AccountManager.getInstance().isLogin() && !"0".equals(AccountManager.getInstance().getUser().getAccountId())) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
    }

    // ---------------- 请求 ----------------

    @Override
    public void requestMogulProgress() {
        // No parameters are built here; the model makes the request itself.
        model.requestMogulProgress();
    }

    /**
     * 交易员主页：userId 为交易员用户 id，type 为打开主页的排行榜周期 DAY/WEEK/MONTH（可空）
     */
    @Override
    public void requestMogulTradeInfo(String userId, boolean isShowLoading, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("userId", userId);
        // The period is sent only when it is non-empty, so a null or "" type leaves the key out.
        if (!StringUtils.isEmpty(type)) map.put("type", type);
        model.requestMogulTradeInfo(map, isShowLoading);
    }

    /**
     * 跟单列表：品种分类、排序条件、页码、LIVE/DEMO 信号
     */
    @Override
    public void requestHomeMogulTradeList(String categoryCode, String orderCondition, int pageNo, String type) {
        ArrayMap<String, String> map = page(pageNo);
        // A null category is sent as "", the same code that the "All" entry built in
        // initTypeAdapter carries.
        map.put("categoryCode", categoryCode == null ? "" : categoryCode);
        map.put("orderCondition", orderCondition);
        map.put("type", type);
        model.requestHomeMogulTradeList(map);
    }

    @Override
    public void requestUpdateFollow(boolean isFollow, String masterId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("masterUserId", masterId);
        // Sent as the text "true" or "false".
        map.put("follow", String.valueOf(isFollow));
        model.requestUpdateFollow(map);
    }

    /**
     * 交易员发布的订单：NEW 持仓中、HISTORY 已平仓
     */
    @Override
    public void requestMasterOrderList(String masterId, String type, int pageNo) {
        ArrayMap<String, String> map = page(pageNo);
        map.put("masterUserId", masterId);
        map.put("type", type);
        model.requestMasterOrderList(map);
    }

    @Override
    public void requestMasterOrderDetail(String followOrderId) {
        model.requestMasterOrderDetail(followOrderId);
    }

    /**
     * 我关注的交易员
     */
    @Override
    public void requestFollowList(String pageNo) {
        // The page number arrives as text; Integer.parseInt throws NumberFormatException when it
        // is null or not a number.
        ArrayMap<String, String> map = page(Integer.parseInt(pageNo));
        model.requestFollowList(map);
    }

    /**
     * 我成为交易员的历史：timeType 为 WEEK / MONTH / DAY
     */
    @Override
    public void requestOrderHistory(String timeType, String pageNo) {
        ArrayMap<String, String> map = page(Integer.parseInt(pageNo));
        map.put("type", timeType);
        model.requestOrderHistory(map);
    }

    @Override
    public void requestQuotesDetail(String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", symbolCode);
        // accountId is added only under the conditions in putAccount.
        putAccount(map);
        model.requestQuotesDetail(map);
    }

    /**
     * 查询品种报价，随结果带回跟单的订单
     */
    @Override
    public void requestQuotesDetailInfo(String symbolCode, MogulTradeInfoBean secondQuoetDetail) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // A single symbol code is sent under the list key. The bean is not sent; the model carries
        // it along, and it comes back with the quote in setQuoteDetailInfo.
        map.put("symbolCodeList", symbolCode);
        putAccount(map);
        model.requestQuotesDetailInfo(map, secondQuoetDetail);
    }

    /**
     * 交易员排行：周期 WEEK / MONTH / DAY，信号按当前显示的实盘或模拟
     */
    @Override
    public void requestMogulList(String rankingType) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("rankingRequest", rankingType);
        // The signal type follows the user's isShowLiveMaster flag: LIVE when it is set, DEMO
        // otherwise.
        map.put("type", AccountManager.getInstance().getUser().isShowLiveMaster() ? "LIVE" : "DEMO");
        model.requestMogulList(map);
    }

    /**
     * 我的跟单（FOLLOW）或我发布的订单（PUBLISH）
     */
    @Override
    public void requestMyOrderList(String type, int pageNo) {
        ArrayMap<String, String> map = page(pageNo);
        map.put("type", type);
        model.requestMyOrderList(map);
    }

    @Override
    public void requestOrderListBysymbolCode(String symbolCode, int pageNo) {
        ArrayMap<String, String> map = page(pageNo);
        map.put("symbolCode", symbolCode);
        model.requestOrderListBysymbolCode(map);
    }

    /**
     * 把持仓发布为交易员订单
     */
    @Override
    public void requestpushFollowOrder(String orderId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("orderId", orderId);
        // Here accountId is taken straight from the user, without putAccount's login and "0"
        // checks.
        map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.requestpushFollowOrder(map);
    }

    /**
     * 盈利排行：daysAgo 为 0 表示今天
     */
    @Override
    public void requestProfitRankingList(int daysAgo, int pageNo) {
        ArrayMap<String, String> map = page(pageNo);
        // For example, 0 asks for today and 1 for the day before.
        map.put("daysAgo", String.valueOf(daysAgo));
        model.requestProfitRankingList(map);
    }

    @Override
    public void requestMineProfitRankingInfo() {
        model.requestMineProfitRankingInfo();
    }

    @Override
    public void requestRankingDate() {
        model.requestRankingDate();
    }

    /**
     * 跟单订单推送开关
     */
    public void requestSetAutoFollow(boolean isOn) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The switch state maps to ENABLE or DISABLE for the auto-follow order push setting.
        map.put("status", isOn ? "ENABLE" : "DISABLE");
        map.put("type", "AUTO_FOLLOW_ORDER_PUSH_MESSAGE");
        model.requestSetAutoFollow(map);
    }

    public void requestVipStatus() {
        // Calls the network layer directly instead of the model. On success the VIP info goes to
        // the view; on error nothing happens, and the view is not called.
        NetWorkRequest.getVipInfo(new NetWorkSubscriber<VipBean>() {
            @Override
            public void onSuccess(VipBean result) {
                view.getVipInfo(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, bindToLifeData());
    }

    /**
     * 跟单：未登录去登录；首次跟单先提示（确认后由页面重新查询报价），否则直接查询报价后弹出跟单框
     */
    public void followOrder(MogulTradeInfoBean itemBean) {
        // A guest is sent to login and nothing else happens.
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        if (MogulDataUtils.getInstance().isOrderFollowRemindAble()) {
            // The first-time reminder dialog gets the order as JSON; the quote is not requested on
            // this path.
            DialogUtils.getInstance().showCopyMasterDialog(GsonUtils.toJson(itemBean), getFragmentManager());
            return;
        }
        // The order bean travels with the quote request and comes back in setQuoteDetailInfo, so
        // the view receives the quote and the order together.
        requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);
    }

    // ---------------- 分页与筛选 ----------------

    private List<TableBean> tabs(int... titles) {
        List<TableBean> list = new ArrayList<>();
        // Each title's position becomes the tab index; for example, tabs(Weekly, Monthly) gives
        // indices 0 and 1.
        for (int i = 0; i < titles.length; i++) list.add(new TableBean(getContext().getString(titles[i]), i, null, false));
        return list;
    }

    private static void setPager(MyViewPager viewPager, TabLayout tabs, androidx.viewpager.widget.PagerAdapter adapter, int count) {
        viewPager.setAdapter(adapter);
        // The page count is used as the offscreen limit, so every page of these pagers stays alive
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(count);
        // The adapter is set before this call, so the TabLayout builds its tabs from the adapter's
        // pages.
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * 交易员排行：周榜（0）、月榜（1）
     */
    public void initMogulPager(MyViewPager viewPager, TabLayout tabs) {
        List<TableBean> list = tabs(R.string.Weekly, R.string.Monthly);
        setPager(viewPager, tabs, new SPMogulAdapter(getContext(), list, getFragmentManager()), list.size());
    }

    /**
     * 交易员主页的订单：持仓中（0）、历史（1）
     */
    public void initMogulTradePager(MyViewPager viewPager, TabLayout tabs, int userId) {
        List<TableBean> list = tabs(R.string.Trade_Position, R.string.Genius_Transcation_History);
        // The trader's user id goes to the adapter so both order pages can query that trader.
        setPager(viewPager, tabs, new SPMogulTradeAdapter(getContext(), list, userId, getFragmentManager()), list.size());
    }

    /**
     * 我的订单：跟随的（0）、发布的（1）
     */
    public void initMogulMyOrderPager(MyViewPager viewPager, TabLayout tabs) {
        List<TableBean> list = tabs(R.string.Genius_Followed_Order, R.string.Genius_Publish);
        setPager(viewPager, tabs, new SPMogulMyOrderAdapter(getContext(), list, getFragmentManager()), list.size());
    }

    /**
     * 成为交易员的历史：周（0）、月（1）
     */
    public void initMogulMyOrderHistoryPager(MyViewPager viewPager, TabLayout tabs) {
        List<TableBean> list = tabs(R.string.Genius_Become_Week, R.string.Genius_Become_Month);
        setPager(viewPager, tabs, new SPMogulMyOrderHistoryAdapter(getContext(), list, getFragmentManager()), list.size());
    }

    /**
     * 社区排行页下方嵌入跟单列表
     */
    public void initDocumentaryFragment(FragmentManager fragmentManager) {
        // commitAllowingStateLoss lets the replace go through even after the host's state has been
        // saved, instead of throwing.
        fragmentManager.beginTransaction().replace(R.id.master_ranking_container_layout, DocumentaryFragment.newInstance(true)).commitAllowingStateLoss();
    }

    /**
     * 跟单排序条件：综合（SCORE）、跟随人数（FOLLOW_COUNT）、收益（PROFIT）
     */
    public void initTap(TabLayout tabs, SimpleOnTabSelectedListener<HomeTypeBean> listener) {
        // HomeTypeBean takes the condition code first and the display name second. The code is
        // what the list request sends as orderCondition.
        List<HomeTypeBean> conditions = new ArrayList<>();
        conditions.add(new HomeTypeBean("SCORE", getContext().getString(R.string.Home_Genius_Rank)));
        conditions.add(new HomeTypeBean("FOLLOW_COUNT", getContext().getString(R.string.Home_Follows_Number)));
        conditions.add(new HomeTypeBean("PROFIT", getContext().getString(R.string.Home_Profit_Rank)));
        // Old tabs are removed first, so calling this again does not duplicate the three tabs.
        tabs.removeAllTabs();
        // Each tab keeps its condition bean as its tag, so the selection handler can hand it back.
        for (HomeTypeBean bean : conditions) tabs.addTab(tabs.newTab().setText(bean.getCategoryName()).setTag(bean));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every event is forwarded to the given listener. A selection also passes the
                // tab's condition bean through onTabSelectedBean.
                listener.onTabSelected(tab);
                listener.onTabSelectedBean((HomeTypeBean) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(tab);
            }
        });
    }

    /**
     * 品种分类：全部 + 行情分类（不含自选与 AI）
     */
    public void initTypeAdapter(List<QuotesTabBean> list, HomeTypeAdapter adapter) {
        // A null list leaves the current categories and adapter untouched.
        if (list == null) return;
        // The list is rebuilt in place because the adapter holds this same list object.
        typeBeanList.clear();
        HomeTypeBean all = new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All));
        // "All" starts selected and always sits at position 0, with the empty category code.
        all.setSelect(true);
        typeBeanList.add(all);
        for (QuotesTabBean tab : list) {
            // Tabs with an empty code, and the WatchList and AI tabs, are skipped; every other tab
            // keeps its code and name.
            if (StringUtils.isEmpty(tab.getCategoryCode()) || "WatchList".equals(tab.getCategoryCode()) || "AI".equals(tab.getCategoryCode())) continue;
            typeBeanList.add(new HomeTypeBean(tab.getCategoryCode(), tab.getCategoryName()));
        }
        // The adapter is optional; without one the list is only rebuilt.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void initRecycleViewItemClick(RecyclerView recyclerView, HomeTypeAdapter adapter, DocumentaryFragment fragment) {
        // Categories are laid out in a grid of 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
        // The fragment receives the item clicks, which it is expected to pass back into
        // checkedType.
        adapter.setOnItemClickListener(fragment);
    }

    /**
     * position 为选中的分类（-1 为点击了分类按钮本身，按其勾选状态开关弹窗）
     */
    public void checkedType(CheckBox cbType, int position, HomeTypeAdapter adapter, PopupWindow popupWindow) {
        if (position < 0) {
            // The popup opens only while the checkbox is checked and there are categories to show;
            // any other state closes it.
            if (cbType.isChecked() && typeBeanList.size() > 0) {
                popupWindow.showAsDropDown(cbType);
            } else {
                popupWindow.dismiss();
            }
            return;
        }
        // Exactly one entry ends up selected. For example, position 2 selects index 2 and clears
        // all others, including "All". The position must be less than the list size, or the get
        // below throws.
        for (int i = 0; i < typeBeanList.size(); i++) typeBeanList.get(i).setSelect(i == position);
        adapter.notifyDataSetChanged();
        // The button then shows the chosen category's name.
        cbType.setText(typeBeanList.get(position).getCategoryName());
        popupWindow.dismiss();
    }

    /**
     * 盈利排行的日期下拉：选中后发 DateCheckEvent（daysAgo 与日期文字）
     */
    public void initPopupWindow(FragmentProfitRankingListBinding binding, List<DateInfoBean> dates) {
        // The dropdown is a plain vertical list of date labels built in code, not inflated from a
        // layout.
        RecyclerView recyclerView = new RecyclerView(binding.getRoot().getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SimpleTextAdapter adapter = new SimpleTextAdapter(dates);
        recyclerView.setAdapter(adapter);
        // Creating it as focusable, together with the background and outside touch set below, lets
        // a tap outside the popup close it.
        datePopupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        datePopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(recyclerView.getContext(), R.color.white)));
        datePopupWindow.setOutsideTouchable(true);
        // However the popup closes, the date checkbox is unchecked so it matches the popup's
        // state.
        datePopupWindow.setOnDismissListener(() -> binding.cbDateCheck.setChecked(false));
        // A picked date updates the label and posts its text and daysAgo on EventBus. Closing the
        // popup then unchecks the checkbox through the dismiss listener.
        adapter.setOnItemClickListener((a, v, position) -> {
            DateInfoBean bean = dates.get(position);
            binding.cbDateCheck.setText(bean.getTime());
            EventBus.getDefault().post(new DateCheckEvent(bean.getTime(), bean.getDaysAgo()));
            datePopupWindow.dismiss();
        });
        // The label starts with the first date when there is one.
        if (dates != null && !dates.isEmpty()) binding.cbDateCheck.setText(dates.get(0).getTime());
    }

    public void showDateList(FragmentProfitRankingListBinding binding, boolean isShow) {
        if (datePopupWindow == null) return;
        // It acts only when the state changes, so a repeated show does not open the popup twice,
        // and a dismiss on a closed popup does nothing.
        if (isShow && !datePopupWindow.isShowing()) {
            datePopupWindow.showAsDropDown(binding.cbDateCheck);
        } else if (!isShow && datePopupWindow.isShowing()) {
            datePopupWindow.dismiss();
        }
    }

    // ---------------- 模型回调 ----------------

    @Override
    public void setQuoteDetailInfo(QuotesListBean quoteInfo, MogulTradeInfoBean secondQuoetDetail) {
        view.getQuoteDetailInfo(quoteInfo, secondQuoetDetail);
    }

    @Override
    public void setMogulProgress(List<MogulOrderBean> mogulOrderBeans) {
        view.getMogulProgress(mogulOrderBeans);
    }

    @Override
    public void pushFollowOrder(String msgSuccess) {
        view.pushFollowOrder(msgSuccess);
    }

    @Override
    public void setMogulList(MogulInfoBean result) {
        view.getMogulList(result);
    }

    @Override
    public void setMogulTradeInfo(MogulTradeInfoBean result) {
        view.getMogulTradeInfo(result);
    }

    @Override
    public void updateMogulFollow(String status, ArrayMap<String, String> map) {
        view.updateMogulFollow(status, map);
    }

    @Override
    public void setMasterOrderDetail(MogulTradeInfoBean result) {
        view.getMasterOrderDetail(result);
    }

    @Override
    public void setDetailInfoJson(QuotesDetailBean result) {
        view.getDetailInfoJson(result);
    }

    @Override
    public void setAutoFollow() {
        view.getAutoFollow();
    }

    @Override
    public void setProfitRankingList(ProfitRankingBean result) {
        view.getProfitRankingList(result);
    }

    @Override
    public void setMineProfitRankingInfo(MogulProfitRankingInfoBean rankingInfoBean) {
        view.getMineProfitRankingInfo(rankingInfoBean);
    }

    @Override
    public void setRankingDate(List<DateInfoBean> dateInfoBeans) {
        view.getRankingDate(dateInfoBeans);
    }
}
