/*
 * Centered confirm/cancel dialog for logging out, with no state of its own; it talks to the rest
 * of the app through the event bus. Confirm shows a waiting indicator and posts
 * DialogContentBackEvent with code 9, then leaves the dialog open until a CloseDialogEvent
 * arrives. Cancel posts DialogFinishEvent with the same code and closes at once.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.DialogInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogoutDialog extends BaseDialogFragment {

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    DialogInfoBean mInfoBean;
    public static String DIALOG_INFO = "dialog_info";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_logout_info;
    }

    @Override
    protected void initViews() {
        // Turns on the base class's event-bus flag; onCloseDialogEvent below is a bus subscriber.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        // The dialog is not dismissed here; it closes only through onCloseDialogEvent.
        showWaiting("", true);
        // Carries the same code 9 as the cancel path below.
        EventBus.getDefault().post(new DialogContentBackEvent(9));
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogFinishEvent(9));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Ends the waiting state begun by a confirm tap; any CloseDialogEvent closes this dialog,
        // regardless of its type.
        stopWaiting();
        dismiss();
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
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
