/*
 * Centered confirm dialog whose text is set to the leverage-adjust tip string and which is opened
 * through show(message, manager, tag). Confirm calls RouteManager.goMain with "trade" and closes,
 * while cancel only closes. A CloseDialogEvent closes it only when its type is "main".
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionCloseDialog extends BaseDialogFragment {
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;

    private String message;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm_info;
    }

    @Override
    protected void initViews() {
        // Set in initViews because the bound text view must exist by then.
        tvContent.setText(getString(R.string.Leverage_Adjust_Small_Tip));
    }


    @Override
    protected void initData() {
        // Turns on the base class's event-bus flag so the subscriber below can receive events.
        isUseEventBus(true);
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        RouteManager.goMain("trade");
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        dismiss();
    }

    public void show(String message, FragmentManager manager, String tag) {
        this.message = message;
        // The message is stored before the base show call runs.
        super.show(manager, tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Only a "main" close request closes this dialog; other types leave it open.
        if (!event.getType().equals("main")) {
            return;
        }
        dismiss();
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
