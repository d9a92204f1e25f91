/*
 * Supplies item views for a scrolling marquee of past deposits: onCreateView inflates one row
 * layout and onBindView fills it from the entry at the given position in the base adapter's
 * adapterData, showing a rounded user icon, name, deposited amount and order time.
 */
package com.jaldedex.exchange.adapter.charge.advert;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.marquee.view.MarqueeViewBaseAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.data.Price;

public class AdvertChargeUserAdapter extends MarqueeViewBaseAdapter<AdvertChargeBean.DepositHistoryBean> {

    @Override
    public View onCreateView(CustomizeMarqueeView parent) {
        // Inflating with a null root means the root element's own layout_ attributes are not
        // applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_charge_user_info, null);
    }

    @Override
    public void onBindView(View view, int position) {
        ImageView imgUser = view.findViewById(R.id.img_first_charge_user);
        TextView tvUserName = view.findViewById(R.id.tv_first_charge_user);
        TextView tvChargeAmount = view.findViewById(R.id.tv_first_charge_amount);
        TextView tvChargeTime = view.findViewById(R.id.tv_first_charge_time);
        AdvertChargeBean.DepositHistoryBean itemBean = adapterData.get(position);
        GlideUtils.getInstance().imageRoundData(itemBean.getIcon(), imgUser);
        tvUserName.setText(itemBean.getName());
        // The amount text is the First_Deposit_Deposited string followed directly by the formatted
        // money, with no separator added here.
        tvChargeAmount.setText(tvChargeAmount.getContext().getString(R.string.First_Deposit_Deposited) + Price.moneyHandle(itemBean.getMoney(), 0));
        // The time label is written only when orderTime is non-null.
        if (itemBean.getOrderTime() != null) {
            tvChargeTime.setText(DateUtils.getCurrentTimeDistance(tvUserName.getContext(), itemBean.getOrderTime()));
        }
    }
}
