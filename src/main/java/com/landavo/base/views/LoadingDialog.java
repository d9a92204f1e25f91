/*
 * DialogFragment that builds its layout in code: a rounded dark panel with a spinner above a white
 * message line. The message is kept in a field, so setMessage works before or after the view
 * exists. applyMessage pushes it to the TextView once that exists, and onCreateView calls it again
 * to pick up a value set earlier.
 */
package com.landavo.base.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landavo.base.utils.device.DeviceUtil;

/**
 * 阻塞式“请稍候”弹窗：转圈加一行提示。setMessage 可在 show() 之后、视图创建之前调用。
 */
public class LoadingDialog extends DialogFragment {
    private String message;
    private TextView messageView;

    public void setMessage(String message) {
        this.message = message;
        applyMessage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = DeviceUtil.dp2px(20);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(DeviceUtil.dp2px(110));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DeviceUtil.dp2px(8));
        root.setBackground(bg);
        root.addView(new ProgressBar(inflater.getContext()));
        messageView = new TextView(inflater.getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, DeviceUtil.dp2px(10), 0, 0);
        root.addView(messageView);
        applyMessage();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded panel visible instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside-touch cancelling follows isCancelable, so a non-cancelable dialog also
            // ignores taps outside it.
            dialog.setCanceledOnTouchOutside(isCancelable());
        }
    }

    private void applyMessage() {
        if (messageView != null) {
            messageView.setText(message);
            // A null or empty message hides the line, so the panel shows only the spinner.
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }
}
