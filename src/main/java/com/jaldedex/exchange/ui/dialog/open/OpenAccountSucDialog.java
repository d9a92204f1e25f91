/*
 * Shows a centered success dialog after a real account is opened. The subtitle highlights the cash
 * bonus. initViews builds that subtitle from the current user's opening cash bonus. The trade
 * button goes to the quotation screen and closes the dialog, and the close icon only closes it.
 * start() passes no arguments, because all data comes from AccountManager.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpannableUtil;

public class OpenAccountSucDialog extends BaseDialogFragment {
    @BindView(R.id.subtitle_tv)
    TextView subTitleTv;

    public static void start(FragmentManager fragmentManager, String tag) {
        OpenAccountSucDialog dialog = new OpenAccountSucDialog();
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_suc_layout;
    }

    @Override
    protected void initViews() {
        // The bonus is formatted by Price.amountHandleStripZeros and followed by a space and the
        // Bonus_Cash_Bonus string. The result is put into the congratulations text.
        String bonus = Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getOpenAccountCashBonus(), false) + " " + getString(R.string.Bonus_Cash_Bonus);
        // Only the bonus part of the full sentence is colored with main_color, matched by its
        // text.
        SpannableString subStr = SpannableUtil.colorSpan(getString(R.string.Open_Account_Flow_Success_Congratulations, bonus), ContextCompat.getColor(getContext(), R.color.main_color), bonus);
        subTitleTv.setText(subStr);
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


    @OnClick(R.id.trade_btn)
    public void onTradeClicked(View view) {
        // Navigation is requested before dismiss(), so the dialog closes after the quotation route
        // has started.
        RouteManager.goQuotation();
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }
}
