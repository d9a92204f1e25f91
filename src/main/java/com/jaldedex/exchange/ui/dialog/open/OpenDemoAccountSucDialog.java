/*
 * Shows a centered success dialog after a demo account is opened. The layout holds all the text,
 * so nothing is filled in at runtime. The trade button routes to the quotation screen and closes
 * the dialog, and the close icon only closes it.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.landavo.base.app.BaseDialogFragment;

public class OpenDemoAccountSucDialog extends BaseDialogFragment {

    /**
     * Takes no arguments, because the dialog reads no account data.
     */
    public static void start(FragmentManager fragmentManager, String tag) {
        OpenDemoAccountSucDialog dialog = new OpenDemoAccountSucDialog();
        dialog.show(fragmentManager, tag);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_demo_account_layout;
    }

    @Override
    protected void initViews() {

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
        return Gravity.CENTER;
    }


    @OnClick(R.id.to_trade_btn)
    public void onTradeClicked(View view) {
        RouteManager.goQuotation();
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }
}
