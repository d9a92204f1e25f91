/*
 * Helper for the charge and withdraw screens, reached through one eager singleton. It works out
 * how much can be withdrawn from the shared App.tradeInfoBean and the server's risk amount. It
 * filters payment channels by enum type and by amount limits, and builds the preset amount buttons
 * within a channel's limits. It also maps order states to colors, runs HH:mm:ss countdowns on a
 * TextView, opens the confirm dialogs, and builds the label/value rows those dialogs display. Card
 * details the user entered earlier are read back from SPUtils as JSON.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baselibrary.button.CountDownButtonHelper;
import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.ListBean;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.bean.charge.PaymentEditInfo;
import com.jaldedex.exchange.bean.charge.card.CardConfirmDialogBean;
import com.jaldedex.exchange.bean.charge.card.CardInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawInfoBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawItemBean;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawPageInfoBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.ui.dialog.charge.CardConfirmDialog;
import com.jaldedex.exchange.utils.constant.ChargeType;
import com.jaldedex.exchange.utils.constant.OptionEnum;
import com.jaldedex.exchange.utils.constant.WithdrawOptionEnum;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.utils.gson.GsonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 充值/提现数据：通道过滤与选中、可提现金额（可用保证金扣除风控金额）、状态颜色、倒计时、确认信息
 */
public class ChargeUtils {
    /**
     * Candidate quick amounts in ascending order. getAmountList keeps those within a channel's
     * limits, so the buttons follow this order.
     */
    private static final BigDecimal[] PRESET_AMOUNTS = {new BigDecimal(50), new BigDecimal(100), new BigDecimal(200),
            new BigDecimal(500), new BigDecimal(1000), new BigDecimal(2000), new BigDecimal(5000), new BigDecimal(10000)};
    private static final ChargeUtils INSTANCE = new ChargeUtils();

    public static ChargeUtils getInstance() {
        return INSTANCE;
    }

    // ---------- 可提现金额 ----------

    /**
     * 账户可提现的基数：可用保证金（不为负）
     */
    public BigDecimal getWithdrawRiskAmount() {
        // Reads the static App.tradeInfoBean on every call, so each result reflects the most
        // recently stored account snapshot.
        TradeCaoitalBean info = App.tradeInfoBean;
        if (info == null || info.getFreeMargin() == null) return BigDecimal.ZERO;
        // A negative free margin counts as 0, so nothing below here can go negative.
        return info.getFreeMargin().max(BigDecimal.ZERO);
    }

    /**
     * 扣除风控金额后的可提现金额（不为负）
     */
    public BigDecimal getWithdrawRiskAmount(BigDecimal riskAmount) {
        // Example: free margin 300 and risk amount 120 give 180. A risk amount of 500 gives 0, not
        // -200. A null risk amount counts as 0.
        return getWithdrawRiskAmount().subtract(riskAmount == null ? BigDecimal.ZERO : riskAmount).max(BigDecimal.ZERO);
    }

    /**
     * 因风控不可提取的部分
     */
    public BigDecimal getWithdrawDifference(BigDecimal riskAmount) {
        // Portion held back by the risk amount, capped by the free margin. Free margin 300 with
        // risk 120 gives 300 - 180 = 120. With risk 500 it gives 300 - 0 = 300.
        return getWithdrawRiskAmount().subtract(getWithdrawRiskAmount(riskAmount));
    }

    /**
     * 提现超出可自由提取部分时需扣除的赠金（不超过风控金额）
     */
    public BigDecimal withdrawDeductBonus(BigDecimal amount, WithdrawPageInfoBean pageInfo) {
        if (amount == null || pageInfo == null || pageInfo.getRiskAmount() == null) return BigDecimal.ZERO;
        // Amount above the freely withdrawable part. Example: free margin 300 and risk 120 make
        // 180 freely withdrawable, so 250 is 70 over.
        BigDecimal over = amount.subtract(getWithdrawRiskAmount(pageInfo.getRiskAmount()));
        // If the amount is within the free part the result is 0. Otherwise it is the excess,
        // capped at the risk amount: 250 gives min(70, 120) = 70, and 500 gives min(320, 120) =
        // 120.
        return over.signum() <= 0 ? BigDecimal.ZERO : over.min(pageInfo.getRiskAmount());
    }

    /**
     * 风控（赠金）说明：标题、内容、提示
     */
    public WithdrawRiskInfo getWithdrawRiskInfo() {
        TradeCaoitalBean info = App.tradeInfoBean;
        // The title is always empty here. Content and tip are empty when there is no account
        // snapshot.
        return new WithdrawRiskInfo("", info == null ? "" : info.getCashBonusDescContent(), info == null ? "" : info.getCashBonusUseRuleTips());
    }

