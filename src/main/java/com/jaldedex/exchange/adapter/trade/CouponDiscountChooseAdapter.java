/*
 * Single-choice list of discount coupons. onBindViewHolder passes each item to ViewHolder.bindData
 * together with whether its position equals BaseSingleSelectAdapter's selected position. bindData
 * then highlights the background and shows the check mark only for that row. An item flagged
 * isNotUse shows just the not-use label; any other item shows amount, unit, name and expiry.
 * Clicks go to the base adapter's OnItemClickListener, which is passed into each
 * ClickableViewHolder.
 */
package com.jaldedex.exchange.adapter.trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.CouponDiscountInfo;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.landavo.base.widgets.recyclerview.clickable.OnItemClickListener;

public class CouponDiscountChooseAdapter extends BaseSingleSelectAdapter<CouponDiscountInfo, CouponDiscountChooseAdapter.ViewHolder> {

    /**
     * Kept so the inner ViewHolder can format the expiry string resource.
     */
    private Context mContext;

    public CouponDiscountChooseAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public CouponDiscountChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the adapter's current item click listener when it is created.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_coupon_discount_list, parent, false), getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(CouponDiscountChooseAdapter.ViewHolder holder, int position) {
        // Selection is not stored on the item; it is worked out on every bind by comparing the
        // position with the base class's selected index.
        holder.bindData(getItem(position), getSelectPosition() == position);
    }


    class ViewHolder extends ClickableViewHolder {
        private ConstraintLayout bgView;
        private TextView amountTv;
        private TextView unitTv;
        private TextView typeTv;
        private TextView timeTv;
        private AppCompatImageView checkIv;
        private TextView notUseTv;

        public ViewHolder(View rootView, OnItemClickListener onItemClickListener) {
            super(rootView, onItemClickListener);
            bgView = rootView.findViewById(R.id.bg_view);
            amountTv = rootView.findViewById(R.id.amount_tv);
            unitTv = rootView.findViewById(R.id.unit_tv);
            typeTv = rootView.findViewById(R.id.type_tv);
            timeTv = rootView.findViewById(R.id.time_tv);
            checkIv = rootView.findViewById(R.id.check_iv);
            notUseTv = rootView.findViewById(R.id.not_use_tv);

        }


        /**
         * Both branches set the visibility of all five content views, so a holder reused between a
         * not-use item and a normal coupon shows only the right set.
         */
        void bindData(CouponDiscountInfo info, boolean isSelect) {
            bgView.setSelected(isSelect);
            checkIv.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            if (info.isNotUse()) {
                notUseTv.setVisibility(View.VISIBLE);
                typeTv.setVisibility(View.GONE);
                amountTv.setVisibility(View.GONE);
                timeTv.setVisibility(View.GONE);
                unitTv.setVisibility(View.GONE);
            } else {
                typeTv.setVisibility(View.VISIBLE);
                amountTv.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.VISIBLE);
                unitTv.setVisibility(View.VISIBLE);
                notUseTv.setVisibility(View.GONE);

                // The reward is a BigDecimal printed without trailing zeros and without exponent
                // notation, e.g. 5.00 becomes "5" and 10.0 becomes "10" rather than "1E+1".
                amountTv.setText(info.getRewardMoney().stripTrailingZeros().toPlainString());
                typeTv.setText(info.getName());
                // The expiry time goes through DateFormatUtils.long2Str with a 12-hour clock, an
                // AM/PM marker, then day, short month name and year. The result is placed into the
                // Vouchers_Expired_Date string.
                timeTv.setText(mContext.getString(R.string.Vouchers_Expired_Date, DateFormatUtils.long2Str(info.getExpireTime(), "hh:mm a,dd MMM yyyy")));
            }
        }
    }

}
