/*
 * Lets the user choose the rise/fall price color scheme. loadData builds the list locally from the
 * saved scheme's code, with that entry marked. A tap marks the new row and turns the confirm item
 * dark when its code differs from the saved one; confirming saves the tapped row, records an
 * analytics event with the one-based position, posts a MoneyColorChangeEvent on the default
 * EventBus and closes the screen.
 */
package com.jaldedex.exchange.ui.person.set.view.info;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.MoneyColorListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.set.RiseFallenBean;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.RegionPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoneyColorListActivity extends BaseRVActivity<RiseFallenBean, RegionPresenter> implements SettingContract.RegionInterface.RegionView<RiseFallenBean>{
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
    }

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    protected BaseQuickAdapter initAdapter(List<RiseFallenBean> mList) {
        return new MoneyColorListAdapter(mList);
    }

    @Override
    protected void loadData(int page) {
        // No network call is made; onLoad(false, ...) shows the whole list as a single page.
        List<RiseFallenBean> data =  MyUtils.getInstance().initColorSelectStatus(PriceColorUtil.getInstance().getRiseFallenColor().getCode());
        onLoad(false, data);
    }
    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        return null;
    }

    @Override
    public void getUpdateRegion() {

    }

    @Override
    public void getLeveargeStatus() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        regionOK = menu.findItem(R.id.item_region_ok);
        mPresenter.setMenuItemColor(regionOK, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Last tapped row, 0 until a tap.
     */
    private int selectPostion;
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MyUtils.getInstance().setMoneySelectStatus(mList, position);
        mAdapter.notifyDataSetChanged();
        selectPostion = position;
        boolean flag = false;
        // Confirm turns dark only when the tapped scheme's code differs from the saved scheme's
        // code.
        if (mList.get(position).getCode() != PriceColorUtil.getInstance().getRiseFallenColor().getCode()) {
            flag = true;
        }
        mPresenter.setMenuItemColor(regionOK, flag ? R.color.black_222 : R.color.black_AAA, flag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            // Confirm is not gated on the tap flag, so it saves and closes even when the chosen
            // row matches the current scheme.
            PriceColorUtil.getInstance().saveRiseFallenColor(mList.get(selectPostion));
            // Sends the position as one-based text: selectPostion 0 gives 0 + 1 = 1, and
            // stripTrailingZeros with toPlainString yields "1".
            AnalyticsUtils.getInstance().setSwitchRiseFallColor(new BigDecimal(selectPostion).add(new BigDecimal(1)).stripTrailingZeros().toPlainString());
            // Posted after saving, so a subscriber that reads the saved scheme gets the new one.
            EventBus.getDefault().post(new MoneyColorChangeEvent());
            finish();
        }
        return true;
    }
}
