/*
 * Shows the question list for one live-stream quiz record, identified by recordId, and switches
 * its behaviour on answerType. Type 2 lets the user answer, keeps a draft of answers in SPUtils,
 * and submits them through the presenter. Type 3 shows the list after answering, and type 1 can
 * show a start time. For types 2 and 3 a video panel is played alongside the list. Answers travel
 * from the list items (mList) into submitBeanList, then out as JSON or into storage. They come
 * back from storage into the loaded items in onLoad. Dialog results reach the activity as EventBus
 * events matched by the "answer_exit_dialog" type.
 */
package com.jaldedex.exchange.ui.home.view.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.LivingAnswerListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.home.live.AnswerSubmitBean;
import com.jaldedex.exchange.bean.home.live.LivingAnswerListBean;
import com.jaldedex.exchange.bean.home.live.SubmitResultBean;
import com.jaldedex.exchange.databinding.ActivityLivingAnswerListBinding;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogResultCancelEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.LivingAnswerListPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerListActivity extends BaseVMRVActivity<LivingAnswerListBean, LivingAnswerListPresenter, BaseViewModel, ActivityLivingAnswerListBinding> implements HomeContract.LivingAnswerInterface.LivingAnswerView<LivingAnswerListBean> {

    /**
     * These fields are set by the autowired injector, and initViews reads the intent again for any
     * that are still at their defaults.
     */
    @Autowired
    int answerType;
    @Autowired
    String recordId,cashback,videoUrl,status;
    @Autowired
    long answerTime;
    /**
     * Holds the draft answers as question id and chosen answer pairs. initData fills it from
     * storage, onLoad merges it into fresh items, and saveSubmitAnswer rebuilds it from mList.
     */
    List<AnswerSubmitBean> submitBeanList = new ArrayList<>();
    /**
     * Prefix for the SPUtils key of the stored draft. The record id is appended, so recordId "42"
     * gives "ANSWER_KEY42", and each record keeps a separate draft.
     */
    private static String ANSWER_KEY = "ANSWER_KEY";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_living_answer_list;
    }

    @Override
    protected LivingAnswerListPresenter createPresenter() {
        return new LivingAnswerListPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        if(answerType ==2){
            // Only the answering mode restores a stored draft. A missing or unparsable value that
            // yields null is replaced by an empty list, so later size() calls are safe.
            submitBeanList = DataUtils.getObjectListBean(SPUtils.getInstance().getString(ANSWER_KEY+recordId), AnswerSubmitBean.class);
            if(submitBeanList ==null){
                submitBeanList = new ArrayList<>();
            }
        }
        if(answerType ==2 || answerType ==3){
            ((LivingAnswerListAdapter)mAdapter).setPaddingBottom((int) (ScreenUtils.getAppScreenWidth() * 0.618f /2) + getResources().getDimensionPixelSize(R.dimen.dp_10));
            // The click listener passed to the presenter closes the panel. It releases the player,
            // hides the panel, removes the extra padding, and redraws the list.
            mPresenter.initPlayer(binding.myStyledPlayerView, videoUrl, status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releasePlayer();
                    binding.clPlayerView.setVisibility(View.INVISIBLE);
                    ((LivingAnswerListAdapter)mAdapter).setPaddingBottom(0);
                    mAdapter.notifyDataSetChanged();
                }
            });
            binding.clPlayerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player exists only in types 2 and 3, so its lifecycle is forwarded only then, and
        // play() is skipped while no player is attached yet.
        if(answerType ==2 || answerType ==3){
            binding.myStyledPlayerView.onResume();
            if (binding.myStyledPlayerView.getPlayer() != null)
                binding.myStyledPlayerView.getPlayer().play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(answerType ==2 || answerType ==3){
            binding.myStyledPlayerView.onPause();
            if (binding.myStyledPlayerView.getPlayer() != null)
                binding.myStyledPlayerView.getPlayer().pause();
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
    /**
     * Shared by the panel close listener and onDestroy. It does nothing for types without a
     * player.
     */
    private void releasePlayer(){
        if((answerType ==2 || answerType ==3) && binding.myStyledPlayerView.getPlayer() !=null )
            binding.myStyledPlayerView.getPlayer().release();
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Living_Answer_Title);
        isUseEventBus(true);
        // answerType 0 means nothing was injected, so it falls back to the intent extra with 1 as
        // the default. The other fields follow the same pattern. All of this runs before
        // super.initViews() and the type-dependent setup below.
        if(answerType ==0){
            answerType = getIntent().getIntExtra("answerType",1);
        }
        if(StringUtils.isEmpty(recordId)){
            recordId = getIntent().getStringExtra("recordId");
        }
        if(StringUtils.isEmpty(cashback)){
            cashback = getIntent().getStringExtra("cashback");
        }
        if(StringUtils.isEmpty(videoUrl)){
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        if(StringUtils.isEmpty(status)){
            status = getIntent().getStringExtra("status");
        }
        if(answerTime ==0){
            answerTime = getIntent().getLongExtra("answerTime",0);
        }
        super.initViews();
        // When a type 1 quiz has not started yet, the start time is shown in 12-hour form, for
        // example "08:30 PM", and the reward block is hidden.
        if(answerType ==1 && System.currentTimeMillis()<answerTime){
            binding.tvAnswerTime.setText(TimeUtils.millis2String(answerTime,"hh:mm a")+getString(R.string.Living_Answer));
            binding.tvAnswerTime.setVisibility(View.VISIBLE);
            binding.llCashbackReward.setVisibility(View.GONE);
        }
        binding.tvGetCashback.setText(getString(R.string.Living_Answer_All_Correct,Price.amountHandle(new BigDecimal(cashback))));
        // In answering mode the button submits. In every other type it behaves like leaving back
        // to the live room.
        binding.btnSubmit.setText(answerType ==2 ?R.string.Btn_Submit:R.string.Living_Answer_Keep_Watching);
        binding.btnSubmit.setOnClickListener(v -> {
            if(answerType ==2){
                // A result of -1 means every question has an answer. In that case the draft is
                // rebuilt without storing it, then sent as JSON. Otherwise the first unanswered
                // question is scrolled to the top.
                int toPosition = answerNotCompletedPosition();
                if(toPosition ==-1) {//代表全部回答了
                    saveSubmitAnswer(false);
                    mPresenter.submitAnswerList(GsonUtils.toJson(submitBeanList), recordId);
                }else{
                    LinearLayoutManager mLayoutManager =(LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(toPosition, 0);
                }

            }else{
                back2LivingRoom();
            }
        });
        binding.btnCompletedConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hides the result panel and reloads the list. If the reloaded items carry user answers,
        // onLoad moves the screen to type 3.
        binding.btnViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llSubmitResult.setVisibility(View.GONE);
                mPresenter.requestAnswerList(recordId);
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter(List list) {
        // The adapter receives the answerType it had when created, and onLoad updates it later
        // through setAnswerType.
        return new LivingAnswerListAdapter(answerType, list);
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored. Refresh and load-more are disabled below, so the whole list
        // is requested at once for the record.
        mPresenter.requestAnswerList(recordId);
    }

    @Override
    public void onLoad(boolean hasMore, List<LivingAnswerListBean> mNewList) {
        if(mNewList !=null && mNewList.size()>0){
            // If any item from the server already has a user answer, the screen switches to type
            // 3. The local draft is then cleared so it cannot overwrite the server's answers.
            boolean isAnalysis = false;
            for(int i = 0;i<mNewList.size();i++){
                if(!StringUtils.isEmpty(mNewList.get(i).getUserAnswer())){
                    isAnalysis = true;
                    break;
                }
            }
            if(isAnalysis){
                answerType = 3;
                ((LivingAnswerListAdapter)mAdapter).setAnswerType(3);
                binding.btnSubmit.setText(R.string.Living_Answer_Keep_Watching);
                binding.llCashbackReward.setVisibility(View.GONE);
                submitBeanList.clear();
            }
        }
        // Merges draft answers into the new items by matching question id. Each draft entry stops
        // at its first matching item, and draft entries with no matching item are dropped
        // silently.
        if(submitBeanList.size()>0 && mNewList.size()>0){
            for(int i = 0;i<submitBeanList.size();i++){
                for(int j=0;j<mNewList.size();j++){
                    if(mNewList.get(j).getId() == submitBeanList.get(i).getQuestionId()){
                        mNewList.get(j).setUserAnswer(submitBeanList.get(i).getChooseAnswer());
                        break;
                    }
                }

            }
        }
        super.onLoad(hasMore, mNewList);
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getSubmitResult(SubmitResultBean result) {
        // Shows the submit result with cashback and correct count. It then deletes the stored
        // draft for this record, so a later visit starts empty.
        binding.llSubmitResult.setVisibility(View.VISIBLE);
        binding.tvAnswerCompletedCashback.setText(Price.amountHandle(result.getCashback())+" "+getString(R.string.Bonus_CashBack));
        binding.tvAnswerCompletedResult.setText(getString(R.string.Living_Answer_Total_Correct,""+result.getTrueCount()));
        SPUtils.getInstance().remove(ANSWER_KEY+recordId);
    }

    /**
     * 做题不回退
     */
    @Override
    public void onBackPressed() {
        // Only answering mode with at least one answer asks before leaving, and it stores the
        // current answers so they can be restored next time.
        if(answerType !=2) {
            finish();
        }else{
            if(hadAnswered()){
                DialogUtils.getInstance().showTextDialog(new DialogRequestBean("answer_exit_dialog", getString(R.string.Living_Answer_Give_Up), getString(R.string.Btn_Confirm), getString(R.string.Btn_Giveup)), getSupportFragmentManager());
                saveSubmitAnswer(true);
            }else {
                super.onBackPressed();
            }
        }
    }
    /**
     * Rebuilds submitBeanList from items that have an answer. It stores the list only when
     * isSaveAll is true. An empty mList returns early and leaves the previous draft untouched.
     */
    private void saveSubmitAnswer(boolean isSaveAll){
        if(mList==null || mList.size()==0){
            return;
        }
        submitBeanList.clear();
        for(int i = 0;i<mList.size();i++){
            if(!StringUtils.isEmpty(mList.get(i).getUserAnswer()))
            submitBeanList.add(new AnswerSubmitBean(mList.get(i).getId(),mList.get(i).getUserAnswer()));
        }
        if(isSaveAll){
            SPUtils.getInstance().put(ANSWER_KEY+recordId,GsonUtils.toJson(submitBeanList));
        }
    }
    @Override
    protected void onToolBarBackPressed() {
        // The toolbar back button takes the same path as the Keep Watching button, but there
        // finish() replaces the default back handling.
        back2LivingRoom();
    }

    private void back2LivingRoom(){
        if(answerType !=2) {
            finish();
        }else{
            if(hadAnswered()){
                DialogUtils.getInstance().showTextDialog(new DialogRequestBean("answer_exit_dialog", getString(R.string.Living_Answer_Give_Up), getString(R.string.Btn_Confirm), getString(R.string.Btn_Giveup)), getSupportFragmentManager());
                saveSubmitAnswer(true);
            }else{
                finish();
            }
        }
    }
    private String getAnswerResult(){
        String result = "";
        if(mList==null || mList.size()==0){
            return result;
        }
        for(int i = 0;i<mList.size();i++){

        }
        return result;
    }

    private boolean hadAnswered(){
        // Once the result panel is visible the answers count as submitted, so leaving no longer
        // asks for confirmation.
        if(binding.llSubmitResult.getVisibility() == View.VISIBLE){//已提交答案
            return false;
        }
        if(mList==null || mList.size()==0){
            return false;
        }
        boolean result = false;
        for(int i = 0;i<mList.size();i++){
            if(!StringUtils.isEmpty(mList.get(i).getUserAnswer())){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the index of the first item without an answer, or -1 when all items are answered or
     * the list is empty. The empty case therefore takes the submit branch.
     */
    private int answerNotCompletedPosition(){
        int result = -1;
        if(mList==null || mList.size()==0){
            return result;
        }
        for(int i = 0;i<mList.size();i++){
            if(StringUtils.isEmpty(mList.get(i).getUserAnswer())){
                result = i;
                break;
            }
        }
        return result;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogResultConfirmEvent(DialogResultConfirmEvent event) {
        // Confirming only closes the exit dialog, so the user stays on the quiz with the draft
        // already stored.
        if ("answer_exit_dialog".equals(event.getResult().getType())) {
            EventBus.getDefault().post(new CloseDialogEvent("answer_exit_dialog"));//隐藏提示
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogResultCancelEvent(DialogResultCancelEvent event) {
        // A cancel result from the exit dialog leaves the screen, and the draft stored in
        // back2LivingRoom or onBackPressed stays in SPUtils.
        if ("answer_exit_dialog".equals(event.getResult().getType())) {
           finish();
        }
    }
}
