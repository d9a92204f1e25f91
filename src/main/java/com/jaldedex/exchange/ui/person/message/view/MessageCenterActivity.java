package com.jaldedex.exchange.ui.person.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.bean.my.message.MessagePopBean;
import com.jaldedex.exchange.bean.my.message.im.EIMPermissionType;
import com.jaldedex.exchange.event.im.ChatInfoChangeEvent;
import com.jaldedex.exchange.event.im.IMAccountChangeEvent;
import com.jaldedex.exchange.event.im.ChatUnreadClearEvent;
import com.jaldedex.exchange.event.im.IMMessageNewEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.IChatListContract;
import com.jaldedex.exchange.ui.person.message.contract.MessageContract;
import com.jaldedex.exchange.ui.person.message.presenter.ChatListPresenter;
import com.jaldedex.exchange.ui.person.message.presenter.MessagePresenter;
import com.jaldedex.exchange.ui.person.message.view.chat.ChatListAdapter;
import com.jaldedex.exchange.ui.person.message.view.dialog.MessageGroupPop;
import com.jaldedex.exchange.ui.person.message.view.dialog.MessageSetPop;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心: the notice, system, bonus and market message lists with their unread marks, and the
 * IM chats of the chosen chat folder (all chats by default). The folder drop-down switches folder,
 * the menu leads to the IM account, group chat, folders and message settings, and search finds
 * users, groups and messages.
 */
