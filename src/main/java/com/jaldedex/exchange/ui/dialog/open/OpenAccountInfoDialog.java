/*
 * Shows a centered, full-screen-height info dialog. Its single action sends the user to the
 * under-review screen. start() shows it with no arguments, and the layout carries all the content,
 * so initViews and initData do nothing.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.landavo.base.app.BaseDialogFragment;

public class OpenAccountInfoDialog extends BaseDialogFragment {

    public static void start(FragmentManager fragmentManager, String tag) {
        OpenAccountInfoDialog dialog = new OpenAccountInfoDialog();
        dialog.show(fragmentManager, tag);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Returning true asks the base dialog to use the screen height, as the name of this base class
     * hook suggests.
     */
    @Override
    protected boolean isScreenHeight() {
        return true;
    }

    @OnClick(R.id.tv_open_account_edit_info)
    public void onOpenClicked(View v) {
        RouteManager.goUnderReview();
        finish();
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
