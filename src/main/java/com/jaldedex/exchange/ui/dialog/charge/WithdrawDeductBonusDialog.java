/*
 * Full-screen confirmation dialog driven by a DialogConfirmBean passed as a serializable argument.
 * initViews fills the title, the content and both button texts from the bean, keeping the layout's
 * own text for any empty value, and lets a checkbox show or hide the content. Confirm posts
 * DialogContentBackEvent and cancel posts DialogFinishEvent, each carrying the bean's type, and
 * then closes. A CloseDialogEvent received on the main thread also closes it.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.dialog.DialogConfirmBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawDeductBonusDialog extends BaseDialogFragment {
    /**
     * Argument key under which the DialogConfirmBean is passed.
     */
    public static String DIALOG_INFO = "dialog_info";

    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.cb_dialog_show_explain)
    CheckBox cbDialogShowExplain;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;

    DialogConfirmBean mInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_decut_bonus;
    }

    @Override
    protected void initViews() {
        // Turns on the base class's EventBus handling so onCloseDialogEvent can receive events.
        isUseEventBus(true);
        mInfoBean = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO);
        try {
            // StringUtils.isEmpty treats null and "" alike, so either value leaves the layout's
            // default text in place.
            if (!StringUtils.isEmpty(mInfoBean.getTitle())) {
                tvTitle.setText(mInfoBean.getTitle());
            }
            if (!StringUtils.isEmpty(mInfoBean.getContent())) {
                tvDialogContent.setText(mInfoBean.getContent());
            }
            if (!StringUtils.isEmpty(mInfoBean.getConfirm())) {
                btnConfirm.setText(mInfoBean.getConfirm());
            }
            if (!StringUtils.isEmpty(mInfoBean.getCancel())) {
                btnCancel.setText(mInfoBean.getCancel());
            }

            // Checking shows the content and unchecking hides it with GONE, so it takes no space.
            // The starting visibility comes from the layout.
            cbDialogShowExplain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    tvDialogContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });

        } catch (Exception e) {
            // A failure while filling the views skips the remaining setup, including the checkbox
            // listener, and is logged.
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        // Confirm and cancel differ only in the event class. Both pass the bean's type, so
        // receivers can tell which request was answered.
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType()));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType()));
        dismiss();
    }

    /**
     * 关闭对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Dismisses on any CloseDialogEvent, whatever its content.
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
