/*
 * A screen that loads the group's members page by page, keeps only the plain ones and lets the
 * user tick them. Ticks arrive as SelectedItemEvent, which this screen mirrors into selectedList
 * and its strip. Confirm sends all picked record ids to the presenter for the admin role. The
 * result then broadcasts refresh events and closes the screen.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupAdminDeleteAdapter;
import com.jaldedex.exchange.adapter.my.messsage.im.MemberDeleteAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityGroupMumberDeleteBinding;
import com.jaldedex.exchange.event.im.GroupChatAdminListRefreshEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.event.im.SelectedItemEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加管理员: the group's plain members to pick new admins from, at most adminAddMaxCount; the
 * picks show in a strip and become admins on confirm.
 */
@Route(path = "/app/im/admindDelteAdd")
public class GroupChatAdminDeleteActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityGroupMumberDeleteBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    /**
     * Free admin slots passed by the admin list screen. Here they are only handed on to the row
     * adapter.
     */
    @Autowired
    int adminAddMaxCount;
    @Autowired
    String groupId;

    /**
     * Picked members in tick order, fed only by onSelectedItemEvent.
     */
    private final List<ChatBean> selectedList = new ArrayList<>();
    private MemberDeleteAdapter selectedAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_mumber_delete;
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
        return new GroupAdminDeleteAdapter(dataList, adminAddMaxCount);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registration is needed for onSelectedItemEvent to receive events.
        isUseEventBus(true);
        setTitleName(R.string.Chat_Group_Admins);
        binding.llSearch.setVisibility(View.GONE);
        // The strip stays hidden until the first pick.
        binding.llDelete.setVisibility(View.GONE);
        selectedAdapter = new MemberDeleteAdapter(selectedList);
        binding.rvDelete.setAdapter(selectedAdapter);
        UIUtils.setHorizontal(this, binding.rvDelete);
        binding.btnDelete.setOnClickListener(v -> {
            // Record ids are joined with commas, so ids 11 and 12 give "11,12". The button is only
            // visible with at least one pick.
            StringBuilder ids = new StringBuilder();
            for (ChatBean bean : selectedList) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(bean.getGroupMemberRecordId());
            }
            mPresenter.chatGroupUpdateGroupMemberRole(GroupChatPresenter.ROLE_ADMIN, groupId, ids.toString());
        });
    }

    @Override
    protected void loadData(int index) {
        mPresenter.chatGroupMemberList(groupId, index);
    }

    /**
     * Keeps the plain members of each page.
     */
    @Override
    public void onLoad(boolean isHasMore, List<ChatBean> newList) {
        // A null page counts as empty. Owners and admins are dropped before the base class adds
        // the page, so a page can add fewer rows than it held, while isHasMore is passed on
        // unchanged.
        List<ChatBean> members = new ArrayList<>();
        if (newList != null) {
            for (ChatBean bean : newList) {
                if (!bean.isOwner() && !bean.isAdmin()) {
                    members.add(bean);
                }
            }
        }
        super.onLoad(isHasMore, members);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedItemEvent(SelectedItemEvent event) {
        ChatBean bean = event.getChatBean();
        // Events without a bean are ignored.
        if (bean == null) {
            return;
        }
        // contains stops a repeated select event from adding the same member twice, and an
        // unselect removes the member whether or not it was there.
        if (bean.getSelect() && !selectedList.contains(bean)) {
            selectedList.add(bean);
        } else if (!bean.getSelect()) {
            selectedList.remove(bean);
        }
        binding.btnDelete.setText(getString(R.string.Btn_Confirm) + "(" + selectedList.size() + ")");
        binding.llDelete.setVisibility(selectedList.isEmpty() ? View.GONE : View.VISIBLE);
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChatGroupUpdateGroupMemberRoleResult(String result) {
        // The admin list reloads on the first event, and other screens such as the member list
        // react to the second before this screen closes.
        EventBus.getDefault().post(new GroupChatAdminListRefreshEvent());
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        finish();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
