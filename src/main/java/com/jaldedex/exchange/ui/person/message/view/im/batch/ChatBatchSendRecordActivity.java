/*
 * A paged list screen for one folder's batch-send records. The base class drives paging through
 * loadData, and the presenter fills mList. A tap asks the presenter for the record's chats, and
 * onBatchMsgChats forwards them. A long press confirms and calls delBatchMsg, after which
 * onDelBatchMsg trims the list. Audio state flows from the view model to the adapter, and playback
 * stops when the screen pauses.
 */
package com.jaldedex.exchange.ui.person.message.view.im.batch;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.batch.ChatBatchSendRecordAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchSendInfo;
import com.jaldedex.exchange.databinding.ActivityChatBatchSendRecordBinding;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.ChatBatchContract;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatBatchSendRecordViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.ChatBatchSendRecordPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.util.List;

/**
 * 群发记录: the batch messages sent from a chat folder, newest first. A tap sends the message again
 * to the same chats, a long press deletes the record, and the button starts a new batch.
 */
@Route(path = "/app/im/batch/record")
public class ChatBatchSendRecordActivity extends BaseVMRVActivity<ChatBatchSendInfo, ChatBatchSendRecordPresenter, ChatBatchSendRecordViewModel, ActivityChatBatchSendRecordBinding>
        implements ChatBatchContract.IRecordView {

    /**
     * The folder id from the "chatCategoryId" extra. It scopes every list request and is passed on
     * to both screens this one opens.
     */
    @Autowired
    String chatCategoryId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_batch_send_record;
    }

    @Override
    protected ChatBatchSendRecordViewModel createViewModel() {
        return new ChatBatchSendRecordViewModel();
    }

    @Override
    protected ChatBatchSendRecordPresenter createPresenter() {
        return new ChatBatchSendRecordPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatBatchSendInfo> dataList) {
        // The adapter gets the view model: the same one whose mediaState updates it and whose
        // audio stops in onPause.
        return new ChatBatchSendRecordAdapter(mViewModel, dataList);
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Message_Group_Send);
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The record is taken at press time, so the dialog's confirm deletes that record even
            // if the list changes meanwhile.
            ChatBatchSendInfo info = mList.get(position);
            DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                            .setTitle(getString(R.string.Btn_Delete))
                            .setContent(info.getReceiveNames())
                            .setConfirm(getString(R.string.Btn_Delete))
                            .build(),
                    getSupportFragmentManager(), () -> mPresenter.delBatchMsg(info));
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        // A new batch starts at the chat selection screen for the same folder.
        binding.btnStartBatch.setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.MESSAGE_CHAT_BATCH_SELECT)
                .withString("chatCategoryId", chatCategoryId).navigation());
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // Each mediaState value goes straight to the adapter's updateMessage.
        mViewModel.mediaState.observe(this, info -> ((ChatBatchSendRecordAdapter) mAdapter).updateMessage(info));
    }

    @Override
    protected void loadData(int index) {
        mPresenter.getIMBatchSendMsgList(chatCategoryId, index);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Resending starts by fetching the record's recipients, and the answer comes back in
        // onBatchMsgChats.
        mPresenter.getBatchMsgChats(mList.get(position).getBatchSendRecordId());
    }

    @Override
    public void onBatchMsgChats(List<ChatListBean> chatList) {
        // Uses the same keys and JSON list format as the selection screen sends, so the input
        // screen receives either path in one shape.
        ARouter.getInstance().build(RoutePaths.MESSAGE_CHAT_BATCH_INPUT)
                .withString("params_json", JSON.toJSONString(chatList))
                .withString("chatCategoryId", chatCategoryId)
                .navigation();
    }

    @Override
    public void onDelBatchMsg(ChatBatchSendInfo sendInfo) {
        mList.remove(sendInfo);
        // The list is redrawn whole after the removal, and an emptied list switches to the no-data
        // state.
        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            showNoData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping in onPause ends playback as soon as the screen leaves the foreground, not only
        // when it is destroyed.
        mViewModel.stopPlayAudio();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
