/*
 * Settings screen that lists MT5 actions built by DataUtils and sends each tap to a route or a
 * confirmation dialog chosen by the item's code. Confirming the dialog comes back as an EventBus
 * DialogContentBackEvent, which asks the presenter to send the MT5 link. Presenter callbacks from
 * the settings contract (getEmailMT5Pass, getPhoneMT5Pass) show content dialogs. The list is
 * rebuilt on every resume.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.MT5ListAdapter;
import com.jaldedex.exchange.bean.set.MT5Bean;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.contract.BaseSettingActivity;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MT5操作界面
 */
public class MT5Activity extends BaseSettingActivity<MT5Bean> implements OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter in initData, so changing its contents in
     * place is what the adapter displays.
     */
    private List<MT5Bean> mList = new ArrayList<>();
    //适配器
    private MT5ListAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mt5;
    }

    @Override
    protected void initViews() {
        // Registers this screen for EventBus so that onDialogContentBackEvent can receive dialog
        // results.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        setTitleName(getString(R.string.Setting_MT5));
        mList = DataUtils.getInstance().initMT5Data();
        mAdapter = new MT5ListAdapter(mList);
        UIUtils.setRecyclerDes(this, recyclerView, false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        isUseEventBus(true);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.but_back})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears and refills the existing list instead of assigning a new one, so the adapter,
        // built on this same list, sees the new items when notifyDataSetChanged runs. This relies
        // on initData having created mAdapter before the first resume.
        mList.clear();
        mList.addAll(DataUtils.getInstance().initMT5Data());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Code 1 opens the receive-password route, 2 opens the password change screen with
        // argument 1, and 3 asks for confirmation. Any other code does nothing.
        switch (mList.get(position).getCode()) {
            case 1:
                ARouter.getInstance().build("/app/mt5/receive").navigation();
                break;
            case 2:
                //更改MT5密碼
                RouteManager.goChangeMT5Pass(1);
                break;
            case 3:
                // The 6 passed here is the same code that onDialogContentBackEvent acts on.
                DialogUtils.getInstance().showConfirmContentDialog(R.string.MT5_Alert_Download_Content,
                        R.string.Btn_Send, 0, 6, getSupportFragmentManager());
                break;
            default:
        }
    }

    /**
     * Delivered on the main thread by EventBus. Only code 6 triggers a request, and events with
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        switch (event.getCode()) {
            case 6:
                mPresenter.requestSendMT5URL();
                break;
            default:
        }
    }

    @Override
    public void getLoginOut() {

    }

    @Override
    public void getEmailMT5Pass() {
        DataUtils.getInstance().showContentDialog(getString(R.string.MT5_Alert_Email_Content), getSupportFragmentManager());
    }

    @Override
    public void getPhoneMT5Pass() {
        DataUtils.getInstance().showContentDialog(getString(R.string.MT5_Alert_SMS_Content), getSupportFragmentManager());
    }

    @Override
    public void updateUserInfo() {

    }
}
