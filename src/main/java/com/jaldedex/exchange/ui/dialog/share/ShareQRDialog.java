/*
 * Dialog that shows the share content as a QR code image and closes when iv_clicked is tapped.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.landavo.base.app.BaseDialogFragment;

public class ShareQRDialog extends BaseDialogFragment {
    /**
     * Argument key for the text to encode; requireArguments throws if the dialog was shown without
     * arguments.
     */
    public static final String SHARE_CONTENT = "share_content";
    @BindView(R.id.iv_qr_show)
    ImageView ivQr;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share_qr;
    }

    @Override
    protected void initViews() {
        // The QR bitmap is 164dp by 164dp, converted to pixels, and is built once when the views
        // are created.
        ivQr.setImageBitmap(LayoutPicMaker.getInstance().createQRCode(requireArguments().getString(SHARE_CONTENT), SizeUtils.dp2px(164), SizeUtils.dp2px(164), true));

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_clicked)
    public void onClicked(View view) {
        // Tapping iv_clicked simply dismisses the dialog.
        dismiss();
    }
}
