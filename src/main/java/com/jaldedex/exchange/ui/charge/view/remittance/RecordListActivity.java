/*
 * Shows a paged record list loaded through ChargePresenter. The int extra "key_record_jump" picks
 * the request: 0 asks for the remittance record list, and any other value asks for the USDT
 * history list. The same value is passed to RecordAdapter. The base class calls loadData(page) and
 * initAdapter and shows loadNoDataHint when nothing comes back.
 */
package com.jaldedex.exchange.ui.charge.view.remittance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.RecordAdapter;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.event.TradeMarginPriceEvent;
import com.jaldedex.exchange.ui.charge.contract.BaseRVChargeActivity;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 汇款记录界面
 */
public class RecordListActivity extends BaseRVChargeActivity<ChargeInfoBean> {

    /**
     * Request mode: 0, which is also the default when the extra is missing, means record list; any
     * other value means USDT history.
     */
    private int jump;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_title_base_refresh_load_recycler_with_loading;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Record_Title);
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to 0 when the intent has no "key_record_jump" extra, so the record list is
        // requested.
        jump = getIntent().getIntExtra("key_record_jump",0);
    }


    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ChargeInfoBean> list) {
        // Reads the extra again so the adapter gets the mode even if the base class builds the
        // adapter before initData has set the field.
        jump = getIntent().getIntExtra("key_record_jump",0);
        return new RecordAdapter(list,jump);
    }

    @Override
    protected void loadData(int page) {
        // The page number goes to the presenter as a string, so page 2 becomes "2".
        if(jump == 0){
            mPresenter.requestRecordList(page+"");
        }else {
            mPresenter.requestUSDTHistoryList(page+"");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
    }



    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(context,recyclerView,5);
    }

    @Override
    protected int loadNoDataHint() {
        // String shown by the base class when a load returns no records.
        return R.string.Recharge_History_EmptyMsg;
    }
}
