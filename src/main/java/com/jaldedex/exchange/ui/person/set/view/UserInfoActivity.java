/*
 * Shows the signed-in user's profile (avatar, nickname, email, phone, real name, region and id)
 * and sends each tapped row to the screen that edits it. Each onResume asks the SettingPresenter
 * for user info, and its getUserInfo callback fills the views from the account cached in
 * AccountManager. An avatar change runs in a fixed order: pick an image, crop it, upload it
 * through PhotoPresenter, then onUploadSuc stores the URL and asks SettingPresenter to update the
 * profile, whose updateUserInfo callback logs an analytics event. A per-user preference flag
 * written in onPause hides the unread dots after the page has been left once.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.contract.BaseSettingActivity;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class UserInfoActivity extends BaseSettingActivity<SettingBean> implements SettingContract.PhotoInterface.PhotoView, View.OnClickListener {
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.tv_set_phone)
    TextView tvSetPhone;
    @BindView(R.id.tv_set_email)
    TextView tvSetEmail;

    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.tv_set_user_id)
    TextView tvSetUserId;
    @BindView(R.id.real_name_layout)
    RelativeLayout realNameLayout;
    @BindView(R.id.img_phone_un_read)
    ImageView imgPhoneUnRead;
    @BindView(R.id.img_email_un_read)
    ImageView imgEmailUnRead;
    @BindView(R.id.tv_set_region)
    TextView tvSetRegion;
    /**
     * Handles only the avatar upload and reports back through onUploadSuc and onUploadFail; it is
     * built in setListener, separately from mPresenter, which comes from createPresenter.
     */
    private PhotoPresenter photoPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Me_Edit_Title);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void setListener() {
        photoPresenter = new PhotoPresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData re-reads the profile every time the user comes
        // back from an edit screen such as the email or region pages.
        mPresenter.requestUserInfo();
    }

    private void setAvatar(String strImgUrl) {
        GlideUtils.getInstance().imageRoundData(strImgUrl,avatarIv);
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // The bean argument is not read; every field comes from the account held by
        // AccountManager, so the screen shows the cached user.
        UserInfoBean user = AccountManager.getInstance().getUser();

        GlideUtils.getInstance().imageRoundData(user.getProfilePhoto(),avatarIv);

        nicknameTv.setText(user.getNickname());
        // When no address is bound the label becomes a prompt to bind one, otherwise a plain
        // caption; the address itself goes into tvSetEmail below.
        emailTv.setText(TextUtils.isEmpty(user.getEmail()) ? getString(R.string.Bind_Email) : getString(R.string.Email));
        phoneTv.setText(TextUtils.isEmpty(user.getMobile()) ? getString(R.string.Bind_Phone) :
                getString(R.string.Service_Type_PHONE));

        // The dot shows only while no mobile is bound and the per-user flag is unset; for user id
        // 42 the key is "key_mobile_hint42", which reads false until onPause first writes it.
        if (TextUtils.isEmpty(user.getMobile()) && !SPUtils.getInstance().getBoolean("key_mobile_hint"+user.getId(),false)) {
            imgPhoneUnRead.setVisibility(View.VISIBLE);
        } else {
            imgPhoneUnRead.setVisibility(View.GONE);
        }
        // Checks the same per-user key as the phone dot, so both dots stop showing together once
        // onPause has run.
        if (TextUtils.isEmpty(user.getEmail()) && !SPUtils.getInstance().getBoolean("key_mobile_hint"+user.getId(),false)) {
            imgEmailUnRead.setVisibility(View.VISIBLE);
        } else {
            imgEmailUnRead.setVisibility(View.GONE);
        }
        tvSetEmail.setText(user.getEmail());
        tvSetPhone.setText(user.getMobile());
        // The real-name row stays hidden until the account carries a name.
        if(!TextUtils.isEmpty(user.getName())){
            realNameLayout.setVisibility(View.VISIBLE);
            tvAuthentication.setText(user.getName());
        }else{
            realNameLayout.setVisibility(View.GONE);
        }
        tvSetRegion.setText(user.getRegionDesc());
        tvSetUserId.setText(String.valueOf(user.getId()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unread hints are shown only until this page has been left once
        SPUtils.getInstance().put("key_mobile_hint"+AccountManager.getInstance().getUser().getId(),true);
    }

    @OnClick({R.id.avatar_layout,
            R.id.nickname_layout,
            R.id.modify_login_password_layout,
            R.id.email_layout,
            R.id.real_name_layout,
            R.id.region_layout})
    @Override
    public void onClick(View v) {
        // Each case answers one of the rows listed in the annotation above; the real-name case
        // takes the tap and does nothing.
        switch (v.getId()) {
            case R.id.avatar_layout:
                CameraUtils.getInstance().initCamera(this);
                break;
            case R.id.nickname_layout:
                ARouter.getInstance().build("/app/set/change/name").navigation();
                break;
            case R.id.real_name_layout:
               break;
            case R.id.modify_login_password_layout:
                // Only an account without a mobile number is routed anywhere; once a number is
                // bound, the tap has no effect.
                if (TextUtils.isEmpty(AccountManager.getInstance().getUser().getMobile())) {
                    RouteManager.goAddMobile();
                }
                break;
            case R.id.email_layout:
                // With no email the add-email screen opens; otherwise the change screen gets the
                // current address under the "change_email" extra.
                if (StringUtils.isEmpty(AccountManager.getInstance().getUser().getEmail())) {
                    RouteManager.getAddEmail(0,"");
                } else {
                    ARouter.getInstance().build("/app/set/change/email")
                            .withString("change_email",
                                    AccountManager.getInstance().getUser().getEmail())
                            .navigation();
                }
                break;
            case R.id.region_layout:
                RouteManager.getRegion(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so backing out of the picker or the cropper leaves the
        // avatar as it was.
        if (resultCode == Activity.RESULT_OK) {
            // Only the first picked URI is cropped, and the cropper's result comes back here under
            // UCrop.REQUEST_CROP.
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {//选择头像
                List<Uri> uris = Matisse.obtainResult(data);
                CameraUtils.getInstance().cropImage(this, uris.get(0));
                LogUtils.e(uris.get(0));
            } else if (requestCode == UCrop.REQUEST_CROP) {//裁剪头像
                final Uri cropImageUri = UCrop.getOutput(data);
                LogUtils.e(cropImageUri);
                   // The outcome of the upload comes back through onUploadSuc or onUploadFail.
                   photoPresenter.upload(EUploadType.PROFILE_PHOTO, cropImageUri);

            }else if(requestCode==188){
                // For request code 188 the nickname is read again from the cached user, not from
                // the returned intent.
                nicknameTv.setText(AccountManager.getInstance().getUser().getNickname());
            } else if (requestCode == 1001) {
                // For request code 1001 the image-pick flow starts again, but only on API level 30
                // or higher.
                if (Build.VERSION.SDK_INT >= 30) {
                    CameraUtils.getInstance().initCamera(this);
                }
            }
        }
    }

    @Override
    public void onUploadSuc(String url) {
        // The cached account is updated first, so later getUserInfo calls show the new photo even
        // before the server update below is confirmed.
        UserInfoBean user = AccountManager.getInstance().getUser();
        user.setProfilePhoto(url);
        AccountManager.getInstance().setUser(user);
        GlideUtils.getInstance().imageRoundData(url,avatarIv,R.mipmap.icon_personal);

        // Sends the uploaded URL as the "photo" field; updateUserInfo is called back when this
        // request succeeds.
        mPresenter.requestUpdateUserInfo("photo", url);
    }

    @Override
    public void updateUserInfo() {
        AnalyticsUtils.getInstance().setEditUserPhoto();
    }

    @Override
    public void onUploadFail(int code, String message) {
    }


    @Override
    public BaseActivity getInstance() {
        return UserInfoActivity.this;
    }

    @Override
    public BaseFragment getFInstance() {
        return null;
    }
}
