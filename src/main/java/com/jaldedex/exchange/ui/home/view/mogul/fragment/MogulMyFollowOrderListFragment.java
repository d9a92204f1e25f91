/*
 * Lists the user's order records of one of two kinds, FOLLOW or PUBLISH, chosen by an int code
 * given to newInstance. initData copies the code out of the arguments. loadData turns it into the
 * kind string and requests the given page from MogulPresenter, and initAdapter picks one of two
 * adapters from the same code.
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulDocumentaryAdapter;
import com.jaldedex.exchange.adapter.home.mogul.MogulTradeHistorydapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;

import java.util.List;

public class MogulMyFollowOrderListFragment extends BaseRVFragment<MogulTradeInfoBean , MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulTradeInfoBean> {

    /**
     * Bundle key for the kind code.
     */
    private static final String MOGUL_MY_ORDER_TYPE = "mogul_my_order_type";
    /**
     * Request values sent to the presenter: FOLLOW for code 0 and PUBLISH for any other code.
     */
    private final String MY_ORDER_TYPE_FOLLOW="FOLLOW";
    private final String MY_ORDER_TYPE_PUBLISH="PUBLISH";

    /**
     * Kind code. It starts at 0 and is set from the arguments in initData, so a load made before
     * initData would request FOLLOW.
     */
    private int type;

    public static MogulMyFollowOrderListFragment newInstance(int type) {
        MogulMyFollowOrderListFragment fragment = new MogulMyFollowOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MOGUL_MY_ORDER_TYPE, type);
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

        type = getArguments().getInt(MOGUL_MY_ORDER_TYPE, 0);
    }

    @Override
    protected void loadData(int page) {

        // The page number from the base class is passed through, so each page is a separate
        // request.
        mPresenter.requestMyOrderList(type== 0? MY_ORDER_TYPE_FOLLOW :MY_ORDER_TYPE_PUBLISH,  page);
    }



    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulTradeInfoBean> list) {

        // Reads the bundle directly instead of type, so the choice does not depend on initData
        // having run. Code 0 uses MogulDocumentaryAdapter tagged "MyOrder", and any other code
        // uses MogulTradeHistorydapter tagged "MyPush".
        if (getArguments().getInt(MOGUL_MY_ORDER_TYPE, 0)==0){
            return new MogulDocumentaryAdapter(list,null,false,"MyOrder");
        }else {
            return new MogulTradeHistorydapter(list,"MyPush");
        }

    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(),recyclerView,10);
    }


    @Override
    protected int getNoDataTips() {
        // Resource id returned as the tip for an empty list.
        return R.string.Load_Tip_Empty;
    }

    @Override
    public Object getOInstance() {
        return this;
    }


}
