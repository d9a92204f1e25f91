/*
 * Lists the account-opening information in a recycler, and the next button posts
 * UploadRealNameInfoEvent for whichever subscriber continues the flow; back only closes the
 * screen. Setup turns on the base class's event bus use and starts a config request.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.CurrentListAdapter;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.event.UploadRealNameInfoEvent;
import com.jaldedex.exchange.ui.person.open.contract.BaseAccountActivity;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.landavo.base.app.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @Décription 开户信息说明
 */
public class OpenAccountInfoActivity extends BaseAccountActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_open_account_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        AppNetUtils.getInstance().requestConfigInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter and its data are rebuilt from DataUtils on every resume, not once at setup,
        // so the list is refreshed each time the screen returns to the front.
        CurrentListAdapter mAdapter = new CurrentListAdapter(DataUtils.getInstance().initOpenInfoData());

        UIUtils.setRecyclerDes(this, recyclerView, true);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_open_account_next)
    public void onViewClicked(View view) {
        // The screen stays open after posting; closing is left to the back button or to whatever
        // handles the event.
        EventBus.getDefault().post(new UploadRealNameInfoEvent());
    }

    @OnClick(R.id.back_iv)
    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

}
