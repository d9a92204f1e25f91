/*
 * Shows a full-width dialog whose message includes the symbol code and whose buttons depend on a
 * DialogInfoBean, both read from the fragment arguments in initViews. The click handlers, the
 * CloseDialogEvent subscriber and getDialogType all read mInfoBean, so the arguments must carry
 * DIALOG_INFO. Confirm either posts a DialogContentBackEvent and leaves the dialog open, or simply
 * dismisses. Cancel posts a DialogFinishEvent and then dismisses.
 */
package com.jaldedex.exchange.ui.dialog.analysis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.DialogInfoBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_dialog_content_msg)
    TextView tvDialogContentMsg;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    /**
     * Bundle keys that initViews reads for the symbol code and the serialized DialogInfoBean.
     */
    public static String DIALOG_SYMBOL_CODE = "dialog_symbol_code";
    public static String DIALOG_INFO = "dialog_info";
    private String symbolCode;
    DialogInfoBean mInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_subscribe;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        symbolCode = getArguments().getString(DIALOG_SYMBOL_CODE);
        mInfoBean = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO);
        // Any exception here, such as a missing DialogInfoBean, is only logged, and the layout
        // keeps its default texts.
        try {
            tvDialogContentMsg.setText(getString(R.string.Market_Analysize_Subscribe_Tip, symbolCode));
            // The bind-mail confirm resource is the one case that shows the extra content line
            // and, below, the cancel button. For any other confirm value both stay hidden.
            tvDialogContent.setVisibility(mInfoBean.getConfirm() == R.string.Market_Analysize_Subscribe_Bind_Mail ? View.VISIBLE : View.GONE);
            // Zero means no resource id was given, so the layout's default label is kept.
            if (mInfoBean.getConfirm() != 0)
                btnConfirm.setText(mInfoBean.getConfirm());
            if (mInfoBean.getFinish() != 0)
                btnCancel.setText(mInfoBean.getFinish());

            btnCancel.setVisibility(mInfoBean.getConfirm() == R.string.Market_Analysize_Subscribe_Bind_Mail ? View.VISIBLE : View.GONE);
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
        // In the bind-mail case the click is passed on as an event carrying the dialog type, and
        // the dialog stays open. Otherwise confirm just closes it.
        if (mInfoBean.getConfirm() == R.string.Market_Analysize_Subscribe_Bind_Mail) {
            EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType()));
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        // Posted before dismiss so listeners learn which dialog type was cancelled.
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType()));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Closes when the event code equals this dialog's type, or when the event's type string is
        // empty. In the empty case the code is ignored, so such an event closes this dialog
        // whatever its type.
        if (event.getCode() == mInfoBean.getType() || StringUtils.isEmpty(event.getType())) {
            stopWaiting();
            dismiss();
        }
    }
    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isScreenHeight() {
        return true;
    }

    @Override
    protected String getDialogType() {
        // Reads mInfoBean, so it is only meaningful after initViews has read the arguments.
        return String.valueOf(mInfoBean.getType());
    }

}
