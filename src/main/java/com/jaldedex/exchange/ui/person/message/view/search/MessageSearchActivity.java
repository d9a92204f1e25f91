/*
 * Message search screen. Pressing the keyboard's search action runs searchChat, which saves the
 * keyword to local history, refreshes the history list and asks the presenter for matching users,
 * groups and chat history. The results arrive through three LiveData observers registered in
 * getViewModelData. Each observer shows its section, trims it to MAX_COUNT rows, creates its
 * ChatSearchAdapter on first use and adds a footer when more results exist. Clicking a result asks
 * the presenter for that chat, and showChatBean then navigates to it. The keywords field is shared
 * by the search, the adapters, the footers and the more-history screen.
 */
package com.jaldedex.exchange.ui.person.message.view.search;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.databinding.ActivityMessageSearchBinding;
import com.jaldedex.exchange.event.im.ChatInfoChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSearchContract;
import com.jaldedex.exchange.ui.person.message.model.ChatSearchViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.ChatSearchPresenter;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/message/search/")
public class MessageSearchActivity extends BaseVMActivity<ChatSearchBean, ChatSearchPresenter, ChatSearchViewModel, ActivityMessageSearchBinding> implements IMessageSearchContract.IView {

    /**
     * Number of rows each section shows; when there are more results, a footer opens the full
     * list.
     */
    private final int MAX_COUNT = 3;

    /**
     * Last submitted keyword rather than the live edit text; observers and footer clicks read it
     * when they run.
     */
    private String keywords;
    private ChatSearchRecordAdapter searchRecordAdapter;
    private ChatSearchAdapter userAdapter;
    private ChatSearchAdapter groupAdapter;
    private ChatSearchAdapter historyAdapter;

    public static void start() {
        ARouter.getInstance().build("/message/search/").navigation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_search;
    }

