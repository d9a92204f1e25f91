/*
 * Bottom sheet that lists ID types from LogoffViewModel's id data. Tapping an item posts a
 * NewIDTypeEvent carrying that item on the default EventBus and then closes the sheet; the OK
 * button only closes it.
 */
package com.jaldedex.exchange.ui.dialog.set;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.IDTypeAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.databinding.DialogNewIdNumInfoBinding;
import com.jaldedex.exchange.event.NewIDTypeEvent;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;

import org.greenrobot.eventbus.EventBus;

public class NewIDTypeDialog extends BaseVMDialog<LogoffViewModel, DialogNewIdNumInfoBinding> {


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_new_id_num_info;
    }

    @Override
    protected void initViews() {
        // The adapter gets the list value held when the views are built, so the id data must
        // already be set at this point.
        IDTypeAdapter adapter = new IDTypeAdapter(mViewModel.getIdData().getValue());
        binding.rvList.setAdapter(adapter);
        // UIUtils.setRecyclerDes is applied to the list with the true flag.
        UIUtils.setRecyclerDes(getContext(), binding.rvList, true);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // getValue() is read again at click time, so position indexes whatever list the
            // LiveData holds at that moment.
            EventBus.getDefault().post(new NewIDTypeEvent(mViewModel.getIdData().getValue().get(position)));
            dismiss();
        });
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

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        dismiss();
    }

}
