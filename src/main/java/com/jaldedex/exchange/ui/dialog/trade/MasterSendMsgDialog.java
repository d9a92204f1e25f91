/*
 * Centered, full-width dialog with a send button and a close icon; sending only shows a fixed
 * "send" toast and closes, and it takes no arguments and loads no data.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

public class MasterSendMsgDialog extends BaseDialogFragment {

    /**
     * Takes only a fragment manager because the dialog reads no arguments.
     */
    public static void start(FragmentManager fragmentManager) {
        MasterSendMsgDialog dialog = new MasterSendMsgDialog();
        dialog.show(fragmentManager, "MasterSendMsgDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_master_send_msg;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.send_btn)
    public void onRewardClicked() {
        ToastUtils.showLong("send");
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }


    @Override
    protected int getWidth() {
        // MATCH_PARENT makes the dialog span the full screen width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //dialog重力
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
