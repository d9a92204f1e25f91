/*
 * Screen for creating a chat group from a name and a set of chosen chats. The chats are picked on
 * a separate screen opened by llChatAdd. The picker sends the chosen set back as JSON in a
 * MassChatListUpdateEvent, which refills mList and the grid. The save button submits the name, the
 * user's IM id and the formatted chat ids through GroupPresenter. getCreateGroupResult then closes
 * the screen. Tapping a grid item asks for confirmation before dropping that chat from the
 * selection.
 */
package com.jaldedex.exchange.ui.person.message.view.im.group;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupAddChatListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityCreateGroupBinding;
import com.jaldedex.exchange.event.im.MassChatListUpdateEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自己添加联系人进入群聊-创建群
 */
public class CreateGroupActivity extends BaseVMRVActivity<ChatBean, GroupPresenter, GroupViewModel, ActivityCreateGroupBinding>
        implements GroupContract.GroupInterface.GroupView<ChatBean> {

    @Override
    protected void initViews() {
        super.initViews();
        // Lays the chosen chats out as a five-column grid.
        UIUtils.setGridView(this, mRecyclerView, 5, 10, true);
        setTitleName(R.string.Message_New_Group);
        // Registration is what lets onMassChatListUpdateEvent receive the selection coming back
        // from the picker.
        isUseEventBus(true);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty group name makes the tap do nothing, with no request sent and no
                // message shown.
                if (StringUtils.isEmpty(binding.etInputGroupName.getText().toString())) {
                    return;
                }
                // mList is still null if nothing was ever picked, so an empty list stands in and
                // the group is created with no chats.
                if (mList == null) {
                    mList = new ArrayList<>();
                }

                // The logged-in user's IM user id is sent along with the name and the id string
                // that formatChatIds builds from the current selection.
                mPresenter.chatCategoryAdd(binding.etInputGroupName.getText().toString(),
                        AccountManager.getInstance().getUser().getImUserId(),
                        mPresenter.formatChatIds(mList));
                // The keyboard is hidden only after a request was actually sent.
                KeyboardUtils.hideSoftInput(CreateGroupActivity.this);
            }
        });
        binding.llChatAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection (possibly null) goes to the picker. Its answer arrives
                // later through the event handler, not as a return value.
                RouteManager.goAddGroupChat(mList, "");
            }
        });
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    /**
     * Success only closes the screen; the response string is not read.
     */
    @Override
    public void getCreateGroupResult(String requestParam) {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }


    @Override
    protected GroupPresenter createPresenter() {
        return new GroupPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatBean> list) {
        return new GroupAddChatListAdapter(list);
    }

    @Override
    protected void loadData(int page) {
        // No server fetch happens here. After a 100 ms post, an empty, finished page is handed to
        // onLoad, and the grid content comes only from picker events.
        binding.btnSave.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad(false, new ArrayList<>());

            }
        }, 100);
    }

    @Override
    public void onLoad(boolean loadState, List<ChatBean> mNewList) {
        super.onLoad(loadState, mNewList);
        // Header and footer setup re-runs unless the adapter already holds exactly one footer, so
        // repeated loads don't stack footers.
        if (mAdapter.getFooterLayoutCount() != 1) {
            initHeaderAndFooter(mAdapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The prompt names the tapped chat by its chatId. On confirm, the entry at that position
        // is removed from mList and the whole grid is redrawn.
        DialogUtils.getInstance().showTextDialog(new DialogRequestBean("",
                getString(R.string.Message_Remove_From_Group_Confirm, mList.get(position).getChatId()),
                getString(R.string.Message_Remove), getString(R.string.Btn_Cancel)), getSupportFragmentManager(), new TextDialog.DialogOnClickListener() {
            @Override
            public void onConfirmClick() {
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    protected GroupViewModel createViewModel() {
        return new GroupViewModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMassChatListUpdateEvent(MassChatListUpdateEvent event) {
        // A null event or empty JSON leaves the current selection untouched.
        if (event != null) {
            if (StringUtils.isEmpty(event.getParamsJson())) {
                return;
            }
            // The first selection creates the list; later selections clear and refill the same
            // list object in place.
            if (mList == null) {
                mList = JSONObject.parseArray(event.getParamsJson(), ChatBean.class);
            } else {
                mList.clear();
                mList.addAll(JSONObject.parseArray(event.getParamsJson(), ChatBean.class));
            }
            // The hint is shown only for a non-empty selection, and its text carries the count.
            // For example, three chats pass "3" into Message_Group_People.
            binding.tvIncludeChatHint.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
            binding.tvIncludeChatHint.setText(getString(R.string.Message_Group_People, "" + mList.size()));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
