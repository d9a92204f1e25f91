/*
 * Drives the exchange home screen. It builds request parameters, hands them to a HomeModel, and
 * forwards each result straight to the view. It also sets up the banners, marquee, quote list,
 * function grid and documentary tabs that the view owns. The model is built with this presenter,
 * which implements the listener interface; its set* callbacks pass each result to the view
 * unchanged. Loading, waiting, context and lifecycle helpers choose their behaviour by whether the
 * view's host is a BaseActivity or a BaseFragment.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.ui.UIUtils;
import com.baselibrary.viewpager.MyViewPager;
import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.baselibrary.viewpager.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.home.HomeBannerAdapter;
import com.jaldedex.exchange.adapter.home.home.HomeMenuListAdapter;
import com.jaldedex.exchange.adapter.home.home.HomeProfitBannerAdapter;
import com.jaldedex.exchange.adapter.home.home.HomeQuotesdapter;
import com.jaldedex.exchange.adapter.home.live.HomeLiveBannerAdapter;
import com.jaldedex.exchange.adapter.section.SPDocumentaryAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.home.HomeNoticeBean;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.HomeModel;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LiveDataUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.google.android.material.tabs.TabLayout;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.device.DeviceUtil;
import com.landavo.base.utils.device.ScreenSize;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter the view calls and the listener handed to the model. Requests go
 * out through model, and results come back through the set* methods of this same object.
 */
