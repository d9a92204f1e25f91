/*
 * Explains the overlay permission and offers two buttons. Cancel dismisses the dialog and finishes
 * LiveStreamDetailActivity. Continue opens the system overlay-permission settings screen for a
 * fixed package URI, started from the host activity so the result returns there under
 * OVERLAY_PERMISSION_REQUEST_CODE.
 */
package com.jaldedex.exchange.ui.home.view.live.overlay;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.home.view.live.LiveStreamDetailActivity;
import com.landavo.base.app.BaseDialogFragment;

/**
 *
 * 悬浮框权限
 */
public class OverlaySettingDialog extends BaseDialogFragment {
    /**
     * The host activity must match this code in onActivityResult to recognise the return from the
     * settings screen.
     */
    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 9850;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_overlay_setting;
    }

    @Override
    protected void initViews() {
        setTextBold((TextView) mRootView.findViewById(R.id.btn_cancel));
        setTextBold((TextView) mRootView.findViewById(R.id.btn_continue));
    }

    private void setTextBold(TextView textView) {
        // Filling and stroking with a 0.8 px stroke thickens the glyphs into a bold look without
        // changing the typeface.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0.8f);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_cancel)
    public void onCancel(View view) {
        dismiss();
        // Declining also closes the live detail screen, not just the dialog.
        ActivityUtils.finishActivity(LiveStreamDetailActivity.class);
    }


    @OnClick(R.id.btn_continue)
    public void onContinue(View view) {
        final Intent overlaySettingsIntent = new Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:com.trading.aaa")
        );
        // Started through the activity, not the fragment, so the result goes to the activity's
        // onActivityResult, not to this dialog.
        requireActivity().startActivityForResult(overlaySettingsIntent, OVERLAY_PERMISSION_REQUEST_CODE);
    }
}
