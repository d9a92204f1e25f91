/*
 * Passes answer-list loads and submissions to LivingAnswerRealModel, which is given this presenter
 * as its listener, and the two listener callbacks forward results straight to the view. It also
 * builds a fresh ExoPlayer for a stream url and attaches it to a player view along with a
 * caller-supplied close handler.
 */
package com.jaldedex.exchange.ui.home.presenter;

import android.util.ArrayMap;
import android.view.GestureDetector;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.home.live.LivingAnswerListBean;
import com.jaldedex.exchange.bean.home.live.SubmitResultBean;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.LivingAnswerRealModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.exoplayer.MyStyledPlayerView;

public class LivingAnswerListPresenter
        extends BaseOPresenter<LivingAnswerListBean, HomeContract.LivingAnswerInterface.LivingAnswerView<LivingAnswerListBean>>
        implements HomeContract.LivingAnswerInterface.LivingAnswerPresenter, HomeContract.LivingAnswerInterface.LivingAnswerListener<LivingAnswerListBean> {
    
    HomeContract.LivingAnswerInterface.LivingAnswerModel model = new LivingAnswerRealModel(this);
    
    public LivingAnswerListPresenter(HomeContract.LivingAnswerInterface.LivingAnswerView baseView) {
        super(baseView);
    }
    
    @Override
    public void requestAnswerList(String recordId, int type) {
        model.requestAnswerList(recordId, type);
    }
    
    /**
     * Convenience overload for callers without a type; it always passes -1.
     */
    public void requestAnswerList(String recordId) {
        model.requestAnswerList(recordId, -1);
    }
    
    @Override
    public void submitAnswerList(String answerList, String recordId) {
        // answerList travels as one already-encoded string; the presenter neither inspects nor
        // splits it.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("answerList", answerList);
        params.put("recordId", recordId);
        model.submitAnswerList(params);
    }
    
    @Override
    public Object getOInstance() {
        return this;
    }
    
    @Override
    public void setSubmitResult(SubmitResultBean result) {
        view.getSubmitResult(result);
    }
    
    @Override
    public void setAnswerListEnable(int checkEnable) {
        view.getAnswerListEnable(checkEnable);
    }
    
    public void initPlayer(MyStyledPlayerView myStyledPlayerView, String url, String status, View.OnClickListener onClickListener) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        
        // A new player is built on every call, with no reuse; the live target offset keeps
        // playback about 5000 ms behind the live edge and 1.02x is the fastest catch-up speed.
        ExoPlayer player = new ExoPlayer.Builder(getContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(getContext()).setLiveTargetOffsetMs(5000))
                .build();
        
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(url)
                .setLiveConfiguration(
                        new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build())
                .build();
        
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        // The close listener comes from the caller; the gesture detector's listener overrides no
        // callbacks.
        myStyledPlayerView.setOnCloseListener(onClickListener);
        myStyledPlayerView.setGestureDetector(new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        }));
        myStyledPlayerView.setShowSubtitleButton(true);
        myStyledPlayerView.setShowSettingsButton(false);
        // Time and timer bar show only for statuses other than LIVING.
        myStyledPlayerView.setShowExoTime(status.equals("LIVING") ? false : true);
        myStyledPlayerView.setShowTimerBar(status.equals("LIVING") ? false : true);
        myStyledPlayerView.getMySubtitleView().setFractionalTextSize(0.2f);
        myStyledPlayerView.setPlayer(player);
    }
    
}
