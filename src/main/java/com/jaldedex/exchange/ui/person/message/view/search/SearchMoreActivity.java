/*
 * Shows the full result list for one section of the IM search under a search box that can run the
 * search again. initAdapter reads the section type and the term from the launch intent. loadData
 * sends the matching ChatSearchPresenter request for each page. A tapped row either opens a list
 * of one chat's messages or asks the presenter for the chat, which comes back through showChatBean
 * and is opened. Searches typed here are also recorded in ChatSearchHistoryUtils.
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
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.databinding.ActivitySearchMoreBinding;
import com.jaldedex.exchange.event.im.ChatInfoChangeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSearchContract;
import com.jaldedex.exchange.ui.person.message.model.ChatSearchViewModel;
import com.jaldedex.exchange.ui.person.message.presenter.ChatSearchPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All hits of one section of the IM search (contacts, groups or chats with matching messages),
 * page by page; a hit opens its chat as the search page's rows do.
 */
@Route(path = "/message/search/more")
public class SearchMoreActivity extends BaseVMRVActivity<ChatSearchBean, ChatSearchPresenter, ChatSearchViewModel, ActivitySearchMoreBinding>
        implements IMessageSearchContract.IView {

    /**
     * One of ChatSearchAdapter's TYPE_ constants; it picks the header text, the request in
     * loadData and the action taken on a tap.
     */
    private int type;
    /**
     * Current search term, replaced by each non-empty search typed here and sent with every page
     * request.
     */
    private String keywords;

    /**
     * @param type ChatSearchAdapter.TYPE_USER, TYPE_GROUP or TYPE_HISTORY
     */
    public static void start(int type, String keywords) {
        // Both values travel as intent extras, which initAdapter reads back under the same names.
        ARouter.getInstance().build(RoutePaths.MESSAGE_SEARCH_MORE)
                .withInt("type", type)
                .withString("keywords", keywords)
                .navigation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_more;
    }

    @Override
    protected ChatSearchViewModel createViewModel() {
        return new ChatSearchViewModel();
    }

    @Override
    protected ChatSearchPresenter createPresenter() {
        return new ChatSearchPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChatSearchBean> dataList) {
        // This is the only place type and keywords get their launch values, so isEnableLoadMore,
        // initViews and loadData depend on initAdapter having run. A missing type falls back to
        // TYPE_USER.
        type = getIntent().getIntExtra("type", ChatSearchAdapter.TYPE_USER);
        keywords = getIntent().getStringExtra("keywords");
        ChatSearchAdapter adapter = new ChatSearchAdapter(dataList, type);
        adapter.setKeywords(keywords);
        return adapter;
    }

    @Override
    protected boolean isEnableLoadMore() {
        // The history section is fetched in one request with no page arguments, so it offers no
        // further pages.
        return type != ChatSearchAdapter.TYPE_HISTORY;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Any type other than group or history shows the contacts title, which matches the default
        // branch in loadData.
        switch (type) {
            case ChatSearchAdapter.TYPE_GROUP:
                binding.tvType.setText(R.string.Message_More_Group);
                break;
            case ChatSearchAdapter.TYPE_HISTORY:
                binding.tvType.setText(R.string.Message_More_History);
                break;
            default:
                binding.tvType.setText(R.string.Message_More_Contacts);
                break;
        }
        binding.etSearch.setText(keywords);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search action on an empty or blank box is still consumed but does nothing, so the
            // last results stay.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    keywords = text;
                    ChatSearchHistoryUtils.saveSearchHistory(text);
                    ((ChatSearchAdapter) mAdapter).setKeywords(text);
                    loadData(true);
                    KeyboardUtils.hideSoftInput(this);
                }
                return true;
            }
            return false;
        });
        // Clearing the box does not reload; the results stay until a new search is run.
        binding.ivEditDelete.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData(int index) {
        String imUserId = AccountManager.getInstance().getUser().getImUserId();
        switch (type) {
            case ChatSearchAdapter.TYPE_GROUP:
                mPresenter.searchGroup(imUserId, keywords, index, getPageSize());
                break;
            case ChatSearchAdapter.TYPE_HISTORY:
                // This request takes no index or page size, because the history results come back
                // in one go.
                mPresenter.searchHistory(imUserId, keywords);
                break;
            default:
                mPresenter.searchUser(imUserId, keywords, index, getPageSize());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChatSearchBean info = mList.get(position);
        String imUserId = AccountManager.getInstance().getUser().getImUserId();
        // A chat with several matching messages (getCount() > 1) opens their list in
        // SearchMoreHistoryActivity. A chat with exactly one match falls through and opens like
        // any other row.
        if (type == ChatSearchAdapter.TYPE_HISTORY && info.getCount() > 1) {
            SearchMoreHistoryActivity.start(info.getChatId(), info.getName(), keywords);
        } else if (type == ChatSearchAdapter.TYPE_GROUP || "GROUP".equals(info.getType())) {
            mPresenter.searchChatGet(info.getGroupId(), imUserId, "", "");
        } else {
            // Otherwise the chat is looked up by the other user's IM id and user id, with an empty
            // group id.
            mPresenter.searchChatGet("", imUserId, info.getImUserId(), info.getUserId());
        }
    }

    @Override
    public void showChatBean(ChatListBean data) {
        // Opens the chat the presenter returned, then posts ChatInfoChangeEvent on the default
        // EventBus for any subscribers.
        RouteManager.goSearchChatDetail(data);
        EventBus.getDefault().post(new ChatInfoChangeEvent());
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
