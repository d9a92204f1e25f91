/*
 * A selection screen that lists a folder's chats, with check state kept in chatsAdapter. Every
 * change notification from that adapter runs showSelection, which copies the selected positions
 * into selection for the avatar strip and updates the confirm button. Confirm turns those
 * positions back into chat beans and opens the batch input screen with them as JSON.
 */
package com.jaldedex.exchange.ui.person.message.view.im.batch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.batch.ChatBatchSendChatsAdapter;
import com.jaldedex.exchange.adapter.my.messsage.im.batch.ChatBatchSendChatsResultAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.databinding.ActivityChatBatchSendSelectBinding;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.ChatBatchContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.ChatBatchChatPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发: pick the private chats of a folder to send one message to; the picks show as avatars on
 * top and go on to the batch input screen.
 */
@Route(path = "/app/im/batch/select")
public class ChatBatchSendSelectActivity extends BaseVMActivity<ChatListBean, ChatBatchChatPresenter, BaseViewModel, ActivityChatBatchSendSelectBinding>
        implements ChatBatchContract.IChatView {

    @Autowired
    String chatCategoryId;

    /**
     * Shared by both adapters and refilled in place by onChatList, so neither adapter needs a new
     * list reference.
     */
    private final List<ChatListBean> chatList = new ArrayList<>();
    /**
     * Holds positions into chatList, not beans, copied from chatsAdapter.getSelection() on every
     * change.
     */
    private final List<Integer> selection = new ArrayList<>();
    private ChatBatchSendChatsAdapter chatsAdapter;
    private ChatBatchSendChatsResultAdapter selectAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_batch_send_select;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected ChatBatchChatPresenter createPresenter() {
        return new ChatBatchChatPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Message_Group_Send);
        chatsAdapter = new ChatBatchSendChatsAdapter(this, chatList);
        binding.rvChats.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChats.setAdapter(chatsAdapter);
        selectAdapter = new ChatBatchSendChatsResultAdapter(selection, chatList);
        UIUtils.setHorizontal(this, binding.rvSelect);
        binding.rvSelect.setAdapter(selectAdapter);
        // Only the change callbacks are overridden, so item insert, remove or move notices do not
        // re-run showSelection.
        chatsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showSelection();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                showSelection();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                showSelection();
            }
        });
        binding.btnAll.setOnClickListener(v -> {
            // all is true only when every chat is selected; then each selected row is toggled off,
            // and otherwise each unselected row is toggled on. With 5 chats and 3 selected, the 2
            // unselected turn on, and a second press clears all 5. An empty list counts as all
            // selected, and nothing changes.
            boolean all = chatsAdapter.getSelectedCount() == chatList.size();
            for (int i = 0; i < chatList.size(); i++) {
                if (chatsAdapter.isSelect(i) == all) {
                    chatsAdapter.toggleSelect(i);
                }
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            List<ChatListBean> selected = new ArrayList<>();
            // Beans are collected in the order getSelection returns positions.
            for (Integer position : chatsAdapter.getSelection()) {
                selected.add(chatList.get(position));
            }
            if (selected.isEmpty()) {
                // Nothing opens with no chats picked; showSelection also disables the button in
                // that case.
                return;
            }
            ARouter.getInstance().build(RoutePaths.MESSAGE_CHAT_BATCH_INPUT)
                    .withString("params_json", JSON.toJSONString(selected))
                    .withString("chatCategoryId", chatCategoryId)
                    .navigation();
        });
        // Runs once before any data arrives, so the button starts as "(0)" and disabled.
        showSelection();
    }

    private void showSelection() {
        selection.clear();
        selection.addAll(chatsAdapter.getSelection());
        selectAdapter.notifyDataSetChanged();
        // With two picks, the button reads the confirm text followed by "(2)".
        binding.btnConfirm.setText(getString(R.string.Btn_Confirm) + "(" + selection.size() + ")");
        binding.btnConfirm.setEnabled(!selection.isEmpty());
    }

    @Override
    protected void initData() {
        mPresenter.requestChatList(chatCategoryId);
    }

    @Override
    public void onChatList(List<ChatListBean> list) {
        // Refilled in place. The notify then reaches the observer, so the strip and button refresh
        // too.
        chatList.clear();
        chatList.addAll(list);
        chatsAdapter.notifyDataSetChanged();
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
