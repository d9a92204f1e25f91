/*
 * Lets a group admin pick members to remove from a group chat, drawing candidates from three
 * collapsible sections: muted members, members silent for 90 days, and the full paged member list.
 * initData requests the group's member counts, and the click listeners read those counts from the
 * view model to decide whether a section can be fetched. Rows in all three sections report
 * selections as SelectedItemEvent, which fill deleteList, the list shown in the horizontal delete
 * strip. The delete button sends those members' ids, and a successful result broadcasts refresh
 * events and closes the screen.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupMemberDeleteAdapter;
import com.jaldedex.exchange.adapter.my.messsage.im.MemberDeleteAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.databinding.ActivityGroupChatMumberDeleteBinding;
import com.jaldedex.exchange.event.im.GroupChatAdminListRefreshEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.event.im.SelectedItemEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.utils.data.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatMemberDeleteActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityGroupChatMumberDeleteBinding> implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    private MemberDeleteAdapter memberDeleteAdapter;
    GroupMemberDeleteAdapter noActiveAdapter;
    GroupMemberDeleteAdapter prohibitionAdapter;
    private List<ChatBean> noActiveList;
    private List<ChatBean> prohibitionList;
    private List<ChatBean> memberList;
    /**
     * Shared by reference with memberDeleteAdapter, so changes made in onSelectedItemEvent appear
     * once that adapter is notified.
     */
    private List<ChatBean> deleteList; //删除集合
    private CharacterParser.PinyinComparator pinyinComparator;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_chat_mumber_delete;
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    @Override
    protected GroupChatPresenter createPresenter() {
        return new GroupChatPresenter(this);
    }

    @Override
    protected GroupMemberDeleteAdapter initAdapter(List<ChatBean> mList) {
        return new GroupMemberDeleteAdapter(mList);
    }

    @Override
    protected GroupViewModel createViewModel() {
        return new GroupViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();

        isUseEventBus(true);

        mToolbar.setNavigationIcon(R.mipmap.ic_close_x);

        // These lists must exist before initDeleteAdapter, because its adapters are built around
        // these same list objects.
        noActiveList = new ArrayList<>();
        prohibitionList = new ArrayList<>();
        memberList = new ArrayList<>();
        setTitleName(R.string.Chat_Group_Member_Delete);
        pinyinComparator = new CharacterParser.PinyinComparator();


        //初始化删除列表
        initDeleteAdapter();

        binding.btnDelete.setOnClickListener(v -> {
            // The group id comes from the "groupId" intent extra. The ids come from every member
            // currently in deleteList, and the reply arrives in getDeleteMemberResult.
            mPresenter.chatGroupDeleteMember(getIntent().getStringExtra("groupId"), mPresenter.formatImUserIds(deleteList));
        });

        binding.llMute.setOnClickListener(v -> {
            if (binding.cbArrowMute.isChecked()) {
                binding.cbArrowMute.setChecked(false);
                binding.recyclerViewMute.setVisibility(View.GONE);
                binding.tvAllSelectMute.setVisibility(View.INVISIBLE);
            } else {
                // Counts are null until getChatGroupMemberCountResult stores them, and a banned
                // count of 0 means there is nothing to fetch; in either case the tap does nothing.
                // The section only opens later, in getMuteMemberListResult.
                if (mViewModel.memberCountBeanMutableLiveData.getValue() != null && mViewModel.memberCountBeanMutableLiveData.getValue().getBannedCount() != 0) {
                    if (!binding.cbArrowMute.isChecked()) {
                        mPresenter.chatGroupMemberList(getIntent().getStringExtra("groupId"),
                                mViewModel.memberCountBeanMutableLiveData.getValue().getBannedCount(), true, 0L);
                    }
                }
            }
        });

        binding.llNoSpeak.setOnClickListener(v -> {
            if (binding.cbArrowNoSpeak.isChecked()) {
                binding.cbArrowNoSpeak.setChecked(false);
                binding.recyclerViewNoSpeak.setVisibility(View.GONE);
                binding.tvAllSelectNoSpeak.setVisibility(View.INVISIBLE);
            } else {

                // Same gate as the muted section, using the 90-day silent count instead.
                if (mViewModel.memberCountBeanMutableLiveData.getValue() != null && mViewModel.memberCountBeanMutableLiveData.getValue().getMonth3NoSpeakCount() != 0) {
                    if (!binding.cbArrowNoSpeak.isChecked()) {
                        // members who have not spoken in the last 90 days
                        mPresenter.chatGroupMemberList(getIntent().getStringExtra("groupId"),
                                mViewModel.memberCountBeanMutableLiveData.getValue().getMonth3NoSpeakCount(), false, System.currentTimeMillis() - 90L * 24 * 60 * 60 * 1000);
                    }
                }
            }
        });

        binding.llAllMember.setOnClickListener(v -> {
            if (binding.cbArrow.isChecked()) {
                binding.cbArrow.setChecked(false);
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvAllSelect.setVisibility(View.INVISIBLE);
            } else {
                // The all-member list is shown before loading starts because loadData(int) below
                // returns without a request whenever recyclerView is not visible. Members are
                // loaded only on the first opening while mList is empty.
                showRv(3);
                if (mList == null || mList.size() == 0) {
                    loadData(true);
                }
            }
        });

        binding.tvAllSelectMute.setOnClickListener(v -> {
            prohibitionAdapter.allSelectedData();
        });

        binding.tvAllSelectNoSpeak.setOnClickListener(v -> {
            noActiveAdapter.allSelectedData();
        });

        binding.tvAllSelect.setOnClickListener(v -> {
            ((GroupMemberDeleteAdapter) mAdapter).allSelectedData();
        });
    }



    @Override
    public void getDeleteMemberResult(String result) {

        // Tells other screens to refresh their group info and admin lists before this screen
        // closes.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        EventBus.getDefault().post(new GroupChatAdminListRefreshEvent());

        finish();
    }

    @Override
    public void getMuteMemberListResult(List<ChatBean> mMemberList) {
        //禁言成员集合
        showRv(1);
        prohibitionAdapter.setList(mMemberList);
    }

    @Override
    public void getNoSpeakMemberListResult(List<ChatBean> mMemberList) {
        //不发言成员集合
        showRv(2);
        noActiveAdapter.setList(mMemberList);
    }

    /**
     * Opens at most one section at a time: 1 is muted, 2 is silent, 3 is all members, and any
     * other value collapses all three. Select-all labels are hidden with INVISIBLE rather than
     * GONE, so they keep their layout space.
     */
    private void showRv(int num) {
        binding.recyclerViewMute.setVisibility(num == 1 ? View.VISIBLE : View.GONE);
        binding.recyclerViewNoSpeak.setVisibility(num == 2 ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(num == 3 ? View.VISIBLE : View.GONE);

        binding.cbArrowMute.setChecked(num == 1);
        binding.cbArrowNoSpeak.setChecked(num == 2);
        binding.cbArrow.setChecked(num == 3);

        binding.tvAllSelectMute.setVisibility(num == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAllSelectNoSpeak.setVisibility(num == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAllSelect.setVisibility(num == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    private void initDeleteAdapter() {
        if (deleteList == null) {
            deleteList = new ArrayList<>();
        }
        memberDeleteAdapter = new MemberDeleteAdapter(deleteList);
        binding.rvDelete.setAdapter(memberDeleteAdapter);
        UIUtils.setHorizontal(this, binding.rvDelete);

        // Both the silent and muted sections reuse the adapter type of the main list. Their
        // contents are replaced later through setList when the presenter answers.
        noActiveAdapter = new GroupMemberDeleteAdapter(noActiveList);
        binding.recyclerViewNoSpeak.setAdapter(noActiveAdapter);
        UIUtils.setHorizontal(this, binding.recyclerViewNoSpeak);

        prohibitionAdapter = new GroupMemberDeleteAdapter(prohibitionList);
        binding.recyclerViewMute.setAdapter(prohibitionAdapter);
        UIUtils.setHorizontal(this, binding.recyclerViewMute);
    }

    @Override
    protected void initData() {
        super.initData();
        // The counts fetched here feed the section headers and the gates in the mute and no-speak
        // click listeners.
        mPresenter.chatGroupMemberCount(getIntent().getStringExtra("groupId"));
    }


    @Override
    protected void loadData(int num) {
        // While the all-member section is collapsed, the refresh and load-more indicators are
        // stopped so they do not spin with no request behind them.
        if (binding.recyclerView.getVisibility() != View.VISIBLE) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }
        mPresenter.chatGroupMemberList(getIntent().getStringExtra("groupId"), num);
    }

    @Override
    public void getChatGroupMemberCountResult(MemberCountBean memberCountBean) {

        // Stored in the view model so the click listeners can read the latest counts later.
        mViewModel.memberCountBeanMutableLiveData.setValue(memberCountBean);

        binding.tvAllChatHint.setText(
                mPresenter.getCountText(getString(R.string.Chat_Group_Member_Members), memberCountBean.getTotalCount()));
        binding.tvAllChatHintMute.setText(
                mPresenter.getCountText(getString(R.string.Chat_Group_Muted), memberCountBean.getBannedCount()));
        binding.tvAllChatHintNoSpeak.setText(
                mPresenter.getCountText(getString(R.string.Chat_Group_Not_Spoken), memberCountBean.getMonth3NoSpeakCount()));
    }

    @Override
    public void onLoad(boolean isRefresh, List<ChatBean> mNewList) {
        super.onLoad(isRefresh, mNewList);
        // After the base class merges the new page, the whole list is re-sorted by pinyin. A full
        // notify is needed because sorting can move rows that were already on screen.
        Collections.sort(mList, pinyinComparator);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    //添加选项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedItemEvent(SelectedItemEvent event) {
        // A single-bean event toggles membership: the bean is added when it is selected and not
        // already in the list, otherwise it is removed. A list event, sent in bulk, only adds the
        // selected items that are missing and never removes deselected ones.
        if (event.getChatBean() != null) {
            if (event.getChatBean().getSelect() && !deleteList.contains(event.getChatBean())) {
                deleteList.add(event.getChatBean());
            } else {
                deleteList.remove(event.getChatBean());
            }
        } else if (event.getChatBeanList() != null && event.getChatBeanList().size() > 0) {
            for (int i = 0; i < event.getChatBeanList().size(); i++) {
                if (event.getChatBeanList().get(i).getSelect() && !deleteList.contains(event.getChatBeanList().get(i))) {
                    deleteList.add(event.getChatBeanList().get(i));
                }
            }
        }
        // For example, three queued members give the Btn_Delete text followed by "(3)". The delete
        // bar is visible only while at least one member is queued.
        binding.btnDelete.setText(getString(R.string.Btn_Delete) + "(" + deleteList.size() + ")");
        binding.llDelete.setVisibility(deleteList.size() > 0 ? View.VISIBLE : View.GONE);
        memberDeleteAdapter.notifyDataSetChanged();
    }
}
