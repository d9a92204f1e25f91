/*
 * Lets the user see their IM accounts, switch the active one, rename one and replace its avatar.
 * IMAccountPresenter loads the accounts into IMAccountViewModel, whose LiveData fills
 * IMAccountListAdapter. A tap on a row records imUserId, which the switch, rename and upload steps
 * read later. An avatar change goes from the CameraUtils picker, through the UCrop crop in
 * onActivityResult, to the PhotoPresenter upload, and onUploadSuc then sends the new URL to
 * updateAccountInfo. The success callbacks update the cached user in AccountManager and refresh
 * the list, and a switch also posts IMAccountChangeEvent.
 */
package com.jaldedex.exchange.ui.person.message.view.im.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.databinding.ActivityImaccountBinding;
import com.jaldedex.exchange.event.im.IMAccountChangeEvent;
import com.jaldedex.exchange.ui.person.message.contract.IMAccountContract;
import com.jaldedex.exchange.ui.person.message.model.IMAccountViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.IMAccountPresenter;
import com.jaldedex.exchange.ui.person.message.view.dialog.TipEditDialog;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/im/account")
public class IMAccountActivity extends BaseVMRVActivity<IMUserBean, IMAccountPresenter,
        IMAccountViewModel, ActivityImaccountBinding> implements IMAccountContract.IView, SettingContract.PhotoInterface.PhotoView {
    /**
     * Set on each child click before that click is handled; the rename confirm action and
     * onUploadSuc read it later instead of capturing the row position.
     */
    private String imUserId;
    /**
     * Kept so updateIMAccountSuc can close the rename dialog once the server accepts the new name;
     * stays null until the first rename tap.
     */
    private AlertDialog nameDialog;
    /**
     * Created in initViews and used in the shown code solely for the upload that follows a crop.
     */
    private PhotoPresenter photoPresenter;

    public static void start() {
        // Navigates by the same path declared in @Route, so callers need no Intent or Context.
        ARouter.getInstance().build("/im/account").navigation();
    }

    @Override
    protected IMAccountPresenter createPresenter() {
        // Passing mViewModel gives the presenter the same view model that getViewModelData
        // observes.
        return new IMAccountPresenter(this, mViewModel);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_imaccount;
    }

    @Override
    protected void initViews() {
        super.initViews();
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.gray_bg));
        binding.titleTv.setText(getString(R.string.Message_Manage_Account));
        binding.backIv.setOnClickListener(v -> finish());
        // The activity acts as the PhotoView, so upload results come back to onUploadSuc and
        // onUploadFail.
        photoPresenter = new PhotoPresenter(this);

    }


    @Override
    protected BaseQuickAdapter initAdapter(List<IMUserBean> list) {
        IMAccountListAdapter mAdapter = new IMAccountListAdapter(list);
        // Clicks reach the listener below from these four child views only.
        mAdapter.addChildClickViewIds(R.id.root_view, R.id.edit_iv,
                R.id.camera_iv, R.id.avatar_iv);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            imUserId = mAdapter.getItem(position).getImUserId();
            switch (view.getId()) {
                case R.id.root_view:
                    // Tapping the account that is already active returns early, so no switch
                    // request is sent.
                    if (AccountManager.getInstance().getUser().getImUserId()
                            .equals(imUserId)) {
                        return;
                    }
                    mPresenter.changeIMAccount(imUserId);
                    break;
                case R.id.edit_iv:
                    // The dialog opens with the current nickname. Confirm sends the new name with
                    // an empty photo argument and leaves the dialog open until updateIMAccountSuc
                    // closes it; cancel closes it at once.
                    nameDialog = new TipEditDialog.Builder(this)
                            .setTitle(getString(R.string.Message_Rename))
                            .setMessage(mAdapter.getItem(position).getNickname())
                            .setNegativeButton(getString(R.string.Btn_Cancel),
                                    (dialog, which) -> dialog.dismiss())
                            .setPositiveButton(getString(R.string.Btn_Confirm), (dialog, which, inputText) -> {
                                //修改账户名称
                                mPresenter.updateAccountInfo(imUserId, inputText, "");
                            }).show();
                    break;
                case R.id.camera_iv:
                case R.id.avatar_iv:
                    // The camera icon and the avatar both open the same picker, and the chosen
                    // image returns through onActivityResult.
                    CameraUtils.getInstance().initCamera(this);
                    break;
                default:
                    break;
            }
        });
        return mAdapter;
    }

    @Override
    public void stopWaiting() {
        super.stopWaiting();
        // Ends the pull-to-refresh animation each time waiting stops, whatever request caused it.
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected IMAccountViewModel createViewModel() {
        return new IMAccountViewModel();
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        mViewModel.getImUserLiveData().observe(this, imUserBeans -> {
            // Each emission replaces the whole adapter list rather than appending to it.
            mAdapter.setList(imUserBeans);
        });
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored: each call fetches the full account list, which matches
        // isEnableLoadMore returning false.
        mPresenter.requestAccountList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or crop, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {//图库资源
                List<Uri> uris = Matisse.obtainResult(data);
                // Only the first picked image is cropped, even if several were returned.
                CameraUtils.getInstance().cropImage(this, uris.get(0));
                LogUtils.e(uris.get(0));
            } else if (requestCode == UCrop.REQUEST_CROP) {//裁剪图片
                Uri cropImageUri = UCrop.getOutput(data);
                LogUtils.e(cropImageUri);
                // The cropped image is uploaded as IM_PROFILE_PHOTO, and the resulting URL arrives
                // in onUploadSuc.
                photoPresenter.upload(EUploadType.IM_PROFILE_PHOTO, cropImageUri);
            }
        }
    }


    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public Object getOInstance() {
        return this;
    }


    @Override
    public void changeIMAccountSuc(IMUserBean imUserBean) {
        // The cached user is changed in place, so code that reads AccountManager afterwards sees
        // the new id, photo and permissions; the adapter compares rows against this id, which is
        // why notifyDataSetChanged moves the highlight.
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        userInfoBean.setImUserId(imUserBean.getImUserId());
        userInfoBean.setImProfilePhoto(imUserBean.getProfilePhoto());
        userInfoBean.setImPermissionInfoList(imUserBean.getImUserPermissionList());
        mAdapter.notifyDataSetChanged();
        //切换账号，刷新群列表
        EventBus.getDefault().post(new IMAccountChangeEvent());
    }

    @Override
    public void updateIMAccountSuc() {
        // The null check is needed because updateAccountInfo also runs after a photo upload, when
        // no rename dialog may ever have been created.
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
        //刷新列表
        mPresenter.requestAccountList();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        // The activity has no fragment host, so this returns null.
        return null;
    }


    /**
     * The cached photo is updated before the server call only when the last tapped account is the
     * active one, and the new URL goes to the last tapped account.
     */
    @Override
    public void onUploadSuc(String url) {
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        if (userInfoBean.getImUserId().equals(imUserId)) {
            userInfoBean.setImProfilePhoto(url);
        }
        mPresenter.updateAccountInfo(imUserId, "", url);
    }

    @Override
    public void onUploadFail(int code, String msg) {
        // An upload failure only shows the message text in a long toast; the list and the cached
        // user stay unchanged.
        ToastUtils.showLong(msg);
    }
}
