/*
 * Renders selectable charge amount tiles. Each tile shows the currency symbol in front of the
 * formatted money, turns blue when the item is selected, and can show an extra "=" bonus line. The
 * symbol is given to the constructor and can be replaced through its setter; rows pick up the new
 * symbol when they are next bound.
 */
package com.jaldedex.exchange.adapter.charge;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean.NoviceRechargeBean;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.util.List;

public class ChargeAmountAdapter extends BaseQuickAdapter<NoviceRechargeBean, BaseViewHolder> {

    /**
     * This prefix is joined directly to each formatted amount with no separator, so "$" and a
     * numHandle result of "100" give "$100".
     */
    private String currencySymbol;
    private String currency;
    private boolean isDisable;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public ChargeAmountAdapter(List<NoviceRechargeBean> data, String mCurrencySymbol) {
        super(R.layout.item_charge_amount_info, data);
        currencySymbol = mCurrencySymbol;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoviceRechargeBean item) {
        // The whole bind sits in one try block, so an exception from formatting or view lookup is
        // only logged and the remaining steps are skipped, leaving the row partly filled.
        try {
            String money = getCurrencySymbol() + Price.numHandle(item.getMoney());
            helper.setText(R.id.tv_charge_amount, money);
            helper.setBackgroundResource(R.id.cl_item, item.getSelect() ?
                    R.drawable.charge_blue_line_round_bg : R.drawable.gray_gray_line_bg);
            // Both text colors follow the selection flag: the amount switches between blue and
            // near-black, and the bonus line between blue and the tab text color.
            helper.setTextColor(R.id.tv_charge_amount, ContextCompat.getColor(getContext(),
                    item.getSelect() ?
                            R.color.charge_blue_color : R.color.black_222));

            helper.setTextColor(R.id.tv_charge_amount_usd, ContextCompat.getColor(getContext(),
                    !item.getSelect() ? R.color.tab_text_color :
                            R.color.charge_blue_color));
            TextUtils.setBoldText((TextView) helper.getView(R.id.tv_charge_amount));
            // A null bonus removes the bonus line with setGone(true), so it takes up no space.
            // Otherwise the line shows "=" followed by amountHandle(bonus, false).
            if (item.getBonus() != null) {
                helper.setText(R.id.tv_charge_amount_usd, "=" + Price.amountHandle(item.getBonus(), false));
                helper.setGone(R.id.tv_charge_amount_usd, false);
            } else {
                helper.setGone(R.id.tv_charge_amount_usd, true);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
