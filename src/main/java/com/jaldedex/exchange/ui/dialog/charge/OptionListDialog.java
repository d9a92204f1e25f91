/*
 * Bottom sheet that lets the user pick one option from a list that ChargeOPresenter loads.
 * initViews creates an empty list, starts the request and hands that list to the adapter. The
 * presenter's result comes back through getOptionList, which appends it to the list and refreshes
 * the adapter. Tapping a row marks it as selected through ChargeUtils, remembers its position, and
 * enables and tints the confirm button. Confirm posts an OptionDataEvent with the remembered
 * option on EventBus and dismisses.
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
import com.jaldedex.exchange.adapter.charge.ChargeOptionsAdapter;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.event.OptionDataEvent;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.ChargeOPresenter;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 从选项列表中选择一项
 */

public class OptionListDialog extends BaseDialogFragment implements ChargeContract.ChargeOInterface.ChargeOView, OnItemClickListener {

    @BindView(R.id.rc_option_list)
    RecyclerView rcOptionList;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    ChargeOptionsAdapter mAdapter;
    List<OptionsTypeBean> optionList;
    ChargeOPresenter chargePresenter;
    /**
     * Index of the last tapped row, read by onConfirmClicked; it stays 0 until a row is tapped.
     */
    int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_option_list;
    }

    @Override
    protected void initViews() {
        optionList = new ArrayList<>();
        chargePresenter = new ChargeOPresenter(this);
        chargePresenter.requestOptionsList(true);
        mAdapter =new ChargeOptionsAdapter(optionList,0);
        rcOptionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        UIUtils.setRecyclerDes(getContext(), rcOptionList);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The dialog itself is returned as the view instance for the presenter.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Results are appended rather than replacing the list, so a second result adds its items after
     * the first.
     */
    @Override
    public void getOptionList(List result) {
        optionList.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // ChargeUtils updates the selection state in optionList for the tapped position, and
        // notifyDataSetChanged redraws every row so the change shows.
        ChargeUtils.getInstance().setSelectStatus(optionList,position);
        mAdapter.notifyDataSetChanged();
        this.position = position;
        btnConfirm.setEnabled(true);
        // Once a row is picked, the confirm button takes the main color tint.
        btnConfirm.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.main_color));
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClicked(View view) {
        // isFastClick makes a quick repeat tap return early, so the event is not posted twice.
        if (UIUtils.isFastClick()) return;
        // The event carries the OptionsTypeBean found at the remembered position.
        EventBus.getDefault().post(new OptionDataEvent(optionList.get(position)));
        dismiss();
    }

    /**
     * Closing posts nothing, so listeners for OptionDataEvent get no event when the user backs
     * out.
     */
    @OnClick(R.id.btn_cancel)
    public void onCloseClicked(View view) {
        dismiss();
    }

}
