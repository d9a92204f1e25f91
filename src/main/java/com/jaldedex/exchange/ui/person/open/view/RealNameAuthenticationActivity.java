/*
 * Collects a user's identity details for real-name verification: name, birth date, document type
 * and number, account area, and up to four uploaded photos. initViews requests the document types
 * and the area list. getAreaList picks a default area and asks for its adult-age config, and
 * getAdultAge then shows or hides the optional photo sections and builds the date picker. Each
 * photo button records a slot in photoType before opening the picker, and onActivityResult
 * compresses and uploads the image so onUploadSuc can store the URL in that slot. onViewClicked
 * validates the form and moves to the account info route, a later UploadRealNameInfoEvent submits
 * everything, and getIDCardVerify closes the flow.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.CustomDatePicker;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.language.LanguageBean;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.config.AdultAgeBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.databinding.ActivityRealNameBinding;
import com.jaldedex.exchange.event.CommitRealNameInfoEvent;
import com.jaldedex.exchange.event.NewIDTypeEvent;
import com.jaldedex.exchange.event.OpenAccountAreaEvent;
import com.jaldedex.exchange.event.UploadRealNameInfoEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.open.KYCBackDialog;
import com.jaldedex.exchange.ui.dialog.open.OpenAccountAreaDialog;
import com.jaldedex.exchange.ui.dialog.set.NewIDTypeDialog;
import com.jaldedex.exchange.ui.person.open.contract.OpenAccountContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.LogoffPresenter;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.WebUtils;
import com.jaldedex.exchange.utils.file.FileUriUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 实名认证
 */
