/*
 * Warns a user who is leaving the KYC flow about the bonus they give up. initViews reads the
 * current user's KYC bonus, formats it, and places it in the title, the first step line and the
 * give-up button. In the title and step line the bonus phrase is drawn in the main colour. Give-up
 * closes the dialog and finishes the hosting activity, while continue and the close icon only
 * close the dialog.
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
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpannableUtil;

import java.math.BigDecimal;

public class KYCBackDialog extends BaseDialogFragment {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.step_tv1)
    TextView stepTv1;
    @BindView(R.id.btn_give_up)
    TextView btnGiveUp;

    public static void start(FragmentManager fragmentManager,String tag) {
        KYCBackDialog dialog = new KYCBackDialog();
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_kyc_back_layout;
    }

    @Override
    protected void initViews() {
        // A null bonus is shown as zero instead of failing.
        BigDecimal kycBonus = AccountManager.getInstance().getUser().getKycBonus();
        String bonus = Price.amountHandleStripZeros(kycBonus == null ? BigDecimal.ZERO : kycBonus, false);

        // If bonus is "10", bonusUnit is "10", a space and the Bonus_Cash_Bonus text.
        String bonusUnit = bonus + " " + getString(R.string.Bonus_Cash_Bonus);

        // The format string takes bonusUnit as its argument, and the same text is passed again as
        // the part to colour, so it must appear in the result exactly as formatted.
        SpannableString titleStr = SpannableUtil.colorSpan(getString(R.string.Open_Account_Flow_Quit_Giveup, bonusUnit),
                ContextCompat.getColor(getContext(), R.color.main_color),
                bonusUnit);
        titleTv.setText(titleStr);

        SpannableString step1Str = SpannableUtil.colorSpan(getString(R.string.Mine_Complete_Get_Bonus, bonusUnit),
                ContextCompat.getColor(getContext(), R.color.main_color),
                bonusUnit);
        stepTv1.setText(step1Str);

        // The button shows the bare number without the unit, appended directly to the label with
        // no space, e.g. the give-up label followed by "10".
        btnGiveUp.setText(getString(R.string.Btn_Giveup) + bonus);
    }

    @Override
    protected void initData() {

    }

    /**
     * The activity can be null once the fragment is detached, so it is checked before finish;
     * dismiss runs first either way.
     */
    @OnClick(R.id.btn_give_up)
    public void onGiveUpClicked(View view) {
        dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Both ids share one handler that takes no View, since both only close the dialog.
     */
    @OnClick({R.id.btn_continue,R.id.close_iv})
    public void onCloseClicked() {
        dismiss();
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