public class MessageCenterActivity extends MyBaseActivity<MessageBean, MessagePresenter>
        implements MessageContract.MessageInterface.MessageView<MessageBean>, IChatListContract.IView {

    private TextView tvNoticeUnread;
    private ImageView ivSystemUnread;
    private TextView tvChatGroup;
    private TextView tvChatUnread;
    private RefreshLayout refreshLayout;
    private ChatListAdapter chatAdapter;
    private final List<ChatListBean> chatList = new ArrayList<>();
    private final List<ChatGroupBean> groupList = new ArrayList<>();
    private ChatListPresenter chatListPresenter;
    private MessageGroupPop groupPop;
    /**
     * The chosen folder; empty for all chats.
     */
    private String chatCategoryId = "";
    private boolean isRefreshData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected MessagePresenter createPresenter() {
        chatListPresenter = new ChatListPresenter(this);
        return new MessagePresenter(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        setTitleName(R.string.Message_Title);
        AnalyticsUtils.getInstance().setViewMessages();
        tvNoticeUnread = findViewById(R.id.tv_notice_unread);
        ivSystemUnread = findViewById(R.id.iv_unread);
        tvChatGroup = findViewById(R.id.tv_group);
        tvChatUnread = findViewById(R.id.tv_chat_unread);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter(this, chatList);
        chatAdapter.setOnItemClickListener((view, position) -> RouteManager.goChatDetail(chatList.get(position)));
        chatAdapter.setOnItemLongClickListener((view, position) -> {
            ChatListBean chat = chatList.get(position);
            DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                            .setTitle(getString(R.string.Chat_Delete_Session))
                            .setContent(getString(R.string.Chat_Delete_Session_Confirm, chat.getName()))
                            .setConfirm(getString(R.string.Btn_Delete))
                            .build(),
                    getSupportFragmentManager(), () -> chatListPresenter.deleteChat(String.valueOf(chat.getChatId())));
            return true;
        });
        recyclerView.setAdapter(chatAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> requestData());

        findViewById(R.id.iv_search).setVisibility(
                AccountManager.getInstance().imPermission(EIMPermissionType.SEARCH.name()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_search).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.MESSAGE_SEARCH).navigation());
        findViewById(R.id.iv_more).setOnClickListener(this::showSetPop);
        findViewById(R.id.layout_msg_notice).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.NOTICE_LIST).navigation());
        findViewById(R.id.layout_msg_system).setOnClickListener(v -> {
            ivSystemUnread.setVisibility(View.GONE);
            ARouter.getInstance().build(RoutePaths.MESSAGE_LIST).withString("msgType", "SYSTEM").navigation();
        });
        findViewById(R.id.layout_msg_bonus).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.MESSAGE_BONUS).navigation());
        findViewById(R.id.layout_msg_market).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.MESSAGE_MARKET_FLUCTUATION_WARNING).navigation());
        tvChatGroup.setOnClickListener(this::showGroupPop);
        findViewById(R.id.tv_all_read).setOnClickListener(v -> {
            if (StringUtils.isEmpty(chatCategoryId)) {
                mPresenter.clearAllGroupUnreadMessage();
            } else {
                mPresenter.clearGroupUnreadMessage(chatCategoryId);
            }
        });
        findViewById(R.id.tv_group_send).setOnClickListener(v -> RouteManager.goBatchRecord(chatCategoryId));
        tvChatGroup.setText(R.string.Messages_All_Chats);
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        mPresenter.requestNoticeUnread();
        mPresenter.requestMessageUnread();
        mPresenter.requestChatGroup();
        mPresenter.queryAllGroupUnreadMessage();
        chatListPresenter.requestChatList(chatCategoryId);
    }

    private void showSetPop(View anchor) {
        List<MessagePopBean> items = new ArrayList<>();
        if (AccountManager.getInstance().imPermission(EIMPermissionType.SWITCH_IM_ACCOUNT.name())) {
            items.add(new MessagePopBean(R.mipmap.icon_personal, getString(R.string.Message_Manage_Account), 0));
        }
        if (AccountManager.getInstance().imPermission(EIMPermissionType.CREATE_GROUP_CHAT.name())) {
            items.add(new MessagePopBean(R.mipmap.icon_chat_group_select, getString(R.string.Message_Start_Group), 1));
        }
        items.add(new MessagePopBean(R.mipmap.icon_chat_group_unselect, getString(R.string.Message_Manage_Group), 2));
        items.add(new MessagePopBean(R.mipmap.ic_remind, getString(R.string.Message_Setting), 3));
        new MessageSetPop(this, anchor, items).showView();
    }

    /**
     * The folders: all chats first, then the user's folders; code is the index in groupList + 1.
     */
    private List<MessagePopBean> groupItems() {
        List<MessagePopBean> items = new ArrayList<>();
        items.add(new MessagePopBean(0, getString(R.string.Messages_All_Chats), 0));
        for (int i = 0; i < groupList.size(); i++) {
            items.add(new MessagePopBean(0, groupList.get(i).getName(), i + 1));
        }
        return items;
    }

    private void showGroupPop(View anchor) {
        List<MessagePopBean> items = groupItems();
        if (groupPop == null) {
            groupPop = new MessageGroupPop(this, anchor, items, (adapter, view, position) -> {
                MessagePopBean item = (MessagePopBean) adapter.getItem(position);
                if (item.getCode() == 0) {
                    chatCategoryId = "";
                } else {
                    chatCategoryId = groupList.get(item.getCode() - 1).getChatCategoryId();
                }
                tvChatGroup.setText(item.getName());
                groupPop.dismiss();
                chatListPresenter.requestChatList(chatCategoryId);
            });
        } else {
            groupPop.setList(items);
        }
        groupPop.showView(0);
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getChatGroup(List<ChatGroupBean> chatGroupBeans) {
        groupList.clear();
        if (chatGroupBeans != null) {
            // The default category (no id) is the "all chats" entry itself.
            for (ChatGroupBean group : chatGroupBeans) {
                if (!StringUtils.isEmpty(group.getChatCategoryId())) {
                    groupList.add(group);
                }
            }
        }
    }

    @Override
    public void queryAllGroupUnreadMessageSuc(int unreadMessageNum) {
        tvChatUnread.setText(String.valueOf(unreadMessageNum));
        tvChatUnread.setVisibility(unreadMessageNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateGroupNameSuc(String groupName) {
        tvChatGroup.setText(groupName);
        mPresenter.requestChatGroup();
    }

    @Override
    public void clearAllUnreadMessageSuc() {
        requestData();
    }

    @Override
    public void clearGroupUnreadMessageSuc(boolean isCleared) {
        mPresenter.queryAllGroupUnreadMessage();
        chatListPresenter.requestChatList(chatCategoryId);
    }

    @Override
    public void getMessageUnread(Boolean unread) {
        ivSystemUnread.setVisibility(Boolean.TRUE.equals(unread) ? View.VISIBLE : View.GONE);
    }

    /**
     * The count of unread notices, as text.
     */
    @Override
    public void getNoticeUnread(String unreadNum) {
        int count;
        try {
            count = Integer.parseInt(unreadNum);
        } catch (Exception e) {
            count = 0;
        }
        tvNoticeUnread.setText(unreadNum);
        tvNoticeUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChatList(List<ChatListBean> list) {
        refreshLayout.finishRefresh();
        chatList.clear();
        if (list != null) {
            chatList.addAll(list);
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChatAddGroupList(List<ChatAddGroupBean> addGroupList) {
    }

    @Override
    public void showDeleteChat() {
        chatListPresenter.requestChatList(chatCategoryId);
        mPresenter.queryAllGroupUnreadMessage();
    }

    @Override
    public void showAddChat() {
    }

    @Override
    public void showRemoveChat() {
    }

    @Override
    public void onLoad(boolean isRefresh, List<MessageBean> data) {
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        refreshLayout.finishRefresh();
    }

    /**
     * A new message, a read chat or a changed chat: refresh the marks and the chats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMessageNewEvent(IMMessageNewEvent event) {
        isRefreshData = true;
        if (isOnScreen()) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatUnreadClearEvent(ChatUnreadClearEvent event) {
        isRefreshData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatInfoChangeEvent(ChatInfoChangeEvent event) {
        isRefreshData = true;
    }

    /**
     * Another IM account is in use: its chats and folders show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMAccountChangeEvent(IMAccountChangeEvent event) {
        isRefreshData = true;
    }

    private boolean isOnScreen() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private void refresh() {
        isRefreshData = false;
        mPresenter.queryAllGroupUnreadMessage();
        chatListPresenter.requestChatList(chatCategoryId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            refresh();
            mPresenter.requestChatGroup();
        }
    }
}
