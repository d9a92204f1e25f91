/*
 * Shows a price split across three text views inflated from a layout, so the parts can be set and
 * colored together. setTextBigDecimal remembers the price and gets the three strings from
 * QuotesDataUtils. setText takes strings that are already split. The color methods apply one color
 * to all three views, and getTextColor reads only the first.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;

import java.math.BigDecimal;

public class PriceView extends ConstraintLayout {

    private TextView tvPrice1, tvPrice2, tvPrice3;
    private BigDecimal bigDecimalPrice = BigDecimal.ZERO;

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_price_info, this);
        initViews();
    }

    private void initViews() {
        tvPrice1 = findViewById(R.id.tv_price1);
        tvPrice2 = findViewById(R.id.tv_price2);
        tvPrice3 = findViewById(R.id.tv_price3);
    }

    /**
     * Needs at least three elements, and any beyond index 2 are ignored. This does not update
     * bigDecimalPrice, so getBigDecimalPrice still returns the last value given to
     * setTextBigDecimal, or zero.
     */
    public void setText(String[] strsPrice) {
        tvPrice1.setText(strsPrice[0]);
        tvPrice2.setText(strsPrice[1]);
        tvPrice3.setText(strsPrice[2]);
    }

    /**
     * The argument goes straight to setTextColor, so it must be a resolved color value, not a
     * resource id.
     */
    public void setTextColor(int colorId){
        tvPrice1.setTextColor(colorId);
        tvPrice2.setTextColor(colorId);
        tvPrice3.setTextColor(colorId);
    }

    public int getTextColor(){
        return tvPrice1.getCurrentTextColor();
    }

    public void clearColor(){
        tvPrice1.setTextColor(ContextCompat.getColor(getContext(),R.color.quotes_price_color_normal));
        tvPrice2.setTextColor(ContextCompat.getColor(getContext(),R.color.quotes_price_color_normal));
        tvPrice3.setTextColor(ContextCompat.getColor(getContext(),R.color.quotes_price_color_normal));
    }

    public void setTextBigDecimal(BigDecimal price) {

        bigDecimalPrice = price;

        // The returned array is read at indexes 0 to 2, so it must hold at least three strings.
        String[] strs = QuotesDataUtils.getInstance().getQuotesPrice(price);

        tvPrice1.setText(strs[0]);
        tvPrice2.setText(strs[1]);
        tvPrice3.setText(strs[2]);
    }

    public BigDecimal getBigDecimalPrice(){
        return bigDecimalPrice;
    }

}
