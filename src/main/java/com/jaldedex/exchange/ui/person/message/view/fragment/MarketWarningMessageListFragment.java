/*
 * Shows a paged, refreshable list of MessageBean items in fragment_refresh_list and renders each
 * item with MarketWarningMessageAdapter. The base class calls loadData with a page number. That
 * call shows a loading indicator and asks a MessagePresenter, bound to this fragment as its view,
 * for that page. Every other callback in the message view contract has an empty body, so unread
 * counts and group results are ignored here.
 */
package com.jaldedex.exchange.ui.person.message.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.MarketWarningMessageAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.databinding.FragmentRefreshListBinding;
import com.jaldedex.exchange.ui.person.message.contract.MessageContract;
import com.jaldedex.exchange.ui.person.message.presenter.MessagePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class MarketWarningMessageListFragment extends
        BaseVMRVFragment<MessageBean, MessagePresenter, BaseViewModel, FragmentRefreshListBinding>
        implements MessageContract.MessageInterface.MessageView<MessageBean> {

    public MarketWarningMessageListFragment() {
        // Required empty public constructor
    }

    public static MarketWarningMessageListFragment newInstance() {
        MarketWarningMessageListFragment fragment = new MarketWarningMessageListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected MessagePresenter createPresenter() {
        // The fragment registers as the presenter's view, so the requested page comes back through
        // the base class's list callbacks.
        return new MessagePresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MessageBean> list) {
        // The adapter is built over the list the base class owns and fills.
        MarketWarningMessageAdapter mAdapter = new MarketWarningMessageAdapter(list);
        return mAdapter;
    }

    @Override
    protected void loadData(int page) {
        // Shows the loading indicator before the request goes out, so it is visible for every
        // page, including refreshes.
        showLoading();
        // String concatenation turns the page into text, so page 2 is sent as "2"; the constant
        // "QUOTATION" goes as the second argument for every page.
        mPresenter.requestMessageList("" + page, "QUOTATION");
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public BaseActivity getInstance() {
        // The hosting activity must be a BaseActivity or the cast throws; getActivity is null
        // while the fragment is detached.
        return (BaseActivity) getActivity();
    }

    @Override
    public void getNoticeUnread(String unreadNum) {

    }

    @Override
    public void getMessageUnread(Boolean unreadNum) {

    }

    @Override
    public void updateGroupNameSuc(String groupName) {

    }

    @Override
    public void clearGroupUnreadMessageSuc(boolean result) {

    }

    @Override
    public void queryAllGroupUnreadMessageSuc(int response) {

    }

    @Override
    public void clearAllUnreadMessageSuc() {

    }

    @Override
    public void getChatGroup(List data) {

    }
}
