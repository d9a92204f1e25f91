/*
 * Shows the rewards that came with a received deposit. initData uses fastjson to parse a
 * DepositArrivedBean from the JSON string in the "dialog_params" argument. Each of four rewards,
 * namely cash bonus, cashback, leverage and VIP days, either fills its text or, when the value is
 * empty, hides both the text and its icon. The close icon dismisses the dialog, and the confirm
 * button first opens the quotation screen through RouteManager and then dismisses.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.charge.DepositArrivedBean;
import com.jaldedex.exchange.databinding.DialogDepositArrivedBinding;
import com.jaldedex.exchange.route.RouteManager;

public class DepositArrivedDialog extends BaseVMDialog<BaseViewModel, DialogDepositArrivedBinding> {
    private DepositArrivedBean bean;

    /**
     * No view model is supplied, so the dialog works only through its data binding.
     */
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_deposit_arrived;
    }

    @Override
    protected void initViews() {
        binding.ivDialogClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            RouteManager.goQuotation();
            dismiss();
        });
    }

    @Override
    protected void initData() {
        // A missing or empty JSON string returns early and leaves every row as the layout defines
        // it.
        if (StringUtils.isEmpty(getArguments().getString("dialog_params"))) {
            return;
        }
        bean = JSON.parseObject(getArguments().getString("dialog_params"), DepositArrivedBean.class);

        if (!StringUtils.isEmpty(bean.getCashBonus())) {
            // For example, a cashBonus of "50" shows "$50", a space and the cash-bonus label.
            binding.tvCashBonus.setText("$" + bean.getCashBonus() + " " + getString(R.string.Bonus_Cash_Bonus));
        } else {
            binding.tvCashBonus.setVisibility(View.GONE);
            binding.ivCashBonus.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(bean.getCashback())) {
            // A cashback of "20" shows "$20", then a space and the cashback label.
            binding.tvX2.setText("$" + bean.getCashback() + " " + getString(R.string.Bonus_CashBack));
        } else {
            binding.tvX2.setVisibility(View.GONE);
            binding.ivX2.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(bean.getLeverage())) {
            // A leverage of "100" shows the leverage label followed by " 1:100".
            binding.tvLevel.setText(getString(R.string.Received_Deposit_Leverage) + " 1:" + bean.getLeverage());
        } else {
            binding.tvLevel.setVisibility(View.GONE);
            binding.ivLevel.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(bean.getVipDays())) {
            // The VIP days are passed as a format argument to the string resource instead of being
            // appended.
            binding.tvVip.setText(getString(R.string.Received_Deposit_Vip, bean.getVipDays()));
        } else {
            binding.tvVip.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false to the base dialog; the close icon and the confirm button are the ways shown
     * here to dismiss it.
     */
    @Override
    public boolean isCancel() {
        return false;
    }
}
