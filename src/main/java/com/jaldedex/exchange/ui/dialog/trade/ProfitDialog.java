/*
 * Shows a notice after a trade closes with a profit. It parses a JSON argument into a trade-result
 * bean and fills in the trade direction, lots, symbol, the rounded profit and the total profit.
 * Confirm starts the charge flow, the no-remind link saves a preference flag for the current
 * account, and the close icon only dismisses. The window is full width, and its height is the
 * screen height minus the system bars.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import com.alibaba.fastjson.JSON;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.trade.CloseProfitBean;
import com.jaldedex.exchange.databinding.DialogFirstProfitBinding;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;

public class ProfitDialog extends BaseVMDialog<BaseViewModel, DialogFirstProfitBinding> {

    /**
     * Set only in initData when the argument string is non-empty, so it stays null otherwise.
     */
    CloseProfitBean bean;

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_first_profit;
    }

    @Override
    protected void initViews() {
        binding.btnConfirm.setOnClickListener(v -> {
            AdvertChargeUtils.getInstance().goCharge();
            dismiss();
        });
        binding.tvNoRemind.setOnClickListener(v -> {
            // The key joins a fixed prefix with the account id, so the flag applies to each
            // account separately; this assumes getUser returns a logged-in user.
            SPUtils.getInstance().put("sp_profit_no_remind" + AccountManager.getInstance().getUser().getAccountId(), true);
            dismiss();
        });
        binding.ivDialogClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData() {
        // Without params, every text view keeps its layout default.
        if (!StringUtils.isEmpty(getArguments().getString("dialog_params"))) {
            bean = JSON.parseObject(getArguments().getString("dialog_params"), CloseProfitBean.class);
            binding.tvSymbolCount.setText(new StringBuilder()
                    .append(bean.isBuy() ? getString(R.string.Deal_Buy) : getString(R.string.Deal_Sell))
                    .append(" ").append(bean.getLots()).append(getString(R.string.Transcation_Message_Lots))
                    .append(" ").append(bean.getSymbol()).toString());
            // Rounds half-up to two places, so 12.345 becomes 12.35; toPlainString avoids exponent
            // notation.
            binding.tvProfit.setText(bean.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.tvContent.setText(getString(R.string.Trade_Profit_SubTitle, Price.amountHandle(bean.getTotalProfit(),false)));
            // Passes the same formatted total shown in the subtitle, together with the main color
            // resource.
            UIUtils.setTextWardColor(binding.tvContent,Price.amountHandle(bean.getTotalProfit(),false),R.color.main_color);
        }

    }

    @Override
    protected int getWidth() {
        // -1 is the value of MATCH_PARENT in Android layout params.
        return -1;
    }

    @Override
    protected int getHeight() {
        // Subtracts the navigation bar only when it is visible: a 2400 screen with a 130 nav bar
        // and an 80 status bar gives 2190, otherwise 2320.
        if (BarUtils.isNavBarVisible(getActivity())) {
            return ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
        } else {
            return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
        }
    }

}
