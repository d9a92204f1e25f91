/*
 * Renders one festival deposit-bonus card from a DepositBonusBean through ButterKnife-bound views.
 * It shows the deposit amount, cash bonus, cashback, choose count, the bean's own cash percent,
 * and a selected or unselected look. When an UpdateChrageDataEvent arrives on the main thread, a
 * selected card deselects its bean and redraws, clearing its highlight.
 */
package com.jaldedex.exchange.adapter.view.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.event.UpdateChrageDataEvent;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemFestivalChargeRewardInfoView extends BaseItemView<FestivalChargeBean.DepositBonusBean> {


    @BindView(R.id.tv_first_charge_amount)
    TextView tvFirstChargeAmount;
    @BindView(R.id.tv_first_charge_id)
    TextView tvFirstChargeId;
    @BindView(R.id.img_rewad_check)
    ImageView imgRewadCheck;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_charge_cash_price)
    TextView tvChargeCashPrice;
    @BindView(R.id.tv_charge_cash_back)
    TextView tvChargeCashBack;
    @BindView(R.id.tv_charge_cash_price_hint)
    TextView tvChargeCashPriceHint;
    @BindView(R.id.tv_charge_extra_hint)
    TextView tvChargeExtraHint;
    public ItemFestivalChargeRewardInfoView(Context context) {
        this(context, null);
    }

    public ItemFestivalChargeRewardInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemFestivalChargeRewardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_charge_reward_info;
    }

    @Override
    protected void setView(FestivalChargeBean.DepositBonusBean bean) {
        // Any exception, such as a null amount from the bean, is only logged. Views set before the
        // throw keep their new values and the rest keep their old ones.
        try {
            TextUtils.setBoldText(tvFirstChargeAmount);
            tvFirstChargeAmount.setText(Price.moneyHandle(bean.getMoney(), 0));
            tvChargeCashPrice.setText(Price.profitHandle(bean.getCashBonus(), 0) + " "
                    + getContext().getString(R.string.Bonus_Cash_Bonus));
            PriceColorUtil.getColorZero(tvChargeCashPrice, bean.getCashBonus());
            tvChargeCashBack.setText(Price.profitHandle(bean.getCashback(), 0) + " "
                    + getContext().getString(R.string.Bonus_CashBack));
            // compareTo treats 0 and 0.00 as equal, so any zero cashback hides the label.
            // INVISIBLE keeps its layout space. A null cashback throws and is caught below.
            tvChargeCashBack.setVisibility(bean.getCashback().compareTo(BigDecimal.ZERO) == 0 ?
                    View.INVISIBLE : View.VISIBLE);
            tvFirstChargeId.setText(bean.getChoose() + " " + getContext().getString(R.string.First_Deposit_Choose));
            // The same select flag drives both the check icon and the card background, so they
            // always agree.
            imgRewadCheck.setBackgroundResource(bean.getSelect() ? R.mipmap.ic_save_card_select
                    : R.mipmap.ic_save_card_normal);
            clItem.setBackgroundResource(bean.getSelect() ? R.drawable.main_4_round_bg
                    : R.drawable.gray_blue_line_bg);
            // The percent comes directly from the bean and is shown unchanged with a plus sign,
            // with no computation from the amounts.
            tvChargeExtraHint.setText("+" + bean.getCashPercent() + "%");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChrageDataEvent(UpdateChrageDataEvent event) {
        // Uses the bean last bound through the base class, so a view must be bound before the
        // event arrives. Unselected cards do nothing.
        if (mInfoBean.getSelect()) {
            mInfoBean.setSelect(false);
            setView(mInfoBean);
        }
    }

}
