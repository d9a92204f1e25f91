/*
 * One paged list fragment serves two bonus histories, chosen by the type argument: 0 gives the
 * reward record and any other value gives the exchange record. newInstance stores the type in the
 * arguments bundle, and initData reads it back, relabels the three column headers and shows the
 * header row only for the exchange record. loadData then calls the matching presenter request, and
 * initAdapter picks the matching row adapter.
 */
package com.jaldedex.exchange.ui.person.bonus.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.bonus.BonusHistoryAdapter;
import com.jaldedex.exchange.adapter.my.bonus.BonusWithdrawHistoryAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.my.bonus.BonusRecordBean;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;

import java.util.List;

public class BonusHistoryListFragment extends BaseRVFragment<BonusRecordBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<BonusRecordBean> {

    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.cl_top_item_title)
    ConstraintLayout clTopItemTitle;
    /**
     * This bundle key must be the same in newInstance, initData and initAdapter.
     */
    private static final String BONUS_HISTORY = "bonus_history";
    private int type;//0,奖励记录，1，兑换记录

    public static BonusHistoryListFragment newInstance(int type) {
        BonusHistoryListFragment fragment = new BonusHistoryListFragment();
        Bundle bundle = new Bundle();
        // Fragment arguments survive recreation by the system, so the type is kept there and not
        // only in a field.
        bundle.putInt(BONUS_HISTORY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bonus_history_list;
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // If the argument is missing, the fragment falls back to 0, the reward record.
        type = getArguments().getInt(BONUS_HISTORY, 0);
        // Type 0 labels the columns time gained, source and quantity; any other type labels them
        // exchange time, quantity and status.
        tvHint1.setText(type == 0 ? R.string.Bonus_Time_Gained : R.string.Bonus_Exchange_Time);
        tvHint2.setText(type == 0 ? R.string.Bonus_Source : R.string.Bonus_Quantity);
        tvHint3.setText(type == 0 ? R.string.Bonus_Quantity : R.string.Bonus_Status);
        // The header row is hidden for the reward list and shown for the exchange list.
        clTopItemTitle.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData(int page) {
        if (type == 0) {
            // The page goes to the presenter as a decimal string; for example, page 2 becomes "2".
            mPresenter.requestBonusRecord(page + "");
        } else {
            mPresenter.requestBonusExchangeRecord(page + "");
        }
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected boolean isLine() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<BonusRecordBean> list) {
        // The bundle is read directly rather than the type field, so the adapter choice does not
        // depend on initData having run first.
        if (getArguments().getInt(BONUS_HISTORY, 0) == 0) {
            return new BonusHistoryAdapter(list);
        } else {
            return new BonusWithdrawHistoryAdapter(list);
        }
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
