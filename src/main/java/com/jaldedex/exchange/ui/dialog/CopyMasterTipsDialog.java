/*
 * Centered tips dialog with a single button. Clicking it shows a waiting indicator and posts
 * DialogContentBackEvent with the type and paramStr of the DialogInfoBean passed under
 * DIALOG_INFO. The dialog stays open until a CloseDialogEvent arrives, and onDismiss stops the
 * waiting indicator.
 */
package com.jaldedex.exchange.ui.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.DialogInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跟单提示弹窗页面
 * 该弹窗只包含点击一个确定按钮
 */
public class CopyMasterTipsDialog extends BaseDialogFragment {
    public static String DIALOG_INFO = "dialog_info";

    DialogInfoBean mInfoBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_copy_master_tips;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        // Arguments must carry a DialogInfoBean under DIALOG_INFO; the button reads it.
        mInfoBean = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO);

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_tv)
    public void onOpenClicked(View view) {
        // No dismiss here; the dialog closes through CloseDialogEvent or another dismissal.
        showWaiting("", true);
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType(), mInfoBean.getParamStr()));
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stopping the indicator here also covers dismissals that do not go through
        // onCloseDialogEvent.
        super.onDismiss(dialog);
        stopWaiting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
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
}
