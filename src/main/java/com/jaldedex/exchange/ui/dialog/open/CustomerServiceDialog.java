/*
 * Full-width, centred dialog that writes false under the "customer_service_dialog" preference when
 * shown and starts a welcome-bonus request through the shared network helper. The claim button
 * opens the agent info page and closes the dialog, and the close icon only closes it.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.route.RouteManager;
import com.landavo.base.app.BaseDialogFragment;

public class CustomerServiceDialog extends BaseDialogFragment {

    public static void start(FragmentManager fragmentManager,String tag) {
        CustomerServiceDialog dialog = new CustomerServiceDialog();
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_customer_service_layout;
    }

    @Override
    protected void initViews() {

    }

    /**
     * The flag is written after super.show on every show, whether the dialog came from start or
     * was shown directly.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        SPUtils.getInstance().put("customer_service_dialog", false);
    }

    @Override
    protected void initData() {
        // The dialog neither waits for nor reads the result of this request.
        AppNetUtils.getInstance().getWelcomeBonusInfo();
    }

    @OnClick(R.id.claim_btn)
    public void onClaimClicked(View view) {
        // Navigation is started first, then the dialog is dismissed.
        RouteManager.goAgentInfoPage();
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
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
