/*
 * Runs the home screen of the exchange app: the top banner, a flipping profit broadcast, a
 * function grid, an activity banner row, a live-stream banner, a notice marquee and a top-10
 * profit list. Cached banner and profit data are shown first in initViews, then initData asks the
 * presenter for fresh data, which comes back through the HomeView callbacks such as getBannerList
 * and getHomeProfitList. Pull-to-refresh, exchange-rate events and login changes all go through
 * refreshData to send the same requests again. Popups follow a chain: login or phone-code events
 * set isLoginOpenAdv, showHomeAdvertDialog uses it up to request INDEX_POPUP, and that result may
 * open the advert dialog and then call showBecomeMasterDialog. The presenter's profitList,
 * listRcommend and profitBean are shared state that this fragment changes directly.
 */
package com.jaldedex.exchange.ui.home.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.ui.UIUtils;
import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.home.HomeBottomBannerdapter;
import com.jaldedex.exchange.adapter.home.home.HomeProfitdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.home.HomeNoticeBean;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.MasterEjectBean;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.bean.my.MyGridBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.databinding.FragmentHomeBinding;
import com.jaldedex.exchange.event.ExchangeChangeEvent;
import com.jaldedex.exchange.event.HomeFunctionUpdateEvent;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.HomeRefreshUpdateEvent;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.PhoneCodeEvent;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.ui.dialog.HomeAdvertDialog;
import com.jaldedex.exchange.ui.dialog.mogul.MogulHintDialog;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.HomePresenter;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.HomeUtils;
import com.jaldedex.exchange.utils.data.MainDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.work.WorkerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页框架
 */
