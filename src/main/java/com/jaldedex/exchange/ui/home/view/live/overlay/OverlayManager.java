/*
 * Manages, as a process-wide singleton, one player view and one floating window. startFloatWindow
 * moves the player into the float view, adds that to the window, and starts a repeating heartbeat
 * that reports watch time for recordId; stopFloatWindow reverses each step, clears recordId and
 * cancels the timer. While the window is showing, pause, resume and reset do nothing, so lifecycle
 * calls from pages leave floating playback alone. Reports go out only when recordId is non-empty,
 * so setRecordId must be called before starting.
 */
package com.jaldedex.exchange.ui.home.view.live.overlay;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baselibrary.date.RxTimerUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.route.RouteManager;
import com.google.exoplayer.MyStyledPlayerView;

/**
 *
 * 悬浮窗管理者
 */
public class OverlayManager {
    /**
     * Tag that links the interval started in startFloatWindow to the cancel call in
     * stopFloatWindow.
     */
    public static final String FLOAT_INTERVAL_TYPE_TIME = "FLOAT_LIVE_TIME";
    public static final String SAMPLE_URL = "http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4";

    /**
     * Default player built on the application context; setVideoView replaces it.
     */
    private MyStyledPlayerView mVideoView = new MyStyledPlayerView(Utils.getApp());
    /**
     * Both arguments come from the app screen size: width minus 204dp, and height minus the status
     * bar minus 200dp. On a 1080 px wide screen at density 3, the first is 1080 − 612 = 468 px.
     */
    private final FloatView mFloatView = new FloatView(Utils.getApp(),
            ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(204), ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(200));
    private boolean mIsShowing;
    private String recordId;

    private OverlayManager() {
    }

    public static OverlayManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class creates the instance lazily, on first getInstance, and class initialisation
     * makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final OverlayManager instance = new OverlayManager();
    }

    /**
     * 设置播放器
     *
     * @param videoView 播放器视图
     */
    public void setVideoView(MyStyledPlayerView videoView) {
        mVideoView = videoView;
    }

    public void setRecordId(String strRecordId) {
        recordId = strRecordId;
    }

    public void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public void startFloatWindow() {
        // Guards against adding the float view to the window twice.
        if (mIsShowing) {
            return;
        }
        // A view can have only one parent; adding the player while it is still attached elsewhere
        // would throw IllegalStateException.
        removeViewFormParent(mVideoView);
        mVideoView.setControllerOnFullScreenModeChangedListener(null);
        // "OUT" is reported before stopFloatWindow because that clears recordId, after which
        // upLiveRoomTime sends nothing. reset runs after the stop because it is a no-op while
        // mIsShowing is true.
        mVideoView.setOnCloseListener(v -> {
            upLiveRoomTime("OUT", System.currentTimeMillis());
            OverlayManager.this.stopFloatWindow();
            OverlayManager.this.reset();
        });
        mVideoView.setGestureDetector(new GestureDetector(mFloatView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                RouteManager.goLiveRoomByRecordId(recordId);
                return true;
            }
        }));
        mVideoView.setUseController(false);
        // -1 is MATCH_PARENT, so the player fills the float view in both dimensions.
        mFloatView.addView(mVideoView, -1, -1);
        mFloatView.addToWindow();
        mIsShowing = true;
        // Delay 0 sends the first heartbeat at once, then one every 30 timer units until
        // stopFloatWindow cancels the tag.
        RxTimerUtil.intervalDelayed(FLOAT_INTERVAL_TYPE_TIME, 0, 30, number -> upLiveRoomTime("HEARTBEAT", System.currentTimeMillis()));
    }

    public void stopFloatWindow() {
        if (!mIsShowing) {
            return;
        }
        mFloatView.removeFromWindow();
        mVideoView.setOnCloseListener(null);
        mVideoView.setGestureDetector(null);
        removeViewFormParent(mVideoView);
        mIsShowing = false;
        // With recordId cleared, no further reports are sent until setRecordId is called again.
        recordId=null;
        RxTimerUtil.cancel(FLOAT_INTERVAL_TYPE_TIME);
    }

    public void pause() {
        // While floating, pausing is skipped so the player keeps running after the page that owned
        // it pauses.
        if (mIsShowing) {
            return;
        }
        mVideoView.onPause();
        if (mVideoView.getPlayer()!=null) {
            mVideoView.getPlayer().pause();
        }
    }

    public void resume() {
        if (mIsShowing) {
            return;
        }
        mVideoView.onResume();
        if (mVideoView.getPlayer()!=null) {
            mVideoView.getPlayer().play();
        }
    }

    public void reset() {
        if (mIsShowing) {
            return;
        }
        removeViewFormParent(mVideoView);
        // Releasing the player frees it; a new player must be attached before playback can start
        // again.
        if (mVideoView.getPlayer()!=null) {
            mVideoView.getPlayer().release();
        }
    }

    public boolean isStartFloatWindow() {
        return mIsShowing;
    }

    private void upLiveRoomTime(String direction, long time) {
        // Without a record id there is nothing to attribute the time to, so the request is
        // skipped.
        if (TextUtils.isEmpty(recordId)) {
            return;
        }

        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("direction", direction);
        arrayMap.put("recordId", recordId);
        arrayMap.put("time", String.valueOf(time));
        // Success and failure are both ignored; a failed heartbeat is not retried.
        NetWorkRequest.upLoadLiveRoomTime(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(int code, String message) {

            }
        }, arrayMap, null);
    }
}
