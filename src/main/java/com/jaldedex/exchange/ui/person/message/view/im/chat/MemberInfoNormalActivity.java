/*
 * Shows one group member's name, avatar and banned state, and lets a group owner or admin ban or
 * remove that member. initData requests the member info through GroupChatPresenter, and
 * getChatGroupMemberInfoResult fills the views. The banned switch sends each user toggle to the
 * server. The remove button asks the presenter to delete the member, and getDeleteMemberResult
 * announces the change and closes the screen.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.databinding.ActivityMemberInfoNormalBinding;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 成员详情
 */
public class MemberInfoNormalActivity extends BaseVMActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityMemberInfoNormalBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean> {
    @Autowired
    String groupId;
    @Autowired
    String imUserIdFrom;
    @Autowired
    String imUserIdTo;
    @Autowired
    int groupMemberRecordId;
    @Autowired
    boolean isAdmin;//是否是群主或者管理员身份
    /**
     * Guard flag that is true only while the switch is being set from loaded data, so that
     * programmatic change is not sent back as a ban update.
     */
    private boolean settingBannedState;

    @Override
    protected GroupChatPresenter createPresenter() {
        return new GroupChatPresenter(this);
    }

    @Override
    protected GroupViewModel createViewModel() {
        return new GroupViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_info_normal;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnExitGroup.setOnClickListener(view -> mPresenter.chatGroupDeleteMember(groupId, imUserIdTo));
        // This sends the new checked state to the server, except while getChatGroupMemberInfoResult
        // sets it from the loaded member info.
        binding.switchBanned.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!settingBannedState) mPresenter.updateBannedStatus(groupId, imUserIdTo, b);
        });
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.chatGroupMemberInfo(groupId, imUserIdFrom, imUserIdTo);

    }

    @Override
    public void getChatGroupMemberInfoResult(MemberInfoBean result) {
        mViewModel.memberInfoBeanMutableLiveData.setValue(result);
        // The remark wins over the nickname whenever it is non-empty. A null or zero-length remark
        // falls back to the nickname.
        binding.tvMemberName.setText(StringUtils.isEmpty(result.getRemark()) ? result.getNickname() : result.getRemark());
        settingBannedState = true;
        binding.switchBanned.setChecked(result.isBanned());
        // The flag must be cleared right after setChecked, or every later toggle by the user would
        // be silently ignored.
        settingBannedState = false;
        GlideUtils.getInstance().imageRoundData(result.getProfilePhoto(), binding.ivMemberIcon);
        // Admin controls appear only when this viewer isAdmin and the member's role level is
        // exactly 3. INVISIBLE, rather than GONE, keeps their layout space in the other case.
        if (isAdmin && result.getRoleLevel() == 3) {
            binding.llGroupSetting.setVisibility(View.VISIBLE);
            binding.btnExitGroup.setVisibility(View.VISIBLE);
        } else {
            binding.llGroupSetting.setVisibility(View.INVISIBLE);
            binding.btnExitGroup.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getDeleteMemberResult(String result) {
        // The event is posted before finishing so that other screens listening for
        // GroupChatInfoUpdateEvent can reload the group's data.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        finish();


    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
