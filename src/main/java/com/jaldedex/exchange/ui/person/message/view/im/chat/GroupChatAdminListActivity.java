/*
 * A screen listing a group's admins, filtered out of the paged member list, with a "count/limit"
 * label. Adding goes to the admin picker with the number of free slots. A tap on an admin confirms
 * and asks the presenter to take the role back. Role changes made here or in the picker reload the
 * list and broadcast a group info update.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupMemberListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityGroupAdminListBinding;
import com.jaldedex.exchange.event.im.GroupChatAdminListRefreshEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群管理员: the group's admins, counted against the limit. The owner adds admins from the members
 * (up to the limit) and takes the role back with a tap on an admin.
 */
@Route(path = "/app/im/adminList")
public class GroupChatAdminListActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityGroupAdminListBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    @Autowired
    String groupId;
    /**
     * The admin limit from the "adminMaxCount" extra. It sets the label and the number of free
     * slots.
     */
    @Autowired
    int adminMaxCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_admin_list;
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
        return new GroupMemberListAdapter(dataList, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        setTitleName(R.string.Chat_Group_Admins);
        binding.clGroupMember.setOnClickListener(v -> {
            // Free slots are the limit minus the admins loaded so far, so with a limit of 5 and 3
            // admins the picker gets 2. At 0 or below, the label text (such as "5/5") is shown as
            // a toast instead.
            int free = adminMaxCount - mList.size();
            if (free <= 0) {
                ToastUtils.showShort(binding.tvGroupAdmin.getText());
                return;
            }
            ARouter.getInstance().build(RoutePaths.IM_CHAT_ADMIN_DELETE_ADD)
                    .withString("groupId", groupId)
                    .withInt("adminAddMaxCount", free)
                    .navigation();
        });
    }

    @Override
    protected void loadData(int index) {
        mPresenter.chatGroupMemberList(groupId, index);
    }

    /**
     * Keeps the admins of each member page.
     */
    @Override
    public void onLoad(boolean isHasMore, List<ChatBean> newList) {
        // Only rows with isAdmin survive, so the owner appears only if also marked admin. A null
        // page adds nothing.
        List<ChatBean> admins = new ArrayList<>();
        if (newList != null) {
            for (ChatBean bean : newList) {
                if (bean.isAdmin()) {
                    admins.add(bean);
                }
            }
        }
        super.onLoad(isHasMore, admins);
        // The label counts every admin loaded so far, for example "3/5".
        binding.tvGroupAdmin.setText(mList.size() + "/" + adminMaxCount);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChatBean bean = mList.get(position);
        // Confirming calls setGroupChatAdmin with false for the tapped member's record id in this
        // group.
        DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                        .setTitle(getString(R.string.Message_Remove))
                        .setContent(bean.getNickname())
                        .setConfirm(getString(R.string.Btn_Confirm))
                        .build(),
                getSupportFragmentManager(), () -> mPresenter.setGroupChatAdmin(bean.getGroupMemberRecordId(), false, groupId));
    }

    @Override
    public void getChatGroupUpdateGroupMemberRoleResult(String result) {
        // After a role change, the list reloads from scratch via loadData(true), and the update
        // event lets other screens refresh.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatAdminListRefreshEvent(GroupChatAdminListRefreshEvent event) {
        loadData(true);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
