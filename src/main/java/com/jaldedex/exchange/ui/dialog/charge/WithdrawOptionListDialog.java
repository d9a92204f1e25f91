/*
 * Bottom-anchored, full-width dialog listing withdrawal options for the user to choose one.
 * initViews builds an empty list, a ChargeOPresenter bound to this view and an adapter over that
 * same list; initData asks the presenter for withdraw options, and getWithdrawOptionsList appends
 * the filtered result and refreshes. A tap marks the row through ChargeUtils, stores its index and
 * enables confirm. Confirm posts an OptionDataEvent carrying the stored row and closes; cancel
 * only closes.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawOptionsAdapter;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.event.OptionDataEvent;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.ChargeOPresenter;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawOptionListDialog extends BaseDialogFragment implements ChargeContract.ChargeOInterface.ChargeOView<OptionsTypeBean>, OnItemClickListener {
    @BindView(R.id.rc_option_list)
    RecyclerView rcOptionList;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    ChargeOPresenter chargePresenter;
    WithdrawOptionsAdapter mAdapter;
    List<OptionsTypeBean>optionList;

    /**
     * Index of the last tapped row; it stays 0 until onItemClick sets it.
     */
    int position;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The parameter hides the field, so the field is only updated at this.position below.
        ChargeUtils.getInstance().setSelectStatus(optionList, position);
        mAdapter.notifyDataSetChanged();
        this.position = position;
        btnConfirm.setEnabled(true);
        // Recolors confirm with main_color once a row is chosen.
        btnConfirm.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.main_color));
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_option_list;
    }

    @Override
    protected void initViews() {
        // Must be created before the adapter, which is handed this same list reference and later
        // sees rows added by getWithdrawOptionsList.
        optionList = new ArrayList<>();
        chargePresenter = new ChargeOPresenter(this);
        chargePresenter.requestOptionsList(true);
        mAdapter = new WithdrawOptionsAdapter(optionList, 3);
        rcOptionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        UIUtils.setRecyclerDes(getContext(),rcOptionList);
    }

    @Override
    protected void initData() {
        chargePresenter.requestWithdrawOptionsList();
    }

    @Override
    public void getWithdrawOptionsList(List<OptionsTypeBean> result) {
        // Each callback appends rather than replaces, so a second delivery adds its rows after the
        // first.
        optionList.addAll(ChargeUtils.getInstance().getWithdrawOptionData(result));
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked(View view){
        // Extra guard against repeated taps, on top of the debouncing listener.
        if (UIUtils.isFastClick()) return;
        // Requires optionList to hold an entry at position, which a prior row tap sets up.
        EventBus.getDefault().post(new OptionDataEvent(optionList.get(position)));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCloseClicked(View view){
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

}
