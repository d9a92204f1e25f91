/*
 * Edits one chat category: it lists the category's chats for selection and lets the user rename
 * the category, search its chats by id, delete selected chats, remove them from the category or
 * add them to another group. Selections arrive as SelectedItemEvent on the main thread,
 * updateSelectedList keeps mViewModel.deleteList in step, and the Remove and Add-to labels show
 * its size. Delete and remove results reload the list, and onLoad then replaces allList and clears
 * the selection. GroupPresenter runs the chat and category calls, and ChatListPresenter fetches
 * target groups and adds chats to them. An empty chatCategoryId means the all-chats view, where
 * adding, removing and renaming are switched off.
 */
package com.jaldedex.exchange.ui.person.message.view.im.group;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.ChatSelectAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.databinding.ActivityGroupEditBinding;
import com.jaldedex.exchange.event.im.SelectedItemEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.contract.IChatListContract;
import com.jaldedex.exchange.ui.person.message.model.vm.GroupViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.ChatListPresenter;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.jaldedex.exchange.ui.person.message.view.chat.AddGroupChooseDialog;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 组群编辑界面
 */
@Route(path = "/app/im/groupEdit")
public class GroupEditActivity extends BaseVMRVActivity<ChatBean, GroupPresenter, GroupViewModel, ActivityGroupEditBinding> implements GroupContract.GroupInterface.GroupView<ChatBean>, IChatListContract.IView {

    /**
     * Last saved category name, which a blank rename puts back in the field.
     */
    private String                      chatCategoryName;
    /**
     * Empty when opened from the all-chats entry, which selects the read-only mode set up in
     * initViews.
     */
    private String                      chatCategoryId;
    private ChatListPresenter           chatListPresenter;
    /**
     * Unfiltered chats from the last load; mList holds only what the current search shows.
     */
    private List<ChatBean>              allList;
    /**
     * Kept so showAddChat can dismiss the dialog once the add succeeds.
     */
    private AddGroupChooseDialog addGroupChooseDialog;

    @Override
    protected int getLayoutResId () {
        return R.layout.activity_group_edit;
    }

    @Override
    protected void initData () {
        super.initData ();
    }

    @Override
    protected void getViewModelData () {
        super.getViewModelData ();
        // Fires whenever a new list is set, as in initViews and onLoad, and resets or counts the
        // labels, e.g. three selected chats give "Remove(3)". Changing the list returned by
        // getValue does not fire it, so updateSelectedList sets the labels itself.
        mViewModel.deleteList.observe (this, new Observer<List<ChatBean>> () {
            @Override
            public void onChanged (List<ChatBean> list) {
                if (list.size () == 0) {
                    binding.tvRemove.setTextColor (ContextCompat.getColor (GroupEditActivity.this, R.color.tab_text_color));
                    binding.tvRemoveTo.setTextColor (ContextCompat.getColor (GroupEditActivity.this, R.color.tab_text_color));
                    binding.tvRemove.setText (getString (R.string.Message_Remove));
                    binding.tvRemoveTo.setText (getString (R.string.Message_AddTo));
                } else {
                    binding.tvRemove.setTextColor (ContextCompat.getColor (GroupEditActivity.this, R.color.main_color));
                    binding.tvRemoveTo.setTextColor (ContextCompat.getColor (GroupEditActivity.this, R.color.main_color));
                    binding.tvRemove.setText (getString (R.string.Message_Remove) + "(" + list.size () + ")");
                    binding.tvRemoveTo.setText (getString (R.string.Message_AddTo) + "(" + list.size () + ")");
                }
            }
        });
    }

