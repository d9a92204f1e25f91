/*
 * Picker for the chats that belong to a group. All of the user's chats are listed, and rows can be
 * ticked. The ticked rows are mirrored in a horizontal strip, and the confirm button shows their
 * count. Chats passed in as params_json start out ticked. On confirm, an absent chatCategoryId
 * means the selection is posted as JSON in a MassChatListUpdateEvent and the screen closes.
 * Otherwise the category's chats are updated on the server, and the screen closes once the result
 * arrives.
 */
package com.jaldedex.exchange.ui.person.message.view.im.group;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.ChatSelectAdapter;
import com.jaldedex.exchange.adapter.my.messsage.im.MemberDeleteAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityGroupMumberDeleteBinding;
import com.jaldedex.exchange.event.im.MassChatListUpdateEvent;
import com.jaldedex.exchange.event.im.SelectedItemEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自己添加联系人进入群聊-增加分组人员
 */
public class GroupAddChatActivity extends BaseVMRVActivity<ChatBean, GroupPresenter, BaseViewModel, ActivityGroupMumberDeleteBinding>
        implements GroupContract.GroupInterface.GroupView<ChatBean> {
    private MemberDeleteAdapter memberDeleteAdapter;
    /**
     * Chats shown in the horizontal strip. It is the same list object memberDeleteAdapter was
     * built with, so clearing and refilling it plus notifyDataSetChanged updates the strip.
     */
    private List<ChatBean> chatBeanModifyList;
    private String chatCategoryId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_mumber_delete;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // A null or empty category id selects the post-an-event mode of the confirm button.
        chatCategoryId = getIntent().getStringExtra("chatCategoryId");
        super.initData();
        if (!StringUtils.isEmpty(getIntent().getStringExtra("params_json"))) {
            // This needs chatBeanModifyList to already exist, as created by initDeleteAdapter; a
            // null list here would throw.
            chatBeanModifyList.addAll(JSONObject.parseArray(getIntent().getStringExtra("params_json"), ChatBean.class));
            binding.llDelete.setVisibility(chatBeanModifyList.size() > 0 ? View.VISIBLE : View.GONE);
            // The label is the confirm text followed by the count in parentheses, so two
            // preselected chats add "(2)".
            binding.btnDelete.setText(getString(R.string.Btn_Confirm) + "(" + chatBeanModifyList.size() + ")");
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        isUseEventBus(true);
        setTitleName(R.string.Message_Add_Sessions);
        binding.tvAllChatHint.setVisibility(View.VISIBLE);
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a category, the ticked chats travel back as JSON and the screen closes
                // at once.
                if (StringUtils.isEmpty(chatCategoryId)) {
                    EventBus.getDefault().post(new MassChatListUpdateEvent(JSONObject.toJSONString(DataUtils.getInstance().getSelectedList(mList))));
                    finish();
                } else {
                    // With a category, the screen stays open until getChatCategoryUpdateChatResult
                    // arrives.
                    mPresenter.chatCategoryUpdateChat(chatCategoryId, mPresenter.formatChatIds(DataUtils.getInstance().getSelectedList(mList)));
                }

            }
        });
        initDeleteAdapter();
    }

    @Override
    public void getChatCategoryAddChatResult(String result) {
        finish();
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    @Override
    public void getChatCategoryUpdateChatResult(String result) {
        finish();
    }

    private void initDeleteAdapter() {
        // The list is created only when missing, so entries already in it are kept and the adapter
        // is bound to that same object.
        if (chatBeanModifyList == null) {
            chatBeanModifyList = new ArrayList<>();
        }
        memberDeleteAdapter = new MemberDeleteAdapter(chatBeanModifyList);
        binding.rvDelete.setAdapter(memberDeleteAdapter);
        UIUtils.setHorizontal(this, binding.rvDelete);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedItemEvent(SelectedItemEvent event) {
        // The strip is rebuilt from scratch from each row's select flag. It therefore follows
        // mList's order, not the order of taps, and the event's own contents are not read.
        chatBeanModifyList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect()) {
                chatBeanModifyList.add(mList.get(i));
            }
        }
        binding.btnDelete.setText(getString(R.string.Btn_Confirm) + "(" + chatBeanModifyList.size() + ")");
        binding.llDelete.setVisibility(chatBeanModifyList.size() > 0 ? View.VISIBLE : View.GONE);
        memberDeleteAdapter.notifyDataSetChanged();


    }

    @Override
    protected GroupPresenter createPresenter() {
        return new GroupPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatBean> list) {
        return new ChatSelectAdapter(list);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is used by this screen.
        return null;
    }

    @Override
    protected void loadData(int page) {
        // Loads the logged-in user's chats, with an empty string as the first argument.
        mPresenter.chatList("", AccountManager.getInstance().getUser().getImUserId());
    }

    @Override
    public void onLoad(boolean loadState, List<ChatBean> mNewList) {
        // Preselected chats are flagged before super.onLoad so the new rows show up already
        // ticked.
        updateSelectedList(mNewList, chatBeanModifyList);
        super.onLoad(loadState, mNewList);
    }

    /**
     * Marks each row of mList whose chatId equals that of a selected chat. Only the first matching
     * row per selected chat is flagged, and no row is ever unticked. Null or empty lists change
     * nothing. For example, selected [A, C] against rows [A, B, C] ticks A and C and leaves B as
     * it was.
     */
    public void updateSelectedList(List<ChatBean> mList, List<ChatBean> selectedList) {
        if (mList == null || selectedList == null) {
            return;
        }
        if (mList.size() == 0 || selectedList.size() == 0) {
            return;
        }
        for (int i = 0; i < selectedList.size(); i++) {
            for (int j = 0; j < mList.size(); j++) {
                if (selectedList.get(i).getChatId().equals(mList.get(j).getChatId())) {
                    mList.get(j).setSelect(true);
                    break;
                }
            }
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
