/*
 * Runs a deposit screen for a bonus event. The event data (allowed amount range, bonus tiers and
 * payment channels) comes first from a JSON intent extra and then from a request, and showFestival
 * rebuilds the lists each time. Tapping a tier, a channel or a preset amount updates the selection
 * and fills the amount field. The field's watcher revalidates the amount, and the view model's
 * isEditValid then enables or disables the charge button. On charge, an amount equal to the
 * selected tier goes straight to the deposit info page with that tier. Any other amount is first
 * priced by the server and continues from getAdertChargeMoney.
 */
package com.jaldedex.exchange.ui.charge.view.festival;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.databinding.ActivityFestivalRechargeBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.model.viewmodel.AdvertViewModel;
import com.jaldedex.exchange.ui.charge.presenter.AdvertChargePresenter;
import com.jaldedex.exchange.ui.charge.presenter.NewChargePresenter;
import com.jaldedex.exchange.utils.LiveChatUtil;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;

/**
 * 节日入金：选择奖励档位或输入金额（在活动限额内），选择渠道后去入金页；奖励为档位奖励（自填金额按其所达档位）。
 */
@Route(path = "/account/recharge/festival")
public class FestivalRechargeActivity extends BaseVMActivity<AdvertChargeBean, AdvertChargePresenter, AdvertViewModel, ActivityFestivalRechargeBinding>
        implements ChargeContract.ChargeInterface.ChargeView<AdvertChargeBean>, ChargeContract.AdvertChargeInterface.AdvertChargeView<AdvertChargeBean>, OnItemClickListener {
    /**
     * Second presenter, used only for the preset amount list that depends on the selected channel.
     * The main presenter owns the tier and channel lists.
     */
    private final NewChargePresenter newPresenter = new NewChargePresenter(this);
    /**
     * Currently selected channel. It stays null until the event has at least one channel, and the
     * charge button stays disabled while it is null.
     */
    private OptionsTypeBean selectChannel;
    /**
     * Last picked tier. On charge it is compared with the typed amount to choose between tier
     * pricing and custom pricing.
     */
    private FestivalChargeBean.DepositBonusBean selectBonus;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_festival_recharge;
    }

    @Override
    protected AdvertChargePresenter createPresenter() {
        return new AdvertChargePresenter(this, mViewModel);
    }

    @Override
    protected AdvertViewModel createViewModel() {
        return new AdvertViewModel();
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.First_Deposit_Activity);
        binding.setViewModel(mViewModel);
        mPresenter.iniUserBanner(binding.cmvCharge);
        mPresenter.initFestivalChargeRewardAdapter(binding.rvFirstChargeReward, this);
        mPresenter.initFirstChargeChanneldAdapter(binding.rvFirstChargeChannel, this);
        newPresenter.initAmountAdapter(binding.rvAmount, "$", this);
        binding.editFirstAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes through inputDigitLimit with 2, and the presenter then rechecks
                // it using the hint view and the view model.
                DataUtils.getInstance().inputDigitLimit(s.toString(), binding.editFirstAmount, 2);
                mPresenter.isValidEditCharge(binding.editFirstAmount, binding.tvEditChargeHintText, mViewModel);
            }
        });
        // A null value counts as invalid. The observer runs only when isEditValid changes, which
        // is why selectChannel also revalidates.
        mViewModel.getIsEditValid().observe(this, valid -> mPresenter.validBtnCharge(binding.bottom.btnFirstCharge, valid != null && valid && selectChannel != null));
        FestivalChargeBean bean = DataUtils.getObjectBean(getIntent().getStringExtra("festival_recharge_info"), FestivalChargeBean.class);
        // The passed-in event is shown at once so the screen is filled before the request returns;
        // the reply is then drawn over it.
        if (bean != null) showFestival(bean);
        mPresenter.requestFestivalChangeInfo();
    }

    @Override
    public void getFestivalChangeInfo(boolean skip, FestivalChargeBean bean) {
        if (bean != null) showFestival(bean);
    }

    private void showFestival(FestivalChargeBean bean) {
        // Stored first so that the selectChannel call below finds it and revalidates the amount.
        mViewModel.festivalChargeBeanInfo.setValue(bean);
        binding.tvAmontHint.setText(Price.moneyHandle(bean.getMinDeposit()) + " - " + Price.moneyHandle(bean.getMaxDeposit()));
        mPresenter.festivalRewardList.clear();
        if (bean.getDepositBonus() != null) mPresenter.festivalRewardList.addAll(bean.getDepositBonus());
        mPresenter.channelList.clear();
        if (bean.getPayMethod() != null) mPresenter.channelList.addAll(bean.getPayMethod());
        mPresenter.channelAdapter.notifyDataSetChanged();
        // The first channel is selected by default, which also loads its preset amounts.
        if (!mPresenter.channelList.isEmpty()) selectChannel(0);
        // Reset to -1 so that no tier is marked unless the presenter's chosen position falls
        // inside the rebuilt list.
        mViewModel.selectReward.setValue(-1);
        int tier = mPresenter.getVaildRewardPosi(bean);
        if (tier >= 0 && tier < mPresenter.festivalRewardList.size()) selectTier(tier);
        mPresenter.festivalRewardAdapter.notifyDataSetChanged();
    }

    private void selectTier(int position) {
        selectBonus = mPresenter.festivalRewardList.get(position);
        MyUtils.getInstance().setSelectStatus(mPresenter.festivalRewardList, position);
        mViewModel.selectReward.setValue(position);
        mPresenter.festivalRewardAdapter.notifyDataSetChanged();
        // Writing the tier amount into the field fires the watcher, so validation and the button
        // state follow from this line.
        binding.editFirstAmount.setText(Price.priceValidHandle(selectBonus.getMoney()));
    }

    private void selectChannel(int position) {
        selectChannel = mPresenter.channelList.get(position);
        ChargeUtils.getInstance().setSelectStatus(mPresenter.channelList, position);
        mViewModel.channelCashBonus.setValue(selectChannel.getRewardCashbonus());
        mViewModel.channelCashBack.setValue(selectChannel.getRewardCashback());
        mPresenter.channelAdapter.notifyDataSetChanged();
        newPresenter.amountList.clear();
        // The preset amounts are rebuilt from the newly selected channel.
        newPresenter.amountList.addAll(ChargeUtils.getInstance().getAmountList(selectChannel));
        newPresenter.amountAdapter.notifyDataSetChanged();
        // Skipped until an event has been loaded.
        if (mViewModel.festivalChargeBeanInfo.getValue() != null) {
            mPresenter.isValidEditCharge(binding.editFirstAmount, binding.tvEditChargeHintText, mViewModel);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // All three adapters share this listener, so the source is identified by comparing the
        // adapter instance.
        if (adapter == mPresenter.festivalRewardAdapter) {
            selectTier(position);
        } else if (adapter == mPresenter.channelAdapter) {
            selectChannel(position);
        } else if (adapter == newPresenter.amountAdapter) {
            // A preset amount only fills the field and leaves the tier selection unchanged.
            binding.editFirstAmount.setText(Price.priceValidHandle(newPresenter.amountList.get(position).getMoney()));
        }
    }

    /**
     * 去入金：档位金额带档位奖励，自填金额的奖励按服务端为该金额算出的奖励（calcBonusAndCash）
     */
    public void onViewClicked(View view) {
        // Boolean.TRUE.equals treats an unset validity value as invalid.
        if (selectChannel == null || !Boolean.TRUE.equals(mViewModel.getIsEditValid().getValue())) return;
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        // Only account types 3 and 5 may continue; any other type starts the account-opening
        // request instead.
        if (accountType != 3 && accountType != 5) {
            OpenAccountUtils.getInstance().requestOpenInfo();
            return;
        }
        BigDecimal money = new BigDecimal(binding.editFirstAmount.getText().toString());
        // compareTo ignores scale, so a typed 100.00 still matches a tier of 100 and keeps the
        // tier bonus.
        boolean isTier = selectBonus != null && selectBonus.getMoney() != null && selectBonus.getMoney().compareTo(money) == 0;
        if (!isTier) {
            // The server works out the bonus for a custom amount, and navigation continues in
            // getAdertChargeMoney.
            mPresenter.requestAdertChargeMoney(money.toPlainString(), "");
            return;
        }
        // The tier path is tagged update_list_first and the custom path update_list_edit. Both
        // pass the channel and the bonus as JSON, plus the screen title.
        RouteManager.goChargeInfo(JSON.toJSONString(selectChannel), "update_list_first", JSON.toJSONString(selectBonus), getString(R.string.First_Deposit_Activity));
    }

    @Override
    public void getAdertChargeMoney(AdvertChargeBean.NoviceRechargeBean result) {
        // Receives the server's bonus for the custom amount; its JSON takes the place of the tier
        // bonus sent on the tier path.
        RouteManager.goChargeInfo(JSON.toJSONString(selectChannel), "update_list_edit", JSON.toJSONString(result), getString(R.string.First_Deposit_Activity));
    }

    public void onServiceClicked(View view) {
        LiveChatUtil.startLiveChatActivity(this);
    }

    public void onHideSoftClicked(View view) {
        KeyboardUtils.hideSoftInput(binding.editFirstAmount);
    }

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
