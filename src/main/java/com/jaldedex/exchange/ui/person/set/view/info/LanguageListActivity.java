/*
 * Lets the user pick either a region or an app language from one list, chosen by the
 * "language_jump" extra. Region mode fetches the list through the presenter and, after confirming,
 * asks the server to update it; the presenter's getUpdateRegion callback then saves the tapped row
 * and closes the screen. Language mode builds the list from bundled language data with the current
 * language marked, and confirming applies the new language and, 500 ms later, re-requests the
 * menus and config. The confirm item turns dark only while the tapped row differs from the current
 * setting.
 */
package com.jaldedex.exchange.ui.person.set.view.info;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.baselibrary.json.JsonUtils;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.language.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.RegionOrLangugeAdapter;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.net.utils.NetUtils;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.RegionPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class LanguageListActivity extends BaseRVActivity<LanguageBean, RegionPresenter> implements SettingContract.RegionInterface.RegionView<LanguageBean> {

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

    private int jump;

    @Override
    protected void initViews() {
        // A value of 1 selects region mode; any other value, including a missing extra (0),
        // selects language mode.
        jump = getIntent().getIntExtra("language_jump", 0);
        super.initViews();
        setTitleName(jump == 1 ? R.string.Setting_Region : R.string.Setting_Language);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LanguageBean> mList) {
        return new RegionOrLangugeAdapter(mList);
    }

    @Override
    protected void loadData(int page) {
        if (jump == 1) {
            mPresenter.requestRegionList();
        } else {
            // The row whose name matches the current language name is marked selected;
            // onLoad(false, ...) shows the whole list as one page with nothing more to load.
            List<LanguageBean> data = MyUtils.getInstance().initSelectStatus(JsonUtils.getLanguageData(context), AppLanguageUtils.getLanguageName(context));
            onLoad(false, data);
        }
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public BaseFragment getFInstance() {
        // This screen is an activity, so the fragment accessor of the view interface returns null.
        return null;
    }

    @Override
    public void getUpdateRegion() {
        // Presenter callback after a successful region update; it saves the row at selectPostion,
        // which is the same position whose code was sent in the request.
        MyUtils.getInstance().saveRegionData(mList.get(selectPostion));
        finish();
    }

    /**
     * Leverage callback of the shared view interface; unused in this screen.
     */
    @Override
    public void getLeveargeStatus() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        regionOK = menu.findItem(R.id.item_region_ok);
        // The confirm item starts grey with the flag false until a row differing from the current
        // value is tapped.
        mPresenter.setMenuItemColor(regionOK, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Last tapped row, read by the confirm handler and by getUpdateRegion.
     */
    private int selectPostion;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MyUtils.getInstance().setSelectStatus(mList, position);
        mAdapter.notifyDataSetChanged();
        selectPostion = position;
        boolean flag = false;
        if (jump == 1) {
            // Region rows compare by code with the saved region, language rows by display name
            // with the current language; e.g. tapping the row that is already current gives flag
            // false and leaves the item grey.
            flag = !mList.get(position).getCode().equals(MyUtils.getInstance().getRegion().getCode());
        } else {
            flag = !mList.get(position).getDesc().equals(AppLanguageUtils.getLanguageName(context));
        }

        mPresenter.setMenuItemColor(regionOK, flag ? R.color.black_222 : R.color.black_AAA, flag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            // Region mode asks the server to update the region; the screen closes in
            // getUpdateRegion after success. selectPostion is 0 if no row was tapped.
            if (jump == 1) {
                mPresenter.requestUpdateRegion(mList.get(selectPostion).getCode());
                return true;
            }
            // Language mode applies the tapped row's code as the language.
            changeLanguage(mList.get(selectPostion).getCode());
            //请求下菜单接口和首页接口
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppNetUtils.getInstance().requestMyMenu();
                    AppNetUtils.getInstance().requestHomeMenu();
                    AppNetUtils.getInstance().requestConfigInfo();
                }
            } , 500);
        }
        // Returns true for every item, so no item reaches the base class handler.
        return true;
    }

    /**
     * Takes the code of the tapped row; it neither refreshes this list nor closes the screen.
     */
    public void changeLanguage(String code) {
        //改变并保存语言
        //语言状态改变，是否清除掉区号选择记录
        AppLanguageUtils.setLanguage(context, code);
        LoginUtils.getInstance().clearAreaHistory(context);
        //修改网络框架语言
        NetUtils.changeParams("locale", AppLanguageUtils.getLanguage(true));
        //用户行为数据
        AnalyticsUtils.getInstance().setSwitchLanguage();
    }

}
