/*
 * Shows a centered "are you sure you want to quit" dialog during account opening. It tells the
 * user how many steps remain and which bonus they would lose. start() passes remainStep and amount
 * in the arguments, and initViews reads them, starts a repeating countdown, and fills the texts.
 * When the user's cash bonus is not yet known, it first requests the welcome bonus info. The reply
 * arrives as a WelcomeBonusInfoEvent, which fills the texts later. Give up closes both the dialog
 * and its host activity, while continue and the close icon only close the dialog.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.event.WelcomeBonusInfoEvent;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpannableUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenAccountBackDialog extends BaseDialogFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.step_tv1)
    TextView stepTv1;
    @BindView(R.id.step_tv2)
    TextView stepTv2;
    @BindView(R.id.btn_give_up)
    TextView btnGiveUp;
    /**
     * Steps left before the account flow is done, taken from the arguments. The default 1 is
     * replaced by 0 when the key is missing.
     */
    private int remainStep=1;
    private String amount = "";
    /**
     * Live countdown. Both dismiss() and onDestroyView() cancel it and set it to null, so stopping
     * twice is harmless.
     */
    private CountDownTimer timer;
    public static void start(FragmentManager fragmentManager, String tag, int remainStep, String amount) {
        OpenAccountBackDialog dialog = new OpenAccountBackDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("remainStep", remainStep);
        bundle.putString("amount", amount);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_back_layout;
    }

    @Override
    protected void initViews() {
        // Event bus delivery is turned on before the network request below, so the
        // WelcomeBonusInfoEvent answer can reach onWelcomeBonusInfoEvent.
        isUseEventBus(true);
        remainStep = getArguments().getInt("remainStep");
        amount = getArguments().getString("amount");
        setTime();
        BigDecimal openAccountCashBonus=AccountManager.getInstance().getUser().getOpenAccountCashBonus();
        // compareTo is used rather than equals so that a zero with any scale, such as 0.00, also
        // counts as no bonus and triggers the fetch.
        if(null==openAccountCashBonus || BigDecimal.ZERO.compareTo(openAccountCashBonus)==0){
            AppNetUtils.getInstance().getWelcomeBonusInfo();
        }else{
            setBonus();
        }


    }

    @Override
    protected void initData() {

    }

    private void setBonus(){
        // amount is shown as given. With amount "50", bonusUnit is "50", a space and the
        // Bonus_Cash_Bonus string, and only that part is colored in the title.
        String bonusUnit = amount + " " + getString(R.string.Bonus_Cash_Bonus);
        // total comes from the user's total bonus, while amount is the caller's string. The two
        // can differ, and each is colored on its own line.
        String total = Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getTotalBonus(), false);
        SpannableString titleStr = SpannableUtil.colorSpan(getString(R.string.Open_Account_Flow_Quit_Giveup, bonusUnit), ContextCompat.getColor(getContext(), R.color.main_color), bonusUnit);
        titleTv.setText(titleStr);
        SpannableString step1Str = SpannableUtil.colorSpan(getString(R.string.Open_Account_Flow_Quit_Desc1, String.valueOf(remainStep), amount), ContextCompat.getColor(getContext(), R.color.main_color), amount);
        stepTv1.setText(step1Str);
        SpannableString step2Str = SpannableUtil.colorSpan(getString(R.string.Open_Account_Flow_Quit_Desc2, total), ContextCompat.getColor(getContext(), R.color.color_F5A623), total);
        stepTv2.setText(step2Str);
        // Plain concatenation with no space, so amount "50" shows the Btn_Giveup text directly
        // followed by 50.
        btnGiveUp.setText(getString(R.string.Btn_Giveup) + amount);
    }

    private void setTime(){
        // Runs for DateUtils.getLoginTime() milliseconds and ticks once per second. Each tick
        // shows the remaining milliseconds formatted by DateUtils.getBackTime.
        timer = new CountDownTimer(DateUtils.getLoginTime(), 1000) {
            @Override
            public void onTick(long l) {
                // Ticks can still arrive while the host activity is finishing, and then the label
                // update is skipped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                timeTv.setText(getString(R.string.Open_Account_Flow_Quit_Time, DateUtils.getBackTime(l)));
            }

            @Override
            public void onFinish() {
                // A fresh timer starts when one finishes, so the countdown repeats until the timer
                // is cancelled.
                setTime();
            }
        };
        timer.start();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeBonusInfoEvent(WelcomeBonusInfoEvent event) {
        // Texts are built only here and in the direct path of initViews. This handler runs on the
        // main thread whatever the fetch returned.
        setBonus();
    }

    @OnClick(R.id.btn_give_up)
    public void onGiveUpClicked(View view) {
        // The dialog is dismissed before the activity is finished, so the user leaves the whole
        // account opening screen and not just this prompt.
        dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick({R.id.btn_continue,R.id.close_iv})
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here covers removal without dismiss(). Otherwise onFinish would keep starting
        // new timers after the view is gone.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroyView();
    }
}
