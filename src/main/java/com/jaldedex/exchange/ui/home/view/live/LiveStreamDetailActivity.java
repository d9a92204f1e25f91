/*
 * Runs one live-stream room screen: it connects the chat socket, asks the presenter for the room
 * detail, and redraws the page and player from the view model's LiveData. The first detail
 * response for a room (mInfoBean null) goes through initNewViews, which starts a 15-second detail
 * poll, a 30-second presence heartbeat for live rooms, and switches the socket room. Later
 * responses compare their status with mInfoBean. Chat, host, reward and answer data reach the chat
 * fragment as EventBus events. Leaving a live room can hand the player to OverlayManager's
 * floating window.
 */
package com.jaldedex.exchange.ui.home.view.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baselibrary.date.RxTimerUtil;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPLiveAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.live.ChatMessageBean;
import com.jaldedex.exchange.databinding.ActivityLiveStreamDetailBinding;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.UpdateLiveRoomEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;
import com.jaldedex.exchange.ui.home.presenter.LivingAnswerListPresenter;
import com.jaldedex.exchange.ui.home.view.live.overlay.OverlayManager;
import com.jaldedex.exchange.ui.home.view.live.overlay.OverlaySettingDialog;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.chat.event.AnswerIVOnclickEvent;
import com.landavo.chat.event.AnswerTimeEvent;
import com.landavo.chat.event.ChatSocketConnectEvent;
import com.landavo.chat.event.HostFlagEvent;
import com.landavo.chat.event.HostMsgEvent;
import com.landavo.chat.event.ImMsgEvent;
import com.landavo.chat.event.LiveRewardListEvent;
import com.landavo.chat.event.LiveRewardReceiveEvent;
import com.landavo.chat.event.RepeatSupportEvent;
import com.landavo.chat.event.RepeatSupportEventResult;
import com.landavo.chat.event.RequestHostMsgEvent;
import com.landavo.chat.socket.ChatSocket;
import com.landavo.chat.ui.ChatFragment;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播详情
 */
