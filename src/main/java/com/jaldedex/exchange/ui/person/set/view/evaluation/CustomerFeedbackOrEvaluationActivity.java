/*
 * Screen that either sends feedback about an agent or publishes an evaluation of that agent,
 * chosen by isFeedback. initViews puts the injected mode into EvaluationViewModel and builds a
 * three-slot image grid. In evaluation mode, initData asks AgentEvaluationPresenter for the
 * existing evaluation, which comes back through getEvaluation into LiveData and is drawn by the
 * observer. Picked images are compressed, uploaded by PhotoPresenter and stored by URL in
 * imageList at imgPosition. The confirm click checks the input, joins the URLs and sends the
 * request; success or an AgentFeedbackEvent closes the screen.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.MyImageGrideViewAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.AgentEvaluationBean;
import com.jaldedex.exchange.bean.my.MyGridBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.databinding.ActivityCustomerFeedbackEvaluationBinding;
import com.jaldedex.exchange.event.AgentEvaluationEvent;
import com.jaldedex.exchange.event.AgentFeedbackEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.AgentEvaluationPresenter;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.file.FileUriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.statusbar.StatusBarUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <客服反馈/客服评价页面>
 */
public class CustomerFeedbackOrEvaluationActivity extends BaseVMActivity<
        AgentEvaluationBean,
        AgentEvaluationPresenter,
        EvaluationViewModel,
        ActivityCustomerFeedbackEvaluationBinding> implements SettingContract.PhotoInterface.PhotoView, SettingContract.AgentEvaluationInterface.AgentEvaluationView<AgentEvaluationBean> {

    /**
     * These fields are package-private and the ARouter injector writes them straight from intent
     * extras. isFeedback selects feedback (true) or evaluation (false).
     */
    boolean isFeedback;
    int agentId;
    String agentName;
    String agentPhoto;
    boolean allowChange;

    PhotoPresenter photoPresenter;
    /**
     * Grid slots, one MyGridBean per image; a slot with an empty name is vacant. The grid starts
     * with three slots, and later edits either replace a slot or remove one and append one, so the
     * size stays three.
     */
    private List<MyGridBean> imageList = new ArrayList<>();
    /**
     * Index of the slot that the next upload fills, also used for the count label. It is set when
     * a slot's add is tapped and when saved images load, and it drops by one on delete.
     */
    private int imgPosition;
    private MyImageGrideViewAdapter adapter;

    @Override
    protected AgentEvaluationPresenter createPresenter() {
        return new AgentEvaluationPresenter(this, mViewModel);
    }

    @Override
    protected EvaluationViewModel createViewModel() {
        return new EvaluationViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The flags go into the view model before setViewModel so that the layout binds against
        // the mode values.
        mViewModel.isFeedback.setValue(isFeedback);
        mViewModel.allowChange.setValue(allowChange);
        binding.setViewModel(mViewModel);
        StatusBarUtil.setTransStatusBar(this, true);
        setTitleName(isFeedback ? R.string.User_Agent_Feedback : R.string.User_Agent_Publish_Evaluation);
        setTitleNameColor(R.color.black_04);
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);

        // This creates the adapter that setImagesData and onUploadSuc call notifyDataSetChanged
        // on, so it has to exist before either of them runs.
        initImageGrideView(binding.rvFeedbackImgs, 3);

        if (!StringUtils.isEmpty(agentName))
            binding.tvManagerName.setText(agentName);

        if (!StringUtils.isEmpty(agentPhoto)) {
            GlideUtils.getInstance().imageRoundData(agentPhoto, binding.ivAgentHeader);
            binding.ivAgentHeader.setVisibility(View.VISIBLE);
        }

        binding.feedbackImageNoMore.setText(mViewModel.formatBrackets(getString(R.string.User_Agent_Optional)));

        binding.tvEvaluationTitleHint.setText(!isFeedback ? R.string.User_Agent_Evaluation : R.string.User_Agent_Feedback);

        // The stars can be edited on this screen; each listener copies the chosen score into its
        // label.
        binding.clScoreInfoLayout.starsViewSpeed.setTouchEnable(true);
        binding.clScoreInfoLayout.starsViewAttitude.setTouchEnable(true);

        binding.clScoreInfoLayout.starsViewSpeed.setScoreListener(score -> binding.clScoreInfoLayout.tvRecoverySpeedScore.setText(String.valueOf(score)));
        binding.clScoreInfoLayout.starsViewAttitude.setScoreListener(score -> binding.clScoreInfoLayout.tvServiceAttitudeScore.setText(String.valueOf(score)));
    }


    @Override
    protected void initData() {
        super.initData();
        isUseEventBus(true);
        photoPresenter = new PhotoPresenter(this);
        // Only evaluation mode loads a previous evaluation for agentId; feedback starts empty.
        if (!isFeedback) {
            mPresenter.requestEvaluation(agentId);
        }
    }


    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // Runs each time getEvaluation sets a result. Rebinding refreshes the fields bound to the
        // view model, the stars take the stored BigDecimal ratings as floats, and the saved images
        // fill the grid.
        mViewModel.agentEvaluationBean.observe(this, new Observer<AgentEvaluationBean>() {
            @Override
            public void onChanged(AgentEvaluationBean agentEvaluationBean) {
                binding.setViewModel(mViewModel);
                binding.clScoreInfoLayout.starsViewSpeed.setScore(agentEvaluationBean.getResponseTimelyRating().floatValue());
                binding.clScoreInfoLayout.starsViewAttitude.setScore(agentEvaluationBean.getAttitudeRating().floatValue());
                setImagesData(agentEvaluationBean);
            }
        });
    }

    /**
     * Splits the stored comma-separated URLs across the three slots, drops any beyond three and
     * pads with vacant slots. For example, "u1,u2" gives [u1, u2, vacant], leaves imgPosition at 1
     * and shows 2/3. An empty string returns early and keeps the current grid.
     */
    private void setImagesData(AgentEvaluationBean agentEvaluationBean) {
        if (StringUtils.isEmpty(agentEvaluationBean.getImage())) {
            return;
        }
        String[] imgs = agentEvaluationBean.getImage().split(",");
        imageList.clear();
        for (int i = 0; i < 3; i++) {
            if (i < imgs.length) {
                imgPosition = i;
                imageList.add(i, new MyGridBean(0, imgs[i], imgPosition));
            } else {
                imageList.add(i, new MyGridBean(0, "", i));
            }
        }

        adapter.notifyDataSetChanged();
        changeImageNum(imgPosition);
    }

    @Override
    public void getEvaluation(AgentEvaluationBean agentEvaluationBean) {
        // Setting the LiveData here is what triggers the observer in getViewModelData.
        mViewModel.agentEvaluationBean.setValue(agentEvaluationBean);
    }

    /**
     * 初始化图片选择上传
     */
    public void initImageGrideView(RecyclerView recyclerView, int count) {
        for (int i = 0; i < count; i++) {
            imageList.add(new MyGridBean(0, "", i));
        }

        UIUtils.setGridView(recyclerView.getContext(), recyclerView, 3);
        adapter = new MyImageGrideViewAdapter(R.layout.item_img_grideview, R.mipmap.ic_withdraw_add_card, imageList);
        adapter.setListener(new MyImageGrideViewAdapter.RefreshListener() {
            @Override
            public void add(int position) {
                // Remembers the tapped slot so that onUploadSuc writes the uploaded URL there,
                // then calls CameraUtils.initCamera.
                imgPosition = position;
                CameraUtils.getInstance().initCamera(CustomerFeedbackOrEvaluationActivity.this);
            }

            @Override
            public void delete(int position) {
                // Removing the slot and appending a vacant one moves later images forward and
                // keeps three slots. For example, deleting slot 0 of [u1, u2, vacant] gives [u2,
                // vacant, vacant], and imgPosition drops by one for the count label.
                imageList.remove(position);
                imageList.add(new MyGridBean(0, "", position));
                adapter.notifyDataSetChanged();
                imgPosition = imgPosition - 1;
                changeImageNum(imgPosition);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_feedback_evaluation;
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        return null;
    }

    @Override
    public void onUploadSuc(String url) {
        NLog.e("成功更新 - " + imgPosition);
        // Stores the URL in the slot chosen before picking. The label then shows imgPosition + 1
        // over 3, so slot 1 shows 2/3.
        imageList.set(imgPosition, new MyGridBean(0, url, imgPosition));
        adapter.notifyDataSetChanged();
        changeImageNum(imgPosition);
    }

    private void changeImageNum(int imgPosition) {
        binding.feedbackImageCount.setText((imgPosition + 1) + "/" + 3);
    }

    @Override
    public void onUploadFail(int code, String errorMsg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选定图片
        if (resultCode == RESULT_OK) {
            // Only the first selected Uri is used. Its file path is compressed, and if that gives
            // a file, it is uploaded with the type that matches the mode. The waiting dialog is
            // closed either in the callback or in the catch, so an exception before the callback
            // still clears it.
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {// 上传相册图片
                try {
                    showWaiting("", true);
                    List<Uri> uris = Matisse.obtainResult(data);
                    LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, uris.get(0)));
                    String paths = FileUriUtils.getInstance().getFilePathByUri(context, uris.get(0));

                    //拿到图片路径后进行压缩和上传
                    CameraUtils.getInstance().initCompressorRxJava(context, paths, new CameraUtils.PhotoFileInterface() {
                        @Override
                        public void getPhotoFile(boolean isSucess, File file) {
                            stopWaiting();
                            if (isSucess && null != file) {
                                photoPresenter.upload(isFeedback ? EUploadType.AGENT_FEED_BACK : EUploadType.AGENT_EVALUATION, file);
                            }
                        }
                    });
                } catch (Exception e) {
                    stopWaiting();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    NLog.e(e);
                }
            } else if (requestCode == 1001) {
                // For request code 1001 on API 30 (R) and above, CameraUtils.initCamera is called
                // again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//判断是否是 android R 以上的系统
                    CameraUtils.getInstance().initCamera(this);
                }
            }
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @OnClick(R.id.btn_feedback_confirm)
    public void onClick() {
        // Feedback needs non-blank text. An evaluation needs both star scores to be non-zero and
        // also non-blank text. If a check fails, a toast is shown and nothing is sent.
        if (isFeedback && StringUtils.isEmpty(binding.feedbackEtContent.getText().toString().trim())) {
            ToastUtils.showLong(getString(R.string.User_Agent_Feedback_Placeholder));
            return;
        } else if (!isFeedback && (binding.clScoreInfoLayout.starsViewAttitude.getScoreBigDecimal().compareTo(BigDecimal.ZERO) == 0
                || binding.clScoreInfoLayout.starsViewSpeed.getScoreBigDecimal().compareTo(BigDecimal.ZERO) == 0
                || StringUtils.isEmpty(binding.feedbackEtContent.getText().toString().trim()))) {
            ToastUtils.showLong(getString(R.string.User_Agent_Feedback_Tip));
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Collects URLs from the filled slots at the front and stops at the first vacant one, then
        // the trailing comma is dropped. [u1, u2, vacant] becomes "u1,u2", and no images gives an
        // empty string.
        for (MyGridBean myGridBean : imageList) {
            if (!StringUtils.isEmpty(myGridBean.getName())) {
                stringBuilder.append(myGridBean.getName());
                stringBuilder.append(",");
            } else {
                break;
            }
        }

        String images = stringBuilder.toString().endsWith(",") ? stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString();

        if (isFeedback) {
            // With the checkbox ticked, feedback goes through the verification-code page with
            // agentId, text and images. Otherwise it is sent directly with false and two empty
            // strings.
            if (binding.cbMessageViews.isChecked()) {
                RouteManager.goFeedbackVerifyCodePage(new AgentEvaluationBean(agentId, binding.feedbackEtContent.getText().toString().trim(), images));
            } else {
                mPresenter.agentFeedback(agentId, false, binding.feedbackEtContent.getText().toString().trim(), images, "", "");
            }
        } else {
            // The attitude score comes before the text and the speed score comes last, matching
            // the order of evaluationUpdate's parameters.
            mPresenter.evaluationUpdate(agentId, binding.clScoreInfoLayout.starsViewAttitude.getScoreBigDecimal(),
                    binding.feedbackEtContent.getText().toString().trim(), images, binding.clScoreInfoLayout.starsViewSpeed.getScoreBigDecimal());
        }
    }

    @Override
    public void getEvaluationOrFeedbackSuccess() {
        // Posts AgentEvaluationEvent on the default bus, then closes this screen.
        EventBus.getDefault().post(new AgentEvaluationEvent());
        finish();
    }

    @Override
    public void showChatBean(ChatListBean chatListBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentFeedbackEvent(AgentFeedbackEvent agentFeedbackEvent) {
        finish();
    }
}
