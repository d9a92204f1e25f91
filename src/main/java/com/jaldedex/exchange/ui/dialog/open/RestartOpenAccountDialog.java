/*
 * Shows a centered, full-width confirmation dialog whose texts come from a DialogInfoBean passed
 * in the fragment arguments under DIALOG_INFO. On setup it replaces the content, confirm and
 * cancel texts with string resources whenever their ids are nonzero. Confirm shows a waiting
 * indicator and posts a RestartOpenAccountBackEvent carrying the bean's type and parameter string,
 * then stays open until a CloseDialogEvent arrives on the main thread. That event stops the
 * indicator and dismisses the dialog. Cancel posts a DialogFinishEvent with the same values and
 * dismisses at once.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.DialogInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.jaldedex.exchange.event.RestartOpenAccountBackEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestartOpenAccountDialog extends BaseDialogFragment {
    /**
     * This is the bundle key under which the serializable DialogInfoBean is read in initViews.
     */
    public static String DIALOG_INFO = "dialog_info";
    @BindView(R.id.tv_dialog_title)
    TextView tvContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Filled in initViews and read by both button handlers for the event type and parameter
     * string.
     */
    DialogInfoBean mInfoBean;

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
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
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initViews() {
        // This enables the CloseDialogEvent subscription that closes the dialog after confirm.
        isUseEventBus(true);
        mInfoBean = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO);

        try {
            // A value of 0 keeps the layout's own text, and any other value is used as a string
            // resource id.
            if (mInfoBean.getContent() != 0) {
                tvContent.setText(mInfoBean.getContent());
            }
            if (mInfoBean.getConfirm() != 0) {
                btnConfirm.setText(mInfoBean.getConfirm());
            }
            if (mInfoBean.getFinish() != 0) {
                btnCancel.setText(mInfoBean.getFinish());
            }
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
        // The dialog is not dismissed here; it stays open with the indicator until
        // onCloseDialogEvent runs.
        showWaiting("", true);
        EventBus.getDefault().post(new RestartOpenAccountBackEvent(mInfoBean.getType(), mInfoBean.getParamStr()));
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType(), mInfoBean.getParamStr()));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }


}
