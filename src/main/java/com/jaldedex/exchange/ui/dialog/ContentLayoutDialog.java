/*
 * Full-width dialog that inflates a caller-chosen layout into content_layout_add and fills
 * whichever known text views that layout contains. Callers configure it through the setters before
 * it is shown, because initViews reads those fields once when the view is built. Labels and the
 * event type come from a DialogInfoBean in the arguments. Confirm posts DialogFinishEvent and
 * cancel posts DialogContentBackEvent, each with the bean's type, and both dismiss immediately; a
 * CloseDialogEvent also dismisses it.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * 用来添加自定义内容布局的弹窗,底部带两个按钮
 */
public class ContentLayoutDialog extends BaseDialogFragment {
    public static String DIALOG_INFO = "dialog_info";

    @BindView(R.id.content_layout_add)
    ViewGroup contentLayout;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.content_layout_bottom)
    LinearLayout contentLayoutBottom;
    private int contentLayoutId;
    private int visibility = View.VISIBLE;
    private String cash;
    private String contentMsg;
    private String cashBack;
    private String title;

    DialogInfoBean mInfoBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_layout_content;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);

        mInfoBean = (DialogInfoBean) getArguments().getSerializable(DIALOG_INFO);
        try {
            // With no layout id set, the content area keeps whatever the base layout holds, and
            // only the bottom bar and button labels are applied.
            if (contentLayoutId != 0) {
                contentLayout.removeAllViews();
                // Inflating with a null parent means the inflated root's layout_ attributes are
                // not applied when it is added.
                View v = LayoutInflater.from(getContext()).inflate(contentLayoutId, null);
                // 安全声明 (文字)
                TextView tvTips = v.findViewById(R.id.deposit_security_top_tv1);
                // findViewById returns null when the inflated layout lacks an id, so each view
                // here is filled only if present. A content id of 0 leaves the tips text as laid
                // out.
                if (mInfoBean.getContent() != 0 && tvTips != null) {
                    tvTips.setText(mInfoBean.getContent());
                }
                //添加优惠券详情布局(固定格式)
                TextView tvCouponDetailsTitle = v.findViewById(R.id.tv_coupon_details_title);
                TextView tvCouponDetailsCash = v.findViewById(R.id.tv_coupon_details_cash);
                TextView tvCouponDetailsCashBack = v.findViewById(R.id.tv_coupon_details_cashBack);
                TextView tv_content_msg = v.findViewById(R.id.tv_content_msg);
                TextView tv_content_title = v.findViewById(R.id.tv_content_title);
                // The title is applied only when non-empty, while the message, cash and cash-back
                // texts are set even when their fields are still null.
                if (tv_content_title != null&&!StringUtils.isEmpty(title))
                    tv_content_title.setText(title);
                if (tv_content_msg != null)
                    tv_content_msg.setText(contentMsg);
                if (tvCouponDetailsTitle != null) {
                    tvCouponDetailsTitle.setText("- " + getResources().getString(R.string.Bonus_Coupons_Details) + " -");
                }
                if (tvCouponDetailsCash != null) {
                    tvCouponDetailsCash.setText(cash);
                }
                if (tvCouponDetailsCashBack != null) {
                    tvCouponDetailsCashBack.setText(cashBack);
                }
                // A close icon in the inflated layout dismisses the dialog without posting any
                // event, unlike the two buttons.
                ImageView ivClose = v.findViewById(R.id.btn_coupon_details_close);
                if (ivClose != null) {
                    ivClose.setOnClickListener(v1 -> dismiss());
                }
                contentLayout.addView(v);
            }
            // Visibility defaults to VISIBLE. An exception anywhere above skips this step and the
            // label steps, since they share one try block.
            contentLayoutBottom.setVisibility(visibility);
            if (mInfoBean.getConfirm() != 0)
                btnConfirm.setText(mInfoBean.getConfirm());
            if (mInfoBean.getFinish() != 0)
                btnCancel.setText(mInfoBean.getFinish());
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
        EventBus.getDefault().post(new DialogFinishEvent(mInfoBean.getType()));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        EventBus.getDefault().post(new DialogContentBackEvent(mInfoBean.getType()));
        dismiss();
    }

    /**
     * 内容布局的id
     */
    public void setContentLayout(int contentLayoutId) {
        // Only read in initViews, so a call made after the view is created does not change the
        // shown content.
        this.contentLayoutId = contentLayoutId;
    }

    /**
     * 底部按钮的可见性,默认显示
     *
     * @param visibility View的可见性
     */
    public void setContentLayoutBottomVisibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * 优惠券金额与返现
     */
    public void setCashStr(String cash,String cashBack){
        // Both values are read only in initViews, so they must be set before the dialog is shown.
        this.cash = cash;
        this.cashBack =cashBack;
    }
    public void setContentMsg(String contentMsg){
        this.contentMsg =contentMsg;
    }
    public void setTitle(String title){
        this.title =title;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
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
}
