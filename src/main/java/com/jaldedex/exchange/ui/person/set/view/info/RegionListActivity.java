/*
 * Lets the user pick a region or an app language from one list, depending on whether the
 * "language_jump" extra is 1. Region rows come from the presenter and language rows from bundled
 * language data with the current one marked. Tapping marks a row and darkens the confirm item only
 * when it differs from the current value; confirming in region mode asks the presenter to update
 * the region, after which getUpdateRegion saves the row and closes, while language mode applies
 * the language directly and leaves the screen open.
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
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.RegionPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class RegionListActivity extends BaseRVActivity<LanguageBean, RegionPresenter> implements SettingContract.RegionInterface.RegionView<LanguageBean> {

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
        // Any value other than 1, including the default 0, means language mode.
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
        if(jump == 1){
            mPresenter.requestRegionList();
        }else{
            // Rows are marked against the current language name and shown as one complete page.
            List<LanguageBean> data = MyUtils.getInstance().initSelectStatus(JsonUtils.getLanguageData(context),AppLanguageUtils.getLanguageName(context));
            onLoad(false,data);
        }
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
     * Reached after a region update request from onOptionsItemSelected; saves the row at
     * selectPostion, which is 0 if none was tapped.
     */
    @Override
    public void getUpdateRegion() {
        MyUtils.getInstance().saveRegionData(mList.get(selectPostion));
        finish();
    }

    /**
     * Leverage callback of the shared view interface; not used here.
     */
    @Override
    public void getLeveargeStatus() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu_region_set, menu);
            regionOK = menu.findItem(R.id.item_region_ok);
            // Confirm starts grey with the flag false.
            mPresenter.setMenuItemColor(regionOK, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    private int selectPostion;
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MyUtils.getInstance().setSelectStatus(mList, position);
        mAdapter.notifyDataSetChanged();
        selectPostion = position;
        boolean flag = false;
        if(jump == 1){
        // Region rows compare by code, language rows by display name; tapping the current row
        // keeps confirm grey.
        flag = !mList.get(position).getCode().equals(MyUtils.getInstance().getRegion().getCode());
        }else{
            flag = !mList.get(position).getDesc().equals(AppLanguageUtils.getLanguageName(context));
        }

        mPresenter.setMenuItemColor(regionOK, flag ? R.color.black_222 : R.color.black_AAA, flag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            // Both branches read selectPostion, so without a tap they act on the first row.
            if (jump == 1) {
                mPresenter.requestUpdateRegion(mList.get(selectPostion).getCode());
            } else {
               changeLanguage(mList.get(selectPostion).getCode());
            }
        }
        return true;
    }

    /**
     * Saves the language, clears the stored area history and logs the switch; it neither reloads
     * the list nor closes the screen.
     */
    public void changeLanguage(String code){
        //改变并保存语言
        //语言状态改变，是否清除掉区号选择记录
        AppLanguageUtils.setLanguage(context,code);
        LoginUtils.getInstance().clearAreaHistory(context);
        //用户行为数据
        AnalyticsUtils.getInstance().setSwitchLanguage();
    }
}
