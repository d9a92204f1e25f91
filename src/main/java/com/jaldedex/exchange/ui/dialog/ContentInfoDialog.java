/*
 * Centered dialog showing a message and a single confirm text that only dismisses it. Everything
 * it shows is read from argument strings under DIALOG_CONTENT, DIALOG_CONFIRM and
 * DIALOG_COLOR_WORD, and it posts no events.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 该弹窗只包含点击一个确定按钮
 */
public class ContentInfoDialog extends BaseDialogFragment {
    public static String DIALOG_CONTENT = "dialog_content";
    public static String DIALOG_CONFIRM = "dialog_confirm";
    public static String DIALOG_COLOR_WORD = "dialog_color_word";
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_context_info;
    }

    @Override
    protected void initViews() {
        // Content is set unconditionally, so a missing DIALOG_CONTENT leaves the text empty. The
        // other two keys are optional and are skipped when null or empty.
        tvContent.setText(getArguments().getString(DIALOG_CONTENT));
        if (!StringUtils.isEmpty(getArguments().getString(DIALOG_CONFIRM)))
            tvConfirm.setText(getArguments().getString(DIALOG_CONFIRM));
        // A colour word, when given, is passed with R.color.error_color to
        // UIUtils.setTextWardColor on the content text, which is why the content is set first.
        if (!StringUtils.isEmpty(getArguments().getString(DIALOG_COLOR_WORD)))
            UIUtils.setTextWardColor(tvContent,getArguments().getString(DIALOG_COLOR_WORD),R.color.error_color);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_confirm)
    public void onOpenClicked(View view) {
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