    public static class WithdrawRiskInfo {
        private final String title;
        private final String content;
        private final String tip;

        public WithdrawRiskInfo(String title, String content, String tip) {
            // Nulls become "", so getters never return null.
            this.title = title == null ? "" : title;
            this.content = content == null ? "" : content;
            this.tip = tip == null ? "" : tip;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTip() {
            return tip;
        }
    }

    // ---------- 通道 ----------

    /**
     * 支持的提现通道（类型在 WithdrawOptionEnum 中）
     */
    public List<OptionsTypeBean> getWithdrawOptionData(List<OptionsTypeBean> list) {
        List<OptionsTypeBean> result = new ArrayList<>();
        if (list == null) return result;
        for (OptionsTypeBean bean : list) {
            for (WithdrawOptionEnum e : WithdrawOptionEnum.values()) {
                // Keeps a channel whose type equals the name of some WithdrawOptionEnum constant,
                // matched exactly and case-sensitively. The break adds each channel at most once,
                // and the input order is kept.
                if (e.name().equals(bean.getType())) {
                    result.add(bean);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 去掉打开方式不支持（不在 OptionEnum 中）的充值通道
     */
    public List<OptionsTypeBean> clearWrongData(List<OptionsTypeBean> list) {
        List<OptionsTypeBean> result = new ArrayList<>();
        if (list == null) return result;
        for (OptionsTypeBean bean : list) {
            for (OptionEnum e : OptionEnum.values()) {
                // Same filter as above, but it matches the channel's openType against OptionEnum.
                if (e.name().equals(bean.getOpenType())) {
                    result.add(bean);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 金额在通道限额内的 USDT 通道
     */
    public List<OptionsTypeBean> getUSDTOptionList(String amount, List<OptionsTypeBean> list) {
        return usdt(amount, list, true);
    }

    public List<OptionsTypeBean> getUSDTOptionNotList(String amount, List<OptionsTypeBean> list) {
        return usdt(amount, list, false);
    }

    private static List<OptionsTypeBean> usdt(String amount, List<OptionsTypeBean> list, boolean inLimit) {
        List<OptionsTypeBean> result = new ArrayList<>();
        if (list == null) return result;
        // The amount string is converted by Price.priceHandle with zero as the second argument,
        // then compared against each channel's limits.
        BigDecimal money = Price.priceHandle(amount, BigDecimal.ZERO);
        for (OptionsTypeBean bean : list) {
            // A null limit means no bound on that side, and both bounds are inclusive. With limits
            // 10 to 1000, an amount of 1000 is in range and 1000.01 is not.
            boolean ok = (bean.getLimitMinMoney() == null || money.compareTo(bean.getLimitMinMoney()) >= 0)
                    && (bean.getLimitMaxMoney() == null || money.compareTo(bean.getLimitMaxMoney()) <= 0);
            // inLimit chooses the matching or the non-matching channels. The in-limit and
            // out-of-limit lists therefore split the input with no overlap.
            if (ok == inLimit) result.add(bean);
        }
        return result;
    }

    /**
     * Checks only the item at position and unchecks all others. An out-of-range position such as
     * -1 unchecks everything. Items of other types are left unchanged.
     */
    public void setSelectStatus(List<?> list, int position) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            Object bean = list.get(i);
            if (bean instanceof OptionsTypeBean) ((OptionsTypeBean) bean).setCheck(i == position);
            else if (bean instanceof CardInfoBean) ((CardInfoBean) bean).setCheck(i == position);
        }
    }

    /**
     * 通道的快捷金额：常用金额中落在通道限额内的，均未选中
     */
    public List<AdvertChargeBean.NoviceRechargeBean> getAmountList(OptionsTypeBean bean) {
        List<AdvertChargeBean.NoviceRechargeBean> list = new ArrayList<>();
        if (bean == null) return list;
        for (BigDecimal amount : PRESET_AMOUNTS) {
            // Example: limits 100 to 1000 keep 100, 200, 500 and 1000. With both limits null, all
            // eight presets are kept.
            if (bean.getLimitMinMoney() != null && amount.compareTo(bean.getLimitMinMoney()) < 0) continue;
            if (bean.getLimitMaxMoney() != null && amount.compareTo(bean.getLimitMaxMoney()) > 0) continue;
            AdvertChargeBean.NoviceRechargeBean item = new AdvertChargeBean.NoviceRechargeBean();
            item.setMoney(amount);
            item.setSelect(false);
            list.add(item);
        }
        return list;
    }

    // ---------- 状态 ----------

    private static boolean success(String status) {
        return "SUCCESS".equals(status) || "VERIFY_PASS".equals(status);
    }

    private static boolean failed(String status) {
        // Substring match, so any status containing FAIL, REJECT, CANCEL or REFUND counts as
        // failed. A null status is neither failed nor successful.
        return status != null && (status.contains("FAIL") || status.contains("REJECT") || status.contains("CANCEL") || status.contains("REFUND"));
    }

    private static int statusColor(String status) {
        // Success is green, failure is red, and everything else, including null and unknown
        // states, is color_F5A623. The result is a color resource id, not a color value.
        return success(status) ? R.color.color_money_green : failed(status) ? R.color.color_red_fail : R.color.color_F5A623;
    }

    /**
     * 汇款记录是否显示“修改/查看”按钮：失败或已取消的不显示
     */
    public boolean getOrderStatusType(String status) {
        // True for every status not matched as failed, including null.
        return !failed(status);
    }

    public int getOrderStatusColor(String status) {
        return statusColor(status);
    }

    public int getPaymentHistoryStatusColor(String status) {
        return statusColor(status);
    }

    public int getWithdrawHistoryStatusColor(String status) {
        return statusColor(status);
    }

    // ---------- 手续费 ----------

    /**
     * “手续费 x%”，rate 为百分数
     */
    public String getOrderFeeRateTitle(Context context, String rate) {
        // Strips a percent sign and spaces, so "2.5%" becomes "2.5". Null or blank input becomes
        // "0".
        String value = rate == null ? "0" : rate.replace("%", "").trim();
        return context.getString(R.string.Charge_Fee_Rate, value.isEmpty() ? "0" : value);
    }

    public String getOrderFeeRateTitleItem(Context context, String commission) {
        return getOrderFeeRateTitle(context, commission);
    }

    public String getOrderFeeRateTitleWithDraw(Context context, String rate) {
        return getOrderFeeRateTitle(context, rate);
    }

    // ---------- 倒计时 ----------

    /**
     * 在 textView 上显示 HH:mm:ss 倒计时，结束时回调；返回的对象 finishLister() 可停止
     */
    public CountDownButtonHelper getOrderTime(TextView textView, long millis, CountDownButtonHelper.OnFinishListener listener) {
        // The countdown starts before the helper is returned. Callers stop it with finishLister.
        OrderTimeHelper helper = new OrderTimeHelper(textView, millis, listener);
        helper.start();
        return helper;
    }

    private static class OrderTimeHelper extends CountDownButtonHelper {
        private final CountDownTimer timer;

        OrderTimeHelper(TextView textView, long millis, OnFinishListener listener) {
            super(textView, "", 0, 1);
            // Shows the starting time right away, because CountDownTimer's first tick is delivered
            // only after start.
            textView.setText(DateUtils.getBackTime(millis));
            // A negative duration is clamped to 0, so the timer finishes at once. It ticks once
            // per second.
            timer = new CountDownTimer(Math.max(0, millis), 1000) {
                @Override
                public void onTick(long left) {
                    textView.setText(DateUtils.getBackTime(left));
                }

                @Override
                public void onFinish() {
                    // Forces the display to read zero, because the last tick can arrive with a
                    // small positive remainder.
                    textView.setText(DateUtils.getBackTime(0));
                    if (listener != null) listener.finish();
                }
            };
        }

        @Override
        public void start() {
            // Starting runs only this class's own CountDownTimer.
            timer.start();
        }

        @Override
        public void finishLister() {
            // Cancelling stops further ticks. onFinish does not run, so the listener is not
            // called.
            timer.cancel();
        }
    }

    // ---------- 弹窗与表单 ----------

    public void showConfirmContentDialog(int content, int confirm, int cancel, int type, FragmentManager fragmentManager) {
        DialogUtils.getInstance().showConfirmContentDialog(content, confirm, cancel, type, fragmentManager);
    }

    public void showCardConfirmDialog(CardConfirmDialogBean bean, FragmentManager fragmentManager) {
        CardConfirmDialog dialog = new CardConfirmDialog();
        Bundle bundle = new Bundle();
        // The whole confirmation bean is passed in the arguments, so it must stay Serializable.
        bundle.putSerializable(ChargeType.PAYMENT_ORDER_AMOUNT, bean);
        dialog.setArguments(bundle);
        // The dialog is tagged with its class name in the fragment manager.
        dialog.show(fragmentManager, CardConfirmDialog.class.getName());
    }

    /**
     * 本地保存的汇款单填写信息（付款确认页写入 ChargeType.PAYMENT_ORDER_EDIT_INFO），无则为 null
     */
    public PaymentEditInfo getEditInfo(ChargeInfoBean bean) {
        try {
            // Reads the JSON saved under PAYMENT_ORDER_EDIT_INFO. Invalid JSON is caught and
            // returns null.
            return GsonUtil.getGson().fromJson(SPUtils.getInstance().getString(ChargeType.PAYMENT_ORDER_EDIT_INFO, ""), PaymentEditInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 付款人信息的默认值：上次填写的姓名与卡号，否则为实名姓名
     */
    public PaymentEditInfo getCardEditInfo() {
        PaymentEditInfo saved = getEditInfo(null);
        PaymentEditInfo info = new PaymentEditInfo();
        // Prefers the saved name and falls back to the logged-in user's name, so a user must be
        // logged in.
        info.setName(saved != null && saved.getName() != null ? saved.getName() : AccountManager.getInstance().getUser().getName());
        // Saved details supply the card number as stored, which may be null. With nothing saved it
        // is "".
        info.setCardNo(saved != null ? saved.getCardNo() : "");
        return info;
    }

    /**
     * 信用卡充值确认行：到账金额、汇率换算、手续费
     */
    public List<ListBean> getInitCardConfirmInfoData(Context context, CardConfirmDialogBean bean) {
        List<ListBean> list = new ArrayList<>();
        list.add(new ListBean(context.getString(R.string.Card_Confirm_Amount_Change), text(bean.getAmountChange())));
        list.add(new ListBean(context.getString(R.string.Card_Confirm_Rate), text(bean.getAmountChangeHit1())));
        // The commission is a fraction, converted to a percent for the label. Its amount is
        // formatted with Price.changeToUSD.
        list.add(new ListBean(getOrderFeeRateTitle(context, percent(bean.getCommission())), Price.changeToUSD(bean.getCommissionPrice())));
        return list;
    }

    /**
     * 提现确认行：收款卡、到账金额、汇率换算、手续费
     */
    public List<ListBean> getWithdrawInfoData(Context context, CardConfirmDialogBean bean) {
        List<ListBean> list = new ArrayList<>();
        list.add(new ListBean(context.getString(R.string.WithDraw_Auth_Basic_BankAccountNo), text(bean.getOrderNo())));
        list.add(new ListBean(context.getString(R.string.Card_Confirm_Amount_Change), text(bean.getAmountChange())));
        list.add(new ListBean(context.getString(R.string.Card_Confirm_Rate), text(bean.getAmountChangeHit1())));
        list.add(new ListBean(context.getString(R.string.Card_Confirm_Fee), Price.changeToUSD(bean.getCommissionPrice())));
        return list;
    }

    /**
     * 已保存的提现收款信息
     */
    public List<WithdrawItemBean> initWithdrawCardData(Context context, WithdrawInfoBean bean) {
        List<WithdrawItemBean> list = new ArrayList<>();
        if (bean == null) return list;
        // Rows are added only for fields with text, so the list length varies with what the user
        // has saved.
        row(list, context, R.string.WithDraw_Auth_Basic_Bank_Commoniy, bean.getBankName());
        row(list, context, R.string.WithDraw_Auth_Basic_BankAccountNo, bean.getBankAccountNumber());
        row(list, context, R.string.WithDraw_Bank_Account_Type, bean.getBankAccountTypeDesc());
        row(list, context, R.string.WithDraw_Auth_Basic_BranchName, bean.getBankBranch());
        row(list, context, R.string.WithDraw_Routing_Number, bean.getBankRoutingNumber());
        row(list, context, R.string.WithDraw_Name_Katakana, bean.getNameInKatakana());
        return list;
    }

    private static void row(List<WithdrawItemBean> list, Context context, int hint, String content) {
        if (content == null || content.isEmpty()) return;
        // The position is the current size, so kept rows are numbered 0, 1, 2 and so on with no
        // gaps for skipped fields.
        list.add(new WithdrawItemBean(0, list.size(), context.getString(hint), content, ""));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static String percent(BigDecimal fraction) {
        // Example: 0.025 becomes 2.5 at scale 4 (2.5000), then trailing zeros are stripped and
        // plain notation gives "2.5". Null gives "0".
        return fraction == null ? "0" : fraction.multiply(BigDecimal.valueOf(100)).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
