/*
 * Dialog that shows the current user's first-deposit maximum cash bonus in a message, with that
 * amount picked out in the main color. It offers a link to trade orders, a confirm button that
 * goes to charging, and a close icon, and each of them dismisses the dialog after its action.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.databinding.DialogFirstOpenTradeBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;

public class FirstOpenTradeDialog extends BaseVMDialog<BaseViewModel, DialogFirstOpenTradeBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_first_open_trade;
    }

    @Override
    protected void initViews() {
        binding.ivDialogClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvTradeOrders.setOnClickListener(view -> {
            RouteManager.goTrade();
            dismiss();
        });
        binding.btnConfirm.setOnClickListener(view -> {
            AdvertChargeUtils.getInstance().goCharge();
            dismiss();
        });
    }

    @Override
    protected void initData() {
        // Price.amountHandle formats the bonus for the string's placeholder. The next line formats
        // the same value again and passes it with R.color.main_color, so both calls receive the
        // same text.
        binding.tvContent.setText(getString(R.string.Open_Position_Success_SubTitle, Price.amountHandle(AccountManager.getInstance().getUser().getFirstDepositMaxCashBonus())));
        UIUtils.setTextWardColor(binding.tvContent, Price.amountHandle(AccountManager.getInstance().getUser().getFirstDepositMaxCashBonus()), R.color.main_color);
        // The " >" suffix is added in code, not in the string resource.
        binding.tvTradeOrders.setText(getString(R.string.Open_Position_Success_Order) + " >");
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
