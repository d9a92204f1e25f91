/*
 * Full-width, centred confirm dialog whose title text comes from the DIALOG_CONTENT argument.
 * initViews relabels the confirm button as a deposit action and recolours both buttons. Confirm
 * starts the charge flow through AdvertChargeUtils and then dismisses, while cancel only
 * dismisses. isScreenHeight returns true to the base dialog.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

public class LiveAccountOverdueDialog extends BaseDialogFragment {

    /**
     * Argument key under which callers must put the text to show; initData reads it without
     * checking that arguments exist.
     */
    public static final String DIALOG_CONTENT = "dialog_content";
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @Override
    protected void initViews() {
        // The confirm label and both button colours set here replace whatever the layout sets.
        btnConfirm.setText(R.string.Capital_Deposit);
        btnConfirm.setTextColor(getResources().getColor(R.color.color_dark_blue));
        btnCancel.setTextColor(getResources().getColor(R.color.content_color));
    }

    @Override
    protected void initData() {
        String string = getArguments().getString(DIALOG_CONTENT);
        tvDialogTitle.setText(string);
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

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClicked(View view){
        int id = view.getId();
        if(id==R.id.btn_confirm){
            AdvertChargeUtils.getInstance().goCharge();
        }
        dismiss();
    }
}
