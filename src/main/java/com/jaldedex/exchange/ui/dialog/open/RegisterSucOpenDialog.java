/*
 * Shows a centered, full-width dialog after registration that invites the user to open a demo
 * account. The second step text is built from a string resource with a fixed amount. The open
 * button asks OpenAccountUtils to open a "DEMO" account and then dismisses, while the close icon
 * and the later text only dismiss. The show, dismiss and onCancel overrides keep the static
 * MainActivity.registerDialogCurrentShow flag matching whether this dialog is on screen.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.landavo.base.app.BaseDialogFragment;

public class RegisterSucOpenDialog extends BaseDialogFragment {

    @BindView(R.id.step_tv2)
    TextView stepTv2;

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public static void start(FragmentManager fragmentManager, String tag) {
        RegisterSucOpenDialog fs = new RegisterSucOpenDialog();
        fs.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_register_suc_open_layout;
    }

    @Override
    protected void initViews() {
        // The amount string is passed as the format argument of the Will_Receive_Funds resource.
        stepTv2.setText(getString(R.string.Will_Receive_Funds, "$10,000"));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.open_btn)
    public void onOpenClicked() {
        // The request is sent before dismissing, and the dismiss call also clears the shared flag.
        OpenAccountUtils.getInstance().requestOpen("DEMO");
        dismiss();
    }

    @OnClick({R.id.close_iv, R.id.later_tv})
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // start goes through this override, so showing the dialog that way always sets the flag.
        MainActivity.registerDialogCurrentShow = true;
    }

    @Override
    public void dismiss() {
        // Both button handlers end in this method, so every button path resets the flag here.
        MainActivity.registerDialogCurrentShow = false;
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press and touching outside close the dialog without calling dismiss().
        MainActivity.registerDialogCurrentShow = false;
        super.onCancel(dialog);
    }
}
