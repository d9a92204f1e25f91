/*
 * Shows and edits one group chat's settings for the current IM user. Startup requests the group's
 * setting info for this user through GroupChatPresenter, and the member preview is loaded with
 * loadData. Results come back through the view callbacks, which fill the binding and keep the info
 * in GroupViewModel so the click handlers can pass counts and flags to the member, admin, mute and
 * introduction screens. Which controls show depends on roleId, and a role level from the server
 * can replace it. Edits post update events that also flag this screen to reload on its next
 * resume, while deleting or leaving posts a close event and finishes.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupSettingMemberListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.databinding.ActivityGroupSettingBinding;
import com.jaldedex.exchange.event.im.ChatInfoChangeEvent;
import com.jaldedex.exchange.event.im.ChatMsgActivityCloseEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群设置: the group's name, introduction and first members, the current user's own settings
 * (mute, admin messages only, pin), entries to the member, admin and mute lists by role, and
 * leaving or (for the owner) deleting the group.
 */
@Route(path = "/app/im/groupSetting")
public class GroupChatSettingActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityGroupSettingBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    /**
     * At most 14 members are previewed, so with the add tile the five-column grid holds at most 15
     * tiles, three full rows.
     */
    private static final int PREVIEW_COUNT = 14;

    /**
     * The current user's role: 1 owner, 2 admin, 3 member.
     */
    @Autowired
    int roleId;
    /**
     * Comes from the route extra and goes unchanged into every request and every screen opened
     * from here.
     */
    @Autowired
    String groupId;

    /**
     * Set by onGroupChatInfoUpdateEvent and cleared by onResume, so several updates while away
     * cause only one reload.
     */
    private boolean isRefreshData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_setting;
    }

    @Override
    protected GroupViewModel createViewModel() {
        return new GroupViewModel();
    }

    @Override
    protected GroupChatPresenter createPresenter() {
        return new GroupChatPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatBean> dataList) {
        return new GroupSettingMemberListAdapter(dataList);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
    }

    @Override
    protected boolean isEnableLoadMore() {
        // The preview needs only the first page; the full list is on the member list screen.
        return false;
    }

    private boolean isManager() {
        // Owner (1) and admin (2) manage the group; a member (3) or a missing role (0) does not.
        return roleId == 1 || roleId == 2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        setTitleName(R.string.Chat_Private_Setting);
        // Only the owner sees the admin list; owner and admins get the mute settings and the name
        // edit icon. getChatGroupSetInfoResult repeats these choices when the server reports a
        // different role.
        binding.clAdminSetting.setVisibility(roleId == 1 ? View.VISIBLE : View.GONE);
        binding.clProhibitionSetting.setVisibility(isManager() ? View.VISIBLE : View.GONE);
        binding.ivGroupNameEdit.setVisibility(isManager() ? View.VISIBLE : View.GONE);
        binding.btnExitGroup.setText(roleId == 1 ? R.string.Chat_Delete_Session : R.string.Chat_Group_Exit);
        // The name field stays read-only until the edit icon enables it.
        binding.etGroupName.setEnabled(false);
        binding.ivGroupNameEdit.setOnClickListener(v -> {
            binding.etGroupName.setEnabled(true);
            binding.etGroupName.requestFocus();
            KeyboardUtils.showSoftInput(binding.etGroupName);
        });
        binding.etGroupName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // On Done the trimmed name is sent only if non-empty; either way the field is
                // locked again and the keyboard hidden.
                String name = binding.etGroupName.getText().toString().trim();
                if (!StringUtils.isEmpty(name)) {
                    mPresenter.chatGroupInfoUpdate(null, groupId, null, null, name);
                }
                binding.etGroupName.setEnabled(false);
                KeyboardUtils.hideSoftInput(binding.etGroupName);
            }
            // Returning false leaves the Done action unconsumed.
            return false;
        });
        binding.clGroupMember.setOnClickListener(v -> {
            // The setting info is null until getChatGroupSetInfoResult has run; the counts are
            // then sent as 0.
            GroupChatSetInfoBean info = mViewModel.groupChatSetInfoBeanMutableLiveData.getValue();
            ARouter.getInstance().build(RoutePaths.IM_CHAT_MEMBER_LIST)
                    .withString("groupId", groupId)
                    .withInt("roleId", roleId)
                    .withInt("memberCount", info == null ? 0 : info.getTotalCount())
                    .withInt("adminMaxCount", info == null ? 0 : info.getAdminLimitCount())
                    .navigation();
        });
        binding.clAdminSetting.setOnClickListener(v -> {
            GroupChatSetInfoBean info = mViewModel.groupChatSetInfoBeanMutableLiveData.getValue();
            ARouter.getInstance().build(RoutePaths.IM_CHAT_ADMIN_LIST)
                    .withString("groupId", groupId)
                    .withInt("adminMaxCount", info == null ? 0 : info.getAdminLimitCount())
                    .navigation();
        });
        binding.clProhibitionSetting.setOnClickListener(v -> {
            // allBanned goes as false while the setting info has not arrived.
            GroupChatSetInfoBean info = mViewModel.groupChatSetInfoBeanMutableLiveData.getValue();
            ARouter.getInstance().build(RoutePaths.IM_CHAT_MUTE_SETTING)
                    .withString("groupId", groupId)
                    .withBoolean("allBanned", info != null && info.isAllBanned())
                    .navigation();
        });
        // After confirmation the owner deletes the group and anyone else leaves it with their own
        // IM user id; both result callbacks end in leave().
        binding.btnExitGroup.setOnClickListener(v -> DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                        .setTitle(getString(roleId == 1 ? R.string.Chat_Delete_Session : R.string.Chat_Group_Exit))
                        .setContent(getString(roleId == 1 ? R.string.Chat_Delete_Group_Confirm : R.string.Chat_Delete_Clear_Tip))
                        .setConfirm(getString(R.string.Btn_Confirm))
                        .build(),
                getSupportFragmentManager(), () -> {
                    if (roleId == 1) {
                        mPresenter.chatGroupDelete(groupId);
                    } else {
                        mPresenter.chatGroupExit(groupId, AccountManager.getInstance().getUser().getImUserId());
                    }
                }));
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the setting info for this group and the current user's IM id; the answer
        // arrives in getChatGroupSetInfoResult.
        mPresenter.chatGroupSetInfo(groupId, AccountManager.getInstance().getUser().getImUserId());
    }

    @Override
    protected void loadData(int index) {
        // Always page 1, whatever index is, since load more is off.
        mPresenter.chatGroupMemberList(groupId, 1);
    }

    /**
     * Shows the first members; the owner and admins get an add tile after them.
     */
    @Override
    public void onLoad(boolean isHasMore, List<ChatBean> newList) {
        // For example 20 members are cut to the first 14; a list of 14 or fewer is shown whole.
        if (newList != null && newList.size() > PREVIEW_COUNT) {
            newList = newList.subList(0, PREVIEW_COUNT);
        }
        // Passes false for hasMore, since the preview never pages.
        super.onLoad(false, newList);
        if (isManager()) {
            // The add tile is the only item with an image resource, which onItemClick uses to tell
            // it from a member; it is added after super.onLoad has filled mList.
            mList.add(new ChatBean(R.mipmap.ic_quotes_search_add, ""));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChatBean bean = mList.get(position);
        // A non-zero image resource means the add tile, which opens the add member screen; a
        // member tile opens its member info with imUserIdTo, or imUserId when that is empty.
        if (bean.getImRes() != 0) {
            ARouter.getInstance().build(RoutePaths.IM_GROUP_CHAT_ADD_MEMBER).withString("groupId", groupId).navigation();
        } else {
            GroupChatMemberListActivity.goMemberInfo(groupId,
                    StringUtils.isEmpty(bean.getImUserIdTo()) ? bean.getImUserId() : bean.getImUserIdTo(), roleId);
        }
    }

    @Override
    public void getChatGroupSetInfoResult(GroupChatSetInfoBean result) {
        if (result == null) {
            // A null result leaves the screen showing what it had.
            return;
        }
        mViewModel.groupChatSetInfoBeanMutableLiveData.setValue(result);
        // A role level of 0 keeps the routed roleId; any other differing level replaces it. For
        // example, opened as 3 and told 2, the mute setting and name edit icon appear while the
        // admin list stays hidden.
        if (result.getRoleLevel() != 0 && result.getRoleLevel() != roleId) {
            roleId = result.getRoleLevel();
            binding.clAdminSetting.setVisibility(roleId == 1 ? View.VISIBLE : View.GONE);
            binding.clProhibitionSetting.setVisibility(isManager() ? View.VISIBLE : View.GONE);
            binding.ivGroupNameEdit.setVisibility(isManager() ? View.VISIBLE : View.GONE);
            binding.btnExitGroup.setText(roleId == 1 ? R.string.Chat_Delete_Session : R.string.Chat_Group_Exit);
        }
        binding.etGroupName.setText(result.getGroupName());
        GlideUtils.getInstance().imageRoundData(result.getGroupProfilePhoto(), binding.ivGroupIcon);
        binding.tvGroupDescription.setText(result.getIntroduce());
        binding.tvGroupMemberCount.setText(String.valueOf(result.getTotalCount()));
        // Shown as used over allowed, for example "2/5".
        binding.tvGroupAdmin.setText(result.getAdminCount() + "/" + result.getAdminLimitCount());
        // The listeners are removed before setChecked so that showing the server's state does not
        // send it back as an update; they are attached again after.
        binding.switchDoNotDisturb.setOnCheckedChangeListener(null);
        binding.switchAdminMsgOnly.setOnCheckedChangeListener(null);
        binding.switchUpChat.setOnCheckedChangeListener(null);
        binding.switchDoNotDisturb.setChecked(result.isMute());
        binding.switchAdminMsgOnly.setChecked(result.isOnlyReceiveAdmin());
        binding.switchUpChat.setChecked(result.isStickyTop());
        // Each switch sends only its own flag and leaves the other flags null.
        binding.switchDoNotDisturb.setOnCheckedChangeListener((b, checked) -> mPresenter.chatGroupUpdateSetInfo(checked, groupId, null, null, null));
        binding.switchAdminMsgOnly.setOnCheckedChangeListener((b, checked) -> mPresenter.chatGroupUpdateSetInfo(null, groupId, checked, null, null));
        binding.switchUpChat.setOnCheckedChangeListener((b, checked) -> mPresenter.chatGroupUpdateSetInfo(null, groupId, null, checked, null));
    }

    /**
     * 群简介: the owner and admins edit it, members read it.
     */
    @OnClick(R.id.tv_group_description_hint)
    public void onIntroduceClick(View view) {
        GroupChatSetInfoBean info = mViewModel.groupChatSetInfoBeanMutableLiveData.getValue();
        ARouter.getInstance().build(RoutePaths.IM_GROUP_CHAT_INTRODUCE)
                .withString("groupId", groupId)
                .withBoolean("isOwner", isManager())
                .withString("introduce", info == null ? "" : info.getIntroduce())
                .navigation();
    }

    @Override
    public void getChatGroupInfoUpdateResult(String result) {
        // Besides telling other screens, GroupChatInfoUpdateEvent reaches this screen's own
        // subscriber, so the next onResume reloads the info.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        EventBus.getDefault().post(new ChatInfoChangeEvent());
    }

    @Override
    public void getChatGroupUpdateSetInfoResult(String result) {
        // Same events as a name change, so a switch change is also reloaded on the next resume.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        EventBus.getDefault().post(new ChatInfoChangeEvent());
    }

    @Override
    public void getChatGroupDeleteResult(String result) {
        leave();
    }

    @Override
    public void getChatGroupExitResult(String result) {
        leave();
    }

    private void leave() {
        // The chat page is told to close and the chat info to change before this screen finishes.
        EventBus.getDefault().post(new ChatMsgActivityCloseEvent());
        EventBus.getDefault().post(new ChatInfoChangeEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatInfoUpdateEvent(GroupChatInfoUpdateEvent event) {
        // Only marks the data stale; the reload waits for onResume.
        isRefreshData = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so one update causes one reload of the setting info
        // and the member preview.
        if (isRefreshData) {
            isRefreshData = false;
            mPresenter.chatGroupSetInfo(groupId, AccountManager.getInstance().getUser().getImUserId(), false);
            loadData(true);
        }
    }

    @Override
    public Object getOInstance() {
        // The activity itself is the instance the presenter gets.
        return this;
    }
}