public class HomeFragment
        extends BaseVMRVFragment<HomeProfitBean, HomePresenter, MainViewModel, FragmentHomeBinding>
        implements HomeContract.HomeInterface.HomeView<HomeProfitBean>, HomeProfitBackInterface,
        OnItemClickListener {

    /**
     * Header container; initViews gives it a top margin equal to the status bar height so the
     * title sits below the bar.
     */
    @BindView(R.id.cl_home_title_info)
    ConstraintLayout clHomeTitleInfo;
    /**
     * Flips through presenter.profitList; it is stopped before that list is replaced and restarted
     * only when the presenter's adapter exists.
     */
    @BindView(R.id.cmv_profit)
    CustomizeMarqueeView cmvProfit;
    @BindView(R.id.img_home_coupon)
    ImageView imgHomeCoupon;
    @BindView(R.id.img_home_coupon_unread)
    ImageView imgHomeCouponUnread;
    @BindView(R.id.img_home_message)
    ImageView imgHomeMessage;
    @BindView(R.id.img_home_message_unread)
    ImageView imgHomeMessageUnread;
    /**
     * Top banner, filled from the cached list at start and again by each INDEX result.
     */
    @BindView(R.id.banner)
    UltraViewPager banner;
    @BindView(R.id.rv_function_entray)
    RecyclerView rvFunctionEntray;
    /**
     * Receives a new HomeBottomBannerdapter for every non-empty ACTIVITY result, replacing the
     * previous adapter.
     */
    @BindView(R.id.rv_banner_bottom)
    RecyclerView rvBannerBottom;
    @BindView(R.id.cl_live_banner_info)
    LinearLayout clLiveBannerInfo;
    /**
     * Handed with its container and divider to presenter.setLiveBannerData, which gets the
     * live-stream list.
     */
    @BindView(R.id.banner_live)
    UltraViewPager bannerLive;
    @BindView(R.id.live_line_view)
    View liveLineView;
    /**
     * Shows the notice texts; a click position is used directly as an index into noticeList.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_home_info)
    LinearLayout llHomeInfo;
    @BindView(R.id.ll_marquee_info)
    LinearLayout llMarqueeInfo;

    /**
     * Shimmer placeholder over the top banner, created in initBannerViewHolder; getBannerList
     * hides it when INDEX data arrives, with a null check because it is null until then.
     */
    private SkeletonScreen bannerSkeletonScreen;
    /**
     * Set true once the INDEX_POPUP advert dialog is shown; the next INDEX_POPUP result then only
     * resets it to false, so results alternate between showing and not showing unless login or
     * phone-code events reset it first.
     */
    private boolean isOpenAdvert = false;
    private List<HomeNoticeBean> noticeList;
    /**
     * 0 at start; login and phone-code events set it to 1 to mark a pending popup request, and
     * showHomeAdvertDialog moves it to 2, so each event allows one request.
     */
    private int isLoginOpenAdv;
    /**
     * Gate for the master-ranking request: set true on login, false on logout and after
     * getMasterEject handles a result.
     */
    private boolean isBecomeMasterDialogShow = true;

    @Override
    protected HomePresenter createPresenter()
    {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        BarUtils.addMarginTopEqualStatusBarHeight(clHomeTitleInfo);
        //初始化banner 列表
        initCacheData();
    }

    /**
     * 加载缓存的数据
     */
    private void initCacheData()
    {
        // 初始化banner配置信息
        mPresenter.initBanner(banner);
        //初始化顶部盈利播报banner
        mPresenter.initProfitBanner(cmvProfit);
        // Registers this fragment as the grid's item listener, so taps reach onItemClick.
        mPresenter.initFunctionData(rvFunctionEntray, this);
        //1. loaodCache  Banner
        mPresenter.bindData(banner, CacheUtils.getHomeBannerList());
        //2. loaodCache  ProfitList
        List<HomeProfitBean> profitCacheList = CacheUtils.getHomeProfitList();
        // When nothing is cached, the marquee keeps whatever initProfitBanner set up.
        if (profitCacheList != null) {
            // Same order as getHomeProfitList: stop flipping, replace the shared list, then
            // restart only if the adapter exists, or else the marquee stays stopped.
            cmvProfit.stopFlipping();
            mPresenter.profitList.clear();
            mPresenter.profitList.addAll(profitCacheList);
            if (mPresenter.homeProfitBannerAdapter != null) {
                mPresenter
                        .homeProfitBannerAdapter.setData(mPresenter.profitList);
                //开始轮播
                cmvProfit.startFlipping();
            }
        }
    }

    @Override
    protected void initData()
    {
        super.initData();
        //记录界面
        mPresenter.initFragment(getParentFragmentManager());
        //请求Banner配置列表数据
        mPresenter.requestBannerList("INDEX");
        // Each banner type is requested separately, and each result comes back to getBannerList
        // tagged with its type. INDEX_POPUP is requested here without the isLoginOpenAdv gate.
        mPresenter.requestBannerList("ACTIVITY");
        mPresenter.requestBannerList("INDEX_POPUP");
        mPresenter.requestBannerList("START");
        //请求底部 盈利榜十强列表
        mPresenter.requestHomeProfit("1", "10", true);
        //底部直播的banner滚动栏
        mPresenter.requestLiveBannerList();
        // Same helper as initRecyclerView, called with 10 for the bottom banner row.
        UIUtils.setRecyclerDes(getContext(), rvBannerBottom, 10);

        //拉取公告内容
        mPresenter.requestHomeNotice();
        // 消息点击事件
        marqueeView.setOnItemClickListener((position, textView) -> {
            // noticeList is set only by a non-empty getHomeNotice, so the marquee items must match
            // it in count and order for the position lookup.
            if (noticeList != null && noticeList.size() > 0) {
                if (!StringUtils.isEmpty(noticeList.get(position).getLink())) {
                    RouteManager.go(noticeList.get(position).getLink());
                }
            }
        });
    }

    /**
     * @description 初始化Banner
     */
    private void initBannerViewHolder()
    {
        // Covers the banner with the layout_view_holder placeholder, without shimmer, until it is
        // hidden.
        bannerSkeletonScreen = Skeleton.bind(banner)
                .load(R.layout.layout_view_holder)
                .shimmer(false)
                .show();
    }

    /**
     * @description 获取viewMode 数据
     */
    @Override
    protected void getViewModelData()
    {
        //监听隐藏 底部框
        mViewModel.isBottomShow.observe(
                this, aBoolean -> binding.bottom.clMainGuideInfo.postDelayed(
                        () -> {
                            // Runs after a zero-delay post, so the change happens on a later pass
                            // of the message loop. A null value leaves visibility as it was.
                            if (aBoolean != null) {
                                binding.bottom.clMainGuideInfo.setVisibility(
                                        aBoolean ? View.VISIBLE : View.GONE);
                            }
                        }, 0));
        //监听底部框
        mViewModel.bottomInfo.observe(this, result -> {
            // Hides the bar when there is no result, the status is empty, or MainDataUtils turns
            // the bottom bar off.
            if (result == null || StringUtils.isEmpty(result.getStatus())
                    || !MainDataUtils.getInstance().isBottomShow()) {
                binding.bottom.clMainGuideInfo.setVisibility(View.GONE);
                return;
            }

            // The title lookup returns a numeric string resource id; 0 means this status has no
            // text, so the bar is left as it is.
            if (MainDataUtils.getInstance().getBottomStateTitle(result) == 0) {
                //如果拉取配置信息为空的时候 跳过
                return;
            }

            MainDataUtils.getInstance().saveLoginShowBottomStatus(false);
            binding.bottom.clMainGuideInfo.setVisibility(View.VISIBLE);
            binding.bottom.tvTitle
                    .setText(MainDataUtils.getInstance().getBottomStateTitle(result));
            binding.bottom.tvContent
                    .setText(MainDataUtils.getInstance().getBottomStateContent(getContext(), result));
            binding.bottom.btnGo
                    .setText(MainDataUtils.getInstance().getBottomStateBtn(result.getStatus()));
        });
    }

    /**
     * @description 滑动刷新事件
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {
        // The base class handles the refresh layout first; then all home data is requested again.
        super.onRefresh(refreshlayout);

        //刷新数据
        refreshData();
    }

    /**
     * 实时匯率改變
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchangeChangeEvent(ExchangeChangeEvent event)
    {
        //刷新数据
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData()
    {
        //请求Banner配置列表数据
        mPresenter.requestBannerList("INDEX");
        //广告活动的banner滚动栏
        mPresenter.requestBannerList("ACTIVITY");
        // INDEX_POPUP is not requested here. The popup goes through showHomeAdvertDialog, which
        // only asks when a login or phone-code event is pending.
        mPresenter.requestBannerList("START");
        //首页菜单数据
        AppNetUtils.getInstance().requestHomeMenu();
        // The label only goes to the log and does not change behaviour.
        showHomeAdvertDialog("onRefresh");
        //底部直播的banner滚动栏
        mPresenter.requestLiveBannerList();
        //拉取公告内容
        mPresenter.requestHomeNotice();
        //刷新底部top10数据
        mPresenter.requestHomeProfit("1", "10", true);
        // Lets other subscribers refresh along with the home screen.
        EventBus.getDefault().post(new HomeRefreshUpdateEvent());
        //请求配置信息
        AppNetUtils.getInstance().requestConfigInfo(true);
    }

    /**
     * 首页菜单数据变化通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFunctionDataUpdate(HomeFunctionUpdateEvent event)
    {
        // Rebuilds the grid from current menu data and keeps this fragment as the click listener.
        mPresenter.initFunctionData(rvFunctionEntray, this);
    }

    @Override
    public boolean isRefreshRepeat()
    {
        return true;
    }

    @Override
    public boolean firstEnterShowLoading()
    {
        return false;
    }

    @Override
    protected void loadData(int size)
    {
        // The size argument is not used; every load checks the pending popup and asks whether the
        // user entered the ranking.
        showHomeAdvertDialog("loadData");
        //请求入榜弹窗数据信息
        mPresenter.requestProfitRankingPopup();
    }

    /**
     * 优惠卷消息事件
     */
    @OnClick(R.id.img_home_coupon)
    public void onCouponClicked(View view)
    {
        // Routes by ARouter path to the red-package account page.
        ARouter.getInstance().build("/account/redpackage").navigation();
    }

    /**
     * 消息点击事件
     */
    @OnClick(R.id.img_home_message)
    public void onMessageClicked(View view)
    {
        ARouter.getInstance().build("/message/center").navigation();
    }

    /**
     * 底部点击事件
     */
    @OnClick(R.id.btn_close)
    public void onBottomClicked(View view)
    {
        // Hides the bar through the isBottomShow observer, then stores the user's choice to close
        // it.
        mViewModel.isBottomShow.postValue(false);
        //保存关闭显示底部菜单
        MainDataUtils.getInstance().saveShowBottomStatus(true);
    }

    /**
     * 根据底部状态跳转
     */
    @OnClick(R.id.btn_go)
    public void onGoClicked(View view)
    {
        // Logged-in users go to quotes when the bottom status is "Trade" and to charging
        // otherwise; guests go to registration. getValue() and getStatus() must be non-null here.
        if (AccountManager.getInstance().isLogin()) {
            //根据当先等级是否可以交易 跳转
            if (mViewModel.bottomInfo.getValue().getStatus().equals("Trade")) {
                RouteManager.goQuotation();
            } else {
                AdvertChargeUtils.getInstance().goCharge();
            }
        } else {
            RouteManager.goRegister();
        }
    }

    @Override
    public Object getOInstance()
    {
        return this;
    }

    @Override
    public void getHomeNotice(List<HomeNoticeBean> result)
    {
        // Errors while filling the marquee are only printed, so bad notice data cannot crash the
        // screen.
        try {
            if (result == null || result.size() == 0) {
                llMarqueeInfo.setVisibility(View.GONE);
            } else {
                // An empty result hides the row but keeps the previous noticeList.
                noticeList = result;
                llMarqueeInfo.setVisibility(View.VISIBLE);
                marqueeView.startWithList(HomeUtils.getInstance().initNoticeData(result));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 首页底部部分Banner列表数据
     */
    @Override
    public void getLiveBannerList(List<LiveStreamBean> result)
    {
        // The presenter decides whether the live section and its divider are shown.
        mPresenter.setLiveBannerData(clLiveBannerInfo, bannerLive, liveLineView,
                result);
    }

    @Override
    public void getProfitRankingPopup(ProfitRankingPopupBean result)
    {
        // The result must be non-null; only users in the ranking get the dialog.
        if (result.isInRankingList()) {
            DialogUtils.getInstance().showInRankingDialog(getChildFragmentManager(), result);
        }
    }

    /**
     * 获取Banner配置信息
     *
     * @param type   INDEX 首页Banner  ACTIVITY 广告聚焦Banner
     * @param result BannerInfoBean Banner实体类
     */
    @Override
    @SuppressWarnings("UnusedAssignment")
    public void getBannerList(String type, List<BannerInfoBean> result)
    {
        try {
            // Dispatches on the type string used in the request; any exception in a branch is
            // printed and ignored.
            switch (type) {

                //首页Banner
                case "INDEX":
                    // INDEX results go to bindData even when null or empty.
                    mPresenter.bindData(banner, result);
                    //关闭骨架屏
                    if (bannerSkeletonScreen != null) {
                        bannerSkeletonScreen.hide();
                    }
                    break;
                //广告聚焦Banner（底部Banner）
                case "ACTIVITY":
                    if (result == null || result.size() == 0) {
                        return;
                    }

                    // A new adapter is built for each result instead of updating the old one.
                    HomeBottomBannerdapter bottomAapter = new HomeBottomBannerdapter(result);
                    rvBannerBottom.setAdapter(bottomAapter);

                    break;

                case "INDEX_POPUP":
                    // With no advert, the master-ranking check still runs, so a missing advert
                    // does not block it.
                    if (result == null || result.size() == 0) {
                        //设置完Banner 刷新入榜弹窗
                        showBecomeMasterDialog();
                        return;
                    }

                    //首页弹框广告
                    if (!isOpenAdvert) {
                        // While hidden, nothing is shown and isOpenAdvert stays false, so a later
                        // result can still show the dialog.
                        if (!isHidden()) {
                            HomeAdvertDialog dialog = new HomeAdvertDialog();
                            Bundle bundle = new Bundle();
                            // Only the first banner is passed, serialised to JSON with fastjson
                            // under home_advert_type.
                            bundle.putString("home_advert_type",
                                    JSONObject.toJSONString(result.get(0)));
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), getClass().getSimpleName());
                            isOpenAdvert = true;
                            //弹出入榜弹窗
                            showBecomeMasterDialog();
                        }
                    } else {
                        // Resets the flag so the following result can show the dialog again.
                        isOpenAdvert = false;
                    }
                    break;

                //启动页预加载图片
                case "START":

                    if (result == null || result.size() <= 0) {
                        WorkerUtils.getInstance().enqueueImgLoadAheadWorker(getContext(), "");
                        return;
                    }

                    //启动页加载图片任务
                    WorkerUtils.getInstance()
                            .enqueueImgLoadAheadWorker(getContext(), result.get(0).getImg());
                    //保存启动页跳转链接
                    SPUtils.getInstance()
                            .put("sp_splash_pic_link", result.get(0).getLink());
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 更新首页Top10
     *
     * @param list
     */
    @Override
    public void getHomeProfitList(List<HomeProfitBean> list)
    {
        // list must be non-null, because addAll throws on null. The list is cleared and refilled
        // in place because the presenter's adapter reads this same list.
        cmvProfit.stopFlipping();
        mPresenter.profitList.clear();
        mPresenter.profitList.addAll(list);
        if (mPresenter.homeProfitBannerAdapter != null) {
            mPresenter
                    .homeProfitBannerAdapter.setData(mPresenter.profitList);
            //开始轮播
            cmvProfit.startFlipping();
        }
    }

    @Override
    protected boolean isEnableLoadMore()
    {
        return false;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<HomeProfitBean> list)
    {
        return new HomeProfitdapter(list, this);
    }

    @Override
    protected void initRecyclerView(RecyclerView rv)
    {
        UIUtils.setRecyclerDes(getContext(), rv, 15);
    }

    /**
     * 点击列表一项数据时发出通知
     */
    @Override
    public void homeProfitBack(HomeProfitBean itemBean)
    {
        // Remembered so getQuoteDetailInfo can label the route with this item's orientation once
        // the quote detail arrives.
        mPresenter.profitBean = itemBean;//记录点击的参数
        mPresenter.requestQuotesDetailInfo(itemBean.getSymbol());//请求某一项商品的数据
    }

    @Override
    public void getHomeRecommend(List<QuotesListBean> result)
    {
        //达到行情实时变化的的逻辑 这里要更新的适配器
        mPresenter.listRcommend.clear();
        // The list is shared with adapterRcommend, so it is refilled in place and the adapter is
        // then told that every item changed.
        mPresenter.listRcommend.addAll(result);
        if (mPresenter.adapterRcommend != null) {
            mPresenter.adapterRcommend.notifyDataSetChanged();
        }
    }

    /**
     * 拉取到了推荐信息 准备跳转
     */
    @Override
    @SuppressWarnings("all")
    public void getQuoteDetailInfo(QuotesListBean itemBean)
    {
        //未選行情情況
        if (mPresenter.profitBean == null) {return;}

        // The label comes from the clicked item's orientation string resource, and the class
        // simple name tags where the navigation started.
        RouteManager.goQuotesDetail(
                itemBean,
                mPresenter.profitBean != null ? getString(
                        mPresenter.profitBean.getOrientation()) : "Item",
                getClass().getSimpleName());
    }

    /**
     * 实时金额盈利颜色变化通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event)
    {
        // Asks for the top 10 again, then calls the base-class loadData(boolean) overload rather
        // than the int version above.
        mPresenter.requestHomeProfit("1", "10", true);
        loadData(true);
    }

    /**
     * 修改未读状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadDataEvent(ShowRedUnReadEvent event)
    {
        // getType() must be non-null; types other than these two are ignored.
        if (event.getType().equals("main_coupon")) {
            imgHomeCouponUnread.setVisibility(
                    event.isUnRead() ? View.VISIBLE : View.GONE);
        } else if (event.getType().equals("main_message")) {
            imgHomeMessageUnread.setVisibility(
                    event.isUnRead() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 重置首页弹窗广告状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneCodeEvent(PhoneCodeEvent event)
    {
        // Acts only while hidden: it clears the advert flag and marks a popup as pending, and
        // showHomeAdvertDialog requests it when the fragment becomes visible.
        if (isHidden()) {
            if (isOpenAdvert) {
                isOpenAdvert = false;
            }
            isLoginOpenAdv = 1;
        }
    }

    /**
     * 监听登录事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event)
    {
        // Unlike the phone-code event, login changes mark a popup as pending whether or not the
        // fragment is visible.
        if (isOpenAdvert) {
            isOpenAdvert = false;
        }

        //请求首页广告信息
        isLoginOpenAdv = 1;
        //监听到登录变化如果是已登录 进行精英弹窗信息的请求
        if (event.isLogin()) {
            // Allows showBecomeMasterDialog to request ranking data again for the new session.
            NLog.e(getClass().getSimpleName() + "登录");
            isBecomeMasterDialogShow = true;
        } else {
            //未登录设置默认未读信息
            //隐藏未读优惠卷
            GlideUtils.getInstance()
                    .imageLoadData(R.mipmap.ic_home_coupon, imgHomeCoupon, false);
            //隐藏未读消息
            GlideUtils.getInstance()
                    .imageLoadData(R.mipmap.ic_home_message, imgHomeMessage, false);
            NLog.e(getClass().getSimpleName() + "未登录");
            // Logged-out users never trigger the master-ranking request.
            isBecomeMasterDialogShow = false;
        }
    }

    /**
     * 首页入榜弹窗信息
     */
    public void showBecomeMasterDialog()
    {
        //游客状态 未登录情况下 不弹出 入榜弹窗
        if (!AccountManager.getInstance().isLogin()) {return;}

        // App.requestHomeMogul is an app-wide flag set here and not cleared in this class, so
        // while it stays true no further request is made.
        if (isBecomeMasterDialogShow && !isHidden() && !App.requestHomeMogul) {
            App.requestHomeMogul = true;
            //请求入榜信息
            mPresenter.requestMasterEject();
        }
    }

    /**
     * 监听 退出登录和登录成功事件
     */
    @Override
    public void onLoginChangeEvent(LoginChangeEvent event)
    {
        //刷新数据
        refreshData();
    }

    /**
     * When shown, the live banner is reloaded and a pending popup may be requested. When hidden,
     * only listeners are notified, always with true.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        if (!hidden) {
            //底部直播的banner滚动栏
            mPresenter.requestLiveBannerList();
            showHomeAdvertDialog("HiddenChange");
        } else {
            if (hiddenChangeListeners != null && hiddenChangeListeners.size() > 0) {
                for (HiddenChangeListener listener : hiddenChangeListeners) {
                    listener.notifyChildHiddenChange(true);
                }
            }
        }

        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //停止弹窗计算
        AdvertChargeUtils.getInstance().presenter.stopWaiting();
    }

    /**
     * 弹窗请求
     *
     * @param hiddenChange
     */
    private void showHomeAdvertDialog(String hiddenChange)
    {
        // Example: a login event sets 1; the next visible refresh sets it to 2 and requests
        // INDEX_POPUP; later calls do nothing until another event sets it back to 1.
        if (isLoginOpenAdv == 1 && !isHidden()) {
            isLoginOpenAdv = 2;
            NLog.e("显示弹窗的" + hiddenChange);
            //请求首页弹框广告 INDEX_POPUP
            mPresenter.requestBannerList("INDEX_POPUP");
        }
    }

    /**
     * Created lazily by setHiddenChangeListener and notified only when the fragment is hidden.
     */
    public List<HiddenChangeListener> hiddenChangeListeners;

    public void setHiddenChangeListener(HiddenChangeListener hiddenChangeListener)
    {
        // The list is created even when the listener is null; duplicates are not checked.
        if (hiddenChangeListeners == null) {hiddenChangeListeners = new ArrayList<>();}

        if (hiddenChangeListener == null) {return;}

        hiddenChangeListeners.add(hiddenChangeListener);
    }

    public interface HiddenChangeListener
    {
        void notifyChildHiddenChange(boolean hidden);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        // Ignores taps that come too quickly after the last one.
        if (UIUtils.isFastClick()) {
            return;
        }
        // The function list is rebuilt on each tap, and position indexes into it, so its order
        // must match the grid's data.
        List<MyGridBean> myGridBeanList = DataUtils.getInstance().initHomeFunctionData(getContext());
        //充值入口
        if (DataUtils.getInstance().isHomeMenuCharge(myGridBeanList, position)) {
            //充值跳转
            AdvertChargeUtils.getInstance().goCharge();
        } else {
            //跳转 空链接处理
            if (!StringUtils.isEmpty(myGridBeanList.get(position).getLink())) {
                RouteManager.go(myGridBeanList.get(position).getLink());
            }
        }
    }

    @Override
    public void getMasterEject(MasterEjectBean result)
    {
        // Cleared first so showBecomeMasterDialog makes no new request until the next login. The
        // month and week dialogs may both be shown.
        isBecomeMasterDialogShow = false;
        //月精英入榜弹窗
        if (result.getMonthRanking() > 0) {
            //精英入榜提示弹窗
            DialogUtils.getInstance()
                    .showBecomeMasterHintDialog(getActivity().getSupportFragmentManager(),
                            MogulHintDialog.MOGUL_TYPE_MONTH,
                            result);
        }

        //周精英入榜弹窗
        if (result.getWeekRanking() > 0) {
            //周精英入榜提示弹窗
            DialogUtils.getInstance()
                    .showBecomeMasterHintDialog(getActivity().getSupportFragmentManager(),
                            MogulHintDialog.MOGUL_TYPE_WEEK,
                            result);
        }
    }

    @Override
    protected MainViewModel createViewModel()
    {
        // Gives this fragment its own MainViewModel instance, whose isBottomShow and bottomInfo
        // drive the bottom bar.
        return new MainViewModel();
    }
}
