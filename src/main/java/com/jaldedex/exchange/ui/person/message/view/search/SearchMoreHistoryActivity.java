/*
 * Lists the messages of one chat that match a search term, page by page, and lets the user search
 * that chat again. start passes the chat id, the chat's display name and the term as extras.
 * initAdapter reads them, loadData asks ChatSearchHistoryPresenter for each page of that chat, and
 * search() replaces the term, records it in the shared history and reloads. A tapped message is
 * turned into a ChatListBean and opened through RouteManager.
 */
package com.jaldedex.exchange.ui.person.message.view.search;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.databinding.ActivitySearchHistoryMoreBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSearchContract;
import com.jaldedex.exchange.ui.person.message.model.ChatSearchViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.ChatSearchHistoryPresenter;

import java.util.List;

/**
 * The messages of one chat that match the search, page by page; a message opens the chat at it.
 */
@Route(path = "/message/search/history")
public class SearchMoreHistoryActivity extends BaseVMRVActivity<ChatIMMsgInfo, ChatSearchHistoryPresenter, ChatSearchViewModel, ActivitySearchHistoryMoreBinding>
        implements IMessageSearchContract.IHistoryView {

    /**
     * Chat the search is limited to; nothing on this screen changes it.
     */
    private String chatId;
    /**
     * Title shown above the results, also given to the opened chat as its name.
     */
    private String name;
    private String keywords;

    public static void start(String chatId, String name, String keywords) {
        ARouter.getInstance().build(RoutePaths.MESSAGE_SEARCH_HISTORY)
                .withString("chatId", chatId)
                .withString("name", name)
                .withString("keywords", keywords)
                .navigation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_history_more;
    }

    @Override
    protected ChatSearchViewModel createViewModel() {
        return new ChatSearchViewModel();
    }

    @Override
    protected ChatSearchHistoryPresenter createPresenter() {
        return new ChatSearchHistoryPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatIMMsgInfo> dataList) {
        // These fields get their values only here, so initViews and loadData depend on initAdapter
        // having run first.
        chatId = getIntent().getStringExtra("chatId");
        name = getIntent().getStringExtra("name");
        keywords = getIntent().getStringExtra("keywords");
        ChatSearchHistoryAdapter adapter = new ChatSearchHistoryAdapter(dataList);
        adapter.setKeywords(keywords);
        return adapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvName.setText(name);
        // The header repeats the term, and search() rewrites it each time the term changes.
        binding.tvType.setText(getString(R.string.Chat_Search_Results_For, keywords));
        binding.etSearch.setText(keywords);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The action is consumed even when search() ignores an empty box.
                search();
                return true;
            }
            return false;
        });
        binding.ivSearch.setOnClickListener(v -> search());
        binding.ivEditDelete.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    private void search() {
        String text = binding.etSearch.getText().toString().trim();
        // A blank box leaves the term, the header and the results untouched.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        keywords = text;
        // Terms typed here go into the same per-account history that SearchMoreActivity writes to.
        ChatSearchHistoryUtils.saveSearchHistory(text);
        ((ChatSearchHistoryAdapter) mAdapter).setKeywords(text);
        binding.tvType.setText(getString(R.string.Chat_Search_Results_For, keywords));
        loadData(true);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void loadData(int index) {
        // Every page is restricted to chatId and uses the current keywords.
        mPresenter.searchHistoryMore(chatId, keywords, index, getPageSize());
    }

    /**
     * Opens the chat with the tapped message marked.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChatIMMsgInfo info = mList.get(position);
        ChatListBean bean = new ChatListBean();
        bean.setChatId(info.chatId);
        bean.setGroupId(info.groupId);
        // A groupId above zero marks a group chat; zero or less is treated as a private chat.
        bean.setChatType(info.groupId > 0 ? "GROUP" : "PRIVATE");
        // The chat is addressed to the other party: for a message this user sent, that is the
        // recipient, and otherwise the sender. A message from IM user 42 to this user has isSend()
        // false, which gives imUserIdTo "42".
        bean.setImUserIdTo(String.valueOf(info.isSend() ? info.imUserIdTo : info.imUserIdFrom));
        bean.setUserIdTo(String.valueOf(info.isSend() ? info.userIdTo : info.userIdFrom));
        bean.setName(name);
        // sendTime travels with the bean, so the opened chat receives the tapped message's time.
        bean.setSendTime(info.sendTime);
        RouteManager.goSearchChatDetail(bean);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
