/*
 * Centered two-button confirmation dialog like ConfirmInfoDialog, but its DialogInfoBean carries
 * string resource ids instead of strings, plus a paramStr. Confirm shows a waiting indicator and
 * posts DialogContentBackEvent with the type and paramStr, leaving the dialog open until a
 * CloseDialogEvent arrives. Cancel posts DialogFinishEvent with the same pair and dismisses
 * immediately.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.DialogInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentConfirmInfoDialog extends BaseDialogFragment {
    public static String DIALOG_INFO = "dialog_info";

    @BindView(R.id.tv_dialog_title)
    TextView tvContent;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    DialogInfoBean mInfoBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);

        mInfoBean = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO);
        try {
            // An id of 0 means unset and keeps the layout's text. A nonzero value goes to
            // setText(int), so it must be a valid string resource; otherwise the exception is
            // caught and logged, and the remaining labels are skipped.
            if (mInfoBean.getContent() != 0)
                tvContent.setText(mInfoBean.getContent());
            if (mInfoBean.getConfirm() != 0)
                btnConfirm.setText(mInfoBean.getConfirm());
            if (mInfoBean.getFinish() != 0)
                btnCancel.setText(mInfoBean.getFinish());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        showWaiting("", true);
        // Both type and paramStr are forwarded. The dialog stays open, showing the waiting
        // indicator, until onCloseDialogEvent runs.
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType(), mInfoBean.getParamStr()));
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType(),mInfoBean.getParamStr()));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Stopping the waiting indicator before dismissing keeps it from outliving the dialog.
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
