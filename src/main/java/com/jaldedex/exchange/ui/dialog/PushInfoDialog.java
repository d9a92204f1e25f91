/*
 * Centered confirm dialog whose title, text and button labels come from a serializable
 * DialogConfirmBean passed under DIALOG_INFO. The bean's type decides whether the dialog can be
 * cancelled, and each button's event echoes it. Confirm posts DialogContentBackEvent. Cancel
 * counts the dismissal in the stored push data, then posts DialogFinishEvent plus a "main"
 * CloseDialogEvent. That "main" event also reaches this dialog's own subscriber and any other
 * subscriber waiting for it.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.dialog.DialogConfirmBean;
import com.jaldedex.exchange.bean.set.PushBean;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.DialogFinishEvent;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushInfoDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;

    /**
     * Read in initViews and used by both click handlers.
     */
    private DialogConfirmBean mInfoBean ;
    public static String DIALOG_INFO = "dialog_info";
    /**
     * Copied from the bean; stays 0 when the bean fails to load.
     */
    int type=0;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm_info;
    }

    @Override
    protected void initViews() {
        // Turns on the base class's event-bus flag; onCloseDialogEvent below is a bus subscriber.
        isUseEventBus(true);
        // If the argument is absent, the first getter below throws, and the catch keeps the
        // layout's texts with type 0.
        mInfoBean = (DialogConfirmBean) getArguments().getSerializable(DIALOG_INFO);
        try {
            // Each field replaces the layout text only when non-empty, so a bean can override just
            // some labels.
            if (!StringUtils.isEmpty(mInfoBean.getTitle())) {
                tvDialogTitle.setText(mInfoBean.getTitle());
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

            type = mInfoBean.getType();
            // initCancel is called only after type holds the bean's value, which isCancel below
            // reads.
            initCancel();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }


    }

    @Override
    protected boolean isCancel() {
        // Type 0 returns false; any other value, such as 3, returns true.
        return type != 0;
    }



    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType()));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        // Each cancel counts one more dismissal: a first cancel stores count 1 with the current
        // time, and a later one raises the stored count, e.g. from 2 to 3, and refreshes the time.
        PushBean pushBean = DataUtils.getInstance().getPushData();
        if (pushBean == null) {
            pushBean = new PushBean(false, 1, System.currentTimeMillis());
            DataUtils.getInstance().savePushData(pushBean);
        } else {
            pushBean.setNum(pushBean.getNum() + 1);
            pushBean.setTime(System.currentTimeMillis());
            DataUtils.getInstance().savePushData(pushBean);
        }
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType()));
        // Posted so other subscribers to the "main" close request also close; this dialog receives
        // it too.
        EventBus.getDefault().post(new CloseDialogEvent("main"));
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // Any other type leaves the dialog open.
        if (!event.getType().equals("main")) {
            return;
        }
        dismiss();
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
