/*
 * Shows a full-width dialog at the bottom of the screen for switching quote tabs. initViews fills
 * the view model's tab list from QuotesDataUtils and then hands the binding, view model and child
 * fragment manager to a QuotationDetailPresenter that sets up the drawer content. The dialog
 * closes on its close image, on a CloseDialogEvent, or on a ChangeQuotesTabEvent.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.databinding.DialogChangeQuotesBinding;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 切换行情弹框
 */
public class ChangeQuotesDialog extends BaseVMDialog<QuotesViewModel, DialogChangeQuotesBinding> {

    QuotationDetailPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_change_quotes;
    }

    @Override
    protected void initViews() {
        // Passes true to the base dialog's event bus switch; the two @Subscribe handlers below
        // depend on it.
        isUseEventBus(true);
        // The presenter is built with a null argument; only its drawer setup is used here.
        presenter = new QuotationDetailPresenter(null);
        // The tab data is placed in the view model before the presenter receives that view model.
        mViewModel.tabList.setValue(QuotesDataUtils.getInstance().getChangeTabData());
        presenter.initDrawerAdapter(binding, mViewModel, getChildFragmentManager(), getContext());

    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_close})
    public void onCancel(View view) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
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
