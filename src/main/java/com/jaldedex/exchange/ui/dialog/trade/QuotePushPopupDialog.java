/*
 * Short-lived banner that slides in from the top to show a trade push message from a
 * QuotePushBean. The constructor sets up the popup window and fills the title, icon and content by
 * the bean's type string in initData. It then schedules a dismiss after 3 seconds and installs a
 * touch handler that classifies the gesture. The handler stores the result in type, which
 * onCreateDismissAnimation reads so the banner leaves in the swiped direction; a tap opens the
 * bean's link instead. Stop-loss, take-profit and stop-out pushes also set an unread flag unless
 * the bean is a main request.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.TradeDataUtils;
import com.landavo.investment.quotation.beans.QuotePushBean;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class QuotePushPopupDialog extends BasePopupWindow {

    /**
     * 开仓
     */
    public static final String TYPE_OPEN = "OPEN";

    /**
     * 止损
     */
    public static final String TYPE_SL = "SL";

    /**
     * 止盈
     */
    public static final String TYPE_TP = "TP";

    /**
     * 强制平仓
     */
    public static final String TYPE_STOP_OUT = "STOP_OUT";

    /**
     * 追加保证金
     */
    public static final String TYPE_MARGIN_CALL = "MARGIN_CALL";

    /**
     * 成功
     */
    public static final String TYPE_SUCCESS = "SUCCESS";

    /**
     * 失败
     */
    public static final String TYPE_FAIL = "FAIL";

    /**
     * 打赏带单者
     */
    public static final String GIFT_MASTER = "GIFT_MASTER";

    private final TextView tvTitle;
    private final TextView tvContent;
    private final ImageView ivType;
    private final ImageView ivClose;

    /**
     * Exit direction from the last gesture: 0 up, 1 right, 2 left. It stays 0 for the timed,
     * back-key, outside-tap and close-icon dismissals.
     */
    private int type = 0;

    public QuotePushPopupDialog(Context context, QuotePushBean bean) {
        super(context);
        setContentView(R.layout.layout_quote_push_pop);
        // A transparent background, disabled clipping and status bar overlay let the banner sit at
        // the very top edge, over the status bar.
        setBackgroundColor(Color.TRANSPARENT);
        getPopupWindow().setClippingEnabled(false);
        setOverlayStatusbar(true);
        setBackPressEnable(true);
        setOutSideTouchable(true);
        setOutSideDismiss(true);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivType = findViewById(R.id.iv_type);
        ivClose = findViewById(R.id.iv_close);

        initData(bean);

        // Closes automatically after 3000 ms, whatever the user does.
        getContentView().postDelayed(this::dismiss, 3000);

        // Returning true consumes every touch. Only the DOWN and UP points are compared, so the
        // path in between does not matter.
        getContentView().setOnTouchListener((view, motionEvent) -> {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPosX = motionEvent.getX();
                    mPosY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    mCurPosX = motionEvent.getX();
                    mCurPosY = motionEvent.getY();
                    // Checks run in order with a 50 px threshold: up, then right, then left. E.g.
                    // DOWN at (100,100) and UP at (180,60): Y moved -40, too little, and X moved
                    // +80, so type becomes 1 (right). A downward swipe with little sideways
                    // movement falls through and counts as a tap.
                    if (mCurPosY - mPosY < 0.0f
                            && (Math.abs(mCurPosY - mPosY) > 50f)) {
                        //向上
                        type = 0;
                    } else if (mCurPosX - mPosX > 0.0f
                            && (Math.abs(mCurPosX - mPosX) > 50f)) {
                        //向右滑动
                        type = 1;
                    } else if (mCurPosX - mPosX < 0.0f
                            && (Math.abs(mCurPosX - mPosX) > 50f)) {
                        //向左滑动
                        type = 2;
                    } else {
                        //单击
                        RouteManager.go(bean.getLink());
                    }
                    dismiss();
                    break;

                default:
                    break;
            }

            return true;
        });
    }

    /**
     * Touch points in view-local coordinates. They are fields because the listener lambda assigns
     * them, and a lambda cannot assign locals.
     */
    float mPosX, mPosY, mCurPosX, mCurPosY;

    private void initData(QuotePushBean bean) {

        ivClose.setOnClickListener(v -> dismiss());

        // A String switch compares with equals, so a null type throws NullPointerException.
        switch (bean.getType()) {
            case TYPE_OPEN:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_open);
                tvContent.setVisibility(View.VISIBLE);
                // Produces "<symbol> <side> <volume><lot label>,<price label> <price>". Any
                // orientation other than "BUY" reads as sell.
                tvContent.setText(new SpanUtils()
                        .append(String.format("%s %s %s%s,%s %s", bean.getSymbolCode(),
                                "BUY".equals(bean.getOrientation()) ? getContext().getString(R.string.Deal_Buy) : getContext().getString(R.string.Deal_Sell),
                                bean.getVolume(), getContext().getString(R.string.Deal_Lot),
                                getContext().getString(R.string.Deal_Price), bean.getPrice()))
                        .create());
                break;
            case TYPE_SL:
            case TYPE_TP:

                // Only SL, TP and STOP_OUT set the unread flag, and only for pushes that are not
                // main requests.
                if (!bean.isMainRequest()) {
                    //标记有未读数据
                    TradeDataUtils.changeUnReadData(true);
                }

                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_sl_tp);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getContent());
                break;
            case TYPE_STOP_OUT:

                if (!bean.isMainRequest()) {
                    //标记有未读数据
                    TradeDataUtils.changeUnReadData(true);
                }

                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_out);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getContent());
                break;
            case TYPE_MARGIN_CALL:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_margin);
                tvContent.setVisibility(View.GONE);
                break;
            case TYPE_SUCCESS:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_suc);
                tvContent.setVisibility(View.GONE);
                break;
            case TYPE_FAIL:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_fail);
                tvContent.setVisibility(View.GONE);
                break;
            case GIFT_MASTER:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_master_gift_push);
                tvContent.setVisibility(View.GONE);
                break;
            // Unknown types still show the title, with the success icon and no content.
            default:
                tvTitle.setText(bean.getTitle());
                tvContent.setVisibility(View.GONE);
                ivType.setImageResource(R.mipmap.icon_push_suc);
                break;

        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Enters from the top over 500 ms with ease-in-out.
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig().from(Direction.TOP)
                        .duration(500).interpolator(new AccelerateDecelerateInterpolator()))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        // Starts as TOP, so any type outside 0 to 2 also exits upward.
        Direction direction = Direction.TOP;
        switch (type) {
            case 0:
                direction = Direction.TOP;
                break;
            case 1:
                direction = Direction.RIGHT;
                break;
            case 2:
                direction = Direction.LEFT;
                break;
        }

        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig().to(direction)
                        .duration(500).interpolator(new AccelerateDecelerateInterpolator()))
                .toDismiss();
    }
}
