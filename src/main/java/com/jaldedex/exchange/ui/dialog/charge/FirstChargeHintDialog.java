/*
 * Shows a first-top-up hint with two buttons. The charge button only dismisses. The cancel button
 * first reports a DialogBean typed "advert_charge_dialog_type" to the DialogDataInterface passed
 * to the constructor, if there is one, and then dismisses.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.baselibrary.dialog.base.DialogBean;
import com.baselibrary.dialog.base.DialogDataInterface;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 首次充值提示窗口
 */

public class FirstChargeHintDialog extends BaseDialogFragment {


    /**
     * This is null when the dialog is built through the no-argument constructor, and the cancel
     * button then only dismisses.
     */
    DialogDataInterface anInterface;

    public FirstChargeHintDialog() {
    }

    public FirstChargeHintDialog(DialogDataInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_first_charge_hint;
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

    @OnClick(R.id.btn_charge)
    public void onChargeClicked(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        if (anInterface != null) {
            DialogBean dialogBean = new DialogBean();
            // Only the type is set on this bean before it is handed over.
            dialogBean.setType("advert_charge_dialog_type");
            anInterface.dialogSucess(dialogBean);
        }
        dismiss();
    }
}
