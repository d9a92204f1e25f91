/*
 * Collects the identity details needed to request account closure: the real name (filled in from
 * the logged-in user), a document type, a document number, an uploaded ID photo and a code sent to
 * the user's mobile. Four presenters share the screen. LogoffPresenter, backed by the view model,
 * loads document types and submits the request. LoginPresenter sends the code,
 * OpenAccountPresenter validates the fields, and PhotoPresenter uploads the image picked in
 * onActivityResult. Submitting takes two steps: the upload button validates the form and opens a
 * confirm dialog, and only the confirm event that arrives over EventBus sends the request. When
 * the view model reports success, the screen opens the status route and closes.
 */
package com.jaldedex.exchange.ui.person.set.view.logoff;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.databinding.ActivityLogoffValidInfoBinding;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.NewIDTypeEvent;
import com.jaldedex.exchange.ui.dialog.set.NewIDTypeDialog;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.LogoffPresenter;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.file.FileUriUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销户 验证信息需要填写
 */
public class LogoffInfoValidActivity extends BaseVMActivity<MainBean, LogoffPresenter, LogoffViewModel
        , ActivityLogoffValidInfoBinding> implements LoginContract.LoginInterface.LoginView<MainBean>
        , OpenAccountContract.OpenAccountInterface.OpenAccountView<MainBean>
        , SettingContract.PhotoInterface.PhotoView, SettingContract.LogoffInterface.LogoffView<MainBean> {

    @BindView(R.id.edit_real_name)
    TextView editRealName;
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    @BindView(R.id.btn_upload_front)
    ImageView btnUploadFront;
    @BindView(R.id.btn_id_type)
    TextView btnIdType;
    @BindView(R.id.tv_upload_front)
    TextView tvUploadFront;
    @BindView(R.id.cl_upload_front_info)
    ConstraintLayout clUploadFrontInfo;

    /**
     * URL returned by the last successful photo upload, null until then; it is checked by
     * isRealPhotoValid and sent as the photo argument of the logoff request.
     */
    private String photo1;
    private PhotoPresenter photoPresenter;
    /**
     * Type code taken from the last NewIDTypeEvent; the button shows only the display name, while
     * this code is what gets validated and submitted.
     */
    private String strIDType;

    private LoginPresenter loginPresenter;
    private OpenAccountPresenter  accountPresenter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logoff_valid_info;
    }

    @Override
    protected void initViews() {
        clickBlank();

        // Turns on EventBus for this screen, which the two @Subscribe handlers below depend on to
        // receive the confirm and ID-type events.
        isUseEventBus(true);

        // These presenters must exist before any click handler or upload callback runs, because
        // those paths call them directly.
        photoPresenter = new PhotoPresenter(this);
        loginPresenter =new LoginPresenter(this);
        accountPresenter = new OpenAccountPresenter(this);
        //获取证件类型
        mPresenter.requestDocumentType();
        editRealName.setText(AccountManager.getInstance().getUser().getName());

    }



    @Override
    protected void getViewModelData() {

        // On success it opens the status screen and finishes, so Back does not return to this
        // form.
        mViewModel.getIsLogoffOK().observe(this, aBoolean -> {
            if (aBoolean){
                //申请成功
                ARouter.getInstance().build("/app/set/logoff/status").navigation();
                finish();
            }


        });

        // A logoff code of 630 shakes the verification-code field; no other code triggers a
        // reaction here.
        mViewModel.getLogoffCode().observe(this, integer -> {
            if (integer==630){
                UIUtils.errorAnim(this, binding.editVerifyCode);
            }
        });

    }

    @Override
    protected void setListener() {

    }



    @Override
    protected View getSendCodeButton() {
        return binding.btnVerifyCode;
    }

    @OnClick(R.id.btn_verify_code)
    public void onSendClicked(View view){
        // The code always goes to the stored mobile over the PHONE channel; this screen has no
        // email fallback.
        loginPresenter.requestSendCode("PHONE", AccountManager.getInstance().getUser().getMobile());
    }

    @OnClick(R.id.btn_upload_front)
    public void onFrontClicked(View view){
        // Opens the camera or picker, and the chosen image comes back through onActivityResult.
        CameraUtils.getInstance().initCamera(this);
    }

    @OnClick(R.id.btn_id_type)
    public void onIDTypeClicked(View view){
        // If no document types have loaded yet, this tap only re-requests them and returns, so the
        // user has to tap again once they arrive.
        if (mViewModel.getIdData().getValue().size()==0){
            mPresenter.requestDocumentType();
            return;
        }
        NewIDTypeDialog dialog = new NewIDTypeDialog();
        dialog.show(getSupportFragmentManager(), this.getClass().getName());
    }


    @OnClick(R.id.btn_upload)
    public void onViewClicked(View view) {

        // The checks run in a fixed order: name, document type, ID number, photo, then code. The
        // first failure stops the chain, so only one field is flagged at a time.
        boolean isPass=accountPresenter.isRealNameOrIdValid(true,editRealName);
        if (!isPass){
            return;
        }

        isPass =accountPresenter.isIdTypeValid(strIDType,btnIdType);
        if (!isPass){
            return;
        }

        isPass =accountPresenter.isRealNameOrIdValid(false,editIdNum);
        if (!isPass){
            return;
        }

        isPass =accountPresenter.isRealPhotoValid(clUploadFrontInfo,photo1);
        if (!isPass){
            return;
        }
        //验证码验证
        boolean isCode = mViewModel.isEditCodeVaild(binding.editVerifyCode);

        if (!isCode) {
            return;
        }
        // The "logoff_submit" tag ties this dialog to onDialogConfirmEvent, and nothing is sent
        // until the user confirms.
        DialogRequestBean bean = new DialogRequestBean("logoff_submit", "",
                getString(R.string.Setting_Write_Off_Final_Tip),
                getString(R.string.Btn_Confirm),
                getString(R.string.Btn_Cancel), false);
        DialogUtils.getInstance()
                .showTextDialog(bean, getSupportFragmentManager());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent event) {
        // The event reaches every registered subscriber, and LogoffVerifyCodeActivity uses the
        // same tag, so only the activity currently on top acts on it.
        if (!getClass().getSimpleName().equals(ActivityUtils.getTopActivity().getClass().getSimpleName())){
            return;
        }
        if (DialogUtils.isType(event, "logoff_submit")) {
            //发送申请注销流
            mPresenter.requestLogoffAccount(
                    editRealName.getText().toString().trim(),
                    editIdNum.getText().toString().trim(),
                    strIDType,
                    photo1,
                    true,
                    binding.editVerifyCode.getText().toString().trim(),
                    ""
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIDTypeEvent(NewIDTypeEvent event) {
        strIDType = event.getData().getType();
        btnIdType.setText(event.getData().getName());
    }

    @Override
    public void onUploadSuc(String photoUrl) {
        // An empty upload URL is ignored, so the previous photo and preview stay as they were.
        if (StringUtils.isEmpty(photoUrl)) {
            return;
        }
        photo1 = photoUrl;
        // Clears the prompt text and loads the uploaded image as a preview with corner radius 8,
        // passing rect_dash as the default drawable.
        tvUploadFront.setText("");
        GlideUtils.getInstance().imageRoundLoadData(photo1, btnUploadFront, 8, R.drawable.rect_dash);
    }

    /**
     * A failed upload leaves photo1 unchanged; it stays null if nothing has uploaded yet.
     */
    @Override
    public void onUploadFail(int code, String msg) {

    }

    @Override
    public void getSendCode() {
        // Called after the code request succeeds; the send button is handed to
        // LoginUtils.getResetPhoneCode.
        LoginUtils.getInstance().getResetPhoneCode(binding.btnVerifyCode);
    }


    @Override
    protected LogoffPresenter createPresenter() {
        // The presenter gets the same view model, so its results reach the observers set up in
        // getViewModelData.
        return new LogoffPresenter(this,mViewModel);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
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
        // This screen is not hosted in a fragment.
        return null;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                //照片选择返回
                try {
                    // The waiting indicator is cleared either in the compression callback or in
                    // the catch block, so every path closes it.
                    showWaiting("", true);
                    // Only the first selected image is used.
                    List<Uri> uris = Matisse.obtainResult(data);
                    LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, uris.get(0)));
                    String paths = FileUriUtils.getInstance().getFilePathByUri(context, uris.get(0));
                    // The image is compressed first and then uploaded as USER_IDENTITY. A failed
                    // compression or a null file skips the upload, but the waiting state still
                    // stops.
                    CameraUtils.getInstance().initCompressorRxJava(context, paths, new CameraUtils.PhotoFileInterface() {
                        @Override
                        public void getPhotoFile(boolean isSucess, File photoFile) {
                            if (isSucess) {
                                if (photoFile != null) {
                                    photoPresenter.upload(EUploadType.USER_IDENTITY, photoFile);
                                }
                            }
                            stopWaiting();
                        }
                    });

                } catch (Exception e) {
                    // Exceptions such as an empty result list or a path that cannot be resolved
                    // are logged to Crashlytics instead of crashing the screen.
                    FirebaseCrashlytics.getInstance().log("图片返回" + Log.getStackTraceString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    stopWaiting();
                }
            } else if (requestCode == 1001) {
                // For request code 1001, the camera is launched again, but only on Android 11 (API
                // 30) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //android 11再次跳转启动相机
                    CameraUtils.getInstance().initCamera(this);
                }
            }
        }
    }
}
