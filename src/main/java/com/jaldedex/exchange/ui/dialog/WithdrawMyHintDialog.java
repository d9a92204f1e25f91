/*
 * Shows a centered, full-width dialog with the cash-bonus rules, taking its text from
 * App.tradeInfoBean and reaching its layout through BaseVMDialog's view binding. The integer under
 * WITHDRAW_DIALOG_CODE chooses the button set: 1201, which is also the default, leaves a single
 * acknowledge button. Tapping the content line toggles a hint section. The confirm button hands
 * off to AdvertChargeUtils.goCharge and closes the dialog. A CloseDialogEvent from the event bus
 * stops the waiting indicator and closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.databinding.DialogWithdrawChargeContentInfoBinding;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * notes : 提现提现提示
 */
public class WithdrawMyHintDialog extends BaseVMDialog<MainViewModel, DialogWithdrawChargeContentInfoBinding> {
    /**
     * Bundle key for the integer code that initViews reads.
     */
    public static final String WITHDRAW_DIALOG_CODE = "withdraw_dialog_code";

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_charge_content_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        try {
            // With no code, or with 1201, confirm is hidden and cancel reads as an
            // acknowledgement. Any other code keeps both buttons with their layout text.
            int code = getArguments().getInt(WITHDRAW_DIALOG_CODE, 1201);
            if (1201 == code) {
                binding.btnConfirm.setVisibility(View.GONE);
                binding.btnCancel.setText(R.string.Btn_IKnow);
            }
            String des = getString(R.string.Bonus_Cash_Bonus_Rules);
            binding.tvDialogContent.setText(des);
            binding.tvDialogTitle.setText(App.tradeInfoBean.getCashBonusUseRuleTips());
            binding.tvDialogHint.setText(App.tradeInfoBean.getCashBonusDescContent());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel();
    }

    @Override
    protected boolean isScreenHeight() {
        return true;
    }

    @OnClick({ R.id.tv_dialog_content})
    public void onHintClicked(View view) {
        // Toggles the hint between GONE and VISIBLE. A hint that is INVISIBLE counts as not GONE,
        // so it becomes GONE.
        binding.tvDialogHint.setVisibility(binding.tvDialogHint.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // The arrow is chosen after the toggle: gray_triangle_top while the hint is shown,
        // gray_triangle otherwise.
        binding.tvDialogContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), binding.tvDialogHint.getVisibility() == View.VISIBLE ? R.drawable.gray_triangle_top : R.drawable.gray_triangle), null);
        binding.tvDialogContent.setCompoundDrawablePadding(SizeUtils.dp2px(5));
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        dismiss();
    }

    /**
     * 关闭Dialog
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent mEvent) {
        stopWaiting();
        dismiss();
    }

}
