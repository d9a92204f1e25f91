/*
 * Lets the user pick people to add to a group chat. The inherited paged list shows either the
 * users from chatGroupCanAddUserList or, while a search keyword is set, the results of
 * groupChatSearchUser, and ChatSelectAdapter draws the rows. Picks arrive as SelectedItemEvent
 * over EventBus and collect in chatBeanModifyList, which a horizontal strip shows and the confirm
 * button sends to chatGroupAddMember. Each loaded page has the already picked users marked, so
 * picks survive reloads and searches. A successful add posts refresh events and closes the screen.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.ChatSelectAdapter;
import com.jaldedex.exchange.adapter.my.messsage.im.MemberDeleteAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityGroupMumberDeleteBinding;
import com.jaldedex.exchange.event.im.GroupChatAdminListRefreshEvent;
import com.jaldedex.exchange.event.im.GroupChatInfoUpdateEvent;
import com.jaldedex.exchange.event.im.SelectedItemEvent;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatAddMemberActivity extends BaseVMRVActivity<ChatBean, GroupChatPresenter, BaseViewModel, ActivityGroupMumberDeleteBinding> implements GroupContract.GroupChatInterface.GroupChatView<ChatBean>,
        GroupContract.GroupInterface.GroupView<ChatBean> {

    private MemberDeleteAdapter memberDeleteAdapter;
    /**
     * Picked users. This same list object backs memberDeleteAdapter, so it must be changed in
     * place and never replaced, or the strip would stop following it.
     */
    private List<ChatBean> chatBeanModifyList;
    /**
     * Current search text. When it is null or empty, loadData asks for the plain list instead of
     * searching.
     */
    private String keyWord;
    /**
     * Scratch list used by onLoad for picked users that are missing from the first page. It is
     * cleared at the start of every call.
     */
    private List<ChatBean> allList;
    /**
     * Second presenter, used for searching and for sameUser matching, while mPresenter handles the
     * list and the add request.
     */
    private GroupPresenter groupPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_mumber_delete;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Message_Add_Sessions);
        isUseEventBus(true);
        allList = new ArrayList<>();
        binding.tvAllChatHint.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.VISIBLE);
        // 确认添加
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target group comes from the "groupId" intent extra, and the presenter turns
                // the picked beans into the form the request needs.
                mPresenter.chatGroupAddMember(getIntent().getStringExtra("groupId"), mPresenter.formatUserList(chatBeanModifyList));
            }
        });

        initDeleteAdapter();
        initEditAction();
    }

    private void initEditAction() {
        // 搜索
        binding.etInputSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                keyWord = s.toString();
                // Clearing the field reloads the plain list at once. Typing text loads nothing
                // until the search key is pressed.
                if (StringUtils.isEmpty(keyWord)) {
                    loadData(true);
                }
            }
        });
        binding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadData(true);
                    KeyboardUtils.hideSoftInput(GroupChatAddMemberActivity.this);
                    // Returning true consumes the search key, and other editor actions fall
                    // through to default handling.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void getChatGroupAddMemberResult(String result) {
        // Tells other screens to refresh the group info and admin list before this screen closes.
        EventBus.getDefault().post(new GroupChatInfoUpdateEvent());
        EventBus.getDefault().post(new GroupChatAdminListRefreshEvent());
        finish();

    }

    @Override
    protected int statusBarColor() {
        return R.color.color_F1;
    }

    //############################################################
    // 成员列表

    private void initDeleteAdapter() {
        if (chatBeanModifyList == null) {
            chatBeanModifyList = new ArrayList<>();
        }
        memberDeleteAdapter = new MemberDeleteAdapter(chatBeanModifyList);
        binding.rvDelete.setAdapter(memberDeleteAdapter);
        UIUtils.setHorizontal(this, binding.rvDelete);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedItemEvent(SelectedItemEvent event) {
        //选择
        if (event.getChatBean() != null) {
            // A bean is added when it is flagged selected and not yet in the list. Any other event
            // removes it, and remove does nothing if the bean is absent.
            if (event.getChatBean().getSelect() && !chatBeanModifyList.contains(event.getChatBean())) {
                chatBeanModifyList.add(event.getChatBean());
            } else {
                chatBeanModifyList.remove(event.getChatBean());
            }
        }
        // The label carries the count, so three picks give the Btn_Confirm text followed by "(3)".
        binding.btnDelete.setText(getString(R.string.Btn_Confirm) + "(" + chatBeanModifyList.size() + ")");
        // The strip and the button hide while nothing is picked.
        binding.llDelete.setVisibility(chatBeanModifyList.size() > 0 ? View.VISIBLE : View.GONE);
        memberDeleteAdapter.notifyDataSetChanged();
    }

    @Override
    protected GroupChatPresenter createPresenter() {
        groupPresenter = new GroupPresenter(this);
        // Both presenters get this activity as their view, and only the GroupChatPresenter is
        // returned as mPresenter.
        return new GroupChatPresenter(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatBean> list) {
        return new ChatSelectAdapter(list, true);
    }

    @Override
    protected void loadData(int page) {
        // Without a keyword the request needs only the group id and page. A search also sends the
        // logged-in user's IM id and the group id.
        if (StringUtils.isEmpty(keyWord)) {
            mPresenter.chatGroupCanAddUserList(getIntent().getStringExtra("groupId"), page);
        } else {
            groupPresenter.groupChatSearchUser(AccountManager.getInstance().getUser().getImUserId(), keyWord, page, getIntent().getStringExtra("groupId"));
        }
    }


    @Override
    public void onLoad(boolean isNext, List<ChatBean> mNewList) {
        allList.clear();
        // On the first page of the plain list, picked users that are not on the page are pinned on
        // top, and those on the page are flagged selected. For example, with picks A and B and a
        // page holding B, B is flagged and A is inserted first.
        if (StringUtils.isEmpty(keyWord) && mIndex == 1) {
            //先置顶
            for (ChatBean chatBean : chatBeanModifyList) {
                boolean add = true;
                for (int i = 0; i < mNewList.size(); i++) {
                    if (groupPresenter.sameUser(chatBean, mNewList.get(i))) {
                        add = false;

                        mNewList.get(i).setSelect(true);
                        break;
                    }
                }
                if (add) {
                    allList.add(chatBean);

                }
            }
            // Pinned users keep the order in which they were picked.
            mNewList.addAll(0, allList);

        } else {
            // For search results and later pages, matching rows are only flagged, so pinned users
            // are not inserted a second time.
            for (ChatBean chatBean : chatBeanModifyList) {
                for (int i = 0; i < mNewList.size(); i++) {
                    if (groupPresenter.sameUser(chatBean, mNewList.get(i))) {
                        mNewList.get(i).setSelect(true);
                        break;
                    }
                }

            }

        }

        // The adjusted list goes to the base class, which shows it.
        super.onLoad(isNext, mNewList);

    }

    /**
     * Flags each row of mList whose imUserId equals that of a selected bean. It does nothing if
     * either list is null or empty.
     */
    public void updateSelectedList(List<ChatBean> mList, List<ChatBean> selectedList) {
        if (mList == null || selectedList == null) return;
        if (mList.size() == 0 || selectedList.size() == 0) return;
        for (int i = 0; i < selectedList.size(); i++) {
            for (int j = 0; j < mList.size(); j++) {
                if (selectedList.get(i).getImUserId().equals(mList.get(j).getImUserId())) {
                    mList.get(j).setSelect(true);
                    break;
                }
            }
        }

    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself.
        return this;
    }


}