    @Override
    protected void initViews () {
        super.initViews ();
        isUseEventBus (true);
        setTitleName (R.string.Message_Add_Sessions);
        // Both extras are passed by GroupListActivity under these keys.
        chatCategoryName = getIntent ().getStringExtra ("name");
        chatCategoryId = getIntent ().getStringExtra ("chatCategoryId");
        allList = new ArrayList<> ();
        // With no category id the add entry, the remove button and its divider are hidden, but
        // Add-to stays visible.
        binding.llChatAdd.setVisibility (StringUtils.isEmpty (chatCategoryId) ? View.GONE : View.VISIBLE);
        binding.tvRemove.setVisibility (StringUtils.isEmpty (chatCategoryId) ? View.GONE : View.VISIBLE);
        binding.viewLine1.setVisibility (StringUtils.isEmpty (chatCategoryId) ? View.GONE : View.VISIBLE);
        binding.etInputGroupName.setText (chatCategoryName);
        if (StringUtils.isEmpty (chatCategoryId)) {
            // The name field's drawables are dropped when the name can't be edited.
            binding.etInputGroupName.setCompoundDrawables (null, null, null, null);
        }
        binding.etInputGroupName.setEnabled (!StringUtils.isEmpty (chatCategoryId));
        binding.etInputGroupName.setFocusable (!StringUtils.isEmpty (chatCategoryId));
        // Starting with an empty list keeps later getValue() calls in the click handlers from
        // returning null.
        mViewModel.deleteList.setValue (new ArrayList<> ());
        binding.btnDelete.setOnClickListener (view -> {
            // Taps with nothing selected do nothing.
            if (mViewModel.deleteList.getValue ().size () == 0) {
                return;
            }
            // Exactly one selected chat uses the single-session text; any other count fills the
            // count into the plural text, e.g. 4 gives "4".
            DialogUtils.getInstance ().showTextDialog (new DialogRequestBean.Builder ()
                    .setTitle (getString (R.string.Chat_Delete_Session))
                    .setContent (mViewModel.deleteList.getValue ().size () == 1 ? getString (R.string.Chat_Delete_Single_Session_Confirm) : getString (R.string.Chat_Delete_Session_Confirm, "" + mViewModel.deleteList.getValue ().size ()))
                    .setConfirm (getString (R.string.Btn_Delete))
                    .build (), getSupportFragmentManager (), () -> {
                // Runs only on confirm. The ids come from formatChatIds, and the reply reaches
                // getChatDeleteResult.
                mPresenter.chatDelete (mPresenter.formatChatIds (mViewModel.deleteList.getValue ()));
            });
        });

        // Passes allList, so chats hidden by a search still count as members.
        binding.llChatAdd.setOnClickListener (view -> RouteManager.goAddGroupChat (allList, chatCategoryId));

        binding.tvRemove.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                if (mViewModel.deleteList.getValue ().size () == 0) {
                    return;
                }
                DialogUtils.getInstance ().showTextDialog (new DialogRequestBean.Builder ()
                        .setTitle (getString (R.string.Message_Remove_From_Group))
                        .setContent (getString (R.string.Message_Remove_From_Group_Confirm, "" + mViewModel.deleteList.getValue ().size ()))
                        .setConfirm (getString (R.string.Message_Remove))
                        .build (), getSupportFragmentManager (), () -> {
                    // Removes the chats from this category only; getChatCategoryRemoveChatResult
                    // then reloads.
                    mPresenter.chatCategoryRemoveChat (chatCategoryId, mPresenter.formatChatIds (mViewModel.deleteList.getValue ()));
                });
            }
        });
        binding.tvRemoveTo.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                if (mViewModel.deleteList.getValue ().size () == 0) {
                    return;
                }
                // Fetches the groups the selected chats can join; the reply reaches
                // showChatAddGroupList.
                chatListPresenter.requestChatAddGroupList (mPresenter.formatChatIds (mViewModel.deleteList.getValue ()));
            }
        });
        initEditAction ();
    }

    /**
     * 配置搜索框
     */
    private void initEditAction () {
        binding.etInputSearch.setOnEditorActionListener (new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled; returning false lets other actions take their
                // default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String key = binding.etInputSearch.getText ().toString ().trim ();
                    // Every search rebuilds mList from allList, so a new key never narrows an
                    // earlier result, and an empty key shows all chats again.
                    Iterator<ChatBean> iterator = allList.listIterator ();
                    mList.clear ();
                    if (StringUtils.isEmpty (key)) {
                        mList.addAll (allList);
                    } else {
                        while (iterator.hasNext ()) {
                            ChatBean file = iterator.next ();
                            // Case-sensitive substring match on the chat id, e.g. key "12" matches
                            // "a123".
                            if (file.getChatId ().contains (key)) {
                                mList.add (file);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged ();
                    KeyboardUtils.hideSoftInput (GroupEditActivity.this);
                    binding.etInputGroupName.clearFocus ();
                    return true;
                }
                return false;
            }
        });

        binding.etInputGroupName.setOnEditorActionListener (new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_GO) {
                    // A blank name reverts to the last saved name and sends no update.
                    // chatCategoryName is updated after each successful rename.
                    if (StringUtils.isEmpty (binding.etInputGroupName.getText ().toString ().trim ())) {
                        binding.etInputGroupName.setText (chatCategoryName);
                        KeyboardUtils.hideSoftInput (GroupEditActivity.this);
                        binding.etInputGroupName.clearFocus ();
                        return true;
                    }
                    // Sends the text as typed, untrimmed, and keeps the keyboard open until the
                    // result arrives.
                    mPresenter.chatCategoryUpdate (chatCategoryId, binding.etInputGroupName.getText ().toString ());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void getChatDeleteResult (String result) {
        // Reloads, and onLoad then clears the selection of the deleted chats.
        loadData (true);
    }

    @Override
    public void getChatCategoryUpdateResult (String result) {
        // The field's text becomes the new baseline for reverting blank names.
        chatCategoryName = binding.etInputGroupName.getText ().toString ();
        binding.etInputGroupName.clearFocus ();
        KeyboardUtils.hideSoftInput (GroupEditActivity.this);
    }

    @Override
    public void getChatCategoryRemoveChatResult (String result) {
        loadData (true);
    }

    @Override
    protected int statusBarColor () {
        return R.color.color_F1;
    }

    @Override
    protected GroupPresenter createPresenter () {
        // The second presenter is built here next to the main one; the Add-to button and the
        // group-choice dialog rely on it.
        chatListPresenter = new ChatListPresenter (GroupEditActivity.this);
        return new GroupPresenter (GroupEditActivity.this);
    }

    @Override
    protected BaseQuickAdapter initAdapter (List<ChatBean> list) {
        return new ChatSelectAdapter (list);
    }

    @Override
    public boolean isRefreshRepeat () {
        return true;
    }

    @Override
    protected void loadData (int page) {
        // Reads the id from the intent, not the field, and ignores page, so each call fetches the
        // whole list.
        mPresenter.chatList (getIntent ().getStringExtra ("chatCategoryId"), AccountManager.getInstance ().getUser ().getImUserId ());
    }

    @Override
    public void onLoad (boolean hasMore, List<ChatBean> mNewList) {
        // every load returns the full chat list, so the search source is replaced
        allList.clear ();
        // Setting a fresh list clears the selection and makes the observer reset both labels.
        mViewModel.deleteList.setValue (new ArrayList<> ());
        allList.addAll (mNewList);
        super.onLoad (hasMore, mNewList);
    }

    /**
     * Adds a selected item only if deleteList doesn't already contain it (by equals) and removes a
     * deselected one, then updates the labels as the observer does, e.g. deselecting the last item
     * restores the plain texts and default colour.
     */
    public void updateSelectedList (ChatBean item) {
        if (item.getSelect ()) {
            if (!mViewModel.deleteList.getValue ().contains (item)) {
                mViewModel.deleteList.getValue ().add (item);
            }
        } else {
            mViewModel.deleteList.getValue ().remove (item);
        }
        if (mViewModel.deleteList.getValue ().size () > 0) {
            binding.tvRemove.setTextColor (ContextCompat.getColor (this, R.color.main_color));
            binding.tvRemoveTo.setTextColor (ContextCompat.getColor (this, R.color.main_color));
            binding.tvRemove.setText (getString (R.string.Message_Remove) + "(" + mViewModel.deleteList.getValue ().size () + ")");
            binding.tvRemoveTo.setText (getString (R.string.Message_AddTo) + "(" + mViewModel.deleteList.getValue ().size () + ")");
        } else {
            binding.tvRemove.setTextColor (ContextCompat.getColor (this, R.color.tab_text_color));
            binding.tvRemoveTo.setTextColor (ContextCompat.getColor (this, R.color.tab_text_color));

            binding.tvRemove.setText (getString (R.string.Message_Remove));
            binding.tvRemoveTo.setText (getString (R.string.Message_AddTo));
        }
        mViewModel.notifyDeleteList ();
    }

    @Override
    public Object getOInstance () {
        return null;
    }

    @Override
    protected GroupViewModel createViewModel () {
        return new GroupViewModel ();
    }

    @Override
    public void showChatList (List<ChatListBean> result) {

    }

    @Override
    public void showChatAddGroupList (List<ChatAddGroupBean> result) {
        // A null or empty group list opens no dialog.
        if (result != null && result.size () > 0) {
            // The chosen group receives whatever is selected when it is picked, not when the list
            // was requested.
            addGroupChooseDialog = new AddGroupChooseDialog (this, result,
                    groupId -> chatListPresenter.addChat (groupId, mPresenter.formatChatIds (mViewModel.deleteList.getValue ())));
            addGroupChooseDialog.show ();
        }
    }

    @Override
    public void showDeleteChat () {

    }

    @Override
    public void showRemoveChat () {

    }

    @Override
    public void showAddChat () {
        // The selection is not cleared after adding.
        if (addGroupChooseDialog != null) {
            addGroupChooseDialog.dismiss ();
        }
        ToastUtils.showShort (R.string.Msg_Successful);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedItemEvent (SelectedItemEvent event) {
        if (event != null && event.getChatBean () != null) {
            // Events that arrive while another activity is on top are dropped, so selections made
            // on other screens leave this list alone.
            if (ActivityUtils.getTopActivity () != this) {
                return;
            }
            updateSelectedList (event.getChatBean ());
        }
    }
}
