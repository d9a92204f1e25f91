/*
 * Settings screen for a private chat. It loads member settings with chatPrivateSetInfo from the
 * two IM ids and shows the name or remark, the sticky-top and mute switches, group names and the
 * avatar. User actions go to three presenters: GroupChatPresenter for private settings,
 * GroupPresenter for deleting, and ChatListPresenter for group lists and adding. Settings reload
 * after a GroupChatInfoUpdateEvent, after an add to a group, and on resume when isRefreshData is
 * set.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.databinding.ActivityChatSettingBinding;
import com.jaldedex.exchange.event.im.ChatMsgActivityCloseEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.contract.IChatListContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.ChatListPresenter;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.ui.person.message.view.chat.AddGroupChooseDialog;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSettingActivity extends BaseVMActivity<ChatBean, GroupChatPresenter, GroupViewModel, ActivityChatSettingBinding>
        implements GroupContract.GroupChatInterface.GroupChatView<ChatBean>, GroupContract.GroupInterface.GroupView<ChatBean>, IChatListContract.IView {

    /**
     * When true, the next onResume reloads settings once and then resets the flag.
     */
    boolean isRefreshData;
    /**
     * These four fields take the intent extras of the same names. They are package-private so the
     * injector in this package can assign them.
     */
    @Autowired
    String imUserIdFrom;
    @Autowired
    String imUserIdTo;
    @Autowired
    String chatId;
    @Autowired
    String userIdTo;
    private AddGroupChooseDialog addGroupChooseDialog;
    private ChatListPresenter chatListPresenter;
    GroupPresenter groupPresenter;
    /**
     * True only while loaded values are written into the switches, so their listeners do not send
     * those values back as user changes.
     */
    private boolean settingSwitches;

    @Override
    protected GroupChatPresenter createPresenter() {
        // The two extra presenters are built here beside the main one, and this activity is the
        // view for all three.
        groupPresenter = new GroupPresenter(this);
        chatListPresenter = new ChatListPresenter(this);
        return new GroupChatPresenter(this);
    }

    @Override
    protected GroupViewModel createViewModel() {
        return new GroupViewModel();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.chatPrivateSetInfo(imUserIdFrom, imUserIdTo);

    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        setTitleName(R.string.Chat_Private_Setting);
        // Without a chatId, the group description, group settings and delete button are hidden.
        // INVISIBLE keeps their space in the layout.
        if (StringUtils.isEmpty(chatId)) {
            binding.clGroupDescription.setVisibility(View.INVISIBLE);
            binding.llGroupSetting.setVisibility(View.INVISIBLE);
            binding.btnExitGroup.setVisibility(View.INVISIBLE);
        }
        //置顶聊天
        binding.switchUpChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // For example, a load with isStickyTop true sets the switch while the guard is up, so
            // no request is sent. A later user tap with the guard down calls
            // setChatPrivateStickyTop(imUserIdTo, true, userIdTo).
            if (!settingSwitches) mPresenter.setChatPrivateStickyTop(imUserIdTo, isChecked, userIdTo);
        });
        //消息免打扰
        binding.switchDoNotDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!settingSwitches) mPresenter.setChatPrivateMute(imUserIdTo, isChecked, userIdTo);
        });

        binding.btnExitGroup.setOnClickListener(v -> {
            DialogUtils.getInstance()
                    .showTextDialog(new DialogRequestBean.Builder().
                                    setTitle(getString(R.string.Chat_Delete_Session))
                                    .setContent(getString(R.string.Chat_Delete_Single_Session_Confirm))
                                    .setConfirm(getString(R.string.Btn_Delete))
                                    .build(),
                            getSupportFragmentManager(), () -> {
                                // The delete runs only after the user confirms; its result arrives
                                // in getChatDeleteResult.
                                groupPresenter.chatDelete(chatId);
                            });
        });
        binding.tvChatRemark.setOnClickListener(v -> {
            MemberInfoBean memberInfoBean = mViewModel.memberInfoBeanMutableLiveData.getValue();
            // The remark page opens only once settings have loaded, because it is given the
            // current remark.
            if (memberInfoBean == null) {
                return;
            }
            RouteManager.goRemarkUpdatePage(imUserIdTo, userIdTo, memberInfoBean.getRemark());
        });
        //加入群组
        binding.tvChatGroup.setOnClickListener(v -> {
            chatListPresenter.requestChatAddGroupList(chatId);
        });
    }

    @Override
    public void getChatDeleteResult(String result) {
        // The close event goes out before finishing, so subscribers to ChatMsgActivityCloseEvent
        // can close as well.
        EventBus.getDefault().post(new ChatMsgActivityCloseEvent());
        finish();
    }

    @Override
    public void getChatPrivateSetInfoResult(MemberInfoBean result) {
        mViewModel.memberInfoBeanMutableLiveData.setValue(result);
        // The remark is shown when it is non-empty, otherwise the nickname. A remark "Bob" with
        // nickname "bob88" shows "Bob".
        binding.tvGroupName.setText(StringUtils.isEmpty(result.getRemark()) ? result.getNickname() : result.getRemark());
        binding.tvChatRemark.setText(result.getRemark());//设置备注
        // The guard wraps only the two setChecked calls; it must be lowered afterwards or later
        // user toggles would be ignored.
        settingSwitches = true;
        binding.switchUpChat.setChecked(result.isStickyTop());//设置置顶聊天
        binding.switchDoNotDisturb.setChecked(result.isMute());//设置消息免打扰
        settingSwitches = false;
        // The presenter turns the member's category list into the group name text.
        binding.tvChatGroup.setText(mPresenter.formatGroupName(result.getChatCategoryDTOList()));
        GlideUtils.getInstance().imageRoundData(result.getProfilePhoto(), binding.ivGroupIcon);//设置头像
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_setting;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatInfoUpdateEvent(GroupChatInfoUpdateEvent groupChatInfoUpdateEvent) {
        mPresenter.chatPrivateSetInfo(imUserIdFrom, imUserIdTo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            mPresenter.chatPrivateSetInfo(imUserIdFrom, imUserIdTo);
            isRefreshData = false;
        }
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    @Override
    public void showChatList(List<ChatListBean> chatListBeanList) {
    }

    @Override
    public void showChatAddGroupList(List<ChatAddGroupBean> chatListBeanList) {
        // The chooser opens only when there is at least one group; a null or empty list shows
        // nothing.
        if (chatListBeanList != null && chatListBeanList.size() > 0) {
            addGroupChooseDialog = new AddGroupChooseDialog(this, chatListBeanList,
                    (userGroupId) -> {
                        // The chosen group id and this chatId go to addChat; success arrives in
                        // showAddChat.
                        chatListPresenter.addChat(userGroupId, chatId);
                    });
            addGroupChooseDialog.show();
        }

    }

    @Override
    public void showDeleteChat() {

    }

    @Override
    public void showRemoveChat() {


    }

    @Override
    public void showAddChat() {
        // Closes the chooser if it was opened, then reloads settings so the group names show the
        // new group.
        if (addGroupChooseDialog != null) {
            addGroupChooseDialog.dismiss();
        }
        mPresenter.chatPrivateSetInfo(imUserIdFrom, imUserIdTo);

    }
}
