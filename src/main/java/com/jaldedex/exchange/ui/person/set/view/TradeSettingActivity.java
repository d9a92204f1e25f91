/*
 * Trade settings screen with three lists: switch rows in recyclerView1, link rows in
 * recyclerView2, and a leverage grid backed by the base class's mRecyclerView and mList. The
 * switch rows come from DataUtils, are sent to SettingPresenter to fetch their server state, and
 * get their adapter only when getSwitchList answers. The leverage grid is loaded through
 * RegionPresenter only for "LIVE" accounts and is hidden for all others. Tapping a leverage cell
 * stores its position, asks the server to apply that proportion, and getLeveargeStatus writes the
 * result into the cached user and moves the selection mark.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.LeverageAdapter;
import com.jaldedex.exchange.adapter.my.set.SettingListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.PositionCloseDialog;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.RegionPresenter;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class TradeSettingActivity extends BaseRVActivity<TradeLeverageBean, RegionPresenter>
        implements SettingContract.RegionInterface.RegionView<TradeLeverageBean>,
        SettingAutoFollowInterface, OnItemClickListener {

    SettingListAdapter mAdapter1;
    SettingListAdapter mAdapter2;

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_set_content)
    TextView tvSetContent;

    /**
     * Separate from mPresenter, which is the RegionPresenter. This one handles the switch list and
     * the auto-follow requests.
     */
    private SettingPresenter settingPresenter;

    private List<SettingBean> settList1;
    private List<SettingBean> settList2;

    /**
     * Position of the last tapped leverage cell. getLeveargeStatus reads it once the server
     * accepts the change.
     */
    private int selectPostion;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_setting;
    }

    @Override
    protected void initData() {
        settingPresenter = new SettingPresenter(new SettingContract.SettingInterface.SettingView<SettingBean>() {
            @Override
            public void getSwitchList(List<CommonSwitchBean> list) {
                // The switch states are saved to AccountManager first, then merged into settList1,
                // and only then does recyclerView1 get its adapter.
                AccountManager.getInstance().updateCommonSwitchList(list);
                settingPresenter.updateList(list, settList1);
                settingPresenter.initEmailNotificationAdapter(recyclerView1, settList1, TradeSettingActivity.this);
            }

            @Override
            public void onLoad(boolean isRefresh, List<SettingBean> mNewList) {

            }

            @Override
            public void onLoadError(final int errorCode, String errMsg) {

            }

            @Override
            public Object getOInstance() {
                return this;
            }
        });
        setTitleName(R.string.Setting_Trade);
        // Must run before requestSwitchList, because settList1 is filled here and the request is
        // built from it.
        initRecycleView();
        settingPresenter.requestSwitchList(DataUtils.getInstance().settingList2SwitchArr(settList1));
        // For "LIVE" accounts, leverage is shown as a 4-column grid with 10dp spacing. Any other
        // account type hides the grid and its header text, and no request is sent.
        if (AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
            UIUtils.setGridView(this, mRecyclerView, 4, SizeUtils.dp2px(10), false);
            mPresenter.requestTradeLeverageList();
        } else {
            tvSetContent.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isEnableRefresh() {
        // Pull-to-refresh follows the same "LIVE" check, so hidden grids are never reloaded.
        return AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE");
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    private void initRecycleView() {
        UIUtils.setRecyclerDes(this, recyclerView1, false);
        settList1 = DataUtils.getInstance().initTradeSettingData1(this);

        mAdapter2 = new SettingListAdapter(this);
        UIUtils.setRecyclerDes(this, recyclerView2, false);
        recyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                itemClickListener(settList2.get(position).getCode());
            }
        });
        settList2 = DataUtils.getInstance().initTradeSettingData2(this);
        mAdapter2.setList(settList2);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<TradeLeverageBean> list) {
        return new LeverageAdapter(list);
    }

    @Override
    protected RegionPresenter createPresenter() {
        return new RegionPresenter(this);
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored because the whole leverage list comes in one request, and
        // load-more is disabled.
        mPresenter.requestTradeLeverageList();
    }

    @Override
    public void onLoad(boolean isRefresh, List<TradeLeverageBean> mNewList) {
        super.onLoad(isRefresh, mNewList);
        // Re-derives the current leverage from the fresh list. selectPostion keeps the clicked
        // position so a pending update still applies that choice.
        MyUtils.getInstance().initLeverSelectStatus(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseFragment getFInstance() {
        return null;
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getUpdateRegion() {

    }

    @Override
    public void getLeveargeStatus() {
        UserInfoBean bean = AccountManager.getInstance().getUser();
        // Uses the proportion at the stored position, writes it into the cached user, and saves
        // that user through setUser before the grid mark is moved.
        bean.getAccountInfo().setLeverage(mList.get(selectPostion).getProportion());
        AccountManager.getInstance().setUser(bean);
        MyUtils.getInstance().updateLeverSelectStatus(selectPostion, mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getErrorMsg(int errorCode, String errMsg) {
        // Code 633 opens PositionCloseDialog with the server message, and 634 opens a plain
        // content dialog. Any other code shows nothing here.
        if (errorCode == 633) {
            PositionCloseDialog cancelEntrustDialog = new PositionCloseDialog();
            cancelEntrustDialog.show(errMsg, getSupportFragmentManager(), getClass().getName());
        } else if (errorCode == 634) {
            DataUtils.getInstance().showContentDialog(errMsg
                    , getSupportFragmentManager());
        }
    }

    @Override
    public void setAutoFollow(boolean isAuto) {
        settingPresenter.requestSetAutoFollow(isAuto);
    }

    @Override
    public void setSwitch(boolean isOpen, int code) {
        // The row code is turned into a switch name by looking it up in settList1, and that name
        // is sent together with the new state.
        settingPresenter.requestSetAutoFollow(isOpen, settingPresenter.getSwitchNameByCode(settList1, code));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Saved before the request so that getLeveargeStatus can find which cell to apply. The
        // proportion is sent as a string.
        selectPostion = position;
        mPresenter.requestUpdateTradeLeverage("" + mList.get(position).getProportion());
    }

    public void itemClickListener(int code) {
        switch (code) {
            // Only code 10 does anything, opening the guide view with 2.
            case 10:
                RouteManager.goGuideView(2);
                break;
        }
    }
}
