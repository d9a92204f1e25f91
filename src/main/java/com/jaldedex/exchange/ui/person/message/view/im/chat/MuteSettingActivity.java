/*
 * Shows a group's mute settings: a switch that mutes everyone, and one page listing the muted
 * members. A load first asks the presenter for the member counts. Only if some members are muted
 * does it ask for that many muted members. A MemberBannedEvent triggers an unmute request, and
 * once the server answers, the list loads again. Each successful change posts a
 * GroupChatInfoUpdateEvent so that pages listening for it, such as ChatMsgActivity, refetch the
 * group's settings.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.MuteSettingAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.databinding.ActivityMuteSettingBinding;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.event.im.MemberBannedEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 禁言设置: mute the whole group, and the muted members, each with an unmute button.
 */
@Route(path = "/app/im/muteSetting")
public class MuteSettingActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityMuteSettingBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {

    /**
     * Route extra naming the group; every presenter call on this page passes it unchanged.
     */
    @Autowired
    String groupId;
    @Autowired
    boolean allBanned;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mute_setting;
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
        return new MuteSettingAdapter(dataList);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        setTitleName(R.string.Chat_Group_Muted);
        // The switch is set before its listener is attached, so showing the starting state sends
        // no update to the server.
        binding.switchAllMute.setChecked(allBanned);
        binding.switchAllMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            allBanned = isChecked;
            // Only the all-muted flag is given a value here; the other setting arguments are null.
            mPresenter.chatGroupUpdateSetInfo(null, groupId, null, null, isChecked);
        });
    }

    /**
     * The muted count sizes the one page of muted members.
     */
    @Override
    protected void loadData(int index) {
        mPresenter.chatGroupMemberCount(groupId);
    }

    @Override
    public void getChatGroupMemberCountResult(MemberCountBean result) {
        mViewModel.memberCountBeanMutableLiveData.setValue(result);
        // With nobody muted, the list request is skipped and the page finishes with a null result.
        // Otherwise the banned count sets the size of the single page: for example, 7 muted
        // members are fetched as one page of 7. That is why load-more is off.
        if (result.getBannedCount() == 0) {
            onLoad(false, null);
        } else {
            mPresenter.chatGroupMemberList(groupId, result.getBannedCount(), true, 0L);
        }
    }

    @Override
    public void getMuteMemberListResult(List<ChatBean> result) {
        onLoad(false, result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberBannedEvent(MemberBannedEvent event) {
        ChatBean bean = event.getChatBean();
        // Sends false to unmute the member. A non-empty imUserIdTo on the bean is used; otherwise
        // imUserId is used.
        mPresenter.updateBannedStatus(groupId, StringUtils.isEmpty(bean.getImUserIdTo()) ? bean.getImUserId() : bean.getImUserIdTo(), false);
    }

    @Override
    public void getUpdateBannedStatusResult(String result) {
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        // Starts the load again, so the count and the list both reflect the member who was
        // unmuted.
        loadData(true);
    }

    @Override
    public void getChatGroupUpdateSetInfoResult(String result) {
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