public class HomePresenter extends BasePresenter<HomeProfitBean, HomeContract.HomeInterface.HomeView<HomeProfitBean>>
        implements HomeContract.HomeInterface.HomePresenter, HomeContract.HomeInterface.HomeListener<HomeProfitBean> {
    /**
     * Created once in the constructor; every request method delegates to it.
     */
    private HomeContract.HomeInterface.HomeModel model;
    /**
     * Created by initNewTrade together with listRcommend, so it stays null until that method runs.
     */
    public HomeQuotesdapter adapterRcommend;
    /**
     * Created by initProfitBanner and fed profitList; null before that call.
     */
    public HomeProfitBannerAdapter homeProfitBannerAdapter;


    private HomeBannerAdapter bannerAdapter;

    /**
     * 首页banner自动滚动时间
     */
    public static final int BANNER_AUTO_SCROLL_TIME = 5000;


    /**
     * Backing list of adapterRcommend; initNewTrade replaces both together, so callers must
     * refresh data through the current instances.
     */
    public List<QuotesListBean> listRcommend;
    /**
     * Reused between setLiveBannerData calls: it is cleared and refilled rather than reallocated.
     */
    private List<LiveStreamBean> liveBannerList;
    private HomeLiveBannerAdapter liveAdapter;


    /**
     * Shared with the profit marquee adapter, since initProfitBanner passes this very list to
     * setData.
     */
    public List<HomeProfitBean> profitList = new ArrayList<>();
    public HomeProfitBean profitBean;


    /**
     * The view is passed as a raw HomeView, so several set* methods cast it back before calling
     * their typed callbacks.
     */
    public HomePresenter(HomeContract.HomeInterface.HomeView baseView) {
        super(baseView);
        this.model = new HomeModel(this);
    }

    /**
     * 首页行情
     */
    @Override
    public void requestHomeRecommend() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The account id is sent only when the user is logged in and the id is neither "0" nor
        // empty; otherwise the request goes out with an empty map.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0") && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.requestHomeRecommend(map);
    }

    /**
     * 首页公告
     */
    @Override
    public void requestHomeNotice() {
        model.requestHomeNotice();
    }

    /**
     * banner广告列表
     */
    @Override
    public void requestBannerList(String type) {
        model.requestBannerList(type);
    }

    /**
     * 首页收益列表
     */
    @Override
    public void requestHomeProfit(String page, String num, boolean isHome) {
        // Page and size are passed as the strings given, and isHome is passed through untouched to
        // the model.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", page);
        map.put("pageSize", num);
        model.requestHomeProfit(map, isHome);
    }

    /**
     * 查询一组报价详情
     */
    @Override
    public void requestQuotesDetailInfo(String symbolCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Here the id is left out only when it equals "0" or the user is logged out.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // A null or empty code is sent as an empty symbolCodeList rather than being left out.
        map.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestQuotesDetailInfo(map);
    }

    /**
     * 大师弹出交易
     */
    @Override
    public void requestMasterEject() {
        model.requestMasterEject();
    }

    /**
     * 直播banner列表
     */
    @Override
    public void requestLiveBannerList() {
        // When the live display switch is off, this call makes no request.
        if (!ConfigManager.getInstance().getLiveDisplaySwitch()) {
            return;
        }
        model.requestLiveBannerList();
    }

    /**
     * 首页浮标报价
     */
    @Override
    public void requestFloatingViewInfo(String symbolCode) {
        // A null or empty code ends the call with no request, so the floating quote is not
        // refreshed.
        if (StringUtils.isEmpty(symbolCode)) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        map.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestFloatingViewInfo(map);
    }

    /**
     * 收益榜弹框
     */
    @Override
    public void requestProfitRankingPopup() {
        // A logged-out user triggers no request.
        if (AccountManager.getInstance().isLogin()) {
            model.requestProfitRankingPopup();
        }
    }

    /**
     * Passes the single quote straight to the view without keeping it.
     */
    @Override
    public void setQuoteDetailInfo(QuotesListBean itemBean) {
        view.getQuoteDetailInfo(itemBean);
    }

    /**
     * 行情信息
     *
     * @param result
     */
    @Override
    public void setHomeRecommend(List<QuotesListBean> result) {
        ((HomeContract.HomeInterface.HomeView) view).getHomeRecommend(result);
    }

    /**
     * 大师弹出交易
     *
     * @param result
     */
    @Override
    public void setMasterEject(MasterEjectBean result) {
        view.getMasterEject(result);
    }


    /**
     * 首页浮标报价
     *
     * @param itemBean
     */
    @Override
    public void setFloatingViewInfo(List<QuotesListBean> itemBean) {
        ((HomeContract.HomeInterface.HomeView) view).getFloatingViewInfo(itemBean);
    }

    /**
     * 收益榜弹框
     *
     * @param result
     */
    @Override
    public void setProfitRankingPopup(ProfitRankingPopupBean result) {
        view.getProfitRankingPopup(result);
    }


    /**
     * 首页公告
     *
     * @param result
     */
    @Override
    public void setHomeNotice(List<HomeNoticeBean> result) {
        ((HomeContract.HomeInterface.HomeView) view).getHomeNotice(result);
    }

    /**
     * banner广告信息
     *
     * @param type
     * @param result
     */
    @Override
    public void setBannerList(String type, List<BannerInfoBean> result) {
        ((HomeContract.HomeInterface.HomeView) view).getBannerList(type, result);
    }


    /**
     * Created by initBanner and, if missing, by bindData, so bindData still works when initBanner
     * was skipped.
     */
    private List<BannerInfoBean> bannerList;

    /**
     * 初始化 banner 资源
     */
    public void initBanner(UltraViewPager banner) {
        // Infinite loop plus a 5000 ms auto-scroll makes the banner turn one page every five
        // seconds and wrap from the last page to the first.
        banner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        banner.setAutoMeasureHeight(true);
        banner.setInfiniteLoop(true);
        banner.setAutoScroll(BANNER_AUTO_SCROLL_TIME);
        banner.setPageTransformer(false, new UltraDepthScaleTransformer());
        // Each page's width is the screen width minus 22dp, taken as a fraction of
        // ScreenSize.WIDTH. For example, if 22dp is 66 px and WIDTH is 1080, the ratio is 1 -
        // 66/1080 ≈ 0.939.
        banner.setMultiScreen(1f - (float) DeviceUtil.dp2px(22f) / ScreenSize.WIDTH);
        bannerList = new ArrayList<>();
    }

    /**
     * 初始化并开启自动滚动
     */
    public void bindData(UltraViewPager mBanner, List<BannerInfoBean> list) {
        // A null or empty list hides the banner and leaves the previous adapter in place.
        if (isNullOrEmpty(list)) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            // The list is cleared and refilled, then a new adapter is built over it, so the pager
            // shows exactly the latest list.
            bannerList.clear();
            bannerList.addAll(list);
            bannerAdapter = new HomeBannerAdapter(bannerList);
            mBanner.setAdapter(bannerAdapter);
            // Auto-scroll is re-armed on every non-empty bind.
            toggleAutoScroll(mBanner, true);
        }
    }


    /**
     * Uses the same settings as initBanner, without multi-screen. It is called on every non-empty
     * setLiveBannerData.
     */
    public void initLiveBanner(UltraViewPager banner) {
        banner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        banner.setAutoMeasureHeight(true);
        banner.setInfiniteLoop(true);
        banner.setAutoScroll(BANNER_AUTO_SCROLL_TIME);
        banner.setPageTransformer(false, new UltraDepthScaleTransformer());
    }

    /**
     * 设置直播数据
     *
     * @param clLiveBannerInfo
     * @param mBanner
     * @param llTopCopyLine
     * @param list
     */
    public void setLiveBannerData(final LinearLayout clLiveBannerInfo,
                                  final UltraViewPager mBanner,
                                  View llTopCopyLine,
                                  List<LiveStreamBean> list) {
        // Visibility depends on what LiveDataUtils returns, not on the raw list.
        List<LiveStreamBean> dataList = LiveDataUtils.getInstance().getLiveBannerData(list);
        if (isNullOrEmpty(dataList)) {
            // The copy line is hidden and shown together with the live section.
            clLiveBannerInfo.setVisibility(View.GONE);
            llTopCopyLine.setVisibility(View.GONE);
        } else {
            clLiveBannerInfo.setVisibility(View.VISIBLE);
            llTopCopyLine.setVisibility(View.VISIBLE);
            initLiveBanner(mBanner);
            if (liveBannerList == null) {
                liveBannerList = new ArrayList<>();
            }
            liveBannerList.clear();
            liveBannerList.addAll(dataList);
            liveAdapter = new HomeLiveBannerAdapter(liveBannerList);
            // With one stream, looping and auto-scroll are both off, so the single page stays
            // still. With two or more both are on; for example, a list of 3 loops and advances
            // every five seconds.
            mBanner.setInfiniteLoop(liveBannerList.size() > 1);
            mBanner.setAdapter(liveAdapter);
            if (mBanner != null) {
                toggleAutoScroll(mBanner, liveBannerList.size() > 1);
            }
        }
    }


    /**
     * 集合为空
     *
     * @param list 集合
     * @return true 空  false 不为空
     */
    private boolean isNullOrEmpty(List<?> list) {
        // Treats null the same as an empty list.
        return null == list || list.isEmpty();
    }


    /**
     * 根据参数切换自动滚动
     *
     * @param isScroll
     * @param banner
     */
    public void toggleAutoScroll(final UltraViewPager banner, boolean isScroll) {
        // Turning scroll on sets the interval to BANNER_AUTO_SCROLL_TIME again.
        if (!isScroll) {
            banner.disableAutoScroll();
        } else {
            banner.setAutoScroll(BANNER_AUTO_SCROLL_TIME);
        }
    }


    /**
     * 初始化 banner 资源
     */
    public void initProfitBanner(CustomizeMarqueeView cmvProfit) {
        // Any exception during setup hides the marquee instead of propagating.
        // homeProfitBannerAdapter may already be set at that point.
        try {
            homeProfitBannerAdapter = new HomeProfitBannerAdapter();
            // The marquee shows one item at a time on a single line.
            cmvProfit.setItemCount(1);
            cmvProfit.setSingleLine(true);
            cmvProfit.setAdapter(homeProfitBannerAdapter);
            homeProfitBannerAdapter.setData(profitList);
        } catch (Exception e) {
            if (cmvProfit != null) {
                cmvProfit.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    /**
     * Returns the view's host only when it is a BaseActivity or BaseFragment; any other host
     * yields null. In that case the loading and waiting helpers do nothing and getFragmentManager
     * returns null.
     */
    @Override
    public Object getOInstance() {
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        }
        return null;
    }

    /**
     * 直播banner信息
     *
     * @param result
     */
    @Override
    public void setLiveBannerList(List<LiveStreamBean> result) {
        ((HomeContract.HomeInterface.HomeView) view).getLiveBannerList(result);
    }

    /**
     * 首页收益列表
     *
     * @param list 数据
     */
    @Override
    public void setHomeProfitList(List<HomeProfitBean> list) {
        ((HomeContract.HomeInterface.HomeView) view).getHomeProfitList(list);
    }

    /**
     * 初始化行情推荐数据
     *
     * @param recyclerView
     */
    public void initNewTrade(RecyclerView recyclerView) {
        // Each call replaces both the list and the adapter, so references to the earlier ones no
        // longer reach the RecyclerView.
        listRcommend = new ArrayList<>();
        adapterRcommend = new HomeQuotesdapter(listRcommend);
        recyclerView.setAdapter(adapterRcommend);
        UIUtils.setHorizontal(recyclerView.getContext(), recyclerView);
    }


    /**
     * 初始化功能数据
     *
     * @param rv       控件
     * @param listener 点击事件
     */
    public void initFunctionData(RecyclerView rv, OnItemClickListener listener) {
        // Lays the menu out in four columns with 10dp spacing.
        UIUtils.setGridView(rv.getContext(), rv, 4, SizeUtils.dp2px(10), false);
        HomeMenuListAdapter adapter = new HomeMenuListAdapter(1, DataUtils.getInstance().initHomeFunctionData(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
    }


    /**
     * 初始化跟单标签页
     */
    public void initViewPager(MyViewPager viewPager, TabLayout tabs) {
        List<TableBean> list = PageDataUtils.getInstance().initDocumentaryTabData(getContext());
        // Requires the view's host to be a BaseFragment, because its child fragment manager hosts
        // the tab pages; an activity host fails at this cast.
        SPDocumentaryAdapter sectionsPagerAdapter = new SPDocumentaryAdapter(getContext(), list, ((BaseFragment) getOInstance()).getChildFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs.setupWithViewPager(viewPager);
        // 1 is TabLayout.MODE_FIXED, which spreads tabs across the width instead of scrolling
        // them.
        tabs.setTabMode(1);//适应屏幕宽度
    }

    /**
     * 跟单
     */
    public void initFragment(FragmentManager fm) {
        // Either way the container ends up holding a new DocumentaryFragment created with true. It
        // is added when the slot is empty and replaces the current occupant otherwise.
        Fragment documentaryFragment = fm.findFragmentById(R.id.home_container_layout);
        if (documentaryFragment == null) {
            documentaryFragment = DocumentaryFragment.newInstance(true);
            fm.beginTransaction()
                    .add(R.id.home_container_layout, documentaryFragment)
                    .commit();
        } else {
            fm.beginTransaction()
                    .replace(R.id.home_container_layout, DocumentaryFragment.newInstance(true))
                    .commit();
        }
    }

    private DocumentaryFragment documentaryFragment;

    /**
     * Both checks run; a host that matches neither type gets no loading indicator.
     */
    @Override
    public void showLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showLoading();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).hideLoading();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).hideLoading();
        }
    }

    /**
     * FragmentManager
     *
     * @return
     */
    public FragmentManager getFragmentManager() {
        // An activity host gives its support manager, a fragment host gives its child manager, and
        // anything else gives null.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getChildFragmentManager();
        }
        return null;
    }


    /**
     * 上下文
     *
     * @return
     */
    private Context getContext() {
        // Reads the view's host directly and falls back to the application instance when the host
        // is neither type.
        if (view.getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) view.getOInstance()).context;
        } else if (view.getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) view.getOInstance()).getContext();
        }
        return App.getInstance();
    }

    /**
     * 与生命周期绑定
     *
     * @return
     */
    @Override
    public LifecycleTransformer bindToLife() {
        // Unlike the other helpers, a host of neither type does not produce null. It binds to the
        // current top activity cast to BaseActivity.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        } else {
            return ((BaseActivity) ActivityUtils.getTopActivity()).bindToLife();
        }
    }

    /**
     * Shows the waiting state on whichever host type matches, with the same arguments for both.
     */
    @Override
    public void showWaiting() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showWaiting("", true);
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showWaiting("", true);
        }
    }

    /**
     * Mirrors showWaiting; a host of neither type is left unchanged.
     */
    @Override
    public void stopWaiting() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).stopWaiting();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).stopWaiting();
        }
    }
}
