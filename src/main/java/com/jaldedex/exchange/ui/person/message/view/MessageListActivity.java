/*
 * Shows a paged list of messages of one type, taken from the "msgType" intent extra, and opens
 * each item's link when it is tapped. The type is read while the layout id is requested. loadData
 * then asks MessagePresenter for the notice list when the type is "NOTICE", or for the message
 * list of that type otherwise. The presenter reports back through the MessageView contract this
 * activity implements. Two EventBus handlers close the screen when a charge or withdraw close
 * event carries the code 666.
 */
package com.jaldedex.exchange.ui.person.message.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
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
 * 消息列表
 */

public class MessageListActivity extends BaseRVActivity<MessageBean, MessagePresenter>
        implements MessageContract.MessageInterface.MessageView<MessageBean> {

    /**
     * Info banner at the top of the list; the close icon hides it, and nothing in this class shows
     * it again.
     */
    @BindView(R.id.cl_system_messsage_info)
    ConstraintLayout clSystemMesssageInfo;
    /**
     * Message type from the intent, assigned only in getLayoutResId; if loadData runs before that
     * it sees null and requests nothing.
     */
    String jump;


    @Override
    protected int getLayoutResId() {
        jump = getIntent().getStringExtra("msgType");
        return R.layout.activity_message_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Message_Title);
        // Turned on so the two @Subscribe handlers at the end of the class can receive close
        // events.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.iv_close)
    public void onClicked(View view) {
        clSystemMesssageInfo.setVisibility(View.GONE);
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
        // An empty or missing type stops here without a request. The page number goes to the
        // presenter as text, so page 2 is sent as "2". Any type other than "NOTICE" is passed on
        // unchanged as the second argument.
        if (StringUtils.isEmpty(jump))
            return;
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
        // position indexes the activity's mList, so the link of the tapped item is handed to
        // RouteManager for navigation.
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
     * EventBus picks the handler by parameter type, so these two overloads with the same name are
     * separate subscribers; only events whose code is 666 finish the screen.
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
