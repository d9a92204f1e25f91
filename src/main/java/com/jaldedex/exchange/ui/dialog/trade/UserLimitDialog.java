/*
 * Warns that the account is restricted, reusing the generic confirm layout with its own title and
 * confirm-button text. Confirm opens the "/app/service" route through ARouter, and cancel only
 * closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 用户限制 dialog
 */
public class UserLimitDialog extends BaseDialogFragment {

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initViews() {
        tvDialogTitle.setText(getString(R.string.Account_Restricted_Desc));
        btnConfirm.setText(getString(R.string.Setting_Service_Title));
    }

    @Override
    protected void initData() {
        // Both buttons close the dialog; confirm starts the navigation before it dismisses.
        btnCancel.setOnClickListener(view -> dismiss());

        btnConfirm.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/service").navigation();
            dismiss();
        });
    }
}
