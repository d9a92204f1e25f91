/*
 * Shows the paged piggy bank record list on top of a reusable list activity. loadData forwards the
 * requested page number to the presenter. The presenter answers through the view contract with
 * onLoad or hideLoading, and initAdapter wraps the list in a PiggyRecordAdapter.
 */
package com.jaldedex.exchange.ui.person.piggy.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.my.pgigy.PiggyRecordBean;
import com.jaldedex.exchange.ui.person.piggy.contract.PiggyRecordContract;
import com.jaldedex.exchange.ui.person.piggy.presenter.PiggyRecordPresenter;

import java.util.List;

@Route(path = "/app/piggy/record")
public class PiggyRecordActivity extends BaseRVActivity<PiggyRecordBean, PiggyRecordPresenter> implements PiggyRecordContract.IView {

    public static void start() {
        // The path must match the Route annotation on the class.
        ARouter.getInstance().build("/app/piggy/record").navigation();
    }

    @Override
    protected PiggyRecordPresenter createPresenter() {
        return new PiggyRecordPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_piggy_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(getString(R.string.Record_Title));
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<PiggyRecordBean> list) {
        // The adapter is built from the list that the base class passes in.
        return new PiggyRecordAdapter(list);
    }

    @Override
    protected void loadData(int page) {
        mPresenter.requestPiggyRecordList(page);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
