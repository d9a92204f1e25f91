/*
 * Shows a centered, full-width, full-height dialog whose body is a fixed rules string, with title
 * and hint taken from the withdraw info held by the dialog's view model. An integer argument
 * chooses the button layout: the default 1201 hides confirm and relabels cancel. Tapping the
 * content text shows or hides the hint and swaps the arrow beside it. Confirm starts the charge
 * flow and closes; cancel just closes. A CloseDialogEvent from the event bus also stops any
 * waiting indicator and closes it, and WithdrawFirstChargeHintDialog_ViewBinding routes the clicks
 * here.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.databinding.DialogWithdrawChargeContentInfoBinding;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.ui.charge.model.viewmodel.WithdrawViewModel;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawFirstChargeHintDialog extends BaseVMDialog<WithdrawViewModel, DialogWithdrawChargeContentInfoBinding> {
    /**
     * Argument key read in initViews; callers put the button-mode code under it.
     */
    public static final String WITHDRAW_DIALOG_CODE = "withdraw_dialog_code";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_charge_content_info;
    }

    @Override
    protected void initViews() {
        // Turns on event bus use for this dialog, which onCloseDialogEvent below depends on.
        isUseEventBus(true);
        try {
            // A missing key yields 1201, so a dialog opened without this argument gets the
            // single-button layout; any other value keeps both buttons as the layout defines them.
            int code = getArguments().getInt(WITHDRAW_DIALOG_CODE, 1201);
            if (code == 1201){
                binding.btnConfirm.setVisibility(View.GONE);
                binding.btnCancel.setText(R.string.Btn_IKnow);
            }
            // The content text is set before the view model reads, so it still shows if they fail.
            String content = getString(R.string.Bonus_Cash_Bonus_Rules);
            binding.tvDialogContent.setText(content);
            // If getValue() returns null here, the exception goes to the catch below and title and
            // hint keep their layout text.
            binding.tvDialogTitle.setText(mViewModel.getWithdrawInfo().getValue().getCashBonusUseRuleTips());
            binding.tvDialogHint.setText(mViewModel.getWithdrawInfo().getValue().getRiskAmountDescContent());
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_dialog_content)
    public void onHintClicked(View view){
        // Flips the hint first, so the next statement reads the new state: visible gives
        // gray_triangle_top, hidden gives gray_triangle.
        binding.tvDialogHint.setVisibility(binding.tvDialogHint.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        binding.tvDialogContent.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ContextCompat.getDrawable(getContext(), binding.tvDialogHint.getVisibility() == View.VISIBLE ? R.drawable.gray_triangle_top : R.drawable.gray_triangle), null);
        binding.tvDialogContent.setCompoundDrawablePadding(SizeUtils.dp2px(5));    //设置图片和文字的间距
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view){
        // The charge flow is started before dismissing, so it begins even though this dialog then
        // closes.
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view){
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event){
        stopWaiting();
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isScreenHeight() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected WithdrawViewModel createViewModel() {
        return new WithdrawViewModel();
    }

}
