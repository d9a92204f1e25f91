/*
 * Drives a deposit-bonus screen with two flows, a first-deposit offer (AdvertChargeBean) and a
 * festival offer (FestivalChargeBean). Requests go to an AdvertChargeModel that holds this
 * presenter as its listener, and its results come back through the set* callbacks, which forward
 * to the view's matching get* methods. The presenter also owns four public lists that the init
 * methods hand to the list and marquee adapters. It also has helpers that style amount text, check
 * typed or selected amounts against inclusive min/max deposit bounds, and pick default tier and
 * channel positions. The selection helpers read the tier index stored in the view model's
 * getSelectReward().
 */
package com.jaldedex.exchange.ui.charge.presenter;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.advert.AdvertChargeChannelAdapter;
import com.jaldedex.exchange.adapter.charge.advert.AdvertChargeRewardAdapter;
import com.jaldedex.exchange.adapter.charge.advert.AdvertChargeUserAdapter;
import com.jaldedex.exchange.adapter.charge.advert.FestivalChargeRewardAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.UserTagBean;
import com.jaldedex.exchange.databinding.ActivityAdvertchargeInfoBinding;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.AdvertChargeModel;
import com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdvertChargePresenter extends BaseVMPresenter<AdvertChargeBean, ChargeContract.AdvertChargeInterface.AdvertChargeView<AdvertChargeBean>, AdvertViewModel>
        implements ChargeContract.AdvertChargeInterface.AdvertChargePresenter, ChargeContract.AdvertChargeInterface.AdvertChargeListener<AdvertChargeBean> {

    /**
     * The model gets this presenter as its listener, so every response it delivers comes back
     * through setAdvertChargeInfo, setAdertChargeMoney, setFestivalChangeInfo, setUserTag or
     * setErrorCode below.
     */
    private ChargeContract.AdvertChargeInterface.AdvertChargeModel model = new AdvertChargeModel(this);

    /**
     * Data shared with the adapters: each init method passes one of these list objects to its
     * adapter, and the position and amount helpers below read the same lists.
     */
    public List<AdvertChargeBean.DepositHistoryBean> userList = new ArrayList<>();
    public List<AdvertChargeBean.NoviceRechargeBean> rewardList = new ArrayList<>();
    public List<OptionsTypeBean> channelList = new ArrayList<>();
    public List<FestivalChargeBean.DepositBonusBean> festivalRewardList = new ArrayList<>();

    /**
     * Each adapter stays null until its init method runs, so code that uses one must run after
     * that init call.
     */
    public AdvertChargeUserAdapter userAdapter;
    public AdvertChargeRewardAdapter rewardAdapter;
    public AdvertChargeChannelAdapter channelAdapter;
    public FestivalChargeRewardAdapter festivalRewardAdapter;

    /**
     * Passes a null view model, so isValidSelectMoney returns false and getVaildRewardPosi and
     * getDefaultPayPosi return 0 for a presenter built this way.
     */
    public AdvertChargePresenter(ChargeContract.AdvertChargeInterface.AdvertChargeView baseView) {
        super(baseView, null);
    }

    public AdvertChargePresenter(@NonNull ChargeContract.AdvertChargeInterface.AdvertChargeView baseView, @Nullable AdvertViewModel mViewModel) {
        super(baseView, mViewModel);
    }

    /**
     * Shorthand that always sends isGoPage as true.
     */
    public void requestAdvertChargeInfo(boolean isDialog, boolean isLoading) {
        requestAdvertChargeInfo(true, isDialog, isLoading);
    }

    @Override
    public void requestAdvertChargeInfo(boolean isGoPage, boolean isDialog, boolean isLoading) {
        model.requestAdvertChargeInfo(isGoPage, isDialog, isLoading);
    }

    @Override
    public void requestAdertChargeMoney(String money, String surplusExpireTime) {
        // Builds the two request fields, money and surplusExpireTime, and passes both strings
        // through unchanged.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("money", money);
        map.put("surplusExpireTime", surplusExpireTime);
        model.requestAdertChargeMoney(map);
    }

    @Override
    public void requestUserTag() {
        model.requestUserTag();
    }

    @Override
    public void requestFestivalChangeInfo(boolean isGoPage) {
        model.requestFestivalChangeInfo(isGoPage);
    }

    /**
     * Shorthand for the festival request with isGoPage fixed to false.
     */
    public void requestFestivalChangeInfo() {
        model.requestFestivalChangeInfo(false);
    }

    /**
     * Callback from the model; the view receives isGoPage, the response code and the bean
     * unchanged.
     */
    @Override
    public void setAdvertChargeInfo(boolean isGoPage, int code, AdvertChargeBean result) {
        view.getAdvertChargeInfo(isGoPage, code, result);
    }

    @Override
    public void setAdertChargeMoney(AdvertChargeBean.NoviceRechargeBean result) {
        view.getAdertChargeMoney(result);
    }

    @Override
    public void setFestivalChangeInfo(boolean isGoPage, FestivalChargeBean result) {
        view.getFestivalChangeInfo(isGoPage, result);
    }

    @Override
    public void setUserTag(UserTagBean result) {
        view.getUserTag(result);
    }

    /**
     * Error codes from any of the model's requests arrive here and go straight to the view.
     */
    @Override
    public void setErrorCode(int errorCode) {
        view.getErrorCode(errorCode);
    }

    /***
     * 用户banner
     * */
    public void iniUserBanner(CustomizeMarqueeView cmvProfit) {
        // Any exception while wiring the marquee hides it instead of crashing; the null check lets
        // the catch block also handle a null cmvProfit without throwing a second time.
        try {
            userAdapter = new AdvertChargeUserAdapter();
            // Shows one entry at a time on a single line, fed from userList through the new
            // adapter.
            cmvProfit.setItemCount(1);
            cmvProfit.setSingleLine(true);
            cmvProfit.setAdapter(userAdapter);
            userAdapter.setData(userList);
        } catch (Exception e) {
            if (cmvProfit != null) {
                cmvProfit.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    /***
     * 初始化 首充奖励适配器
     * */
    public void initFirstChargeRewardAdapter(RecyclerView recyclerView, OnItemClickListener listener) {
        // Sets up the list with 5dp transparent spacing, then attaches an adapter built on
        // rewardList; item taps go to the caller's listener.
        UIUtils.setRecyclerDes(getContext(), recyclerView, true, SizeUtils.dp2px(5), ContextCompat.getColor(getContext(), R.color.trans));
        rewardAdapter = new AdvertChargeRewardAdapter(rewardList);
        recyclerView.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemClickListener(listener);

    }

    /***
     * 初始化 节日充值奖励适配器
     * */
    public void initFestivalChargeRewardAdapter(RecyclerView recyclerView, OnItemClickListener listener) {
        // Same setup as the first-deposit list, but the adapter is built on festivalRewardList.
        UIUtils.setRecyclerDes(getContext(), recyclerView, true, SizeUtils.dp2px(5), ContextCompat.getColor(getContext(), R.color.trans));
        festivalRewardAdapter = new FestivalChargeRewardAdapter(festivalRewardList);
        recyclerView.setAdapter(festivalRewardAdapter);
        festivalRewardAdapter.setOnItemClickListener(listener);

    }

    /***
     * 初始化 首充渠道适配器
     * */
    public void initFirstChargeChanneldAdapter(RecyclerView recyclerView, OnItemClickListener listener) {
        // Uses the shorter setRecyclerDes overload, so no 5dp spacing or colour is passed for the
        // channel list.
        UIUtils.setRecyclerDes(getContext(), recyclerView, true);
        channelAdapter = new AdvertChargeChannelAdapter(channelList);
        recyclerView.setAdapter(channelAdapter);
        recyclerView.setItemViewCacheSize(-1);
        channelAdapter.setOnItemClickListener(listener);
    }

    /***
     * 充值说明弹窗
     * */
    public void showTipsDialog(@StringRes int title, String message, FragmentManager fragmentManager) {
        // Resolves the title resource through the presenter's context; the message is shown as
        // given, with a close button.
        DialogUtils.getInstance().showLayoutDialogWithClose(getContext().getString(title), message, fragmentManager);
    }

    /***
     * 首充奖励金额
     * */
    public void setCashText(TextView textView, AdvertChargeBean.NoviceRechargeBean data) {
        // Styles the whole "label: amount" string bold at 11dp, with a colour that
        // PriceColorUtil.getColorZero picks from the raw cash reward.
        String strCash = Price.amountHandle(data.getCashReward());
        String strCashContent = getContext().getString(R.string.Bonus_Cash_Bonus) + ": " + strCash;
        int start = 0;
        int end = strCashContent.length();
        SpannableString spStr2 = new SpannableString(strCashContent);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(11, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), PriceColorUtil.getColorZero(data.getCashReward()))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);
    }

    public void setCashText(TextView textView, FestivalChargeBean.DepositBonusBean data, BigDecimal channelCashBonus) {
        // Adds the channel's cash bonus to the tier's, rounds half-up to 2 places, then formats
        // with Price.amountHandleStripZeros. For example, 10.005 + 2 becomes 12.005 and rounds to
        // 12.01. The colour on the next lines is picked from the unrounded sum.
        String strCash = Price.amountHandleStripZeros(data.getCashBonus().add(channelCashBonus).setScale(2, BigDecimal.ROUND_HALF_UP), true);
        String strCashContent = getContext().getString(R.string.Bonus_Cash_Bonus) + ": " + strCash;
        int start = 0;
        int end = strCashContent.length();
        SpannableString spStr2 = new SpannableString(strCashContent);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(11, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), PriceColorUtil.getColorZero(data.getCashBonus().add(channelCashBonus)))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);
    }

    /***
     * 首充返现奖励金额
     * */
    public void setCashBackText(TextView textView, AdvertChargeBean.NoviceRechargeBean data) {
        // Only the amount part is styled here, in gray, not the label.
        String strCashBack = Price.amountHandle(data.getBonus().setScale(2, BigDecimal.ROUND_HALF_UP));
        String strCashBackContent = getContext().getString(R.string.Bonus_CashBack) + ": " + strCashBack;
        // indexOf finds the first match of the amount in the text. For a label of "Cashback" and
        // an amount of "5.00", the text "Cashback: 5.00" gives start 10 and end 14.
        int start = strCashBackContent.indexOf(strCashBack);
        int end = start + strCashBack.length();
        SpannableString spStr2 = new SpannableString(strCashBackContent);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(11, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.charge_gray_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);
    }

    public void setCashBackText(TextView textView, FestivalChargeBean.DepositBonusBean data, BigDecimal channelCashback) {
        // Same as the first-deposit cashback text, except the channel cashback is added before
        // rounding and trailing zeros are stripped.
        String strCashBack = Price.amountHandleStripZeros(data.getCashback().add(channelCashback).setScale(2, BigDecimal.ROUND_HALF_UP),true);
        String strCashBackContent = getContext().getString(R.string.Bonus_CashBack) + ": " + strCashBack;
        int start = strCashBackContent.indexOf(strCashBack);
        int end = start + strCashBack.length();
        SpannableString spStr2 = new SpannableString(strCashBackContent);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(11, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.charge_gray_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);
    }

    /***
     * 输入框金额校验
     * */
    public void isValidEditCharge(ActivityAdvertchargeInfoBinding binding, AdvertViewModel mViewModel) {
        try {
            if (!TextUtils.isEmpty(binding.editFirstAmount)) {
                // Text that is not a number, such as ".", makes the BigDecimal constructor throw.
                // A missing advertInfo value throws as well. Both cases end in the catch block,
                // which resets the styling and leaves isEditValid unchanged.
                BigDecimal inputValue = new BigDecimal(binding.editFirstAmount.getText().toString());
                // Both bounds are inclusive. With a minimum of 100 and a maximum of 5000, 100 and
                // 5000 pass and 99.99 fails.
                boolean isBetweenMinAndMax = inputValue.compareTo(mViewModel.advertInfo.getValue().getMinDeposit()) >= 0 && inputValue.compareTo(mViewModel.advertInfo.getValue().getMaxDeposit()) <= 0;
                // Stores the result in the view model so that observers of isEditValid can react,
                // for example by enabling the charge button.
                mViewModel.getIsEditValid().setValue(isBetweenMinAndMax);
                binding.editFirstAmount.setBackgroundResource(isBetweenMinAndMax ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                binding.editFirstAmount.setTextColor(ContextCompat.getColor(getContext(), isBetweenMinAndMax ? R.color.main_color : R.color.color_red_fail));
                binding.tvEditChargeHintText.setTextColor(ContextCompat.getColor(getContext(), isBetweenMinAndMax ? R.color.advert_yellow : R.color.color_red_fail));
                // When the amount is valid, the hint is cleared and hidden; otherwise the
                // deposit-limit tip is shown in red.
                binding.tvEditChargeHintText.setText(isBetweenMinAndMax ? "" : getContext().getString(R.string.Deposit_LimitTip));
                binding.tvEditChargeHintText.setVisibility(isBetweenMinAndMax ? View.GONE : View.VISIBLE);
            } else {
                // Empty input counts as invalid but gets the neutral gray border and no hint, so
                // no error shows before the user types.
                mViewModel.getIsEditValid().setValue(false);
                binding.tvEditChargeHintText.setVisibility(View.GONE);
                binding.editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
            }
        } catch (Exception e) {
            // Parse or lookup failures reset to the neutral look without writing isEditValid.
            binding.tvEditChargeHintText.setVisibility(View.GONE);
            binding.editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
        }
    }

    /**
     * Festival version: the bounds come from festivalChargeBeanInfo, and the views are passed in
     * directly instead of through a binding.
     */
    public void isValidEditCharge(EditText editFirstAmount, TextView tvEditChargeHintText, AdvertViewModel mViewModel) {
        try {
            if (!TextUtils.isEmpty(editFirstAmount)) {
                BigDecimal inputValue = new BigDecimal(editFirstAmount.getText().toString());
                boolean isBetweenMinAndMax = inputValue.compareTo(mViewModel.festivalChargeBeanInfo.getValue().getMinDeposit()) >= 0 && inputValue.compareTo(mViewModel.festivalChargeBeanInfo.getValue().getMaxDeposit()) <= 0;
                mViewModel.getIsEditValid().setValue(isBetweenMinAndMax);
                editFirstAmount.setBackgroundResource(isBetweenMinAndMax ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                editFirstAmount.setTextColor(ContextCompat.getColor(getContext(), isBetweenMinAndMax ? R.color.main_color : R.color.color_red_fail));
                tvEditChargeHintText.setTextColor(ContextCompat.getColor(getContext(), isBetweenMinAndMax ? R.color.advert_yellow : R.color.color_red_fail));
                tvEditChargeHintText.setText(isBetweenMinAndMax ? "" : getContext().getString(R.string.Deposit_LimitTip));
                tvEditChargeHintText.setVisibility(isBetweenMinAndMax ? View.GONE : View.VISIBLE);
            } else {
                mViewModel.getIsEditValid().setValue(false);
                tvEditChargeHintText.setVisibility(View.GONE);
                editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
            }
        } catch (Exception e) {
            tvEditChargeHintText.setVisibility(View.GONE);
            editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
        }
    }

    /**
     * Repeats the festival range check, but in the non-empty case it only recolours the field and
     * hint. It does not write isEditValid or change the hint's text or visibility.
     */
    public void isChannelChangeInitColor(EditText editFirstAmount, TextView tvEditChargeHintText, AdvertViewModel mViewModel) {
        try {
            if (!TextUtils.isEmpty(editFirstAmount)) {
                BigDecimal inputValue = new BigDecimal(editFirstAmount.getText().toString());
                boolean isBetweenMinAndMax = inputValue.compareTo(mViewModel.festivalChargeBeanInfo.getValue().getMinDeposit()) >= 0 && inputValue.compareTo(mViewModel.festivalChargeBeanInfo.getValue().getMaxDeposit()) <= 0;
                editFirstAmount.setBackgroundResource(isBetweenMinAndMax ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                editFirstAmount.setTextColor(ContextCompat.getColor(getContext(), isBetweenMinAndMax ? R.color.main_color : R.color.color_red_fail));
                tvEditChargeHintText.setTextColor(ContextCompat.getColor(getContext(), isBetweenMinAndMax ? R.color.advert_yellow : R.color.color_red_fail));
            } else {
                tvEditChargeHintText.setVisibility(View.GONE);
                editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
            }
        } catch (Exception e) {
            tvEditChargeHintText.setVisibility(View.GONE);
            editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
        }
    }

    /***
     * 充值按钮是否可点击
     * */
    public void validBtnCharge(Button btnFirstCharge, boolean value) {
        // The button's enabled state and its background (blue when true, gray when false) always
        // change together.
        btnFirstCharge.setEnabled(value);
        btnFirstCharge.setBackgroundResource(value ? R.drawable.charge_blue_round_bg : R.drawable.charge_gray_round_bg);
    }

    public void setAdvertMaxCashBackText(TextView textView) {
        // Starts from zero, so an empty or null rewardList yields 0 and negative rewards never
        // win.
        BigDecimal cashBonus = BigDecimal.ZERO;
        if (rewardList != null && rewardList.size() > 0) {
            for (AdvertChargeBean.NoviceRechargeBean item : rewardList) {
                cashBonus = cashBonus.max(item.getCashReward());
            }
        }
        // Rounds the largest cash reward half-up to a whole number (12.5 becomes 13), inserts it
        // into the First_Deposit_Desc format, then finds it again with indexOf to style it bold,
        // 17dp and orange.
        String strCashBack = Price.amountHandle(cashBonus.setScale(0, BigDecimal.ROUND_HALF_UP), false);
        String strCashBackContent = getContext().getString(R.string.First_Deposit_Desc,strCashBack);
        int start = strCashBackContent.indexOf(strCashBack);
        int end = start + strCashBack.length();
        SpannableString spStr2 = new SpannableString(strCashBackContent);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(17, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.advert_orange_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);
        TextUtils.setBoldText(textView);
    }

    /***
     * 文本中指定文字高亮显示
     * */
    public void setTextWardColor(TextView textView, String strCashBack) {
        // Precondition: strCashBack must appear in the view's current text. Otherwise indexOf
        // returns -1 and setSpan throws. Only the first match is highlighted, and any spans
        // already on the text are dropped because only the plain string is copied.
        String strCashBackContent = textView.getText().toString();
        int start = strCashBackContent.indexOf(strCashBack);
        int end = start + strCashBack.length();
        SpannableString spStr2 = new SpannableString(strCashBackContent);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(17, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.advert_orange_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);
        TextUtils.setBoldText(textView);
    }

    /***
     * 返回最大现金奖励
     * */
    public String getMaxCashback() {
        // Despite the method name, this takes the largest getCashBonus value of the festival
        // tiers, starting from zero. For tiers of 5, 12.6 and 8 it picks 12.6, which rounds
        // half-up to 13 before formatting.
        BigDecimal cashBonus = BigDecimal.ZERO;
        if (festivalRewardList != null && festivalRewardList.size() > 0) {
            for (FestivalChargeBean.DepositBonusBean item : festivalRewardList) {
                cashBonus = cashBonus.max(item.getCashBonus());
            }
        }
        String strCashBack = Price.amountHandle(cashBonus.setScale(0, BigDecimal.ROUND_HALF_UP), false);
        return strCashBack;
    }

    /***
     * 选中的金额是否是有效的
     * */
    public boolean isValidSelectMoney(AdvertChargeBean mInfoBean, int selectPosition) {
        try {
            // Without a view model no selection is considered valid. An out-of-range position or
            // null amounts or bounds throw, and the catch turns that into false.
            if (mViewModel == null) {
                return false;
            }
            BigDecimal selectMoney = rewardList.get(selectPosition).getMoney();
            // The selected tier's amount must lie within the inclusive min/max deposit bounds.
            boolean isValidSelectMoney1 = selectMoney.compareTo(mInfoBean.getMinDeposit()) >= 0 && selectMoney.compareTo(mInfoBean.getMaxDeposit()) <= 0;
            return isValidSelectMoney1;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isValidSelectMoney(FestivalChargeBean mInfoBean, int selectPosition) {
        try {
            if (mViewModel == null) {
                return false;
            }
            // Same check against the festival tiers; failures are also logged through NLog before
            // returning false.
            BigDecimal selectMoney = festivalRewardList.get(selectPosition).getMoney();
            boolean isValidSelectMoney1 = selectMoney.compareTo(mInfoBean.getMinDeposit()) >= 0 && selectMoney.compareTo(mInfoBean.getMaxDeposit()) <= 0;
            return isValidSelectMoney1;
        } catch (Exception e) {
            NLog.e(e);
            return false;
        }
    }

    /***
     * 默认选中的充值金额下标
     * 第一个在最小与最大充值额度之间的档位，没有则返回 -1
     * */
    public int getDefaultPosition(AdvertChargeBean mInfoBean) {
        try {
            // Returns the index of the first tier whose amount is within the inclusive bounds. For
            // tiers of 50, 100 and 500 with a range of 100 to 1000 it returns 1. It returns -1
            // when no tier fits, the list is empty or an exception occurs.
            if (rewardList != null && rewardList.size() > 0) {
                for (int i = 0; i < rewardList.size(); i++) {
                    BigDecimal selectMoney = rewardList.get(i).getMoney();
                    boolean isValidSelectMoney1 = selectMoney.compareTo(mInfoBean.getMinDeposit()) >= 0 && selectMoney.compareTo(mInfoBean.getMaxDeposit()) <= 0;
                    if (isValidSelectMoney1) {
                        return i;
                    }
                }
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public int getDefaultPosition(FestivalChargeBean mInfoBean) {
        try {
            // Festival counterpart, scanning festivalRewardList with the same inclusive test.
            if (festivalRewardList != null && festivalRewardList.size() > 0) {
                for (int i = 0; i < festivalRewardList.size(); i++) {
                    BigDecimal selectMoney = festivalRewardList.get(i).getMoney();
                    boolean isValidSelectMoney1 = selectMoney.compareTo(mInfoBean.getMinDeposit()) >= 0 && selectMoney.compareTo(mInfoBean.getMaxDeposit()) <= 0;
                    if (isValidSelectMoney1) {
                        return i;
                    }
                }
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public String isChangeMoneyValid(BigDecimal mMoney) {
        // Returns the index of the first channel whose inclusive limits contain the amount, as a
        // string, or "" if none does. With channels of 10–50 and 50–500, an amount of 50 gives "0"
        // because the first match wins.
        for (int i = 0; i < channelList.size(); i++) {
            OptionsTypeBean item = channelList.get(i);
            boolean isValid = mMoney.compareTo(item.getLimitMinMoney()) >= 0 && mMoney.compareTo(item.getLimitMaxMoney()) <= 0;
            if (isValid) {
                return String.valueOf(i);
            }
        }
        return "";
    }

    /**
     * @return 获取选中的充值多少的位置
     */
    public int getVaildRewardPosi(AdvertChargeBean mInfoBean) {
        if (mInfoBean == null) {
            return 0;
        }
        if (mViewModel == null) {
            return 0;
        }
        // The result depends on the stored selection. If it is null or -1, the result is the
        // default position, which may itself be -1. If it is set and still valid, it is kept. If
        // it is set but invalid, the result is the default, or 0 when the default is -1. For
        // example, an invalid stored 3 with a default of 1 gives 1.
        int defaultPosi = getDefaultPosition(mInfoBean);
        int vaildPosi = 0;
        if (mViewModel.getSelectReward().getValue() != null && mViewModel.getSelectReward().getValue() != -1) {
            // The fallback to 0 applies only when a stored selection turns out invalid; an unset
            // selection returns defaultPosi unchanged, including -1.
            vaildPosi = isValidSelectMoney(mInfoBean, mViewModel.getSelectReward().getValue()) ? mViewModel.getSelectReward().getValue() : (!(defaultPosi == -1) ? defaultPosi : 0);
        }
        int posi = (mViewModel.getSelectReward().getValue() == null || mViewModel.getSelectReward().getValue() == -1 ? defaultPosi : vaildPosi);
        return posi;
    }

    /**
     * Festival counterpart with the same selection rules, using festivalRewardList through the
     * festival overloads.
     */
    public int getVaildRewardPosi(FestivalChargeBean mInfoBean) {
        if (mInfoBean == null) {
            return 0;
        }
        if (mViewModel == null) {
            return 0;
        }
        int defaultPosi = getDefaultPosition(mInfoBean);
        int vaildPosi = 0;
        if (mViewModel.getSelectReward().getValue() != null && mViewModel.getSelectReward().getValue() != -1) {
            vaildPosi = isValidSelectMoney(mInfoBean, mViewModel.getSelectReward().getValue()) ? mViewModel.getSelectReward().getValue() : (!(defaultPosi == -1) ? defaultPosi : 0);
        }
        int posi = (mViewModel.getSelectReward().getValue() == null || mViewModel.getSelectReward().getValue() == -1 ? defaultPosi : vaildPosi);
        return posi;
    }

    /**
     * @return 获取最适合的支付渠道
     */
    public int getDefaultPayPosi() {
        if (rewardList == null || rewardList.size() == 0) {
            return 0;
        }
        if (mViewModel == null) {
            return 0;
        }
        // Precondition: the view model's selected tier must be a valid index into rewardList. A
        // null value fails when unboxed and -1 fails the list lookup, and neither is caught here.
        BigDecimal money = rewardList.get(mViewModel.getSelectReward().getValue()).getMoney();
        String canChargePosi = isChangeMoneyValid(money);
        // Picks the first channel whose limits fit the selected tier's amount, or 0 when none
        // fits.
        return StringUtils.isEmpty(canChargePosi) ? 0 : Integer.parseInt(canChargePosi);
    }

    /***
     * 获取赠送规则内容
     * */
    public String getRuleStr(List<String> rule) {
        if (rule == null || rule.size() == 0) {
            return "";
        }
        String ruleStr = "";
        for (int i = 0; i < rule.size(); i++) {
            // Joins the rule lines with newlines and no trailing newline, so ["a", "b"] becomes
            // "a\nb". A null element is appended as the text "null".
            ruleStr = ruleStr + rule.get(i) + (i == (rule.size() - 1) ? "" : "\n");
        }
        return ruleStr;
    }

    public BigDecimal getPercentMultiplyValue(BigDecimal amount, BigDecimal bonus) {
        // Treats bonus as a percentage of amount and rounds half-up to 2 places. For example, 250
        // and 12.5 give 31.25, and 333 and 1.5 give 4.995, which rounds to 5.00.
        return amount.multiply(bonus).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    }
}
