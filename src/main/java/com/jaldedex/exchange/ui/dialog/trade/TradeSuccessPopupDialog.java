/*
 * Shows a transparent popup at the top of the screen after an order, with the symbol on one line
 * and the lots and price on the next. It closes after three seconds, on the close icon, on back
 * press or outside touch, or on an upward swipe of more than 100 pixels. Any other release on the
 * popup posts a MainGoPageEvent through EventBus and then closes it.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradePlaceOrderInfoBean;
import com.jaldedex.exchange.event.MainGoPageEvent;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class TradeSuccessPopupDialog extends BasePopupWindow {

    public TradeSuccessPopupDialog(Context context, TradePlaceOrderInfoBean infoBean) {
        super(context);

        setContentView(R.layout.dialog_trade_success_top);
        setBackgroundColor(Color.TRANSPARENT);
        // With clipping off and the status-bar overlay on, the popup can be drawn over the status
        // bar instead of below it.
        getPopupWindow().setClippingEnabled(false);
        setOverlayStatusbar(true);
        setBackPressEnable(true);
        setOutSideTouchable(true);
        setOutSideDismiss(true);

        TextView tvSuccessContent = this.findViewById(R.id.tv_success_content);
        ImageView ivClose = this.findViewById(R.id.iv_close);

        // The second line fills "%s %s%s,%s %s" in order with the buy label, the lots, the lot
        // label, the price label and the price.
        tvSuccessContent.setText(new SpanUtils().append(infoBean.getSymbolCode())
                .appendLine()
                .append(String.format("%s %s%s,%s %s",
                        getContext().getString(R.string.Deal_Buy), infoBean.getLots(),
                        getContext().getString(R.string.Deal_Lot), getContext().getString(R.string.Deal_Price),
                        infoBean.getPrice()))
                .create());

        // The delayed dismiss is posted when the popup is built, so the three-second timer starts
        // at construction, not when it is shown.
        getContentView().postDelayed(this::dismiss, 3000);

        ivClose.setOnClickListener(view -> dismiss());

        getContentView().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 按下事件，记录按下时手指在屏幕的位置的坐标
                    mPosX = event.getX();
                    mPosY = event.getY();
                    // Setting the current point to the down point means a tap with no move events
                    // gives a difference of zero and goes to the else branch.
                    mCurPosX = mPosX;
                    mCurPosY = mPosY;
                    break;

                case MotionEvent.ACTION_MOVE: // 移动事件，记录移动时手指在屏幕的位置的坐标
                    mCurPosX = event.getX();
                    mCurPosY = event.getY();
                    break;
                case MotionEvent.ACTION_UP: // 抬起事件，判断手指移动屏幕的位置
                    // Only an upward drag closes the popup without the event. Down at y 300 and up
                    // at y 150 gives -150, which is below zero with magnitude over 100, so it just
                    // closes. Up at y 250 gives -50, and a downward drag gives a positive value;
                    // both post the event.
                    if (mCurPosY - mPosY < 0
                            && (Math.abs(mCurPosY - mPosY) > 100)) {
                        dismiss();// 向上滑动，关闭界面
                    } else {// 否则通知主页跳转并关闭界面
                        int flag = infoBean.isOpen() ? 101: 102;
                        EventBus.getDefault().post(new MainGoPageEvent(flag));
                        dismiss();
                    }
                    break;
            }
            // Returning true consumes every touch, so the content view receives the move and up
            // events this logic needs.
            return true;
        });
    }

    /**
     * Filled from getX and getY, so the values are relative to the content view, not the screen.
     */
    float mPosX, mPosY, mCurPosX, mCurPosY;

    /**
     * Both animations run 500 ms with ease in and out, sliding in from the top on show and back
     * out to the top on dismiss.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(
                        new TranslationConfig()
                                .from(Direction.TOP)
                                .duration(500)
                                .interpolator(new AccelerateDecelerateInterpolator())
                ).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(
                        new TranslationConfig()
                                .to(Direction.TOP)
                                .duration(500)
                                .interpolator(new AccelerateDecelerateInterpolator())
                ).toDismiss();
    }
}
