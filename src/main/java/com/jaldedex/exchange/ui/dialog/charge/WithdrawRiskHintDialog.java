/*
 * Bottom-anchored dialog that shows a title and a content text from a DialogConfirmBean passed as
 * an argument. For each text, a non-empty bean value wins, otherwise a non-empty value from
 * ChargeUtils withdraw risk info is used, and if both are empty the layout text stays. A
 * CloseDialogEvent from the event bus stops any waiting indicator and closes the dialog.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.dialog.DialogConfirmBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawRiskHintDialog extends BaseDialogFragment {
    @BindView(R.id.tv_withdraw_risk_title)
    TextView tvWithdrawRiskTitle;
    @BindView(R.id.tv_withdraw_risk_content)
    TextView tvWithdrawRiskContent;

    /**
     * Argument key under which callers pass the DialogConfirmBean.
     */
    public static String DIALOG_INFO = "dialog_info";
    DialogConfirmBean confirmBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_rish_info;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        // This runs outside the try; if no bean is stored under the key, confirmBean is null and
        // the first getTitle call below throws into the catch, leaving both texts as laid out.
        confirmBean = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO);
        try {
            // Example: bean title "" and risk info title "Notice" sets "Notice"; both empty sets
            // nothing.
            if (!StringUtils.isEmpty(confirmBean.getTitle())) {
                tvWithdrawRiskTitle.setText(confirmBean.getTitle());
            } else if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getTitle())){
                tvWithdrawRiskTitle.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getTitle());
            }
            // Chosen apart from the title, so a bean may supply one text and the risk info the
            // other.
            if (!StringUtils.isEmpty(confirmBean.getContent())) {
                tvWithdrawRiskContent.setText(confirmBean.getContent());
            } else if (!StringUtils.isEmpty(ChargeUtils.getInstance().getWithdrawRiskInfo().getContent())){
                tvWithdrawRiskContent.setText(ChargeUtils.getInstance().getWithdrawRiskInfo().getContent());
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event){
        // Stops the waiting indicator before closing, so it does not stay up after dismiss.
        stopWaiting();
        dismiss();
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
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    //设置Dialog的样式
    @Override
    protected int initStyle() {
        return R.style.DialogTheme_bottom;
    }

}