public class LiveStreamDetailActivity extends
        BaseVMActivity<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, ActivityLiveStreamDetailBinding> implements HomeContract.LiveStreamInterface.LiveStreamView<LiveStreamBean>,
        HomeContract.MarketAnalysisInterface.MarketAnalysisView<LiveStreamBean>, HomeContract.LivingAnswerInterface.LivingAnswerView<LiveStreamBean> {
    /**
     * 直播详情刷新的类型
     */
    public static final String INTERVAL_TYPE_DETAIL = "LIVE_DETAIL";

    /**
     * 直播间内停留时长
     */
    public static final String INTERVAL_TYPE_TIME = "LIVE_TIME";

    /**
     * Room status strings compared with getStatus(); NOTICE rooms show their start time and get no
     * video URL until they turn LIVING.
     */
    public static final String LIVING = "LIVING";
    public static final String NOTICE = "NOTICE";
    public static final String PLAYBACK = "PLAYBACK";
    /**
     * IN, OUT and HEARTBEAT are the direction argument of upLiveRoomTime: entering, leaving and
     * periodic presence while live.
     */
    public static final String IN = "IN";
    public static final String OUT = "OUT";
    public static final String HEARTBEAT = "HEARTBEAT";
    public static final String END = "END";
    /**
     * Content type passed to analysisPresenter.support when the viewer toggles support for this
     * room.
     */
    public static final String SUPPORT_LIVE_TYPE = "LIVE";

    private ExoPlayer player;
    /**
     * Current room id, taken from the launch intent or from a room-switch event; also used for
     * repeat support and the answer-list page.
     */
    String recordId;
    private AnalysisPresenter analysisPresenter;
    private LivingAnswerListPresenter answerListPresenter;
    /**
     * Latest reward list; its question reward goes to the answer-list page, with zero used when it
     * or the reward is absent.
     */
    private LiveRewardBean liveRewardBean;

    @Override
    protected LiveStreamPresenter createPresenter() {
        return new LiveStreamPresenter(this, mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_stream_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest launch, then the room is reloaded
        // from it.
        setIntent(intent);
        initNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ADJUST_PAN shifts the window instead of resizing it when the chat keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // A floating window left by an earlier room is stopped and reset so this screen's player
        // view can be registered next.
        if (OverlayManager.getInstance().isStartFloatWindow()) {
            OverlayManager.getInstance().stopFloatWindow();
            OverlayManager.getInstance().reset();
        }

        // Registered so that a back press in a live room can move this view into the floating
        // window.
        OverlayManager.getInstance().setVideoView(binding.myStyledPlayerView);

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isUseEventBus(true);
        binding.tvAbout.setText(getString(R.string.Living_About_Teacher, ">>"));
        showLoading();
        // The socket connects with the intent's room id before any detail request; initNewIntent
        // then issues the detail, viewer-count and reward-list requests.
        initChatSocket(getIntent().getStringExtra("recordId"));
        initNewIntent(getIntent());
        analysisPresenter = new AnalysisPresenter(this);
        answerListPresenter=new LivingAnswerListPresenter(this);
    }

    @Override
    protected boolean isScreenOnUsable() {
        return false;
    }

    /**
     * 处理启动打开多次的意图
     *
     * @param intent
     */
    private void initNewIntent(Intent intent) {
        // recordId is replaced whenever the intent carries one. An intent without it reloads the
        // room already held.
        String newRecordId = intent.getStringExtra("recordId");
        if (!StringUtils.isEmpty(newRecordId)) {
            recordId = newRecordId;
        }
        // With no id in the intent or held before, nothing is requested and the loading state set
        // in initViews stays.
        if (!StringUtils.isEmpty(recordId)) {
            //加入
            mPresenter.roomBean.setId(recordId);
            // Hides the notice block until the first detail response says whether the room is
            // NOTICE.
            binding.setIsShow(false);
            mPresenter.requestLiveDetailInfo();
            mPresenter.requestAddLiveNumPeople();
            mPresenter.requestLiveRewardList();
            // Clearing mInfoBean sends the next detail response down the first-load branch, which
            // restarts the timers cancelled on the next line.
            mInfoBean = null;
            cancelRXTimer();
            OverlayManager.getInstance().setRecordId(recordId);
        }
    }

    /**
     * Runs once per room, on the first detail response; a NOTICE room that later goes live only
     * passes through initViewData, so its heartbeat timer is never started.
     */
    private void initNewViews(LiveStreamBean liveStreamBean) {
        initViewData(liveStreamBean);
        //上报
        if (mInfoBean.getStatus().equals(LIVING)) {
            //上报加入直播间时间
            mPresenter.upLiveRoomTime(IN, System.currentTimeMillis());
            // First heartbeat after 30 seconds, then every 30; ticks while the app is in the
            // background send nothing.
            RxTimerUtil.intervalDelayed(INTERVAL_TYPE_TIME, 30, 30, number -> {
                if (AppUtils.isAppForeground()) {
                    mPresenter.upLiveRoomTime(HEARTBEAT, System.currentTimeMillis());
                }
            });
        }
        //15秒更新一次直播详情
        RxTimerUtil.interval(INTERVAL_TYPE_DETAIL, 15, number -> {
            // This check only writes logs; the detail request below runs on every tick whatever
            // the status.
            if (mInfoBean.getStatus().equals(LIVING) || mInfoBean.getStatus().equals(NOTICE) && System.currentTimeMillis() >= mInfoBean.getLiveTime()) {
                if (mInfoBean.getStatus().equals(LIVING)) {
                    NLog.e(" 直播中");
                }
                if (mInfoBean.getStatus().equals(NOTICE) && System.currentTimeMillis() >= mInfoBean.getLiveTime()) {
                    NLog.e(" 预告中---查询时间now: " + TimeUtils.millis2String(System.currentTimeMillis()) + "  直播时间: " + TimeUtils.millis2String(mInfoBean.getLiveTime()));
                }
            }
            mPresenter.requestLiveDetailInfo();
        });
        // Moves the chat socket to the room id from the detail response.
        ChatSocket.getInstance().changeRoom(mInfoBean.getId());
        // Logged-out viewers ask later, when loginBackEvent receives a login.
        if (AccountManager.getInstance().isLogin()) {
            //获取是否是主播
            mPresenter.requestHouseMasterFlag();
        }
    }

    private void initChatSocket(String recordId) {
        // Socket address is built from the API base plus "webSocket/im" through
        // DataUtils.getSocketUrl.
        String strUrl = DataUtils.getInstance().getSocketUrl(UrlConfig.getApi() + "webSocket/im");
        ChatSocket.getInstance().init(strUrl, Network.getInstance().getSocketOkHttpClient(), recordId);
        ChatSocket.getInstance().connect();

    }

    @Override
    protected void getViewModelData() {
        // mInfoBean null means the first response for this room; otherwise the new status is
        // compared with the held one.
        mViewModel.getLiveStreamData().observe(this, liveStreamBean -> {
            if (mInfoBean != null) {
                // Only a change into LIVING rebuilds the pager, replaces roomBean and posts the
                // URL; for any other change mInfoBean keeps its old status, so every later poll
                // sees the change again.
                if (!mInfoBean.getStatus().equals(liveStreamBean.getStatus())) {
                    //只有预告转直播的时候刷新
                    NLog.e("直播状态发生改变--之前" + mInfoBean.getStatus() + "-- 现在" + liveStreamBean.getStatus());
                    if (liveStreamBean.getStatus().equals(LIVING)) {
                        initViewData(liveStreamBean);
                        mPresenter.roomBean = liveStreamBean;
                        mViewModel.liveVideoUrl.postValue(liveStreamBean.getVideoUrl());
                    }
                } else {
                    //数据实时监听会导致视频重复播放，添加条件判断如果正在播放则不再请求视频url
                    if (!mInfoBean.getStatus().equals(LIVING) || binding.myStyledPlayerView.getPlayer() == null || !binding.myStyledPlayerView.getPlayer().isPlaying()) {
                        mViewModel.liveVideoUrl.postValue(liveStreamBean.getVideoUrl());
                    }
                }
                // Each later poll re-sends the host and ban flags and the answer time to the chat
                // side.
                EventBus.getDefault().post(new HostFlagEvent(mPresenter.isHost, "ENABLE".equals(mPresenter.roomBean.getBanStatus())));
                EventBus.getDefault().post(new AnswerTimeEvent(mInfoBean.getAnswerTime()));
            } else {
                // roomBean is set before initNewViews so the presenter works on this room; a first
                // response in NOTICE posts no video URL.
                mPresenter.roomBean = liveStreamBean;
                initNewViews(liveStreamBean);
                if (!mInfoBean.getStatus().equals(NOTICE)) {
                    mViewModel.liveVideoUrl.postValue(liveStreamBean.getVideoUrl());
                }
            }
            if (liveStreamBean.getStatus().equals(LIVING)) {
                //直播中数据
                NLog.e("直播状态" + liveStreamBean.getStatus());
                // Quotes are set only while LIVING, through setValue, as this observer runs on the
                // main thread.
                mViewModel.liveQuotesData.setValue(liveStreamBean.getCategoryList());
            }
            GlideUtils.getInstance().imageRoundData(liveStreamBean.getLiveTeacherAvatar(), binding.ivAvatar);
            binding.tvAbout.setVisibility(TextUtils.isEmpty(liveStreamBean.getLiveTeacher()) ? View.GONE : View.VISIBLE);
            // isShow is true only for NOTICE rooms, which shows the notice block with the start
            // time from updates.
            binding.setIsShow(liveStreamBean.getStatus().equals(NOTICE));
            binding.setItemBean(liveStreamBean);
            updates(liveStreamBean);
            // The repeat-support count is reseeded from the server on every response, replacing
            // any local increments from onRepeatSupport.
            mViewModel.repeatSupportCount.postValue(liveStreamBean.getRepeatableSupportCount());
        });
        // Every new URL releases the old player first, records the URL on mInfoBean and has the
        // presenter build a new one; each post of liveVideoUrl here follows a point where
        // mInfoBean has been set.
        mViewModel.getLiveVideoUrl().observe(this, newUrl -> {
            //把url传给播放器
            //数据重置
            releasePlayer();
            NLog.e("直播流改变" + newUrl);
            mInfoBean.setVideoUrl(newUrl);
            mPresenter.initPlayer(player, binding, newUrl, mInfoBean.getStatus());

        });

        // Forwards every count change to the chat side as a RepeatSupportEventResult.
        mViewModel.repeatSupportCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new RepeatSupportEventResult(integer));
            }
        });

    }

    /**
     * Makes the bean the current room and has the presenter rebuild the detail pager from it.
     */
    private void initViewData(LiveStreamBean liveStreamBean) {
        mInfoBean = liveStreamBean;
        mPresenter.initDetailPager(binding, mInfoBean);
    }


    private void updates(LiveStreamBean bean) {
        if (bean.getStatus().equals(NOTICE)) {
            // Start time is formatted with the "MM-dd HH:mm" pattern, month-day hour:minute, after
            // the localized label.
            String strTime = getString(R.string.Living_Begin_Time) + "：" + TimeUtils.millis2String(bean.getLiveTime(), "MM-dd HH:mm");
            binding.tvTime.setText(strTime);
        }

    }

    @Override
    public void changeSubscribe(Boolean orderFlag) {
        // The dialog appears only when subscribing succeeded; errors from showing it are logged,
        // not thrown.
        try {
            if (orderFlag) {
                //预约成功
                DataUtils.getInstance().showContentDialog(getString(R.string.Living_Subscribe_Tip), getString(R.string.Btn_IKnow), getSupportFragmentManager());
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @OnClick({R.id.tv_live_support, R.id.iv_avatar, R.id.iv_back, R.id.tv_about, R.id.tv_name, R.id.iv_live_share, R.id.tv_live_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
            case R.id.tv_name:
            case R.id.iv_avatar:
                // Avatar, name and about link all open the teacher's web page.
                RouteManager.goWeb(UrlConfig.getLiveRoomTeacher(mInfoBean.getLiveTeacher()));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_live_share:
                String title;
                // LIVING and NOTICE rooms share the live share text; any other status uses the
                // playback text.
                if (mInfoBean.getStatus().equals(LIVING) || mInfoBean.getStatus().equals(NOTICE)) {
                    title = getString(R.string.Living_Share_Live_Text, mInfoBean.getTitle());
                } else {
                    title = getString(R.string.Living_Share_Playback_Text, mInfoBean.getTitle());
                }
                String shareUrl = UrlConfig.getLiveShareUrl(mInfoBean.getId(), mInfoBean.getLiveTeacher());
                ShareUtils.shareText(this, title, title + "：" + shareUrl);
                break;
            case R.id.tv_live_subscribe:
                mPresenter.requestSubscribeStatus();
                break;
            case R.id.tv_live_support:
                // The checked state at click time is sent as the wanted support state; logged-out
                // viewers get it reverted and are sent to login. getSupportResult later sets the
                // server's answer.
                if (AccountManager.getInstance().isLogin()) {
                    analysisPresenter.support(mInfoBean.getId(), SUPPORT_LIVE_TYPE, binding.tvLiveSupport.isChecked());
                } else {
                    binding.tvLiveSupport.setChecked(false);
                    RouteManager.goLogin();
                }
                break;
        }
    }

    /**
     * 切换横竖屏
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and title and lets the player fill the screen; portrait
        // restores the fixed live_view_height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.clTopTitle.setVisibility(View.GONE);
            binding.myStyledPlayerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        } else {
            // 显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.clTopTitle.setVisibility(View.VISIBLE);
            binding.myStyledPlayerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.live_view_height)));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay follows the activity's pause and resume, and the reward list is refreshed on
        // every return.
        OverlayManager.getInstance().resume();
        mPresenter.requestLiveRewardList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OverlayManager.getInstance().pause();
    }

    /**
     * 关闭定时器
     */
    private void cancelRXTimer() {
        // Timers are keyed by name, so this stops them wherever they were started.
        RxTimerUtil.cancel(INTERVAL_TYPE_DETAIL);
        RxTimerUtil.cancel(INTERVAL_TYPE_TIME);
    }

    @Override
    protected void onDestroy() {
        try {
            // OUT is reported only if no floating window is running after the reset; the socket is
            // then closed and its room cleared. Errors are logged so super.onDestroy still runs.
            cancelRXTimer();
            OverlayManager.getInstance().reset();
            if (!OverlayManager.getInstance().isStartFloatWindow()) {
                mPresenter.upLiveRoomTime(OUT, System.currentTimeMillis());
            }
            ChatSocket.getInstance().disconnect();
            ChatSocket.getInstance().roomId = "";

        } catch (Exception e) {
            NLog.e(e);
        }
        super.onDestroy();

    }

    /**
     * 清除数据
     */
    private void releasePlayer() {
        // Releases whichever player the view holds, so the next initPlayer starts from none.
        if (binding.myStyledPlayerView.getPlayer() != null) {
            binding.myStyledPlayerView.getPlayer().release();
        }
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        if (event.isLogin()) {
            NLog.e(getClass().getSimpleName() + "登录");
        } else {
            NLog.e(getClass().getSimpleName() + "未登录");
        }
        // Any login change reloads the room detail; loginBackEvent also receives this event and
        // asks for the host flag on login.
        mPresenter.requestLiveDetailInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Event codes 101 and 102 close this room.
        if (event.getCode() == 101 || event.getCode() == 102) {
            finish();
        }
    }


    @Override
    public void onLoad(boolean hasMore, List<LiveStreamBean> list) {

    }

    /**
     * 更新直播流
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLiveRoomEvent(UpdateLiveRoomEvent event) {
        // A different stream URL releases the current player straight away.
        if (!mInfoBean.getVideoUrl().equals(event.getData().getVideoUrl())) {
            //播放新的流
            releasePlayer();
        }
        // A different room is handled as a fresh load: timers stop, mInfoBean is cleared so the
        // next response takes the first-load path, and roomBean is replaced before the request, as
        // initNewIntent sets its id before requesting.
        if (!mInfoBean.getId().equals(event.getData().getId())) {
            //更新数据
            mInfoBean = null;
            cancelRXTimer();
            recordId = event.getData().getId();
            OverlayManager.getInstance().setRecordId(recordId);
            mPresenter.roomBean = event.getData();
            mPresenter.requestLiveDetailInfo();
            showLoading();
        } else {
            // Same room: the new URL is posted unless the room is in NOTICE.
            if (!mInfoBean.getStatus().equals(NOTICE)) {
                mViewModel.liveVideoUrl.postValue(event.getData().getVideoUrl());
            }
        }
    }

    @Override
    public void onBackPressed() {
        //横竖屏处理
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.myStyledPlayerView.fullScreenButtonPerformClick();

        } else {
            if (binding.viewPager.getAdapter() == null) {
                super.onBackPressed();
            } else {
                // The first page's chat fragment closes its input panel first, and that back press
                // ends there.
                Fragment fragment = ((SPLiveAdapter) binding.viewPager.getAdapter()).getCurrentFragment(0);
                if (fragment instanceof ChatFragment) {
                    if (((ChatFragment) fragment).getKeyBoardVisible()) {
                        ((ChatFragment) fragment).setKeyBoardVisible(false);
                        return;
                    }
                }
                //先判断  是否有该权限  在进行最小化
                if (binding.myStyledPlayerView.getPlayer() != null
                        && mPresenter.roomBean.getStatus().equals(LIVING)) {
                    if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                        new OverlaySettingDialog().show(getSupportFragmentManager(), null);
                    } else {
                        OverlayManager.getInstance().startFloatWindow();
                        OverlayManager.getInstance().resume();
                        finish();
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from overlay settings with the permission granted floats the player and closes
        // this screen.
        if (Build.VERSION.SDK_INT >= 23 && requestCode == OverlaySettingDialog.OVERLAY_PERMISSION_REQUEST_CODE && Settings.canDrawOverlays(this)) {
            OverlayManager.getInstance().startFloatWindow();
            OverlayManager.getInstance().resume();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsg(ImMsgEvent event) {
        // Only content type 0 is sent to the server; this class itself posts types 1 and 2, which
        // this handler ignores.
        if (event.getContentType() == 0) {
            if (!AccountManager.getInstance().isLogin()) {
                RouteManager.goLogin();
                return;
            }
            //发送消息
            mPresenter.sendMsg(event.getMsgType(), event.getContent());
        }
    }

    @Override
    public void getMsgResult(int msgType, String msgResult) {
        // Results for message type 1 are not forwarded to the chat side.
        if (msgType == 1) {
            return;
        }
        EventBus.getDefault().post(new ImMsgEvent(2, msgResult));
    }

    @Override
    public void getLastMsg(List<ChatMessageBean> result) {
        try {
            // Recent messages go to the chat side as a JSON array; serialization errors are
            // logged.
            EventBus.getDefault().post(new ImMsgEvent(1, JSON.toJSONString(result)));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void getSupportResult(boolean status, String supportId) {
        // The server's answer sets the checkbox, and the view model raises or lowers the support
        // count by it.
        binding.tvLiveSupport.setChecked(status);
        if (status) {
            mViewModel.updateSupportCountUp();
        } else {
            mViewModel.updateSupportCountDown();
        }

    }

    @Override
    public void getHouseMasterFlag(boolean houseMaster) {
        // Kept on the presenter so later polls re-send it with the HostFlagEvent.
        mPresenter.isHost = houseMaster;
        EventBus.getDefault().post(new HostFlagEvent(houseMaster, "ENABLE".equals(mPresenter.roomBean.getBanStatus())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestHostMsg(RequestHostMsgEvent event) {
        if (event != null) {
            // Host messages are requested starting from the message id the chat side sent.
            mPresenter.requestHostMsgList(event.getMsgId());
        }
    }

    @Override
    public void getHostMsg(List<ChatMessageBean> result) {
        EventBus.getDefault().post(new HostMsgEvent(JSON.toJSONString(result)));
    }

    @Override
    public void getUpLiveTime(String direction) {
        // Each room-time report result refreshes the reward list.
        mPresenter.requestLiveRewardList();
    }

    @Override
    public void getReceiveLiveReward() {
        //更新直播可领取的奖励列表
        mPresenter.requestLiveRewardList();
    }

    @Override
    public void getLiveRewardList(LiveRewardBean result) {
        liveRewardBean = result;
        // Stored before posting so the answer-list page can read the question reward.
        EventBus.getDefault().post(new LiveRewardListEvent(result));


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRewardReceiveEvent(LiveRewardReceiveEvent event) {
        // Claims the reward for the event's time; getReceiveLiveReward then refreshes the list.
        mPresenter.receiveLiveReward(event.getRewardTime());
    }

    //控制软键盘收起,当点击空白处时，可收起软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Taps above the chat area close the keyboard. With a 2000 px screen, a stored keyboard
        // height of 700, a 120 input bar and a 100 nav bar, only touches with y below 1080 count.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < ScreenUtils.getScreenHeight() - UIUtils.getKeyBoardHeight("keyboard_height_key", getResources().getDimensionPixelSize(R.dimen.chat_panel_height)) - getResources().getDimension(R.dimen.chat_bottom_input_bar_height) - BarUtils.getNavBarHeight()) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
                // The touch is consumed only when a keyboard or chat panel was actually closed.
                return true;
            }
            if (binding.viewPager.getAdapter() != null) {
                Fragment fragment = ((SPLiveAdapter) binding.viewPager.getAdapter()).getCurrentFragment(0);
                if (fragment instanceof ChatFragment) {
                    if (((ChatFragment) fragment).getKeyBoardVisible()) {
                        ((ChatFragment) fragment).setKeyBoardVisible(false);
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginBackEvent(LoginStatusEvent event) {
        if (event == null) {
            return;
        }

        if (event.isLogin()) {
            // Host status can only be asked once logged in, so a login triggers the request.
            mPresenter.requestHouseMasterFlag();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(ChatSocketConnectEvent event) {
        // Every socket connect reloads the recent messages for the chat side.
        mPresenter.requestLastMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerIvClickEvent(AnswerIVOnclickEvent event) {
       // Type 2 before the room's answer time is turned into type 1.
       if (event.getType()==2&&System.currentTimeMillis()<mViewModel.getLiveStreamData().getValue().getAnswerTime()){
           event.setType(1);
       }
        // The reward falls back to zero when the list or its question reward is missing.
        RouteManager.goLivingAnswerListPage(event.getType(),recordId,liveRewardBean!=null&&liveRewardBean.getQuestionReward()!=null?liveRewardBean.getQuestionReward():BigDecimal.ZERO,mViewModel.liveVideoUrl.getValue(),mInfoBean.getStatus(),mViewModel.getLiveStreamData().getValue().getAnswerTime());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRepeatSupport(RepeatSupportEvent event) {
        mPresenter.repeatSupport(recordId);
        // The local count rises by one straight away; the next detail response replaces it with
        // the server value.
        mViewModel.repeatSupportCount.postValue(mViewModel.repeatSupportCount.getValue() + 1);

    }

    @Override
    public void getAnswerListEnable(int checkEnable) {
        // The presenter's enable flag is used directly as the answer-list page type.
        RouteManager.goLivingAnswerListPage(checkEnable,recordId,liveRewardBean!=null&&liveRewardBean.getQuestionReward()!=null?liveRewardBean.getQuestionReward():BigDecimal.ZERO,mViewModel.liveVideoUrl.getValue(),mInfoBean.getStatus(),mViewModel.getLiveStreamData().getValue().getAnswerTime());

    }

}
