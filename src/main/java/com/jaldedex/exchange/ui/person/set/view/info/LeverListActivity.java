/*
 * Lets the user choose a trading leverage from a list fetched through the presenter. After each
 * load, onLoad records which row is currently in effect; a tap marks the new row and enables
 * confirm only when its proportion differs from that initial row. Confirming sends the proportion
 * to the server, and on success getLeveargeStatus writes it into the cached user's account info
 * and closes the screen, while error codes 633 and 634 open dialogs with the server message.
 */
package com.jaldedex.exchange.ui.person.set.view.info;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.LeverAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;
import com.jaldedex.exchange.ui.dialog.PositionCloseDialog;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.RegionPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class LeverListActivity extends BaseRVActivity<TradeLeverageBean, RegionPresenter> implements SettingContract.RegionInterface.RegionView<TradeLeverageBean> {
    private MenuItem regionOK;
    @Override
    protected RegionPresenter createPresenter() {
        return new RegionPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_info;
    }

    @Override
    protected boolean isLine() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Leverage);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<TradeLeverageBean> mList) {
        return new LeverAdapter(mList);
    }

    @Override
    protected void loadData(int page) {
        mPresenter.requestTradeLeverageList();
    }

    /**
     * Index of the leverage in effect when the list loaded, as returned by initLeverSelectStatus;
     * it is the baseline for isConfirm.
     */
    private int initPostion;
    @Override
    public void onLoad(boolean hasMore, List<TradeLeverageBean> mNewList) {
        super.onLoad(hasMore, mNewList);
       // Runs after super.onLoad, so the selection scan works on mList as the base class left it.
       initPostion = MyUtils.getInstance().initLeverSelectStatus(mList);
       mAdapter.notifyDataSetChanged();
    }


    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        return null;
    }

    /**
     * Region callback of the shared view interface; unused here.
     */
    @Override
    public void getUpdateRegion() {

    }

    @Override
    public void getLeveargeStatus() {
        UserInfoBean info = AccountManager.getInstance().getUser();
        // Copies the confirmed proportion into the cached user and stores it back, so later reads
        // of the account see the new leverage.
        info.getAccountInfo().setLeverage(mList.get(selectPostion).getProportion());
        AccountManager.getInstance().setUser(info);
        finish();
    }

    @Override
    public void getErrorMsg(int code, String message) {
        // 633 shows a PositionCloseDialog and 634 a plain content dialog, both with the server
        // message; other codes show nothing here.
        if(code == 633){
            PositionCloseDialog dialog = new PositionCloseDialog();
            dialog.show(message, getSupportFragmentManager(), getClass().getName());
        }else if (code == 634){
            DataUtils.getInstance().showContentDialog(message, getSupportFragmentManager());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        regionOK = menu.findItem(R.id.item_region_ok);
        mPresenter.setMenuItemColor(regionOK, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    private int selectPostion;
    /**
     * True only while the tapped row's proportion differs from the initial one; it gates the
     * confirm request.
     */
    private boolean isConfirm;
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MyUtils.getInstance().setSelectStatus(mList, position);
        mAdapter.notifyDataSetChanged();
        selectPostion = position;
        // Example: if the list loaded with row 2 in effect, tapping row 2 again sets isConfirm
        // false and greys the item, while tapping a row with another proportion enables it.
        isConfirm = mList.get(position).getProportion() != mList.get(initPostion).getProportion();
        mPresenter.setMenuItemColor(regionOK, isConfirm ? R.color.black_222 : R.color.black_AAA, isConfirm);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok && isConfirm) {
            // The proportion is sent as its string form.
            mPresenter.requestUpdateTradeLeverage(mList.get(selectPostion).getProportion() + "");
        }
        return true;
    }
}
