/*
 * Shows one private or group chat and keeps its message list current. initViews builds the chat
 * from the route extras and hands it to the view model before the base setup runs. loadData then
 * fetches either the newest messages or a page ending at a search hit, and pulling down fetches
 * older messages. Every page and every pushed message goes through merge, which drops duplicates
 * and other chats' messages and keeps mList sorted by send time. EventBus events add, edit, delete
 * or mark messages read while the page is open, and presenter callbacks fill in the header and
 * input state.
 */
package com.jaldedex.exchange.ui.person.message.view.im.detail;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.chatdetail.ChatMsgDetailAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.databinding.ActivityChatMsgBinding;
import com.jaldedex.exchange.event.im.ChatMsgActivityCloseEvent;
import com.jaldedex.exchange.event.im.GoMemberInfoPageEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.event.im.IMMessageDeleteEvent;
import com.jaldedex.exchange.event.im.IMMessageEditEvent;
import com.jaldedex.exchange.event.im.IMMessageNewEvent;
import com.jaldedex.exchange.event.im.IMMessageReadAckEvent;
import com.jaldedex.exchange.manager.DBManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.ChatDetailContract;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatDetailViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.ChatDetailPresenter;
import com.jaldedex.exchange.ui.person.message.view.fragment.ChatInputPanelFragment;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatMemberListActivity;
import com.jaldedex.exchange.utils.data.CameraUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天详情: one private or group chat. Messages are read from the Room cache (synced from the
 * server first), older ones load on pull-down, and new, edited, deleted and read messages arrive
 * as events; new ones are stored in the cache as they come.
 */
