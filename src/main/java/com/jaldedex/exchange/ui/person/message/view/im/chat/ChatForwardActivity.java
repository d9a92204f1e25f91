/*
 * Lists the user's chats so that one message can be forwarded to one of them. A refresh asks the
 * presenter for the list. showChatList posts the result into the view model's LiveData, and its
 * observer feeds the adapter. Tapping a chat opens a confirm dialog, and the dialog's send
 * callback picks a presenter path by group id. onSendSuc announces the new message and closes the
 * dialog.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.databinding.ActivityChatForwardBinding;
import com.jaldedex.exchange.event.im.IMMessageNewEvent;
import com.jaldedex.exchange.manager.DBManager;
import com.jaldedex.exchange.ui.dialog.chat.ChatForwardDialog;
import com.jaldedex.exchange.ui.person.message.contract.IChatForwardContract;
import com.jaldedex.exchange.ui.person.message.model.ChatForwardViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.ChatForwardPresenter;
import com.jaldedex.exchange.ui.person.message.view.chat.ChatListAdapter;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

@SuppressLint("NonConstantResourceId")
@Route(path = "/app/im/chat/forward")
public class ChatForwardActivity extends BaseVMActivity<ChatListBean, ChatForwardPresenter, ChatForwardViewModel, ActivityChatForwardBinding> implements IChatForwardContract.IView, ChatForwardDialog.ISendBtnClickListener {
    private ChatListAdapter mAdapter;
    private ChatIMMsgInfo imMsgInfo;
    private ChatForwardDialog forwardDialog;

    /**
     * The message travels under the "imMsgInfo" key, which initViews reads back.
     */
    public static void start(ChatIMMsgInfo msgInfo) {
        ARouter.getInstance().build("/app/im/chat/forward")
                .withSerializable("imMsgInfo", msgInfo)
                .navigation();
    }

    @Override
    protected ChatForwardPresenter createPresenter() {
        return new ChatForwardPresenter(this, mViewModel);
    }

    @Override
    protected void initViews() {
        imMsgInfo = (ChatIMMsgInfo) getIntent().getSerializableExtra("imMsgInfo");
        binding.titleTv.setText(getResources().getString(R.string.Btn_Forward));
        binding.backIv.setOnClickListener((View v) -> finish());
        // The adapter starts with whatever list the view model already holds. Later lists arrive
        // through the observer set in getViewModelData.
        mAdapter = new ChatListAdapter(this, mViewModel.getChatList().getValue());
        binding.recyclerView.setAdapter(mAdapter);
        //关闭上拉加载更多
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh requests the whole list again; load-more is off, so there is no paging.
        binding.refreshLayout.setOnRefreshListener((refreshLayout -> mPresenter.requestChatList()));
        //Item点击
        mAdapter.setOnItemClickListener((view, position) -> {
            // The dialog is kept so onSendSuc can dismiss it. Each tap replaces the reference with
            // the newest dialog.
            forwardDialog = ChatForwardDialog.showDialog(getSupportFragmentManager(), imMsgInfo, mAdapter.getItem(position));
            forwardDialog.setListener(this);
        });
    }

    @Override
    protected void initData() {
        mPresenter.requestChatList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_forward;
    }

    @Override
    protected ChatForwardViewModel createViewModel() {
        return new ChatForwardViewModel();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        mViewModel.getChatList().observe(this, chatListBeans -> {
            mAdapter.setData(chatListBeans);
            // The whole list is replaced each time, so the adapter is reset in full.
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showChatList(List<ChatListBean> list) {
        // The refresh spinner stops even when the list is null, and a null list leaves the
        // previous data on screen.
        binding.refreshLayout.finishRefresh();
        if (list != null) {
            // postValue may be called from any thread; the observer then runs on the main thread.
            mViewModel.getChatList().postValue(list);
        }
    }

    @Override
    public void onSendSuc(ChatIMMsgInfo msg) {
        // Publishes the forwarded message through DBManager as a new-message event, then closes
        // the confirm dialog if one is open.
        DBManager.getInstance().postNewMsgEvent(new IMMessageNewEvent(msg));
        if (forwardDialog != null) {
            forwardDialog.dismiss();
        }
    }

    @Override
    public void send(String groupIdTarget, String userIdTarget, String groupNameTarget, ChatIMMsgInfo msgInfo, ChatListBean chatListBean) {
        // A chat with group id 0 is sent to at once. Any other id first goes through
        // getBannedStatus for that group and the current user's IM id, with every send argument
        // passed along.
        if (chatListBean.getGroupId() == 0) {
            mPresenter.sendMsg(groupIdTarget, userIdTarget, groupNameTarget, msgInfo, chatListBean);
        } else {
            mPresenter.getBannedStatus("" + chatListBean.getGroupId(), AccountManager.getInstance().getUser().getImUserId(),
                    groupIdTarget, userIdTarget, groupNameTarget, msgInfo, chatListBean);
        }
    }
}
