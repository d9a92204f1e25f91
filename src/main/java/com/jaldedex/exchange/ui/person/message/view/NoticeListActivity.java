/*
 * Shows the paged notice list and opens each notice's link when it is tapped. Unlike
 * MessageListActivity it reads no intent extra: the type is fixed to "NOTICE" while the layout id
 * is requested, so loadData goes to MessagePresenter.requestNoticeList. Results arrive through the
 * MessageView contract. Two EventBus handlers finish the screen when a charge or withdraw close
 * event carries the code 666.
 */
package com.jaldedex.exchange.ui.person.message.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.NoticeListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.my.message.ChatGroupBean;
import com.jaldedex.exchange.bean.my.message.MessageBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.message.contract.MessageContract;
import com.jaldedex.exchange.ui.person.message.presenter.MessagePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 -- 通知消息列表
 */

public class NoticeListActivity extends BaseRVActivity<MessageBean, MessagePresenter>
        implements MessageContract.MessageInterface.MessageView<MessageBean> {

    /**
     * Assigned only in getLayoutResId, which therefore has to run before the first loadData call.
     */
    String jump;


    @Override
    protected int getLayoutResId() {
        jump = "NOTICE";
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Message_Title);
        // Enables event delivery for the @Subscribe handlers at the end of the class.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MessageBean> list) {
        return new NoticeListAdapter(list);
    }

    @Override
    protected void loadData(int page) {
        // With jump fixed to "NOTICE" the first branch is taken, and the page number is sent as
        // text, so page 3 becomes "3". The default branch would pass jump as the message type.
        switch (jump) {
            case "NOTICE":
                mPresenter.requestNoticeList("" + page);
                break;
            default:
                mPresenter.requestMessageList("" + page, jump);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Routes to the link of the item at the tapped position in mList.
        RouteManager.go(mList.get(position).getLink());
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    /**
     * This list shows no unread counts or chat groups, so these contract callbacks do nothing.
     */
    @Override
    public void getNoticeUnread(String unreadNum) {

    }

    @Override
    public void getMessageUnread(Boolean isRecharge) {

    }

    @Override
    public void getChatGroup(List<ChatGroupBean> list) {

    }

    @Override
    public void updateGroupNameSuc(String msg) {

    }

    @Override
    public void clearGroupUnreadMessageSuc(boolean isAll) {

    }

    @Override
    public void queryAllGroupUnreadMessageSuc(int unRead) {

    }

    @Override
    public void clearAllUnreadMessageSuc() {

    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    protected int loadNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected int loadNoDataHint() {
        return R.string.Empty_Tip_NoData;
    }

    /**
     * The two overloads are separate EventBus subscribers chosen by event type; each closes the
     * screen only for code 666.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }
}