@Route(path = "/app/im/chat/detail")
public class ChatMsgActivity extends BaseVMRVActivity<ChatIMMsgInfo, ChatDetailPresenter, ChatDetailViewModel, ActivityChatMsgBinding>
        implements ChatDetailContract.IView {

    /**
     * Opened from a message search hit: chat.sendTime marks the hit.
     */
    @Autowired
    boolean isSearch;
    /**
     * The chat (ChatListBean) as JSON. A notification link gives its fields one by one instead.
     */
    @Autowired
    String jsonParam;

    /**
     * Set once in initViews. Every later query and event filter uses its chatId or groupId.
     */
    private ChatListBean chat;
    /**
     * Created in initViews; the null checks below guard callbacks that run without it.
     */
    private ChatInputPanelFragment inputPanelFragment;
    /**
     * The current user's role in the group (1 owner, 2 admin, 3 member).
     */
    private int roleLevel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_msg;
    }

    @Override
    protected ChatDetailViewModel createViewModel() {
        return new ChatDetailViewModel();
    }

    @Override
    protected ChatDetailPresenter createPresenter() {
        return new ChatDetailPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatIMMsgInfo> dataList) {
        return new ChatMsgDetailAdapter(mViewModel, dataList);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    /**
     * A non-empty jsonParam takes priority. Otherwise each field comes from its own string extra,
     * and a missing or malformed number becomes 0. A groupId above 0 marks the chat as a group:
     * "15" gives GROUP, while an absent groupId gives 0 and PRIVATE.
     */
    private ChatListBean readChat() {
        if (!StringUtils.isEmpty(jsonParam)) {
            return JSON.parseObject(jsonParam, ChatListBean.class);
        }
        Intent intent = getIntent();
        ChatListBean bean = new ChatListBean();
        bean.setChatId(parseLong(intent.getStringExtra("chatId")));
        bean.setGroupId(parseLong(intent.getStringExtra("groupId")));
        bean.setChatType(bean.getGroupId() > 0 ? "GROUP" : "PRIVATE");
        bean.setName(intent.getStringExtra("name"));
        bean.setImUserIdTo(intent.getStringExtra("imUserIdTo"));
        bean.setUserIdTo(intent.getStringExtra("userIdTo"));
        bean.setSendTime(parseLong(intent.getStringExtra("sendTime")));
        return bean;
    }

    /**
     * Every exception is caught, so null, "abc" and values beyond the long range all yield 0.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    protected void initViews() {
        // The view model receives chat and isSearch before super.initViews, so anything the base
        // setup starts already sees them.
        chat = readChat();
        mViewModel.chat = chat;
        mViewModel.isSearch = isSearch;
        super.initViews();
        isUseEventBus(true);
        binding.toolbarTitle.setText(chat.getName());
        binding.btnChatCall.setVisibility(View.GONE);
        binding.ivChatDnd.setVisibility(View.GONE);
        binding.btnChatMore.setOnClickListener(v -> openSetting());
        // Every fragment is cleared first, so the container ends up holding only this new input
        // panel.
        FragmentUtils.removeAll(getSupportFragmentManager());
        inputPanelFragment = ChatInputPanelFragment.newInstance(chat);
        // When the keyboard opens, the list jumps to the newest message.
        inputPanelFragment.setKeyboardShownListener(this::scrollToBottom);
        FragmentUtils.add(getSupportFragmentManager(), inputPanelFragment, R.id.layout_input_container);
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // Each change to the media state redraws the whole list.
        mViewModel.mediaState.observe(this, info -> mAdapter.notifyDataSetChanged());
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetches the header info; onGroupSetting or onPrivateSetting receives the result.
        mPresenter.getChatSetting(chat);
        if (chat.isGroupChat()) {
            // Only group chats ask whether the current user is muted.
            mPresenter.getBannedStatus(String.valueOf(chat.getGroupId()), myImUserId());
        }
        mPresenter.chatUnreadClear(chat.getChatId());
        readAck();
    }

    private String myImUserId() {
        return AccountManager.getInstance().getUser().getImUserId();
    }

    private void readAck() {
        // Read receipts are sent only for private chats.
        if (!chat.isGroupChat()) {
            mPresenter.chatReadAck(chat.getChatId(), chat.getImUserIdTo(), chat.getUserIdTo());
        }
    }

    /**
     * The first load: a search hit opens at the hit, otherwise the cache is synced and the newest
     * messages show.
     */
    @Override
    protected void loadData(int index) {
        // The cache query for a hit sent at time T is given T+1, for example 1001 for a hit at
        // 1000. This lets the hit fall inside a page bounded by time, the same way onRefresh
        // passes the oldest send time.
        if (isSearch && chat.getSendTime() > 0) {
            mPresenter.getChatHistoryDBList(chat.getSendTime() + 1, chat.getChatId());
        } else {
            // Without a usable hit time, the newest messages up to now are requested.
            mPresenter.getChatMsgNewList(System.currentTimeMillis(), chat.getChatId());
        }
    }

    /**
     * Pulling down loads the messages before the oldest one shown.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // With nothing shown there is no oldest message to page from, so the first load runs
        // again.
        if (mList.isEmpty()) {
            loadData(getFirstPage());
        } else {
            // Index 0 is the oldest message because merge keeps the list sorted by sendTime.
            mPresenter.getChatHistoryDBList(mList.get(0).sendTime, chat.getChatId());
        }
    }

    /**
     * Adds the messages not shown yet, keeps the list in send order, and returns how many were
     * added.
     */
    private int merge(List<ChatIMMsgInfo> dataList) {
        // Skips nulls, messages from other chats and ids already listed, so overlapping pages add
        // nothing. For example, a page of 20 with 5 already shown returns 15.
        if (dataList == null) {
            return 0;
        }
        int added = 0;
        for (ChatIMMsgInfo info : dataList) {
            if (info != null && info.chatId == chat.getChatId() && indexOf(info.id) < 0) {
                mList.add(info);
                added++;
            }
        }
        // Sorting after each merge keeps ascending send time whether the page was older or newer.
        // The sort is stable, so messages with equal times keep their order.
        Collections.sort(mList, Comparator.comparingLong(info -> info.sendTime));
        mAdapter.notifyDataSetChanged();
        // Callers scroll only when this count is above 0.
        return added;
    }

    /**
     * Linear search using Objects.equals, so a null id matches a null id. Returns -1 when the id
     * is absent.
     */
    private int indexOf(String id) {
        for (int i = 0; i < mList.size(); i++) {
            if (Objects.equals(mList.get(i).id, id)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToBottom() {
        if (!mList.isEmpty()) {
            mRecyclerView.scrollToPosition(mList.size() - 1);
        }
    }

    @Override
    public void onHistoryResult(List<ChatIMMsgInfo> dataList) {
        // Must be read before merge fills the list. Only the first page scrolls, so later
        // pull-down pages leave the view where it was.
        boolean first = mList.isEmpty();
        // Every cache result clears the view model's syncing flag.
        mViewModel.syncing = false;
        hideLoading();
        mRefreshLayout.finishRefresh();
        merge(dataList);
        if (first) {
            if (isSearch && chat.getSendTime() > 0) {
                // When the hit is not in the page, indexOfTime returns -1 and Math.max falls back
                // to the top.
                int hit = indexOfTime(chat.getSendTime());
                mRecyclerView.scrollToPosition(Math.max(hit, 0));
            } else {
                scrollToBottom();
            }
        }
    }

    /**
     * Returns the first message sent at exactly that time, or -1 if there is none.
     */
    private int indexOfTime(long sendTime) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).sendTime == sendTime) {
                return i;
            }
        }
        return -1;
    }

    /**
     * history true: older messages fetched from the server; false: newer ones.
     */
    @Override
    public void onNetResult(boolean history, List<ChatIMMsgInfo> dataList) {
        hideLoading();
        mRefreshLayout.finishRefresh();
        // Only newer messages from the server scroll to the bottom, and only when at least one was
        // added. Older ones merge in without moving the view.
        if (merge(dataList) > 0 && !history) {
            scrollToBottom();
        }
    }

    @Override
    public void onGroupSetting(GroupChatSetInfoBean setInfo) {
        if (setInfo == null) {
            return;
        }
        // Kept for the group setting page and the member pages opened later.
        roleLevel = setInfo.getRoleLevel();
        // An empty group name falls back to the name from the route.
        binding.toolbarTitle.setText(StringUtils.isEmpty(setInfo.getGroupName()) ? chat.getName() : setInfo.getGroupName());
        // The subtitle shows the group's total member count.
        binding.tvChatSubInfo.setText(getString(R.string.Message_Group_People, String.valueOf(setInfo.getTotalCount())));
        binding.tvChatSubInfo.setVisibility(View.VISIBLE);
        binding.ivChatDnd.setVisibility(setInfo.isMute() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPrivateSetting(MemberInfoBean memberInfo) {
        if (memberInfo == null) {
            return;
        }
        // A remark, when set, replaces the nickname.
        binding.toolbarTitle.setText(StringUtils.isEmpty(memberInfo.getRemark()) ? memberInfo.getNickname() : memberInfo.getRemark());
        binding.tvChatSubInfo.setVisibility(View.GONE);
        binding.ivChatDnd.setVisibility(memberInfo.isMute() ? View.VISIBLE : View.GONE);
    }

    /**
     * A muted member of the group cannot type.
     */
    @Override
    public void setBannedStatus(Boolean bannedStatus) {
        // A null status leaves the input panel as it is.
        if (inputPanelFragment != null && bannedStatus != null) {
            inputPanelFragment.setKeyboardEnable(bannedStatus);
        }
    }

    private void openSetting() {
        if (chat.isGroupChat()) {
            // Group chats open the group setting page with the role stored by onGroupSetting,
            // which is 0 until that callback has run. Private chats pass both users' ids, chatId
            // and userIdTo, all as strings.
            ARouter.getInstance().build(RoutePaths.IM_GROUP_SETTING)
                    .withString("groupId", String.valueOf(chat.getGroupId()))
                    .withInt("roleId", roleLevel)
                    .navigation();
        } else {
            ARouter.getInstance().build(RoutePaths.IM_CHAT_SETTING)
                    .withString("imUserIdFrom", myImUserId())
                    .withString("imUserIdTo", chat.getImUserIdTo())
                    .withString("chatId", String.valueOf(chat.getChatId()))
                    .withString("userIdTo", chat.getUserIdTo())
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMessageNewEvent(IMMessageNewEvent event) {
        ChatIMMsgInfo info = event.getInfo();
        // Messages from other chats are ignored here.
        if (info == null || info.chatId != chat.getChatId()) {
            return;
        }
        // Sets isHandle on the event for its other receivers to read.
        event.isHandle = true;
        List<ChatIMMsgInfo> list = new ArrayList<>();
        list.add(info);
        // The message is saved to the cache without waiting, and both the result and any error are
        // ignored. A failed save therefore does not change what is shown.
        DBManager.getInstance().saveMsg(list).subscribe(() -> {
        }, throwable -> {
        });
        // A message whose id is already listed is not added again and does not scroll the list.
        if (merge(list) > 0) {
            scrollToBottom();
        }
        // A message received while the page is open gets a read receipt at once; readAck sends it
        // only for private chats.
        if (!info.isSend()) {
            readAck();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMessageDeleteEvent(IMMessageDeleteEvent event) {
        // Removes a message by id; unknown ids are ignored.
        int index = indexOf(event.getId());
        if (index >= 0) {
            mList.remove(index);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMessageEditEvent(IMMessageEditEvent event) {
        int index = indexOf(event.getId());
        if (index >= 0) {
            // Changes the listed message in place and lets the adapter redraw it.
            ChatIMMsgInfo info = mList.get(index);
            info.content = event.getContent();
            info.edited = true;
            ((ChatMsgDetailAdapter) mAdapter).updateMessage(info);
        }
    }

    /**
     * The other side read the chat: every sent message shows as read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMessageReadAckEvent(IMMessageReadAckEvent event) {
        // Receipts for other chats are ignored.
        if (event.getInfo() == null || event.getInfo().chatId != chat.getChatId()) {
            return;
        }
        // Every message the user sent is marked READ, not only the newest one.
        for (ChatIMMsgInfo info : mList) {
            if (info.isSend()) {
                info.messageAckStatus = "READ";
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMsgActivityCloseEvent(ChatMsgActivityCloseEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatInfoUpdateEvent(GroupChatInfoUpdateEvent event) {
        // Refetches the header after a group change, such as one posted by the mute setting page.
        mPresenter.getChatSetting(chat);
    }

    /**
     * A tap on an avatar in a group opens that member's page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoMemberInfoPageEvent(GoMemberInfoPageEvent event) {
        if (chat.isGroupChat()) {
            // Outside group chats, an avatar tap does nothing.
            GroupChatMemberListActivity.goMemberInfo(String.valueOf(chat.getGroupId()), event.getImUserId(), roleLevel);
        }
    }

    /**
     * A tap above the input bar closes the emoji panel and the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The limit is the screen height minus three things: the value UIUtils returns for
        // keyboard_height_key (given chat_panel_height), the input bar height and the navigation
        // bar height. For example, 2400 − 800 − 150 − 100 = 1350, so only presses above y 1350
        // count.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < ScreenUtils.getScreenHeight()
                - UIUtils.getKeyBoardHeight("keyboard_height_key", getResources().getDimensionPixelSize(R.dimen.chat_panel_height))
                - getResources().getDimension(R.dimen.chat_bottom_input_bar_height) - BarUtils.getNavBarHeight()) {
            if (inputPanelFragment != null) {
                inputPanelFragment.hideEmoji();
            }
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
                // If the keyboard was open, the press is consumed and does not reach the list.
                // With the keyboard closed, the press passes through after the emoji panel hides.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-pick results that succeed and carry data are passed on to the input panel.
        if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && inputPanelFragment != null) {
            inputPanelFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops each time the page is paused.
        mViewModel.stopPlayAudio();
    }

    @Override
    protected void onDestroy() {
        // Removes the soft-input listener from this window before teardown.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
