/*
 * Shows a paged, refreshable list of bonus messages. The base list fragment asks loadData for each
 * page, MessagePresenter fetches messages of type "BONUS", and the results are shown through
 * CashBonusLiastAdapter. Of the message view callbacks, only the list path does any work here. The
 * group, unread and notice callbacks are left empty.
 */
package com.jaldedex.exchange.ui.person.message.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.CashBonusLiastAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.databinding.FragmentRefreshListBinding;
import com.jaldedex.exchange.ui.person.message.contract.MessageContract;
import com.jaldedex.exchange.ui.person.message.presenter.MessagePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class CashBonusListFragment extends BaseVMRVFragment<MessageBean, MessagePresenter, BaseViewModel, FragmentRefreshListBinding> implements MessageContract.MessageInterface.MessageView<MessageBean> {
    public static CashBonusListFragment newInstance() {
        CashBonusListFragment fragment = new CashBonusListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MessageBean> data) {
        // The adapter receives the child fragment manager along with the data, so anything it
        // creates is tied to this fragment.
        return new CashBonusLiastAdapter(data, getChildFragmentManager());
    }

    @Override
    protected void loadData(int pageNum) {
        // The loading indicator is shown before each page request. The page number is sent as a
        // string, so page 2 becomes "2".
        showLoading();
        mPresenter.requestMessageList(pageNum + "", "BONUS");
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void getNoticeUnread(String notice) {

    }

    @Override
    public void getChatGroup(List data) {

    }

    @Override
    public void getMessageUnread(Boolean message) {

    }

    @Override
    public void updateGroupNameSuc(String groupName) {

    }

    @Override
    public void clearGroupUnreadMessageSuc(boolean isAll) {

    }

    @Override
    public void queryAllGroupUnreadMessageSuc(int count) {

    }

    @Override
    public void clearAllUnreadMessageSuc() {

    }

    @Override
    public BaseActivity getInstance() {
        // Casts the host activity. This throws ClassCastException if the host is not a
        // BaseActivity, and returns null before the fragment is attached.
        return (BaseActivity)getActivity();
    }
}
