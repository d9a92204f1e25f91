/*
 * Shows one group member's profile and the actions available on it. The group and user ids come
 * from intent extras injected by ARouter. initData requests the member info, and the result is
 * stored in the view model's LiveData, which the click handlers read later. Switches for banning
 * and admin role send requests only on user changes, not while results are being bound. Removing a
 * member or changing a role posts a refresh event and marks the screen so finish posts
 * GroupChatInfoUpdateEvent. Receiving that event makes onResume reload the member info.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.databinding.ActivityMemberInfoBinding;
import com.jaldedex.exchange.event.im.GroupChatAdminListRefreshEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.contract.IChatListContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.ChatListPresenter;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.ui.person.message.view.chat.AddGroupChooseDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoActivity extends BaseVMActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityMemberInfoBinding> implements GroupContract.GroupChatInterface.GroupChatView<ChatBean>, IChatListContract.IView {

    @Override
    protected GroupChatPresenter createPresenter() {
        // A second presenter handles the chat-group list and adding a chat to a group, alongside
        // the group presenter returned here.
        chatListPresenter = new ChatListPresenter(this);
        return new GroupChatPresenter(this);
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        binding.btnExitGroup.setOnClickListener(view -> {
            // Removes the viewed member (imUserIdTo) from the group; success ends in
            // getDeleteMemberResult.
            mPresenter.chatGroupDeleteMember(groupId, imUserIdTo);
        });
        binding.switchBanned.setOnCheckedChangeListener((compoundButton, b) -> {
            // Skipped while getChatGroupMemberInfoResult sets the switch in code, so binding does
            // not send a ban request.
            if (!isBindingMemberInfo) mPresenter.updateBannedStatus(groupId, imUserIdTo, b);
        });
        binding.switchSetAdmin.setOnCheckedChangeListener((compoundButton, b) -> {
            // The admin request needs the member's record id, so nothing is sent until member info
            // has loaded.
            if (isBindingMemberInfo || mViewModel.memberInfoBeanMutableLiveData.getValue() == null) return;
            mPresenter.setGroupChatAdmin(mViewModel.memberInfoBeanMutableLiveData.getValue().getGroupMemberRecordId(), b, groupId);
        });
        binding.btnSendMsg.setOnClickListener(view -> {
            if (mViewModel.memberInfoBeanMutableLiveData.getValue() == null) return;
            // The member's numeric user id is converted to a string for the chat lookup, and
            // getChatGetChatResult then opens the conversation.
            mPresenter.chatGetChat(imUserIdFrom, imUserIdTo, mViewModel.memberInfoBeanMutableLiveData.getValue().getUserId() + "");
        });
        binding.tvChatGroup.setOnClickListener(view -> {
            if (mViewModel.memberInfoBeanMutableLiveData.getValue() == null) return;
            // The result is delivered to showChatAddGroupList.
            chatListPresenter.requestChatAddGroupList(mViewModel.memberInfoBeanMutableLiveData.getValue().getChatId());
        });

        binding.tvChatRemark.setOnClickListener(view -> {
            if (mViewModel.memberInfoBeanMutableLiveData.getValue() == null) return;
            RouteManager.goRemarkUpdatePage(imUserIdTo, mViewModel.memberInfoBeanMutableLiveData.getValue().getUserId() + "", mViewModel.memberInfoBeanMutableLiveData.getValue().getRemark());
        });
        // When viewing your own profile, the description, settings, send and remove controls are
        // hidden.
        if (imUserIdFrom.equals(imUserIdTo)) {
            binding.clGroupDescription.setVisibility(View.INVISIBLE);
            binding.llGroupSetting.setVisibility(View.INVISIBLE);
            binding.btnSendMsg.setVisibility(View.INVISIBLE);
            binding.btnExitGroup.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.chatGroupMemberInfo(groupId, imUserIdFrom, imUserIdTo);
    }

    @Override
    public void getChatGroupMemberInfoResult(MemberInfoBean result) {
        mViewModel.memberInfoBeanMutableLiveData.setValue(result);
        // When a remark exists, it becomes the main name and the nickname moves to a second line;
        // otherwise the nickname is the main name and that line is hidden.
        binding.tvMemberNickname.setVisibility(StringUtils.isEmpty(result.getRemark())?View.GONE:View.VISIBLE);
        binding.tvMemberName.setText(StringUtils.isEmpty(result.getRemark())?result.getNickname():result.getRemark());
        binding.tvMemberNickname.setText(getString(R.string.Me_Edit_UserName)+"："+result.getNickname());
        binding.tvMemberRealName.setText(getString(R.string.Open_Data_RealName) + "：" + result.getName());
        binding.tvMemberPhoneNum.setText(getString(R.string.Service_Type_PHONE) + "：" + result.getMobile());
        binding.tvMemberUserId.setText(getString(R.string.user_id) + "：" + result.getUserId());
        binding.tvChatRemark.setText(result.getRemark());
        binding.tvChatGroup.setText(mPresenter.formatGroupName(result.getChatCategoryDTOList()));
        // Setting the flag around both setChecked calls stops the switch listeners from sending
        // requests for values that only mirror the server.
        isBindingMemberInfo = true;
        // A role level of 2 is shown as admin; any other level leaves the switch off.
        binding.switchSetAdmin.setChecked(result.getRoleLevel() == 2);
        binding.switchBanned.setChecked(result.isBanned());
        isBindingMemberInfo = false;
        // For your own profile the section stays hidden as set in initViews; for other members it
        // depends on whether a chat id exists.
        if (!imUserIdFrom.equals(imUserIdTo))
            binding.clGroupDescription.setVisibility(!StringUtils.isEmpty(result.getChatId()) ? View.VISIBLE : View.GONE);
        GlideUtils.getInstance().imageRoundData(result.getProfilePhoto(), binding.ivMemberIcon);
    }

    @Override
    public void getChatGetChatResult(ChatListBean result) {
        RouteManager.goChatDetail(result);
    }

    @Override
    protected GroupViewModel createViewModel() {
        return new GroupViewModel();
    }

    String groupId;
    String imUserIdFrom;
    String imUserIdTo;
    int groupMemberRecordId;

    @Override
    public void getDeleteMemberResult(String result) {
        // finish will also post GroupChatInfoUpdateEvent because of this flag.
        needMemberListRefreshData = true;
        EventBus.getDefault().post(new GroupChatAdminListRefreshEvent());
        finish();
    }

    @Override
    public void getChatGroupUpdateGroupMemberRoleResult(String result) {
        needMemberListRefreshData = true;
        EventBus.getDefault().post(new GroupChatAdminListRefreshEvent());
    }

    /**
     * Set after a delete or role change so finish can notify other screens.
     */
    boolean needMemberListRefreshData;
    /**
     * Set by GroupChatInfoUpdateEvent and consumed in onResume, so a reload happens at most once
     * per return to the screen.
     */
    boolean isRefreshData;
    private boolean isBindingMemberInfo;

    @Override
    public void finish() {
        // Posted only when this screen changed membership or roles.
        if (needMemberListRefreshData)
            EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        super.finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_info;
    }

    @Override
    public Object getOInstance() {
        return this;
    }


    private ChatListPresenter chatListPresenter;

    @Override
    public void showChatList(List<ChatListBean> result) {

    }

    @Override
    public void showChatAddGroupList(List<ChatAddGroupBean> result) {
        // An empty or null list opens no dialog.
        if (result != null && result.size() > 0) {
            // The chosen group id is paired with the member's chat id from the stored info, and
            // success arrives in showAddChat.
            addGroupChooseDialog = new AddGroupChooseDialog(this, result, groupId -> chatListPresenter.addChat(groupId, mViewModel.memberInfoBeanMutableLiveData.getValue().getChatId()));
            addGroupChooseDialog.show();
        }
    }

    private AddGroupChooseDialog addGroupChooseDialog;

    @Override
    public void showDeleteChat() {

    }

    @Override
    public void showRemoveChat() {

    }

    @Override
    public void showAddChat() {
        if (addGroupChooseDialog != null) addGroupChooseDialog.dismiss();
        // Reloads the member info so the group label shows the new group.
        mPresenter.chatGroupMemberInfo(groupId, imUserIdFrom, imUserIdTo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatInfoUpdateEvent(GroupChatInfoUpdateEvent event) {
        isRefreshData = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            // The flag is cleared after the request so later resumes without a new event do not
            // reload.
            mPresenter.chatGroupMemberInfo(groupId, imUserIdFrom, imUserIdTo);
            isRefreshData = false;
        }
    }
}
