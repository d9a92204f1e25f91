/*
 * Connects the live-stream screens to a model: each request method packs string parameters, mostly
 * keyed by roomBean's id, and hands them to the model, and most listener callbacks pass the
 * model's results straight on to the view. roomBean is the shared room state, so its id, column id
 * and subscribe flag must be filled in before the room requests run. The presenter also sets up UI
 * pieces directly: the auto-scrolling banner, the history and detail tab pagers, and an ExoPlayer
 * tuned for low-latency live playback with full-screen rotation.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.CommunityLiveBannerAdapter;
import com.jaldedex.exchange.adapter.section.SPLiveAdapter;
import com.jaldedex.exchange.adapter.section.SPLiveHistoryAdapter;
import com.jaldedex.exchange.adapter.section.SPLiveListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.bean.home.live.ChatMessageBean;
import com.jaldedex.exchange.databinding.ActivityLiveStreamDetailBinding;
import com.jaldedex.exchange.databinding.ActivityLiveStreamListBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.LiveStreamModel;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LiveDataUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.exoplayer.MyStyledPlayerControlView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.chat.beans.LiveRewardBean;

import java.util.ArrayList;
import java.util.List;

public class LiveStreamPresenter extends BaseVMPresenter<LiveStreamBean, HomeContract.LiveStreamInterface.LiveStreamView<? extends MainBean>,LiveStreamListViewModel>
        implements HomeContract.LiveStreamInterface.LiveStreamPresenter , HomeContract.LiveStreamInterface.LiveStreamListener<LiveStreamBean> {
    
    /**
     * Built during field initialization, which Java runs only after the super constructor returns,
     * so it receives the mViewModel value present at that moment; passing this lets the model
     * report results back through the listener methods below.
     */
    private HomeContract.LiveStreamInterface.LiveStreamModel model = new LiveStreamModel(this, mViewModel);
    /**
     * Banner entries chosen by initLiveBanner; null until that method runs, and getDataList
     * returns it as is.
     */
    private List<LiveStreamBean> dataList;
    public boolean isHost;
    /**
     * Room the screen is showing; the constructor starts it empty, and the request methods read
     * its id, column id and subscribe flag each time they run, so changes made by callers apply to
     * the next request.
     */
    public LiveStreamBean roomBean;
    
    public LiveStreamPresenter(HomeContract.LiveStreamInterface.LiveStreamView baseView, LiveStreamListViewModel vm) {
        super(baseView, vm);
        roomBean = new LiveStreamBean();
    }
    
    public void requestLiveBannerList() {
        model.requestLiveBannerList();
    }
    
    @Override
    public void requestChatHistoryList(String columnId, int page) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A null or empty columnId leaves the key out instead of sending a blank value; page goes
        // as text with a fixed page size of 20, so page 3 sends pageNo "3" and pageSize "20".
        if (!StringUtils.isEmpty(columnId)) {
            params.put("columnId", columnId);
        }
        params.put("pageNo", page + "");
        params.put("pageSize", "20");
        model.requestChatHistoryList(params);
    }
    
    @Override
    public void requestLiveColumnList() {
        model.requestLiveColumnList();
    }
    
    //直播间人数
    @Override
    public void requestAddLiveNumPeople() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("recordId", roomBean.getId());
        model.requestAddLiveNumPeople(params);
        
    }
    
    //订阅
    @Override
    public void requestSubscribeStatus() {
        // Without a login the user is sent to the login screen and no request goes out.
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("columnId", roomBean.getColumnId());
        // orderFlag asks for the opposite of the current state: a room with subscribeFlag true
        // sends "false", one with false sends "true".
        params.put("orderFlag", !roomBean.getSubscribeFlag() + "");
        model.requestSubscribeStatus(params);
    }
    
    // 直播 查看详情
    @Override
    public void requestLiveDetailInfo() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("recordId", roomBean.getId());
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        // The account id is attached only when it is neither empty nor "0", so "0" is handled like
        // no account.
        if (!StringUtils.isEmpty(accountId) && !accountId.equals("0")) {
            params.put("accountId", accountId);
        }
        model.requestLiveDetailInfo(params);
    }
    
    /* 修改订阅按钮*/
    @Override
    public void changeSubscribe(Boolean orderFlag) {
        view.changeSubscribe(orderFlag);
    }
    
    //发送消息
    @Override
    public void sendMsg(int msgType, String content) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomBean.getId());
        params.put("content", content);
        model.sendMsg(msgType, params);
    }
    
    //获取最近消息
    @Override
    public void requestLastMsg() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomBean.getId());
        params.put("length", "100");
        model.requestLastMsg(params);
    }
    
    //请求治愚房间角色
    @Override
    public void requestHouseMasterFlag() {
        model.requestHouseMasterFlag();
    }
    
    // 治愚房间 获取历史消息
    @Override
    public void requestHostMsgList(long id) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomBean.getId());
        params.put("length", "50");
        // The id is sent only when positive: requestHostMsgList(0) sends just roomId and length
        // "50", while requestHostMsgList(1234) also sends id "1234".
        if (id > 0) {
            params.put("id", id + "");
        }
        model.requestHostMsgList(params);
    }
    
    //获取直播间奖励内容
    @Override
    public void requestLiveRewardList() {
        model.requestLiveRewardList(roomBean.getId());
    }
    
    //直播间奖励 领取奖励
    @Override
    public void receiveLiveReward(int id) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("recordId", roomBean.getId());
        // The int argument is sent under the key time, not as an id, together with the room id as
        // recordId.
        params.put("time", String.valueOf(id));
        model.receiveLiveReward(params);
    }
    
    @Override
    public void repeatSupport(String id) {
        model.repeatSupport(id);
    }
    
    @Override
    public void upLiveRoomTime(String flag, long offsettime) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("direction", flag);
        params.put("recordId", roomBean.getId());
        params.put("time", String.valueOf(offsettime));
        // flag goes into the request as direction and is also handed to the model on its own;
        // setUpLiveTime later passes a flag string on to the view.
        model.upLiveRoomTime(params, flag);
    }
    
    public void initLiveBanner(UltraViewPager banner, List<LiveStreamBean> list, List<LiveStreamBean> filterList) {
        // Takes the banner subset from LiveDataUtils; when that is null or empty, falls back to a
        // new list holding only the first filterList entry, or stays empty when filterList is
        // empty too.
        dataList = LiveDataUtils.getInstance().getLiveBannerData(list);
        if (isNullOrEmpty(dataList)) {
            dataList = new ArrayList<>();
            if (!isNullOrEmpty(filterList)) {
                dataList.add(filterList.get(0));
            }
        }
        banner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        banner.setAutoMeasureHeight(false);
        // Looping depends on the count: with three entries the banner loops and advances every
        // 5000 ms, while with one entry or none it neither loops nor auto-scrolls.
        banner.setInfiniteLoop(dataList.size() > 1);
        // Auto-scroll is switched on here for every count and then switched off again by
        // toggleAutoScroll below when there is at most one entry.
        banner.setAutoScroll(5000);
        CommunityLiveBannerAdapter bannerAdapter = new CommunityLiveBannerAdapter(dataList);
        banner.setAdapter(bannerAdapter);
        if (banner != null) {
            boolean b = dataList.size() > 1;
            toggleAutoScroll(banner, b);
        }
    }
    
    public List<LiveStreamBean> getDataList() {
        return dataList;
    }
    
    public void initHistoryPager(ActivityLiveStreamListBinding binding, List<LiveStreamBean> data) {
        try {
            // The pager gets a leading entry titled with the All filter string and an empty
            // columnId, ahead of every entry of data, so the page count is data.size() + 1.
            List<LiveStreamBean> liveData = new ArrayList<>();
            LiveStreamBean liveStreamBean = new LiveStreamBean();
            liveStreamBean.setTitle(getContext().getString(R.string.Home_Genius_Filter_All));
            liveStreamBean.setColumnId("");
            liveData.add(liveStreamBean);
            liveData.addAll(data);
            SPLiveHistoryAdapter pageAdapter = new SPLiveHistoryAdapter(getContext(), liveData, getFragmentManager());
            binding.viewPager.setAdapter(pageAdapter);
            // With data.size() + 1 pages, an offscreen limit of data.size() keeps every page
            // besides the visible one loaded; for example 4 columns give 5 pages and a limit of 4.
            binding.viewPager.setOffscreenPageLimit(data.size());
            binding.tabsHistory.setupWithViewPager(binding.viewPager);
            binding.tabsHistory.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    
    public void initCommunityLiveHistoryPager(TabLayout tabs, ViewPager viewPager) {
        try {
            // Tab titles and pages come from DataUtils rather than from the caller; failures are
            // logged to Crashlytics and swallowed as in initHistoryPager.
            List<TableBean> data = DataUtils.getInstance().getLiveListTabData();
            SPLiveListAdapter pageAdapter = new SPLiveListAdapter(getContext(), data, getFragmentManager());
            viewPager.setAdapter(pageAdapter);
            tabs.setupWithViewPager(viewPager);
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
    
    public void initDetailPager(ActivityLiveStreamDetailBinding binding, LiveStreamBean liveBean) {
        //初始化Fragment
        List<TableBean> data = PageDataUtils.getInstance().initLiveStreamTabData(getContext(), liveBean);
        SPLiveAdapter pageAdapter = new SPLiveAdapter(getContext(), data, liveBean, getFragmentManager());
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.setNoScroll(true);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Fixed mode shows all detail tabs at once; the subtitle line below is shown only when the
        // bean has a non-empty subheading and is removed from layout otherwise.
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        if (!StringUtils.isEmpty(liveBean.getSubheading())) {
            binding.tvLiveTitle2.setText(liveBean.getSubheading());
            binding.tvLiveTitle2.setVisibility(View.VISIBLE);
        } else {
            binding.tvLiveTitle2.setVisibility(View.GONE);
        }
        
    }
    
    
    private boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
    
    /**
     * false stops auto-scrolling, true restarts it at the same 5000 ms interval that
     * initLiveBanner uses.
     */
    public void toggleAutoScroll(UltraViewPager viewPager, boolean b) {
        if (!b) {
            viewPager.disableAutoScroll();
        } else {
            viewPager.setAutoScroll(5000);
        }
    }
    
    /**
     * Formats epoch milliseconds as month-day and 24-hour time; status 0 appends a space and the
     * localized start label, every other status returns the bare time.
     */
    public String setLiveTime(int status, long time) {
        String timeStr = TimeUtils.millis2String(time, "MM-dd HH:mm");
        if (status == 0) {
            timeStr = timeStr + " " + getContext().getString(R.string.LaunchGuide_Start);
        }
        return timeStr;
    }
    
    @Override
    public void setLiveBannerList(List<LiveStreamBean> list) {
        view.getLiveBannerList(list);
    }
    
    @Override
    public void subscirbeClick(int position, LiveStreamBean liveStreamBean) {
        view.subscirbeClick(position,liveStreamBean);
    }
    
    /**
     * Left empty, so unlike the other callbacks nothing is forwarded to the view.
     */
    @Override
    public void setRepeatSupportResult() {
    
    }
    
    @Override
    public void setMsgResult(int msgType, String result) {
        view.getMsgResult(msgType, result);
    }
    
    @Override
    public void setLastMsg(List<ChatMessageBean> messageList) {
        view.getLastMsg(messageList);
    }
    
    @Override
    public void setHouseMasterFlag(boolean masterFlag) {
        view.getHouseMasterFlag(masterFlag);
    }
    
    @Override
    public void setHostMsg(List<ChatMessageBean> list) {
        view.getHostMsg(list);
    }
    
    //获取直播间奖励内容
    @Override
    public void setLiveRewardList(LiveRewardBean liveRewardBean) {
        view.getLiveRewardList(liveRewardBean);
    }
    
    @Override
    public void setUpLiveTime(String flag) {
        view.getUpLiveTime(flag);
    }
    
    //直播间奖励 领取奖励
    @Override
    public void setReceiveLiveReward() {
        view.getReceiveLiveReward();
    }
    
    /**
     * Fakes a bold weight by stroking each glyph outline 0.7 px wide on top of its fill, which
     * works even for fonts without a bold face.
     */
    public void setTextBold(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0.7f);
    }
    
    public void initPlayer(ExoPlayer player, ActivityLiveStreamDetailBinding binding, String url, String status) {
        // An empty or null url returns at once, leaving the player and the view untouched.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (player == null) {
            // A missing player is built here; the live target offset holds playback about 5000 ms
            // behind the live edge.
            player = new ExoPlayer.Builder(getContext())
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(getContext()).setLiveTargetOffsetMs(5000))
                    .build();
        }
        
        // Allowing up to 1.02x speed lets the player catch up gradually when it drifts behind that
        // target.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(url)
                .setLiveConfiguration(
                        new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build())
                .build();
        
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Reads the status from roomBean, not the status argument; state 4 is
                // Player.STATE_ENDED, so the finished label appears when playback ends while the
                // room is marked LIVING.
                if (roomBean.getStatus().equals("LIVING")) {
                    if (playbackState == 4) {
                        binding.tvFinished.setVisibility(View.VISIBLE);
                    }
                }
            }
            
            @Override
            public void onPlayerError(PlaybackException error) {
                
            }
        });
        
        binding.myStyledPlayerView.setShowSubtitleButton(true);
        binding.myStyledPlayerView.setShowSettingsButton(false);
        // Time display and timer bar are hidden for a LIVING status and shown for any other
        // status.
        binding.myStyledPlayerView.setShowExoTime(status.equals("LIVING") ? false : true);
        binding.myStyledPlayerView.setShowTimerBar(status.equals("LIVING") ? false : true);
        binding.myStyledPlayerView.getMySubtitleView().setFractionalTextSize(0.2f);
        binding.myStyledPlayerView.setControllerOnFullScreenModeChangedListener(new MyStyledPlayerControlView.OnFullScreenModeChangedListener() {
            @Override
            public void onFullScreenModeChanged(boolean isFullScreen) {
                // Entering full screen locks landscape and enlarges subtitles to 0.25 of the view;
                // leaving restores portrait and 0.2.
                if (isFullScreen) {
                    binding.myStyledPlayerView.getMySubtitleView().setFractionalTextSize(0.25f);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    binding.myStyledPlayerView.getMySubtitleView().setFractionalTextSize(0.2f);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        binding.myStyledPlayerView.setPlayer(player);
    }
    
}
