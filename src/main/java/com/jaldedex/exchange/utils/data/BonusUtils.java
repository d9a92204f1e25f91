/*
 * Writes bonus figures from a BonusBean into a TextView as a localized label followed by the
 * value. Only the value is styled, in bold, at 18dp and in R.color.black_222. Each method finds
 * the value's span by searching the built text for it, and does nothing when the view is null.
 */
package com.jaldedex.exchange.utils.data;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;

public class BonusUtils {



    public static BonusUtils utils;

    public static BonusUtils getInstance() {
        if (utils == null) {
            synchronized (BonusUtils.class) {
                if (utils == null) {
                    utils = new BonusUtils();
                }
            }
        }
        return utils;
    }


    public void setDialogBonusMoney(TextView tvBonusAmount, BonusBean result) {
        if (tvBonusAmount == null) {
            return;
        }
        // Price.moneyHandle with 0 gives the shown amount; its first occurrence in the full line
        // bounds the styled span.
        String cumulative = Price.moneyHandle(result.getMyBonus(), 0);
        String content = tvBonusAmount.getContext().getString(R.string.Bonus_My_Got) + ": " + cumulative;
        int start1 = content.indexOf(cumulative);
        int end1 = start1 + cumulative.length();
        SpannableString spStr2 = new SpannableString(content);//定义要修改的文本内容
        //修改第一次出现的子文本内容外观
        spStr2.setSpan(new TypefaceSpan("default-bold"), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(18, true), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tvBonusAmount.getContext(), R.color.black_222)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBonusAmount.setText(spStr2);
    }

    public void setDialogBonusLots(TextView tvBonusLots, BonusBean result) {
        if (tvBonusLots == null) {
            return;
        }

        // Trailing zeros are stripped and plain notation forced, so 10.00 shows as " 10 " rather
        // than "1E+1". The surrounding spaces separate the styled number from the label and the
        // unit.
        String lot = " " + result.getCumulativeHandMonth().stripTrailingZeros().toPlainString() + " ";
        if (StringUtils.isEmpty(lot)) {
            lot = " 0 ";
        }
        String content = tvBonusLots.getContext().getString(R.string.Bonus_Transcations_In_Month1) + ":" + lot +
                tvBonusLots.getContext().getString(R.string.Deal_Lot);
        // The padded value, spaces included, is what gets styled, located by its first occurrence
        // in the content.
        int start1 = content.indexOf(lot);
        int end1 = start1 + lot.length();
        SpannableString spStr2 = new SpannableString(content);//定义要修改的文本内容
        //修改第一次出现的子文本内容外观
        spStr2.setSpan(new TypefaceSpan("default-bold"), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(18, true), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tvBonusLots.getContext(), R.color.black_222)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBonusLots.setText(spStr2);
    }

}
