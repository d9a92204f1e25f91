/*
 * A member screen that pages through the group's members, keeps the loaded rows sorted by pinyin
 * and derives an owner-and-admin strip from them on each page. The total count comes from a
 * separate request and replaces the count passed in. The caller's roleId decides which controls
 * show: owner and admins get the add/remove menu, and only the owner can open the admin list.
 * Update events only set a flag, and the reload happens in onResume.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupMemberListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.EIMPermissionType;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.databinding.ActivityGroupMumberListBinding;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.utils.data.CharacterParser;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群成员: the group's owner and admins on top, then every member in name order. The owner and
 * admins can add and remove members from here, the owner also reaches the admin list; a tap
 * opens the member's page.
 */
@Route(path = "/app/im/groupMember")
public class GroupChatMemberListActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityGroupMumberListBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    /**
     * The current user's role: 1 owner, 2 admin, 3 member.
     */
    @Autowired
    int roleId;
    /**
     * The count passed by the caller, shown at once and later replaced by the server's total.
     */
    @Autowired
    int memberCount;
    @Autowired
    int adminMaxCount;

    /**
     * Not autowired; initViews reads it from the "groupId" extra.
     */
    private String groupId;
    /**
     * The owner and admins among the loaded rows, rebuilt on every page.
     */
    private final List<ChatBean> adminList = new ArrayList<>();
    private GroupMemberListAdapter adminAdapter;
    /**
     * Set by update events and cleared by the next onResume, which acts on it.
     */
    private boolean isRefreshData;

    /**
     * Opens a group member's page: the full one for users allowed to see private-chat users'
     * details, otherwise the plain one, where the owner and admins can mute or remove members.
     */
    public static void goMemberInfo(String groupId, String imUserIdTo, int roleLevel) {
        // The permission check picks the route. isAdmin is true for role levels 1 and 2 only, so a
        // level of 3 opens the page as a plain member. The sender id is always the logged-in user.
        boolean full = AccountManager.getInstance().imPermission(EIMPermissionType.PRIVATE_CHAT_USER_INFO.name());
        ARouter.getInstance().build(full ? RoutePaths.IM_GROUP_CHAT_MEMBER_INFO : RoutePaths.IM_GROUP_CHAT_MEMBER_INFO_NORMAL)
                .withString("groupId", groupId)
                .withString("imUserIdFrom", AccountManager.getInstance().getUser().getImUserId())
                .withString("imUserIdTo", imUserIdTo)
                .withBoolean("isAdmin", roleLevel == 1 || roleLevel == 2)
                .navigation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_mumber_list;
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
        return new GroupMemberListAdapter(dataList);
    }

    @Override
    protected void initViews() {
        // Read before super.initViews(), so groupId is already set if the base setup starts a
        // load.
        groupId = getIntent().getStringExtra("groupId");
        super.initViews();
        isUseEventBus(true);
        setTitleName(R.string.Chat_Group_Member_Members);
        adminAdapter = new GroupMemberListAdapter(adminList, false);
        // Taps in the admin strip open the same member page as taps in the full list.
        adminAdapter.setOnItemClickListener((adapter, view, position) -> goMemberInfo(groupId, imUserIdOf(adminList.get(position)), roleId));
        binding.recyclerViewAdmin.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewAdmin.setAdapter(adminAdapter);
        // Roles 1 and 2 manage members; everyone else gets no more button.
        boolean manager = roleId == 1 || roleId == 2;
        binding.ivMore.setVisibility(manager ? View.VISIBLE : View.GONE);
        binding.llMoreInfo.setVisibility(View.GONE);
        binding.llDelete.setVisibility(View.GONE);
        // The more button toggles the add/remove menu.
        binding.ivMore.setOnClickListener(v -> binding.llMoreInfo.setVisibility(
                binding.llMoreInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tvMemberAdd.setOnClickListener(v -> {
            // The menu is closed before navigating, so it is not left open on return.
            binding.llMoreInfo.setVisibility(View.GONE);
            ARouter.getInstance().build(RoutePaths.IM_GROUP_CHAT_ADD_MEMBER).withString("groupId", groupId).navigation();
        });
        binding.tvMemberRemove.setOnClickListener(v -> {
            binding.llMoreInfo.setVisibility(View.GONE);
            ARouter.getInstance().build(RoutePaths.IM_GROUP_MEMBER_DELETE).withString("groupId", groupId).navigation();
        });
        binding.tvMemberCount.setText(mPresenter.getCountText(getString(R.string.Chat_Group_Member_Members), memberCount));
        // Only the owner can open the admin list, which receives the admin limit.
        if (roleId == 1) {
            binding.tvAdminCount.setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.IM_CHAT_ADMIN_LIST)
                    .withString("groupId", groupId).withInt("adminMaxCount", adminMaxCount).navigation());
        }
    }

    private static String imUserIdOf(ChatBean bean) {
        // Prefers imUserIdTo and falls back to imUserId when that is null or empty.
        return bean.getImUserIdTo() == null || bean.getImUserIdTo().isEmpty() ? bean.getImUserId() : bean.getImUserIdTo();
    }

    @Override
    protected void initData() {
        super.initData();
        // The count request runs next to the list load, after the base class's initData.
        mPresenter.chatGroupMemberCount(groupId);
    }

    @Override
    protected void loadData(int index) {
        mPresenter.chatGroupMemberList(groupId, index);
    }

    @Override
    public void onLoad(boolean isHasMore, List<ChatBean> newList) {
        super.onLoad(isHasMore, newList);
        // The whole loaded list is re-sorted after each page, so rows from earlier pages can
        // change position.
        Collections.sort(mList, new CharacterParser.PinyinComparator());
        mAdapter.notifyDataSetChanged();
        adminList.clear();
        // Owners and admins also stay in the main list, and the strip repeats them.
        for (ChatBean bean : mList) {
            if (bean.isOwner() || bean.isAdmin()) {
                adminList.add(bean);
            }
        }
        // Sorts by ascending role level, so with 1 for owner and 2 for admin the owner comes
        // first.
        Collections.sort(adminList, (a, b) -> a.getRoleLevel() - b.getRoleLevel());
        adminAdapter.notifyDataSetChanged();
        // The admin count includes the owner and covers loaded pages only.
        binding.tvAdminCount.setText(String.valueOf(adminList.size()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        goMemberInfo(groupId, imUserIdOf(mList.get(position)), roleId);
    }

    @Override
    public void getChatGroupMemberCountResult(MemberCountBean result) {
        // The server total replaces the count passed in.
        memberCount = result.getTotalCount();
        binding.tvMemberCount.setText(mPresenter.getCountText(getString(R.string.Chat_Group_Member_Members), memberCount));
    }

    /**
     * Members changed elsewhere (added, removed, promoted): reload when back on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatInfoUpdateEvent(GroupChatInfoUpdateEvent event) {
        isRefreshData = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            isRefreshData = false;
            // Clearing the flag first means any number of events since the last resume trigger a
            // single reload of the list and the count.
            loadData(true);
            mPresenter.chatGroupMemberCount(groupId);
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
