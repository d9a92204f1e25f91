/*
 * Shows a bottom-anchored, full-width warning sheet with one button, which hands off to
 * AdvertChargeUtils.goCharge and then closes the sheet. Callers open it through showDialog. The
 * overridden getters give BaseDialogFragment its layout, size and position.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

public class TradeExplainWarningDialog extends BaseDialogFragment {

    /**
     * Each call builds a fresh instance under the same tag, so two calls add two sheets.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        TradeExplainWarningDialog tradeExplainDialog = new TradeExplainWarningDialog();
        tradeExplainDialog.show(fragmentManager, "TradeExplainWarningDialog");
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // The height leaves room for the status bar, and for the navigation bar when it is shown.
        // For example, a 2000px screen with a 60px status bar and a 120px nav bar gives 1820, or
        // 1940 with the nav bar hidden.
        int height;
        if (BarUtils.isNavBarVisible(getActivity()))
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
        else
            height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();

        return height;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_explain_warning_layout;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_tv)
    public void onBtnClick() {
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

}
