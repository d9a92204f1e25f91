/*
 * Full-screen dialog that reports a closed position's profit or loss, read as a JSON
 * CloseProfitBean from the "dialog_params" argument. initData picks the title, color and
 * background from the sign of the profit. Real accounts get only a history link; other accounts
 * get a reward line plus open-live and detail buttons. The reward amount comes from the bean's
 * totalProfit when present; otherwise a welcome-bonus request is sent and onWelcomeBonusInfoEvent
 * fills the same text on the main thread. Every close path ends in onDismiss, where the remind
 * checkbox may store a suppression time.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.trade.CloseProfitBean;
import com.jaldedex.exchange.databinding.DialogFirstProfitBinding;
import com.jaldedex.exchange.event.WelcomeBonusInfoEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.DateUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 弹窗：提示您平仓了，总共盈利多少/亏损多少了
 * 平仓弹窗
 * ---------------
 * 1. cbRemind如果选中“7天内不再提示”，关闭弹窗的时候，SP存储当前时间戳+7天
 * 2. 点击按钮“开始体验真实账户”“详情”（跳入平仓历史记录）“X” 都会关闭弹窗
 */
public class ProfitLossDialog extends BaseVMDialog<BaseViewModel, DialogFirstProfitBinding> {

    /**
     * Parsed from the arguments in initData; when parsing yields null, initData returns before
     * touching any view.
     */
    CloseProfitBean bean;

    @Override
    protected BaseViewModel createViewModel() {
        // Returns no view model; the dialog drives its views only through the binding.
        return null;
    }

    /**
     * 获取layout布局资源文件
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_first_profit;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // Event bus registration lets onWelcomeBonusInfoEvent receive the bonus requested in
        // initData.
        isUseEventBus(true);

        // Each button runs its action and then dismisses, so onDismiss follows every path,
        // including the close icon.
        binding.btnOpenLive.setOnClickListener(v -> {
            AdvertChargeUtils.getInstance().goCharge();
            dismiss();
        });
        binding.detailTv.setOnClickListener(v -> {
            RouteManager.goMain("trade", "close");
            dismiss();
        });
        binding.detailLiveTv.setOnClickListener(v -> {
            RouteManager.goMain("trade", "close");
            dismiss();
        });

        binding.closeIv.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Writes DateUtils.sevenDaysLater under sp_profit_no_remind only when the box is ticked;
        // closing unticked leaves any older value in place.
        if (binding.cbRemind.isChecked()) {
            SPUtils.getInstance()
                    .put("sp_profit_no_remind", DateUtils.sevenDaysLater());
        }
        super.onDismiss(dialog);
    }

    @Override
    protected void initData() {

        bean = JSON.parseObject(getArguments().getString("dialog_params"),
                CloseProfitBean.class);
        if (bean == null) return;

        // Zero counts as profit, so a result of 0 gets the profit title, the buy color and the
        // profit background.
        boolean isProfit = (bean.getProfit().compareTo(BigDecimal.ZERO) >= 0);

        binding.tvHint.setText(isProfit ? getString(R.string.Trade_Profit_Title)
                : getString(R.string.You_Have_Lossed));
        binding.tvProfit.setText(Price.profitHandle(bean.getProfit(), 2));
        binding.tvProfit.setTextColor(getResources().getColor(
                isProfit ? R.color.color_buy : R.color.color_sell));
        binding.bgIv.setImageResource(isProfit ? R.mipmap.bg_profit_dialog : R.mipmap.bg_loss_dialog);

        // Real accounts see only detailLiveTv; other accounts see tvContent, btnOpenLive and
        // detailTv. Both detail links open the same trade close page.
        if (AccountManager.getInstance().getUser().isRealAccount()) {
            binding.detailLiveTv.setVisibility(View.VISIBLE);
            binding.btnOpenLive.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            binding.detailTv.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.btnOpenLive.setVisibility(View.VISIBLE);
            binding.detailTv.setVisibility(View.VISIBLE);
            binding.detailLiveTv.setVisibility(View.GONE);
        }

        //从平仓订单中获取到的奖励
        if (bean.getTotalProfit() == null) {
            //请求一次新手奖励详情
            AppNetUtils.getInstance().getWelcomeBonusInfo();
        } else {
            //如果已经有值，则不需要进去新手任务做其他操作
            String totalWelcomeBonus = Price.amountHandleStripZeros(bean.getTotalProfit(), false);

            // The amount is totalProfit with trailing zeros stripped; when totalProfit is null,
            // this text is filled later by the event handler instead.
            binding.tvContent.setText(getString(R.string.Open_Live_Account_Reward, totalWelcomeBonus));

            // Highlights the amount inside the text in the buy color; the event path uses the same
            // color.
            UIUtils.setTextWardColor(binding.tvContent, totalWelcomeBonus, R.color.color_buy);
        }

    }

    /**
     * dialog宽度
     */
    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * dialog高度
     */
    @Override
    protected int getHeight() {
        //导航栏显示时，同时减去导航栏高度
        if (BarUtils.isNavBarVisible(getActivity())) {
            // Subtracts the status bar, and the navigation bar when it is shown; e.g. 2400 - 72 -
            // 48 = 2280 pixels.
            return ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
        }
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }

    /**
     * A null info leaves tvContent unchanged. The handler also runs for real accounts, where
     * tvContent is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeBonusInfoEvent(WelcomeBonusInfoEvent event) {
        WelcomeBonusBean info = event.getInfo();
        if (info == null) return;

        String totalWelcomeBonus = Price.amountHandleStripZeros(info.getTotalWelcomeBonus(), false);

        binding.tvContent.setText(getString(R.string.Open_Live_Account_Reward, totalWelcomeBonus));

        UIUtils.setTextWardColor(binding.tvContent, totalWelcomeBonus, R.color.color_buy);
    }
}
