/*
 * Shows a full-screen notice that the user has placed on the profit ranking. Its data is a
 * ProfitRankingPopupBean passed as a JSON string argument. initData parses that argument with
 * fastjson and writes the countdown subtitle, profit, rank and cash reward into the data-binding
 * views. Either button dismisses the dialog, and the trade button first routes to the quotation
 * screen.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.ProfitRankingPopupBean;
import com.jaldedex.exchange.databinding.DialogProfitRankingHintInfoBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.Price;

/**
 * 收益排行榜上榜提醒
 */
public class ProfitRankingDialog extends BaseVMDialog<BaseViewModel, DialogProfitRankingHintInfoBinding> {

    public static final String DIALOG_PARAMS = "dialog_params";
    private ProfitRankingPopupBean profitRankingPopupBean;

    @Override
    protected BaseViewModel createViewModel() {
        // This dialog supplies no view model; all its data comes from the DIALOG_PARAMS argument.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_profit_ranking_hint_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // An empty or missing argument skips every view update, leaving the layout's own texts in
        // place.
        if (!StringUtils.isEmpty(getArguments().getString(DIALOG_PARAMS))) {
            profitRankingPopupBean = JSONObject.parseObject(getArguments().getString(DIALOG_PARAMS), ProfitRankingPopupBean.class);

            // If parsing yields null, the views are likewise left untouched.
            if (profitRankingPopupBean != null) {
                // The subtitle is two strings joined: the fixed subtitle, then count_down
                // formatted with the bean's date.
                binding.tvProfitRankingDialogSubTitle.setText(getString(R.string.Ranking_Profit_Popup_SubTitle) + getString(R.string.count_down, profitRankingPopupBean.getDate()));
                // The profit goes through Price.amountHandle before it is placed in the content
                // string.
                binding.tvProfitRankingDialogProfit.setText(getString(R.string.Ranking_Profit_Popup_Content1, Price.amountHandle(profitRankingPopupBean.getProfit(), false)));
                binding.tvProfitRankingDialogRankingValue.setText(profitRankingPopupBean.getRanking());
                // toPlainString writes the reward without exponent notation.
                binding.tvProfitRankingDialogRankingCashBonus.setText(getString(R.string.Ranking_Profit_Popup_Content4_Cash, profitRankingPopupBean.getReward().toPlainString()));
            }
        }
    }


    @OnClick(value = {R.id.btn_profit_ranking_dialog_close, R.id.btn_profit_ranking_dialog_ranking_trade})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            // Close has no action of its own and reaches the shared dismiss below.
            case R.id.btn_profit_ranking_dialog_close:
                break;
            case R.id.btn_profit_ranking_dialog_ranking_trade:
                RouteManager.goQuotation();
                break;
        }
        dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


}
