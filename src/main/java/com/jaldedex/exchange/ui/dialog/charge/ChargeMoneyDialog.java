/*
 * Asks the user whether to go and top up, with its texts passed as a DialogConfirmBean under
 * DIALOG_INFO. initViews replaces the layout's title, confirm and cancel texts only with values
 * from the bean that are not empty, so empty ones keep the layout defaults. Confirm starts the
 * top-up flow through AdvertChargeUtils and dismisses, while cancel just dismisses. A
 * CloseDialogEvent on EventBus also closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.dialog.DialogConfirmBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 提示去充值的确认窗口
 *
 * */
public class ChargeMoneyDialog extends BaseDialogFragment {
    /**
     * The caller stores the DialogConfirmBean in the fragment arguments under this key.
     */
    public static String DIALOG_INFO = "dialog_info";

    @BindView(R.id.tv_dialog_title)
    TextView tvContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    /**
     * This is null when no bean was stored under the key; initViews then fails inside its try
     * block, logs the error, and the layout's default texts stay.
     */
    DialogConfirmBean mInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_content_confirm_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        mInfoBean = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO);
        // The try block catches any failure while filling the texts, a missing bean included, and
        // logs it instead of letting it escape initViews.
        try {
            if (!StringUtils.isEmpty(mInfoBean.getContent())) {
                tvContent.setText(mInfoBean.getContent());
            }
            if (!StringUtils.isEmpty(mInfoBean.getConfirm())) {
                btnConfirm.setText(mInfoBean.getConfirm());
            }
            if (!StringUtils.isEmpty(mInfoBean.getCancel())) {
                btnCancel.setText(mInfoBean.getCancel());
            }
        } catch (Exception e) {
            NLog.e(e);
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        dismiss();
    }

    /**
     * Registration comes from isUseEventBus in initViews, and any CloseDialogEvent posted while
     * registered closes this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

}