public class RealNameAuthenticationActivity
        extends BaseVMActivity<MainBean, OpenAccountPresenter, LogoffViewModel, ActivityRealNameBinding>
        implements SettingContract.LogoffInterface.LogoffView<MainBean>,
        OpenAccountContract.OpenAccountInterface.OpenAccountView<MainBean>, SettingContract.PhotoInterface.PhotoView,
        CustomDatePicker.Callback {

    @BindView(R.id.btn_upload_front)
    ImageView btnUploadFront;
    @BindView(R.id.tv_upload_front)
    TextView tvUploadFront;
    @BindView(R.id.btn_upload_back)
    ImageView btnUploadBack;
    @BindView(R.id.tv_upload_back)
    TextView tvUploadBack;
    @BindView(R.id.btn_upload_info)
    ImageView btnUploadInfo;
    @BindView(R.id.tv_upload_info)
    TextView tvUploadInfo;
    @BindView(R.id.edit_real_name)
    EditText editRealName;
    @BindView(R.id.btn_id_type)
    TextView btnIdType;
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    /**
     * Shows the selected area's description, set from getAreaList or onOpenAccountAreaEvent, and
     * is also the view handed to isCountryValid.
     */
    @BindView(R.id.btn_vietnam_hint)
    TextView btnVietnamHint;
    /**
     * The front and back containers are the views handed to isRealPhotoValid, so failed photo
     * checks are reported against them.
     */
    @BindView(R.id.cl_upload_front_info)
    ConstraintLayout clUploadFrontInfo;
    @BindView(R.id.cl_upload_back_info)
    ConstraintLayout clUploadBackInfo;
    @BindView(R.id.tv_real_name_tips)
    TextView tvRealNameTips;
    @BindView(R.id.country_title_tv)
    TextView countryTitleTv;
    /**
     * Address-proof and selfie sections start in whatever state the layout gives and are switched
     * between VISIBLE and GONE by getAdultAge.
     */
    @BindView(R.id.cl_upload_address)
    ConstraintLayout clUploadAddress;
    @BindView(R.id.btn_upload_self_info)
    ImageView btnUploadSelfInfo;
    @BindView(R.id.tv_upload_self_info)
    TextView tvUploadSelfInfo;
    @BindView(R.id.cl_upload_self)
    ConstraintLayout clUploadSelf;
    @BindView(R.id.btn_id_birth)
    TextView btnIdBirth;
    private LogoffPresenter logoffPresenter;
    /**
     * photo1 to photo4 hold uploaded URLs for front, back, address proof and selfie; strIDType
     * holds the type code sent to the server, while btnIdType shows the type name.
     */
    private String photo1, photo2, photo3, photo4, strIDType;
    private PhotoPresenter photoPresenter;
    //开户地
    private List<LanguageBean> areaList;
    /**
     * Stays null until an area is picked or defaulted; the hint, validation and submit paths
     * depend on it.
     */
    private LanguageBean selectArea;
    //照片上传标识
    private int photoType = 0;
    //选中的生日日期
    private long birthTime = 0L;

    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.cl_area)
    public void onAreaClicked(View v) {
        // Returns silently until getAreaList has produced a non-empty list. The choice comes back
        // through OpenAccountAreaEvent rather than a return value.
        try {
            if (areaList == null || areaList.size() == 0) {
                return;
            }
            OpenAccountAreaDialog dialog = new OpenAccountAreaDialog();
            Bundle bundle = new Bundle();
            // The whole list is passed as a JSON string, with the current code so the dialog can
            // preselect it.
            bundle.putString(OpenAccountAreaDialog.OPEN_ACCOUNT_AREA_LIST_TYPE, JSONObject.toJSON(areaList).toString());

            if (selectArea != null) {
                bundle.putString(OpenAccountAreaDialog.DEFAULT_SELECTED_CODE, selectArea.getCode());
            }
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_finish)
    public void onFinishClicked(View view) {
        // compareTo is used rather than equals so a bonus of 0.00 counts as zero. Any non-zero
        // bonus opens KYCBackDialog instead of closing.
        BigDecimal kycBonus = AccountManager.getInstance().getUser().getKycBonus();
        if (kycBonus == null || kycBonus.compareTo(BigDecimal.ZERO) == 0) {
            finish();
        } else {
            KYCBackDialog.start(getSupportFragmentManager(), RealNameAuthenticationActivity.class.getName());
        }
    }

    //查看要求图
    @OnClick(2131364666)
    public void onHintClicked(View v) {
        // With no area chosen yet, the area list is fetched again instead of opening the page, and
        // the user has to tap again.
        if (selectArea == null) {
            mPresenter.requestOpenAccountAreaList();
            return;
        }
        // The page URL is the configured base followed directly by the area code.
        String url = WebUtils.getInstance().getOpenAccountUploadUrl + selectArea.getCode();
        RouteManager.goWeb(url);
    }

    @OnClick(R.id.btn_upload_front)
    public void onFrontClicked(View v) {
        // photoType must be set before the picker opens because onUploadSuc reads it later to
        // choose the slot. Tapping another upload button before an upload finishes sends that
        // result to the newer slot.
        photoType = 1;
        CameraUtils.getInstance().initCamera(this);
    }

    @OnClick(R.id.btn_upload_back)
    public void onBackClicked(View v) {
        photoType = 2;
        CameraUtils.getInstance().initCamera(this);
    }

    @OnClick(R.id.btn_upload_info)
    public void onInfoClicked(View v) {
        photoType = 3;
        CameraUtils.getInstance().initCamera(this);
    }

    @OnClick(R.id.btn_upload_self_info)
    public void onSelfClicked(View v) {
        photoType = 4;
        CameraUtils.getInstance().initCamera(this);
    }

    @OnClick(R.id.btn_id_type)
    public void onIDTypeClicked(View v) {
        // The dialog opens only once the view model's document list is non-empty; otherwise the
        // list is re-requested and nothing is shown this time.
        if (mViewModel.getIdData().getValue().size() == 0) {
            logoffPresenter.requestDocumentType();
            return;
        }
        NewIDTypeDialog mNewIDTypeDialog = new NewIDTypeDialog();
        mNewIDTypeDialog.show(getSupportFragmentManager(), getClass().getName());
    }

    @OnClick(2131362073)
    public void onViewClicked(View v) {
        // Checks run in a fixed order: name, birth date, ID type, ID number, country, area, front
        // photo, back photo, then the optional address and selfie photos. The first failure stops
        // the chain.
        boolean realName = mPresenter.isRealNameOrIdValid(true, editRealName);
        if (!realName)
            return;

        boolean isBirth = mPresenter.isBrithValid(btnIdBirth);
        if (!isBirth) {
            return;
        }

        boolean isIDType = mPresenter.isIdTypeValid(strIDType, btnIdType);
        if (!isIDType) {
            return;
        }

        boolean isIDNum = mPresenter.isRealNameOrIdValid(false, editIdNum);
        if (!isIDNum) {
            return;
        }

        boolean inCountry = mPresenter.isCountryValid(btnVietnamHint);
        if (!inCountry) {
            return;
        }

        // Even after isCountryValid passes, a null area stops the flow silently because the
        // submission needs its code.
        if (selectArea == null) {
            return;
        }

        boolean isFrontInfo = mPresenter.isRealPhotoValid(clUploadFrontInfo, photo1);
        if (!isFrontInfo) {
            return;
        }

        boolean isBackInfo = mPresenter.isRealPhotoValid(clUploadBackInfo, photo2);
        if (!isBackInfo) {
            return;
        }

        // Address proof and selfie are required only when the selected area's config asks for
        // them, matching the visibility set in getAdultAge.
        if (mPresenter.adultAgeBean.isProvideAddrProof()) {
            boolean isInfo = mPresenter.isRealPhotoValid(clUploadAddress, photo3);
            if (!isInfo) {
                return;
            }
        }

        if (mPresenter.adultAgeBean.isProvideSelfieWithID()) {
            boolean isInfo = mPresenter.isRealPhotoValid(clUploadSelf, photo4);
            if (!isInfo) {
                return;
            }
        }

        //存出户信息
        setUserInfo();
        // Only navigation happens here. The verify request is sent later, when
        // UploadRealNameInfoEvent arrives.
        ARouter.getInstance().build("/app/user/account/info").navigation();
    }

    //存出户信息
    private void setUserInfo() {
        // Writes into the cached user the trimmed name, the document number and the displayed type
        // name, not the strIDType code.
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        userInfoBean.setName(editRealName.getText().toString().trim());
        userInfoBean.setOpenDocumentNo(editIdNum.getText().toString().trim());
        userInfoBean.setOpenDocumentType(btnIdType.getText().toString().trim());
        AccountManager.getInstance().setUser(userInfoBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountAreaEvent(OpenAccountAreaEvent event) {
        // A null selection is ignored, so the previous area and its config stay in effect.
        if (event.getData() == null) {
            return;
        }
        selectArea = event.getData();
        // A new area triggers a fresh adult-age request, which may change which photos are
        // required.
        btnVietnamHint.setText(event.getData().getDesc());
        //开户地
        mPresenter.requestAdultAge(event.getData().getCode());
    }

    //上传身份证信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRealNameInfoEvent(UploadRealNameInfoEvent event) {
        // Photo URLs are joined with commas in a fixed order: front, back, then address proof and
        // selfie only if required. For example, with only address proof required, the result is
        // "front,back,address".
        StringBuilder photos = new StringBuilder();
        photos.append(photo1).append(",");
        photos.append(photo2);

        if (mPresenter.adultAgeBean.isProvideAddrProof()) {
            photos.append(",");
            photos.append(photo3);
        }

        if (mPresenter.adultAgeBean.isProvideSelfieWithID()) {
            photos.append(",");
            photos.append(photo4);
        }
        //提交身份证信息
        mPresenter.requestIDCardVerify(
                editRealName.getText().toString().trim(),
                editIdNum.getText().toString().trim(),
                strIDType,
                photos.toString(),
                selectArea.getCode(),
                btnIdBirth.getText().toString().trim()
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIDTypeEvent(NewIDTypeEvent event) {
        // The type code and its display name are kept apart: the code for submission, the name for
        // the button.
        strIDType = event.getData().getType();
        btnIdType.setText(event.getData().getName());
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        // Null because this view is an activity, not a fragment.
        return null;
    }

    @Override
    public void onUploadSuc(String url) {
        // An empty URL leaves every slot and view unchanged.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // photoType picks the slot. A value of 0, meaning no upload button was tapped, falls to
        // default and the URL is dropped.
        switch (photoType) {
            case 1:
                photo1 = url;
                tvUploadFront.setText("");
                // The front image is loaded with corner radius 8 and the other three with 15. The
                // dashed rectangle is used as the placeholder.
                GlideUtils.getInstance().imageRoundLoadData(url, btnUploadFront, 8, R.drawable.rect_dash);
                break;
            case 2:
                photo2 = url;
                tvUploadBack.setText("");
                GlideUtils.getInstance().imageRoundLoadData(url, btnUploadBack, 15, R.drawable.rect_dash);
                break;
            case 3:
                photo3 = url;
                tvUploadInfo.setText("");
                GlideUtils.getInstance().imageRoundLoadData(url, btnUploadInfo, 15, R.drawable.rect_dash);
                break;
            case 4:
                photo4 = url;
                tvUploadSelfInfo.setText("");
                GlideUtils.getInstance().imageRoundLoadData(url, btnUploadSelfInfo, 15, R.drawable.rect_dash);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadFail(int errCode, String errorMsg) {

    }

    /**
     * Runs after the server accepts the verification. It saves the form into the cached user
     * again, closes OpenAccountInfoActivity, broadcasts CommitRealNameInfoEvent and closes this
     * screen.
     */
    @Override
    public void getIDCardVerify() {
        //kyc 事件采集
        AnalyticsUtils.getInstance().kyc();
        //存出户信息
        setUserInfo();

        ActivityUtils.finishActivity(OpenAccountInfoActivity.class);
        EventBus.getDefault().post(new CommitRealNameInfoEvent());

        finish();
    }

    //获取开户地
    @Override
    public void getAreaList(List<LanguageBean> result) {
        // A null result becomes an empty list so onAreaClicked's size check works. The default
        // area is the list entry matched against the current region code.
        try {
            areaList = result;
            if (result == null) {
                areaList = new ArrayList<>();
            }

            LanguageBean areBean = MyUtils.getInstance().getInitAreaStatus(areaList,
                    MyUtils.getInstance().getRegion().getCode());
            // When no entry matches, no area is selected and no adult-age request is made.
            if (areBean != null) {
                selectArea = areBean;
                btnVietnamHint.setText(areBean.getDesc());
                mPresenter.requestAdultAge(areBean.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The config is stored on the presenter because onViewClicked, onUploadRealNameInfoEvent and
     * the birth picker all read it from there.
     */
    @Override
    public void getAdultAge(AdultAgeBean result) {
        //界面显示
        mPresenter.adultAgeBean = result;
        clUploadAddress.setVisibility(result.isProvideAddrProof() ? View.VISIBLE : View.GONE);
        clUploadSelf.setVisibility(result.isProvideSelfieWithID() ? View.VISIBLE : View.GONE);

        //日期选择器
        mPresenter.initDatePicker(this, mPresenter.adultAgeBean.getAdultAge().intValue());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            // 187: image picked, 1001: camera permission settings returned
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                try {
                    // The waiting dialog stays up through compression and is closed in the
                    // callback, or in the catch if reading the result throws.
                    showWaiting("", true);
                    // Only the first picked URI is used.
                    List<Uri> uris = Matisse.obtainResult(data);
                    LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, uris.get(0)));
                    String paths = FileUriUtils.getInstance().getFilePathByUri(context, uris.get(0));
                    CameraUtils.getInstance().initCompressorRxJava(context, paths, new CameraUtils.PhotoFileInterface() {
                        @Override
                        public void getPhotoFile(boolean isSucess, File mPhotoFile) {
                            stopWaiting();
                            // Upload happens only when compression succeeds with a file; otherwise
                            // the waiting dialog just closes.
                            if (isSucess && mPhotoFile != null) {
                                //上传服务器
                                photoPresenter.upload(EUploadType.USER_IDENTITY, mPhotoFile);
                            }
                        }
                    });
                } catch (Exception e) {
                    stopWaiting();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    NLog.e(e);
                }
            } else if (requestCode == 1001) {
                // On Android 11 and later, returning from the permission settings reopens the
                // camera flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CameraUtils.getInstance().initCamera(this);
                }
            }
        }
    }

    //生日
    @OnClick(R.id.btn_id_birth)
    public void onClick() {
        try {
            // With no area yet, the current region is used, or an empty bean if that is null, so
            // the area code can be passed below.
            if (selectArea == null) {
                LanguageBean mRegion = MyUtils.getInstance().getRegion();
                if (mRegion != null) {
                    selectArea = mRegion;
                } else {
                    selectArea = new LanguageBean();
                }
            }
            BigDecimal age = BigDecimal.ZERO;
            // Without a config, one is requested and an age of 0 is used for this opening only.
            if (mPresenter.adultAgeBean == null) {
                mPresenter.requestAdultAge(selectArea.getCode());
            } else {
                age = mPresenter.adultAgeBean.getAdultAge();
            }

            Date mDate = TimeUtils.millis2Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            // The default date is the adult age plus 2 years back from today. For example, an
            // adult age of 18 gives a date 20 years before now.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - age.intValue() - 2);
            // A date the user already picked takes precedence over the computed default.
            birthTime = birthTime == 0 ? TimeUtils.date2Millis(calendar.getTime()) : birthTime;
            // The picker is created in initDatePicker from getAdultAge. If it is not ready, the
            // exception is caught and logged.
            mPresenter.mDatePicker.show(birthTime);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public void onTimeSelected(long timestamp) {
        // Remembered so the picker reopens on this date. The button text uses yyyy-MM-dd, which is
        // what the submission sends.
        birthTime = timestamp;
        btnIdBirth.setText(DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd"));
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Uses the same bonus rule as the finish button: back navigation goes through
        // KYCBackDialog whenever a non-zero bonus is present.
        BigDecimal kycBonus = AccountManager.getInstance().getUser().getKycBonus();
        if (kycBonus == null || kycBonus.compareTo(BigDecimal.ZERO) == 0) {
            super.onBackPressed();
        } else {
            KYCBackDialog.start(getSupportFragmentManager(), RealNameAuthenticationActivity.class.getName());
        }
    }

    @Override
    protected void initViews() {
        clickBlank();
        // The event bus is enabled before any request is made, so area, type and upload events can
        // reach this screen.
        isUseEventBus(true);

        photoPresenter = new PhotoPresenter(this);

        // logoffPresenter must exist before onIDTypeClicked runs, since that click can call it to
        // refetch the document list.
        logoffPresenter = new LogoffPresenter(this, mViewModel);
        //获取证件列表
        logoffPresenter.requestDocumentType();

        //获取开户地
        mPresenter.requestOpenAccountAreaList();
        mPresenter.setTextChanged(editRealName, tvRealNameTips);

        // Removes a fixed prompt phrase from the country title string before showing it.
        countryTitleTv.setText(getString(R.string.Open_Real_Country).replace("请选择", ""));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_real_name;
    }
}
