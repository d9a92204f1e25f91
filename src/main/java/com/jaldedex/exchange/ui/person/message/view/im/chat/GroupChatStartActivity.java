/*
 * Builds a new group chat. It lists chats, or users matching a keyword, for picking members, and
 * keeps the picked members in confirmList, which is shown in a horizontal strip. On confirm it
 * creates the group through the presenter. The group avatar comes from one of two paths. The user
 * can pick and crop an image, which is uploaded so that onUploadSuc shows it. If no avatar was
 * picked, a background task merges the selected members' photos with the current user's photo,
 * uploads the result, and onUploadSuc then creates the group with that URL. Member selection
 * changes arrive as SelectedItemEvent over EventBus.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.ChatSelectAdapter;
import com.jaldedex.exchange.adapter.my.messsage.im.MemberDeleteAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupResultBean;
import com.jaldedex.exchange.bean.my.photo.EUploadType;
import com.jaldedex.exchange.databinding.ActivityGroupChatStartBinding;
import com.jaldedex.exchange.event.im.SelectedItemEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.PhotoPresenter;
import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.BitmapUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建群聊
 */
public class GroupChatStartActivity extends BaseVMRVActivity<ChatBean, GroupPresenter, GroupViewModel, ActivityGroupChatStartBinding>implements GroupContract.GroupInterface.GroupView<ChatBean>, SettingContract.PhotoInterface.PhotoView {

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Message_Start_Group);
        // Both lists are created before initConfirmAdapter, so the strip adapter wraps the same
        // confirmList instance that selection events later change.
        allList=new ArrayList<>();
        confirmList=new ArrayList<>();
        initEditAction();
        initConfirmAdapter();
        // Enables the EventBus subscription that onSelectedItemEvent depends on for selection
        // toggles.
        isUseEventBus(true);

        binding.ivGroupIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back through onActivityResult, first as a pick result and
                // then as a crop result.
                CameraUtils.getInstance().initCamera(GroupChatStartActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        photoPresenter=new PhotoPresenter(this);
    }

    private PhotoPresenter photoPresenter;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_chat_start;
    }

    /**
     * Null or empty means browse mode, which loads the chat list; any other value means search
     * mode. Both loadData and onLoad read it.
     */
    private String keyWord;


    private void initEditAction(){
        binding.etInputSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                keyWord=s.toString();
                // Clearing the box reloads the plain chat list right away, while a non-empty
                // keyword is only searched when the IME search action fires.
                if (StringUtils.isEmpty(keyWord)){
                    loadData(true);
                }
            }
        });
        binding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    loadData(true);
                    KeyboardUtils.hideSoftInput(GroupChatStartActivity.this);
                    binding.etInputGroupName.clearFocus();
                    return true;
                }else {
                    return false;
                }
            }
        });
        binding.etInputGroupName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_GO){
                    KeyboardUtils.hideSoftInput(GroupChatStartActivity.this);
                    return true;
                }else {
                    return false;
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The group name is trimmed, so a name made only of spaces counts as missing and
               // only shows the toast.
               if (StringUtils.isEmpty(binding.etInputGroupName.getText().toString().trim())){
                   ToastUtils.showShort(R.string.Chat_Input_Group_Name);
               }else {
                   // No custom avatar has been uploaded, so a combined one is generated and
                   // uploaded first, and group creation waits for onUploadSuc.
                   if (StringUtils.isEmpty(groupProfilePhoto)){
                       ThreadPoolUtils.getInstance().execute(new Runnable() {
                           @Override
                           public void run() {
                               // Decoding photos and writing the file run on the thread pool
                               // instead of the UI thread; the file merges the selected members'
                               // photos with the current user's IM photo.
                               File file = BitmapUtils.saveBitmapToFile(GroupChatStartActivity.this,BitmapUtils.combineBitmap(mPresenter.getPhotoBitmap(mPresenter.getPhotoUrl(confirmList)),mPresenter.getPhotoBitmap(AccountManager.getInstance().getUser().getImProfilePhoto())));
                               photoPresenter.upload(EUploadType.PROFILE_PHOTO,file);
                               // The flag tells onUploadSuc that this upload is the generated
                               // avatar, so the group is created with the returned URL instead of
                               // only showing it.
                               autoGroupProfilePhoto=true;
                           }
                       });
                   }else {
                       // A custom avatar URL already exists from an earlier upload, so the group
                       // is created directly with it.
                       mPresenter.chatGroupCreate(binding.etInputGroupName.getText().toString().trim(),confirmList,groupProfilePhoto,autoGroupProfilePhoto);
                   }
               }
            }
        });
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    private void initConfirmAdapter() {
        // Guard in case this is called before initViews has created the list.
        if (confirmList==null)confirmList=new ArrayList<>();
        confirmAdapter=new MemberDeleteAdapter(confirmList);
        binding.rvConfirm.setAdapter(confirmAdapter);
        UIUtils.setHorizontal(this,binding.rvConfirm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CameraUtils.REQUEST_CODE_PICK_IMAGE:
                    List<Uri> uris = Matisse.obtainResult(data);
                    // Only the first picked image is sent on to cropping.
                    CameraUtils.getInstance().cropImage(this,uris.get(0));
                    LogUtils.e(uris.get(0));
                    break;
                case 69:
                    // Crop result: the cropped file is uploaded while autoGroupProfilePhoto is
                    // still false, so onUploadSuc only stores and shows the URL.
                    Uri uri = UCrop.getOutput(data);
                    LogUtils.e(uri);
                    photoPresenter.upload(EUploadType.PROFILE_PHOTO,uri);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * URL of the uploaded custom avatar; it stays null until that upload succeeds.
     */
    private String groupProfilePhoto;

    /**
     * True only for the generated-avatar upload started by the confirm button.
     */
    private boolean autoGroupProfilePhoto;

    @Override
    public void getChatGroupCreateResult(CreateGroupResultBean result) {
        // Opens the new group's conversation with its returned ids and name, then finishes so Back
        // does not return to this form.
        RouteManager.goGroupChatDetail(result.getChatId(), result.getGroupId(),binding.etInputGroupName.getText().toString().trim());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedItemEvent(SelectedItemEvent event){
        if (event.getChatBean()!=null){
            // Toggle rule: a deselected bean, or one already in the list, is removed; otherwise it
            // is added. A null bean changes nothing but still refreshes the count.
            if (!event.getChatBean().getSelect() || confirmList.contains(event.getChatBean())) {
                confirmList.remove(event.getChatBean());
            }else {
                confirmList.add(event.getChatBean());
            }
        }
        // For example, with two members picked the button reads the confirm label followed by
        // "(2)"; the bottom bar hides when the count falls to zero.
        binding.btnConfirm.setText(getString(R.string.Btn_Confirm)+"("+confirmList.size()+")");
        binding.llConfirm.setVisibility(confirmList.size()>0?View.VISIBLE:View.GONE);
        confirmAdapter.notifyDataSetChanged();
    }

    private MemberDeleteAdapter confirmAdapter;

    private List<ChatBean> confirmList,allList;

    @Override
    protected GroupPresenter createPresenter() {
        return new GroupPresenter(this);
    }

    @Override
    protected GroupViewModel createViewModel() {
        return null;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatBean> list) {
        return new ChatSelectAdapter(list);
    }


    @Override
    protected void loadData(int idx) {
        // idx is used only for search paging; the chat-list request ignores it.
        if (StringUtils.isEmpty(keyWord)){
            mPresenter.chatList("",AccountManager.getInstance().getUser().getImUserId());
        }else {
            mPresenter.groupChatSearchUser(AccountManager.getInstance().getUser().getImUserId(),keyWord,idx);
        }
    }

    @Override
    public void onLoad(boolean isNextPage, List<ChatBean> mNewList) {
        // allList is reused as a scratch list of selected members missing from this page.
        allList.clear();
        mPresenter.removeGroupChat(mNewList);
        // On the first page of the unfiltered list, selected members stay visible. For example,
        // confirmList {A, B} and a loaded list {B, C} mark B as selected and give {A, B, C}.
        if (StringUtils.isEmpty(keyWord)&&mIndex==1){
            for (ChatBean confirmBean:confirmList){
                boolean confirmUserExist=false;
                for (int i = 0; i <mNewList.size() ; i++) {
                    if (mPresenter.sameUser(confirmBean,mNewList.get(i))){
                        confirmUserExist=true;
                        mNewList.get(i).setSelect(true);
                        break;
                    }
                }
                if (!confirmUserExist) {
                    allList.add(confirmBean);
                }
            }
            mNewList.addAll(0,allList);
        }else {
            // For searches or later pages, matching entries are only marked as selected, and
            // nothing is prepended.
            for (ChatBean confirmBean:confirmList){
                for (int i = 0; i <mNewList.size() ; i++) {
                    if (mPresenter.sameUser(confirmBean, mNewList.get(i))) {
                        mNewList.get(i).setSelect(true);
                        break;
                    }
                }
            }
        }
        // The base class receives the list after selection marks and any prepended members are
        // applied.
        super.onLoad(isNextPage, mNewList);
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
        // Generated-avatar flow: the upload finished, so the group is created now with the
        // returned URL.
        if (autoGroupProfilePhoto){
            mPresenter.chatGroupCreate(binding.etInputGroupName.getText().toString().trim(),confirmList,url,autoGroupProfilePhoto);
        }else {
            // Custom-avatar flow: the URL is kept for the confirm button, and the round preview
            // replaces the placeholder, with its padding removed.
            groupProfilePhoto=url;
            GlideUtils.getInstance().imageRoundData(url,binding.ivGroupIcon,R.mipmap.icon_personal);
            binding.ivGroupIcon.setPadding(0,0,0,0);
        }

    }

    @Override
    public void onUploadFail(int code, String message) {
    }
}
