/*
 * Shows a centred confirm/cancel dialog whose layout id and texts come from fragment arguments: an
 * int under DIALOG_Layout and a serialized DialogRequestBean under DIALOG_INFO. initViews copies
 * the bean's title, content, button texts, confirm colour and content gravity onto the bound
 * views. Each button press posts an EventBus result event carrying the bean's type and params, and
 * may also call a directly set DialogOnClickListener. Confirm without a listener leaves the dialog
 * open, optionally with a waiting indicator. It stays open until a CloseDialogEvent of the same
 * type, or with an empty type, dismisses it.
 */
package com.jaldedex.exchange.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.dialog.DialogResultBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogResultCancelEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextDialog extends BaseDialogFragment {

    public static String DIALOG_INFO = "dialog_info";
    public static String DIALOG_Layout = "DIALOG_Layout";

    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    DialogRequestBean mInfoBean;
    DialogOnClickListener dialogOnClickListener;

    /**
     * onCancelClick has a no-op default, so the interface has one abstract method and a caller can
     * pass a lambda for confirm only.
     */
    public interface DialogOnClickListener {
        void onConfirmClick();

        default void onCancelClick() {
        }
    }

    @Override
    protected int getLayoutResId() {
        // Falls back to the confirm-info layout when no DIALOG_Layout was supplied. The arguments
        // bundle itself must be set, or this throws.
        return getArguments().getInt(DIALOG_Layout, R.layout.dialog_content_confirm_info);
    }

    @Override
    protected void initViews() {
        // The @Subscribe method onCloseDialogEvent only receives events while this object is
        // registered with EventBus.
        isUseEventBus(true);
        mInfoBean = (DialogRequestBean) getArguments().getSerializable(DIALOG_INFO);
        // Any failure while filling the views, such as a missing bean or an unknown colour
        // resource, is only logged. The dialog still shows with whatever was applied before the
        // failure.
        try {
            tvTitle.setVisibility(StringUtils.isEmpty(mInfoBean.getTitle()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(mInfoBean.getTitle())) {
                tvTitle.setText(mInfoBean.getTitle());
            }
            tvContent.setVisibility(StringUtils.isEmpty(mInfoBean.getContent()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(mInfoBean.getContent())) {
                tvContent.setText(mInfoBean.getContent());
                tvContent.setVisibility(View.VISIBLE);
            }

            if (!StringUtils.isEmpty(mInfoBean.getConfirm())) {
                btnConfirm.setText(mInfoBean.getConfirm());
            }
            if (!StringUtils.isEmpty(mInfoBean.getCancel())) {
                btnCancel.setText(mInfoBean.getCancel());
            }

            // The confirm colour is a colour resource id resolved through ContextCompat, and 0
            // keeps the layout's colour. Likewise a gravity of 0 keeps the layout's gravity, so
            // NO_GRAVITY cannot be requested.
            if (mInfoBean.getConfirmColor() != 0) {
                btnConfirm.setTextColor(ContextCompat.getColor(getContext(), mInfoBean.getConfirmColor()));
            }

            if (mInfoBean.getGravity() != 0) {
                tvContent.setGravity(mInfoBean.getGravity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        // The confirm result is always posted before the listener runs. The dialog dismisses
        // itself here only when a listener is set.
        if (mInfoBean.isShowWait()) {
            showWaiting("", true);
        }
        EventBus.getDefault()
                .post(new DialogResultConfirmEvent(new DialogResultBean(mInfoBean.getType(), mInfoBean.getParams())));
        if (dialogOnClickListener != null) {
            dialogOnClickListener.onConfirmClick();
            dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault()
                .post(new DialogResultCancelEvent(new DialogResultBean(mInfoBean.getType(), mInfoBean.getParams())));
        // Cancel dismisses before calling the listener, the reverse of the confirm order.
        dismiss();
        if (dialogOnClickListener != null) {
            dialogOnClickListener.onCancelClick();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isScreenHeight() {
        return true;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isCancel() {
        // Reads the bean straight from the arguments, not from mInfoBean, so the result does not
        // depend on initViews having run.
        return ((DialogRequestBean) getArguments().getSerializable(DIALOG_INFO)).isCancelAble();

    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // TextUtils.equals treats two nulls as equal, and a null or empty event type matches every
        // open TextDialog. For example, type "" closes all of them, while type "A" closes only
        // dialogs whose bean type is "A".
        if (TextUtils.equals(event.getType(), mInfoBean.getType()) || StringUtils.isEmpty(event.getType())) {
            stopWaiting();
            dismiss();
        }
    }
}
