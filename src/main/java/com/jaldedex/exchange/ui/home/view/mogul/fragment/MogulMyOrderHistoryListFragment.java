/*
 * Lists the user's order history for one period. The int code given to newInstance is copied from
 * the arguments in initData. loadData turns it into WEEK, DAY or MONTH and sends it with the page
 * number to MogulPresenter. The same raw code is also handed to the row adapter.
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulMyOrderHistorydapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

public class MogulMyOrderHistoryListFragment extends BaseRVFragment<MogulOrderBean , MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulOrderBean> {

    /**
     * Bundle key for the period code.
     */
    private static final String MOGUL_MY_ORDER_HISTORY_TYPE = "mogul_my_order_history_type";

    /**
     * Period code, which stays 0 until initData reads the arguments.
     */
    private int type;

    public static MogulMyOrderHistoryListFragment newInstance(int type) {
        MogulMyOrderHistoryListFragment fragment = new MogulMyOrderHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MOGUL_MY_ORDER_HISTORY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_my_order_list;
    }


    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }


    @Override
    protected void initData() {
        super.initData();

        type = getArguments().getInt(MOGUL_MY_ORDER_HISTORY_TYPE, 0);
    }

    @Override
    protected void loadData(int page) {
        String timeType ;
        // 0 maps to WEEK, 2 to DAY, and any other value, including 1, to MONTH, the same mapping
        // as the leaderboard's loadData.
        if(type== 0){
            timeType = "WEEK";
        }else if(type== 2){
            timeType = "DAY";
        }else {
            timeType = "MONTH";
        }
        // The page is sent as its decimal string, so page 2 goes out as "2".
        mPresenter.requestOrderHistory(timeType,page+"");
    }

    private  boolean isShowLiveAmount(){
        // True when the current user either has not opened an account or has a real account. The
        // user is fetched from AccountManager once for each of the two checks.
        return AccountManager.getInstance().getUser().isNotOpenAccount() || AccountManager.getInstance().getUser().isRealAccount();
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulOrderBean> list) {


        // The adapter receives the raw code rather than the period string. The code is read from
        // the bundle, so initData need not have run.
        return new MogulMyOrderHistorydapter(list,getArguments().getInt(MOGUL_MY_ORDER_HISTORY_TYPE, 0));

    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(),recyclerView,15);
    }


    @Override
    protected int getNoDataTips() {
        return R.string.Load_Tip_Empty;
    }

    @Override
    public Object getOInstance() {
        return this;
    }


}
