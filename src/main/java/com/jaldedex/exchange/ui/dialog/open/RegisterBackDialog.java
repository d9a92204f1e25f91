/*
 * Shows a centered, full-width dialog that displays a total bonus amount and offers two choices.
 * When the views are set up, it reads the current user's total bonus and shows it right away. If
 * that value is null, it asks the network helper for welcome bonus info and fills the text later
 * from a WelcomeBonusInfoEvent delivered on the main thread. Giving up dismisses the dialog and
 * finishes the hosting activity, while continuing only dismisses it.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.event.WelcomeBonusInfoEvent;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterBackDialog extends BaseDialogFragment {
    @BindView(R.id.total_bonus_tv)
    TextView totalBonusTv;

    public static void start(FragmentManager fragmentManager, String tag) {
        RegisterBackDialog fs = new RegisterBackDialog();
        fs.show(fragmentManager, tag);
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_register_back_layout;
    }

    @Override
    protected void initViews() {
        // Turns on event delivery through the base class so that onWelcomeBonusInfoEvent can
        // receive the reply to the request made below.
        isUseEventBus(true);
        BigDecimal cost = AccountManager.getInstance().getUser().getTotalBonus();
        if (cost == null) {
            AppNetUtils.getInstance().getWelcomeBonusInfo();
        } else {
            // stripTrailingZeros alone turns 50.00 into 5E+1, and toPlainString then prints it as
            // "50" rather than in scientific form.
            totalBonusTv.setText(cost.stripTrailingZeros().toPlainString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeBonusInfoEvent(WelcomeBonusInfoEvent event) {
        WelcomeBonusBean bean = event.getInfo();
        // A null info leaves the text view unchanged.
        if (bean == null) return;
        totalBonusTv.setText(bean.getTotalWelcomeBonus().stripTrailingZeros().toPlainString());
    }


    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_give_up)
    public void onGiveUpClicked(View view) {
        // The dialog is dismissed first, and the activity is finished only while the fragment is
        // still attached, because getActivity() returns null once it is detached.
        dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.btn_continue)
    public void onCloseClicked() {
        dismiss();
    }
}
