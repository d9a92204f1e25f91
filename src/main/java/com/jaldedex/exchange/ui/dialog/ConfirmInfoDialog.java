/*
 * Centered two-button confirmation dialog whose texts come from a DialogConfirmBean passed in the
 * arguments under DIALOG_INFO. Confirm shows a waiting indicator and posts DialogContentBackEvent
 * with the bean's type, then stays open until a CloseDialogEvent arrives. Cancel posts
 * DialogFinishEvent with the same type and closes at once.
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
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.dialog.DialogConfirmBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmInfoDialog extends BaseDialogFragment {
    public static String DIALOG_INFO = "dialog_info";

    @BindView(R.id.tv_dialog_title)
    TextView tvContent;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    DialogConfirmBean mInfoBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);

        // A null or empty string in the bean keeps the layout's own text for that view. A null
        // bean throws inside the try and is only logged, so the dialog still shows its defaults.
        mInfoBean = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO);
        try {
            if (!StringUtils.isEmpty(mInfoBean.getContent()))
                tvContent.setText(mInfoBean.getContent());
            if (!StringUtils.isEmpty(mInfoBean.getConfirm()))
                btnConfirm.setText(mInfoBean.getConfirm());
            if (!StringUtils.isEmpty(mInfoBean.getCancel()))
                btnCancel.setText(mInfoBean.getCancel());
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
        // The dialog is not dismissed here; onCloseDialogEvent later closes it and clears the
        // waiting indicator.
        showWaiting("", true);
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType()));
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType()));
        dismiss();
    }

    /**
     * Runs on the main thread because it touches the dialog. Any CloseDialogEvent closes this
     * dialog, whatever its type.
     */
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
    protected int getGravity() {
        return Gravity.CENTER;
    }


}
