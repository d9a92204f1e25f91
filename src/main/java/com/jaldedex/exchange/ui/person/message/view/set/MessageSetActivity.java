/*
 * Shows the message-notification settings screen as a list with one switch per message type.
 * initViews creates the presenter and an adapter that holds that presenter, and it must run before
 * initData, which uses the presenter to request the types. The presenter answers through
 * showMessageTypeList, which drops the BONUS entry and hands the rest to the adapter.
 */
package com.jaldedex.exchange.ui.person.message.view.set;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.MessageTypeBean;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSetContract;
import com.jaldedex.exchange.ui.person.message.presenter.MessageSetPresenter;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息设置
 */
public class MessageSetActivity extends BaseActivity implements IMessageSetContract.IView {
    public static void start() {
        ARouter.getInstance().build("/message/set").navigation();
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<MessageTypeBean> list = new ArrayList<>();
    private MessageSetAdapter mAdapter;
    private MessageSetPresenter mPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_set;
    }

    @Override
    protected void initViews() {
        setTitleName(getString(R.string.Message_Setting));
        mPresenter = new MessageSetPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the presenter so that each row's switch can report a toggle straight to
        // it.
        mAdapter = new MessageSetAdapter(list, mPresenter);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.requestMessageTypeList();
    }

    @Override
    public void showMessageTypeList(List<MessageTypeBean> list) {
        // Only the first BONUS entry is removed, and the loop stops right after it, so the index
        // shift from remove() never skips an item; e.g. [NOTICE, BONUS, SYSTEM] becomes [NOTICE,
        // SYSTEM]. The incoming list is changed in place, the list field is left as it is, and a
        // null type code would throw here.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTypeCode().equals("BONUS")) {
                list.remove(i);
                break;
            }
        }
        mAdapter.setList(list);
    }
}