    @Override
    protected void initViews() {
        BarUtils.transparentStatusBar(this);
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear-text icon is shown only while the field has text.
                binding.ivEditDelete.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // Returns true for every editor action, so all of them are consumed, but only the search
        // action starts a search.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchChat(binding.etSearch.getText().toString());
            }
            return true;
        });
        initRecord();
    }

    @Override
    protected ChatSearchPresenter createPresenter() {
        return new ChatSearchPresenter(this, mViewModel);
    }

    @Override
    protected ChatSearchViewModel createViewModel() {
        return new ChatSearchViewModel();
    }

    @Override
    protected void initData() {

    }

    private void searchChat(String keywords) {
        // Empty input is ignored: nothing is requested and the history is not changed.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        this.keywords = keywords;
        // The keyword is saved before initRecord, so that the refreshed history list already
        // includes it.
        ChatSearchHistoryUtils.saveSearchHistory(keywords);
        initRecord();
        String imUserId = AccountManager.getInstance().getUser().getImUserId();
        // Users and groups are requested as page 1 with a size of 20, so each observer receives at
        // most 20 of them; the history request takes no paging arguments. The three calls are
        // independent, and each section updates whenever its own LiveData emits.
        mPresenter.searchUser(imUserId, keywords, 1, 20);
        mPresenter.searchGroup(imUserId, keywords, 1, 20);
        mPresenter.searchHistory(AccountManager.getInstance().getUser().getImUserId(), keywords);
    }

    private void initRecord() {
        List<String> list = ChatSearchHistoryUtils.getSearchHistory();
        // An empty history hides the whole record section.
        if (list.size() > 0) {
            binding.recordLayout.setVisibility(View.VISIBLE);
            // The adapter and layout manager are set up once; later calls only replace the list.
            if (searchRecordAdapter == null) {
                searchRecordAdapter = new ChatSearchRecordAdapter(list);
                // Tapping a stored keyword fills the search box and reruns the search, which saves
                // that keyword again.
                searchRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
                    binding.etSearch.setText(searchRecordAdapter.getItem(position));
                    searchChat(searchRecordAdapter.getItem(position));
                });
                AutoWarpLayoutManager layoutManager = new AutoWarpLayoutManager();
                layoutManager.setAutoMeasureEnabled(true);
                binding.recordRecyclerView.setLayoutManager(layoutManager);
                binding.recordRecyclerView.setAdapter(searchRecordAdapter);

            } else {
                searchRecordAdapter.setList(list);
            }
        } else {
            binding.recordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getViewModelData() {
        mViewModel.getSearchUserList().observe(this, result -> {
            // A null or empty result hides the user section.
            if (result != null && result.size() > 0) {
                binding.userLayout.setVisibility(View.VISIBLE);
                List<ChatSearchBean> list;
                if (result.size() > MAX_COUNT) {
                    // With 5 results, subList gives a view of the first 3 rows, and a footer is
                    // added below them.
                    list = result.subList(0, MAX_COUNT);
                } else {
                    list = result;
                }

                // Created on the first non-empty result and reused afterwards; clicks read from
                // the adapter's current data.
                if (userAdapter == null) {
                    userAdapter = new ChatSearchAdapter(ChatSearchAdapter.TYPE_USER);
                    userAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ChatSearchBean info = userAdapter.getData().get(position);
                        // An empty group id selects a one-to-one chat lookup, which passes the
                        // current user's IM id, the peer's IM id and the peer's user id.
                        mPresenter.searchChatGet("", AccountManager.getInstance().getUser().getImUserId(), info.getImUserId(), info.getUserId());
                    });
                    binding.userRecyclerView.setAdapter(userAdapter);
                }
                // Set before setList so that the newly bound rows are tinted with the current
                // keyword.
                userAdapter.setKeywords(keywords);
                userAdapter.setList(list);

                if (result.size() > MAX_COUNT) {
                    // The footer is added at most once and removed when the results fit, which
                    // also shifts the divider logic in the adapter.
                    if (!userAdapter.hasFooterLayout()) {
                        userAdapter.addFooterView(initFooter(ChatSearchAdapter.TYPE_USER));
                    }
                } else {
                    userAdapter.removeAllFooterView();
                }

            } else {
                binding.userLayout.setVisibility(View.GONE);
            }
        });

        mViewModel.getSearchGroupList().observe(this, result -> {
            if (result != null && result.size() > 0) {
                binding.groupLayout.setVisibility(View.VISIBLE);
                List<ChatSearchBean> list;
                if (result.size() > MAX_COUNT) {
                    list = result.subList(0, MAX_COUNT);
                } else {
                    list = result;
                }

                if (groupAdapter == null) {
                    groupAdapter = new ChatSearchAdapter(ChatSearchAdapter.TYPE_GROUP);
                    groupAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ChatSearchBean info = groupAdapter.getData().get(position);
                        // A group lookup passes the group id with empty peer ids.
                        mPresenter.searchChatGet(info.getGroupId(), AccountManager.getInstance().getUser().getImUserId(), "", "");

                    });
                    binding.groupRecyclerView.setAdapter(groupAdapter);
                }
                groupAdapter.setKeywords(keywords);
                groupAdapter.setList(list);

                if (result.size() > MAX_COUNT) {
                    if (!groupAdapter.hasFooterLayout()) {
                        groupAdapter.addFooterView(initFooter(ChatSearchAdapter.TYPE_GROUP));
                    }
                } else {
                    groupAdapter.removeAllFooterView();
                }

            } else {
                binding.groupLayout.setVisibility(View.GONE);
            }
        });

        mViewModel.getSearchHistoryList().observe(this, result -> {
            if (result != null && result.size() > 0) {
                binding.historyLayout.setVisibility(View.VISIBLE);
                List<ChatSearchBean> list;
                if (result.size() > MAX_COUNT) {
                    list = result.subList(0, MAX_COUNT);
                } else {
                    list = result;
                }

                if (historyAdapter == null) {
                    historyAdapter = new ChatSearchAdapter(ChatSearchAdapter.TYPE_HISTORY);
                    historyAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ChatSearchBean info = historyAdapter.getData().get(position);
                        // A chat with several matching messages opens the per-chat history list. A
                        // single match opens the chat itself, with type "GROUP" choosing the group
                        // lookup and any other type choosing the one-to-one lookup.
                        if (info.getCount() > 1) {
                            SearchMoreHistoryActivity.start(info.getChatId(), info.getName(), keywords);
                        } else {
                            if("GROUP".equals(info.getType())){
                                mPresenter.searchChatGet(info.getGroupId(), AccountManager.getInstance().getUser().getImUserId(), "", "");
                            }else {
                                mPresenter.searchChatGet("", AccountManager.getInstance().getUser().getImUserId(), info.getImUserId(), info.getUserId());
                            }
                        }
                    });
                    binding.historyRecyclerView.setAdapter(historyAdapter);
                }
                historyAdapter.setKeywords(keywords);
                historyAdapter.setList(list);

                if (result.size() > MAX_COUNT) {
                    if (!historyAdapter.hasFooterLayout()) {
                        historyAdapter.addFooterView(initFooter(ChatSearchAdapter.TYPE_HISTORY));
                    }
                } else {
                    historyAdapter.removeAllFooterView();
                }

            } else {
                binding.historyLayout.setVisibility(View.GONE);
            }
        });
    }


    private View initFooter(int type) {
        // Inflated with no parent, so the explicit layout params below are needed to give the
        // footer full width.
        View view = getLayoutInflater().inflate(R.layout.chat_search_footer, null);
        TextView name = view.findViewById(R.id.tv_name);

        switch (type) {
            case ChatSearchAdapter.TYPE_HISTORY:
                name.setText(getString(R.string.Message_More_History));
                break;
            case ChatSearchAdapter.TYPE_GROUP:
                name.setText(getString(R.string.Message_More_Group));
                break;
            case ChatSearchAdapter.TYPE_USER:
                name.setText(getString(R.string.Message_More_Contacts));
                break;
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The keyword is read from the field at click time, so the footer always opens the most
        // recent search.
        view.setOnClickListener(v -> SearchMoreActivity.start(type, keywords));
        return view;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.iv_delete, R.id.iv_edit_delete})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                // Clears the stored history and hides the section; the record adapter keeps its
                // old list until initRecord runs again.
                ChatSearchHistoryUtils.clearAll();
                binding.recordLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_edit_delete:
                // Clearing the box hides all three result sections and reopens the keyboard, but
                // the keywords field keeps its last value.
                binding.etSearch.setText("");
                binding.userLayout.setVisibility(View.GONE);
                binding.groupLayout.setVisibility(View.GONE);
                binding.historyLayout.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(this);
                break;
        }
    }

    @Override
    public void showChatBean(ChatListBean result) {
        RouteManager.goSearchChatDetail(result);
        EventBus.getDefault().post(new ChatInfoChangeEvent());
    }
}
