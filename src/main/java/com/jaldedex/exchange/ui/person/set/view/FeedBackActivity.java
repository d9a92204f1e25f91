/*
 * Collects feedback text, contact details and up to three images, then sends them through
 * SettingPresenter. Tapping an image slot records its index in imgPosition and opens the picker.
 * onActivityResult compresses the first picked image and uploads it through PhotoPresenter.
 * onUploadSuc then puts the returned URL into the recorded slot. On submit, the names of the
 * filled slots are joined with commas. Many of the view interface methods are left empty.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.MyImageGrideViewAdapter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.MyGridBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.file.FileUriUtils;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SpannableUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends MyBaseActivity<MainBean, SettingPresenter> implements SettingContract.SettingInterface.SettingView
        , SettingContract.PhotoInterface.PhotoView {

    @BindView(R.id.feedback_et_content)
    EditText etContent;
    @BindView(R.id.feedback_et_contact)
    EditText etContact;
    @BindView(R.id.btn_feedback_confirm)
    Button sendConfirm;
    @BindView(R.id.rv_feedback_imgs)
    RecyclerView rv;
    @BindView(R.id.feedback_image_no_more)
    TextView noMoreThan;
    @BindView(R.id.tv_adopt_tip)
    TextView adoptTip;
    /**
     * Adapter over imageList; it is notified after every slot change.
     */
    private MyImageGrideViewAdapter adapter;
    PhotoPresenter photoPresenter;
    /**
     * Always holds three slots. An empty name marks an empty slot.
     */
    private List<MyGridBean> imageList = new ArrayList<>();
    /**
     * The slot waiting for an upload, written when the slot is tapped and read in onUploadSuc.
     */
    private int imgPosition;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String noMoreThanText = getString(R.string.FeedBack_Image_Tip);
        SpannableString spannable = new SpannableString(noMoreThanText);
        // Colours the first "3" in the tip text, so the string must contain that digit; without it
        // indexOf gives -1 and setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.main_color)),noMoreThanText.indexOf("3"),noMoreThanText.indexOf("3")+1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        noMoreThan.setText(spannable);
        SpannableUtil.resStringSpan(adoptTip, getString(R.string.FeedBack_Adopt_Tip), ContextCompat.getColor(this, R.color.main_color), 0);
        setTitleName(getString(R.string.Me_FeedBack));
        initImageGrideView(rv);
    }

    public void initImageGrideView(RecyclerView recyclerView) {
        //创建3个item
        imageList.add(new MyGridBean(0, "", 0));
        imageList.add(new MyGridBean(0, "", 1));
        imageList.add(new MyGridBean(0, "", 2));

        UIUtils.setGridView(recyclerView.getContext(), recyclerView, 3);
        adapter = new MyImageGrideViewAdapter(R.layout.item_img_grideview, imageList);
        adapter.setListener(new MyImageGrideViewAdapter.RefreshListener() {
            @Override
            public void add(int position) {
                // Remembered so the upload result goes back into this slot.
                imgPosition = position;
                CameraUtils.getInstance().initCamera(FeedBackActivity.this);
            }

            @Override
            public void delete(int position) {
                // Removes the slot and appends an empty one, so the list stays three long and
                // filled slots move forward. For example, A,B,C with 0 deleted becomes B,C,empty.
                imageList.remove(position);
                imageList.add(new MyGridBean(0, "", position));
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        photoPresenter = new PhotoPresenter(this);
    }

    @OnClick({R.id.btn_feedback_confirm})
    public void onClick() {
        // Content that is blank after trimming shows a toast and sends nothing.
        if (StringUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showLong(getString(R.string.FeedBack_Content_Empty_Tip));
            return;
        }
        StringBuilder imgStrs = new StringBuilder();
        // Stops at the first empty slot, so only the leading run of filled slots is sent. For
        // example, A,B,empty gives "A,B", and no images gives "".
        for (MyGridBean bean : imageList) {
            if (StringUtils.isEmpty(bean.getName())) {
                break;
            }
            imgStrs.append(bean.getName()).append(",");
        }
        String imgStr = imgStrs.toString();
        // Drops the trailing comma left by the loop.
        if (imgStr.endsWith(",")) {
            imgStr = imgStr.substring(0, imgStr.length() - 1);
        }
        mPresenter.sendFeedback(etContent.getText().toString().trim(), etContact.getText().toString().trim(), imgStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                try {
                    // The waiting view is closed either in the compression callback or in the
                    // catch block.
                    showWaiting("", true);
                    // Only the first picked image is used.
                    List<Uri> result = Matisse.obtainResult(data);
                    LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, result.get(0)));
                    String paths = FileUriUtils.getInstance().getFilePathByUri(context, result.get(0));
                    CameraUtils.getInstance().initCompressorRxJava(context, paths, new CameraUtils.PhotoFileInterface() {
                        @Override
                        public void getPhotoFile(boolean isSucess, File file) {
                            stopWaiting();
                            // A failed compression or a null file just closes the waiting view,
                            // with no upload.
                            if (isSucess) {
                                if (file != null) {
                                    photoPresenter.upload(EUploadType.FEED_BACK, file);
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    stopWaiting();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    NLog.e(e);
                }
            } else if (requestCode == 1001) {
                // For request code 1001, the camera/picker setup runs again, but only on Android
                // 11 and newer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CameraUtils.getInstance().initCamera(this);
                }
            }
        }
    }

    @Override
    public void updateUserInfo() {

    }

    @Override
    public void getUserInfo(UserInfoBean user) {

    }

    @Override
    public void getLoginOut() {

    }

    @Override
    public void getEmailMT5Pass() {

    }

    @Override
    public void getPhoneMT5Pass() {

    }

    @Override
    public Object getOInstance() {
        return this;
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
        // Writes into whichever slot was last tapped, even if a different slot was tapped after
        // this upload began.
        imageList.set(imgPosition, new MyGridBean(0, url, imgPosition));
        adapter.notifyDataSetChanged();
    }

    /**
     * Upload failures are not shown; the slot stays empty.
     */
    @Override
    public void onUploadFail(int code, String msg) {

    }

    @Override
    public void onLoad(boolean isSuccess, List list) {

    }
}
