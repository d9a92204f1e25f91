/*
 * Runs the first-deposit campaign screen, where the user picks a reward tier, a payment channel
 * and an amount, then hands the chosen channel and amount to the charge route. On start it asks
 * AdvertChargePresenter for the campaign data, and getAdvertChargeInfo fills the deposit-history,
 * reward-tier and channel lists, then picks a default channel. When that channel has preset
 * amounts, it also fills NewChargePresenter's amount list. Clicks on the three lists, the custom
 * amount field and keyboard events all rewrite the shared selectInfoBean and chargeType, while
 * AdvertViewModel.selectReward keeps the reward list's highlight in step. Custom and preset
 * amounts are priced by requestAdertChargeMoney, whose answer arrives in getAdertChargeMoney, and
 * a countdown reloads the data when the offer's remaining time runs out.
 */
package com.jaldedex.exchange.ui.charge.view.advert;

import android.text.Editable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baselibrary.button.CountDownButtonHelper;
import com.baselibrary.edit.SoftKeyBoardListener;
import com.baselibrary.log.NLog;
import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.databinding.ActivityAdvertchargeInfoBinding;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.SoftKeyBoardEvent;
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
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertChargeActivity extends BaseVMActivity<AdvertChargeBean, AdvertChargePresenter, AdvertViewModel, ActivityAdvertchargeInfoBinding> implements ChargeContract.ChargeInterface.ChargeView<AdvertChargeBean>, ChargeContract.AdvertChargeInterface.AdvertChargeView<AdvertChargeBean>, OnItemClickListener {
    @BindView(R.id.tv_charge_amount_num)
    TextView tvChargeAmountNum;
    @BindView(R.id.tv_cash_back)
    TextView tvCashBack;
    @BindView(R.id.tv_cash_back_num)
    TextView tvCashBackNum;
    @BindView(R.id.btn_first_charge)
    Button btnFirstCharge;
    @BindView(R.id.tv_first_charge_title)
    TextView tvFirstChargeTitle;
    @BindView(R.id.tv_first_charge_time)
    TextView tvFirstChargeTime;
    @BindView(R.id.tv_first_charge_reward_title)
    TextView tvFirstChargeRewardTitle;
    @BindView(R.id.rv_first_charge_reward)
    RecyclerView rvFirstChargeReward;
    @BindView(R.id.cmv_charge)
    CustomizeMarqueeView cmvCharge;
    @BindView(R.id.tv_first_charge_channel_title)
    TextView tvFirstChargeChannelTitle;
    @BindView(R.id.rv_first_charge_channel)
    RecyclerView rvFirstChargeChannel;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_edit_charge_hint_text)
    TextView tvEditChargeHintText;
    @BindView(R.id.edit_first_amount)
    EditText editFirstAmount;
    @BindView(R.id.tv_first_charge_edit_title)
    TextView tvFirstChargeEditTitle;
    @BindView(R.id.cl_advert_layout)
    ConstraintLayout clAdvertLayout;
    @BindView(R.id.rv_amount)
    RecyclerView rvAmount;
    @BindView(R.id.tv_first_charge_rewart_hint)
    TextView tvFirstChargeRewartHint;
    @BindView(R.id.tv_first_charge_hint5)
    TextView tvFirstChargeHint5;
    @BindView(R.id.tv_first_charge_hint6)
    TextView tvFirstChargeHint6;
    @BindView(R.id.tv_first_charge_hint7)
    TextView tvFirstChargeHint7;
    @BindView(R.id.tv_amont_hint)
    TextView tvAmountHint;
    @BindView(R.id.cl_first_charge_edit_info)
    LinearLayout clFirstChargeEditInfo;
    /**
     * Channel currently chosen. Its limits feed strEditHint and the deposit bounds, and it is
     * serialized when the charge button is pressed. It stays null until channel data arrives, and
     * while null the charge button does nothing.
     */
    private OptionsTypeBean selectChannelBean;
    /**
     * Amount, bonus and cash reward shown in the bottom summary and sent to the charge route. It
     * is replaced by a fresh object whenever a tier, a preset amount or a custom amount is chosen.
     */
    private AdvertChargeBean.NoviceRechargeBean selectInfoBean = new AdvertChargeBean.NoviceRechargeBean();
    /**
     * Holds "update_list_first" while a reward tier drives the selection and "update_list_edit"
     * after a priced amount comes back. It is passed unchanged to the charge route.
     */
    private String chargeType = "";
    /**
     * Hint shown in the amount field while it has focus, built as "min - max" from the selected
     * channel's limits.
     */
    private String strEditHint;
    /**
     * Countdown for the offer's remaining time, kept so onDestroy can release it. It is set only
     * when the remaining time was positive.
     */
    private CountDownButtonHelper helper;
    /**
     * Second presenter that owns the preset amount list and its adapter. It is built with this
     * view at field initialisation, before initViews uses it.
     */
    private NewChargePresenter newPresenter = new NewChargePresenter(this);
    /**
     * Index into channelList of the selected channel. The reward-tier click passes it to
     * isValidAmount to read that channel's amount settings.
     */
    private int channelPosition = 0;
    /**
     * Set after the first successful load so that later reloads, such as the one after the
     * countdown ends, do not attach a second text watcher and focus listener.
     */
    private boolean editListenerSet = false;
    /**
     * Remaining offer time from the last load, sent with every price request. It is null until
     * getAdvertChargeInfo succeeds.
     */
    private BigDecimal surplusTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_advertcharge_info;
    }

    @Override
    protected void initViews() {
        // Registers this screen with EventBus so the SoftKeyBoardEvent and CloseChargeViewEvent
        // subscribers below receive events.
        isUseEventBus(true);
        // The explain icon marks the title as tappable. Tapping it reaches onToolbarTitleClicked,
        // which opens the campaign rule dialog.
        mToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_first_charge_explain), null);
        mToolbarTitle.setCompoundDrawablePadding(10);
        setTitleName(R.string.First_Deposit_Activity);
        mPresenter.iniUserBanner(cmvCharge);
        mPresenter.initFirstChargeRewardAdapter(rvFirstChargeReward, this);
        mPresenter.initFirstChargeChanneldAdapter(rvFirstChargeChannel, this);
        // The amount adapter starts with an empty currency. A channel's preset amounts and
        // currency are set later, once channel data is known.
        newPresenter.initAmountAdapter(rvAmount, "", this);
        TextUtils.setBoldText(tvFirstChargeRewardTitle);
        TextUtils.setBoldText(tvFirstChargeEditTitle);
        TextUtils.setBoldText(tvFirstChargeChannelTitle);
        setToolbarTitleClickable(true);
        tvHint1.setText("* " + getString(R.string.First_Deposit_Tip));
        tvFirstChargeHint5.setText(getString(R.string.First_Deposit_FirmNumber) + ": " + "659844");
        tvFirstChargeHint6.setText(getString(R.string.Email) + ": " + "office@broker.example");
        tvFirstChargeHint7.setText(getString(R.string.Service_Type_PHONE) + ": " + "0035700000000");
        // The answer comes back through getAdvertChargeInfo.
        mPresenter.requestAdvertChargeInfo(false, true);
    }

    @Override
    protected void initData() {
        // Hands the view model to the layout's data binding.
        binding.setViewModel(mViewModel);
    }

    @Override
    protected AdvertChargePresenter createPresenter() {
        return new AdvertChargePresenter(this, mViewModel);
    }

    @Override
    protected void setListener() {

        // Keyboard changes are re-posted over EventBus instead of being handled here, so
        // onSoftKeyBoardEvent receives them on the main thread. keyBoardHide posts the same
        // false-built event that updateOptionData passes directly to that handler.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(true));
            }

            @Override
            public void keyBoardHide(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(false));
            }
        });

    }

    @Override
    protected void getViewModelData() {
        mViewModel.selectReward.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    if (integer == -1) {
                        MyUtils.getInstance().clearSelectStatus(mPresenter.rewardList);
                    } else {
                        MyUtils.getInstance().setSelectStatus(mPresenter.rewardList, integer);
                    }
                    mPresenter.rewardAdapter.notifyDataSetChanged();
                }
            }
        });
        mViewModel.getIsEditValid().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result != null) {
                    if (!result) {
                        tvChargeAmountNum.setText("-- --");
                        tvCashBack.setText(getString(R.string.Bonus_CashBack) + " -- --");
                        tvCashBackNum.setText(getString(R.string.Bonus_Cash_Bonus) + " -- --");
                    }
                    mPresenter.validBtnCharge(binding.bottom.btnFirstCharge, result);

                }
            }
        });


    }

    /**
     * Wires the custom amount field once, after the first load with data; a null config or a
     * second call returns at once. The text watcher skips text starting with "$", which
     * onSoftKeyBoardEvent strips. Other text is trimmed by inputDigitLimit with a limit of 2 and
     * then re-validated by the presenter. If either step throws, the field is cleared and
     * restyled, and the exception goes to Crashlytics.
     */
    public void setEditChargeListener(AdvertChargeBean mConfig) {
        if (mConfig == null || editListenerSet) {
            return;
        }
        editListenerSet = true;
        try {

            editFirstAmount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {

                        if (!s.toString().startsWith("$")) {

                            DataUtils.getInstance().inputDigitLimit(s.toString(), editFirstAmount, 2);
                            mPresenter.isValidEditCharge(binding, mViewModel);
                        }
                    } catch (Exception e) {
                        editFirstAmount.setText("");
                        editFirstAmount.setBackgroundResource(R.drawable.gray_blue_line_bg);
                        editFirstAmount.setTextColor(ContextCompat.getColor(context, R.color.main_color));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        NLog.e(e);
                    }
                }
            });

            // Gaining focus clears any preset highlight, so a preset and a custom value never both
            // look chosen. Losing focus with an empty field restores the icon and the placeholder
            // hint. Any other case removes the icon and shows the channel's range hint, if one has
            // been built.
            editFirstAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        MyUtils.getInstance().clearSelectStatus(newPresenter.amountList);
                        newPresenter.amountAdapter.notifyDataSetChanged();
                    }

                    if (!hasFocus && TextUtils.isEmpty(editFirstAmount)) {
                        editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_first_edit_bg), null, null, null);
                        editFirstAmount.setCompoundDrawablePadding(5);
                        editFirstAmount.setHint(R.string.First_Deposit_Custom_Amount);
                    } else {
                        editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        editFirstAmount.setCompoundDrawablePadding(0);
                        if (!StringUtils.isEmpty(strEditHint)) {
                            editFirstAmount.setHint(strEditHint);
                        }
                    }
                }
            });
        } catch (Exception e) {
            NLog.e(e);
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {

            if (adapter == mPresenter.rewardAdapter) {
                if (mPresenter.rewardList.size() > 0) {

                    // While the current channel offers preset amounts with custom amounts
                    // disabled, reward tiers cannot be picked, so the click only shows a toast.
                    if (newPresenter.isValidAmount(mInfoBean, channelPosition) && newPresenter.amountAdapter.isDisable()) {
                        ToastUtils.showLong(R.string.First_Deposit_Disable_Tip);
                        return;
                    }
                    // When the tier's money does not fit the current channel, isChangeMoneyValid
                    // returns the index of a channel that takes it, as a string. For example, "2"
                    // switches to channel 2 before the tier is shown. An empty result means no
                    // channel fits, so the click stops with a toast.
                    if (!mPresenter.isValidSelectMoney(mInfoBean, position)) {
                        BigDecimal money = mPresenter.rewardList.get(position).getMoney();
                        String posi = mPresenter.isChangeMoneyValid(money);
                        if (StringUtils.isEmpty(posi)) {
                            ToastUtils.showLong(R.string.First_Deposit_Select_Other_Amount_Tip);
                            return;
                        } else {
                            updateOptionData(Integer.valueOf(posi));
                        }
                    }
                    // Clears the preset highlight and the custom text so the tier is the only
                    // active choice.
                    MyUtils.getInstance().clearSelectStatus(newPresenter.amountList);
                    newPresenter.amountAdapter.notifyDataSetChanged();
                    editFirstAmount.setText("");
                    editFirstAmount.clearFocus();
                    showItemRewardInfo(position);


                }
            }
            if (adapter == mPresenter.channelAdapter) {
                if (mPresenter.channelList.size() > 0) {
                    updateOptionData(position);

                }
            }
            if (adapter == newPresenter.amountAdapter) {
                showAmountData(position);
            }
        } catch (Exception e) {
            NLog.e(e);
        }

        hideSoftKeyboard(editFirstAmount);
    }

    /**
     * Switches to the channel at position. It moves the highlight, resets the amount views, and
     * rebuilds the range hint and deposit bounds. It then reconciles any custom text and the
     * preset list with the new channel. It reads mInfoBean, so it is only meaningful after a
     * successful load.
     */
    public void updateOptionData(int position) {
        channelPosition = position;
        ChargeUtils.getInstance().setSelectStatus(mPresenter.channelList, position);
        selectChannelBean = mPresenter.channelList.get(position);
        mPresenter.channelAdapter.notifyDataSetChanged();
        showAmountView(position);
        changeStrEditHint();
        if (!TextUtils.isEmpty(editFirstAmount)) {
            // Bounds are inclusive. With limits 50 and 1000, "20" is cleared and the best valid
            // tier is shown instead. "100" is kept, and if isEditValid was false it is set true
            // and the amount is re-priced through the keyboard handler.
            boolean isValid = new BigDecimal(editFirstAmount.getText().toString()).compareTo(mInfoBean.getMinDeposit()) >= 0 && new BigDecimal(editFirstAmount.getText().toString()).compareTo(mInfoBean.getMaxDeposit()) <= 0;
            if (!isValid) {
                editFirstAmount.setText("");
                editFirstAmount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_first_edit_bg), null, null, null);
                editFirstAmount.setCompoundDrawablePadding(5);
                editFirstAmount.setHint(R.string.First_Deposit_Custom_Amount);
                showItemRewardInfo(mPresenter.getVaildRewardPosi(mInfoBean));
            } else {
                if (isValid && !mViewModel.getIsEditValid().getValue()) {
                    mViewModel.getIsEditValid().setValue(isValid);
                    onSoftKeyBoardEvent(new SoftKeyBoardEvent(false));
                }

            }


        }

        // changeStrEditHint changed strEditHint, but a focused field still shows the old hint
        // until it is set again.
        if (editFirstAmount.isFocused()) {
            editFirstAmount.setHint(strEditHint);
        }
        if (mInfoBean != null && mInfoBean.getPayMethod().get(position).getAmountList() != null) {           //更换通道 显示数据
            boolean isDisable = mInfoBean.getPayMethod().get(position).getAmountList().getCustomAmountDisable();
            // The field is hidden only when the channel has presets and custom amounts are
            // disabled. This overrides showAmountView, which hid the field whenever presets
            // existed.
            editFirstAmount.setVisibility(newPresenter.isValidAmount(mInfoBean, position) && isDisable ? View.GONE : View.VISIBLE);
            String currencySymbol = mInfoBean.getPayMethod().get(position).getAmountList().getCurrencySymbol();
            newPresenter.amountList.clear();
            newPresenter.amountList.addAll(ChargeUtils.getInstance().getAmountList(mInfoBean.getPayMethod().get(position)));
            newPresenter.amountAdapter.setCurrencySymbol(currencySymbol);
            newPresenter.amountAdapter.setCurrency(mInfoBean.getPayMethod().get(position).getAmountList().getCurrency());
            newPresenter.amountAdapter.setDisable(isDisable);
            if (!isDisable) {
                showItemRewardInfo(mPresenter.getVaildRewardPosi(mInfoBean));
                if (newPresenter.amountAdapter != null) {
                    newPresenter.amountAdapter.notifyDataSetChanged();
                }
            } else {
                // With custom amounts disabled, the first preset is chosen and priced
                // automatically, and the reward highlight is cleared.
                showAmountData(0);
                mViewModel.selectReward.setValue(-1);
            }
        } else {

            // Without an amount list, the best valid tier is re-shown unless the highlight is -1,
            // which marks a custom or preset amount as active.
            if (mViewModel.selectReward.getValue() != -1) {
                showItemRewardInfo(mPresenter.getVaildRewardPosi(mInfoBean));
            }
        }
    }

    /**
     * Shows the preset list when the channel has valid amounts and the custom field otherwise.
     * When presets exist, the field is also emptied so a value typed for the previous channel does
     * not linger.
     */
    private void showAmountView(int position) {
        tvAmountHint.setVisibility(View.GONE);
        rvAmount.setVisibility(newPresenter.isValidAmount(mInfoBean, position) ? View.VISIBLE : View.GONE);
        editFirstAmount.setVisibility(!newPresenter.isValidAmount(mInfoBean, position) ? View.VISIBLE : View.GONE);
        if (newPresenter.isValidAmount(mInfoBean, position)) {
            editFirstAmount.setText("");
        }
    }

    @Override
    public void getAdvertChargeInfo(boolean isGo, int code, AdvertChargeBean result) {
        if (code != 200) {
            return;
        }
        try {
            mViewModel.advertInfo.setValue(result);
            mInfoBean = result;
            surplusTime = result.getSurplusExpireTime();
            mPresenter.userList.clear();
            mPresenter.userList.addAll(result.getDepositHistory());
            if (mPresenter.userAdapter != null) {
                mPresenter.userAdapter.notifyDataChanged();
            }
            if (result.getNoviceRecharge() != null && result.getNoviceRecharge().size() > 0) {
                mPresenter.rewardList.clear();
                mPresenter.rewardList.addAll(result.getNoviceRecharge());
                // The first tier is copied into selectInfoBean as the default selection. It is
                // highlighted and shown only when channel index 0 has no preset amounts.
                selectInfoBean.setBonus(mPresenter.rewardList.get(0).getBonus());
                selectInfoBean.setMoney(mPresenter.rewardList.get(0).getMoney());
                selectInfoBean.setCashReward(mPresenter.rewardList.get(0).getCashReward());
                if (!newPresenter.isValidAmount(result, 0)) {
                    mViewModel.selectReward.setValue(0);
                    showBottomAdvertChargeMoney(selectInfoBean);
                    chargeType = "update_list_first";
                }
                mPresenter.rewardAdapter.notifyDataSetChanged();
            }
            tvFirstChargeTitle.setText(getString(R.string.First_Deposit_Title, mInfoBean.getTrialTime()));
            mPresenter.setAdvertMaxCashBackText(binding.tvFirstChargeContent);
            // Attaches the field listeners on the first load only; later calls return early.
            setEditChargeListener(result);
            if (result.getPayMethod() != null && result.getPayMethod().size() > 0) {
                mPresenter.channelList.clear();
                mPresenter.channelList.addAll(result.getPayMethod());
                // The presenter chooses the default channel. changeStrEditHint must follow the
                // assignment of selectChannelBean, because it reads that channel's limits.
                channelPosition = mPresenter.getDefaultPayPosi();
                selectChannelBean = mPresenter.channelList.get(channelPosition);
                changeStrEditHint();
                ChargeUtils.getInstance().setSelectStatus(mPresenter.channelList, channelPosition);
                mPresenter.channelAdapter.notifyDataSetChanged();
                showBottomAdvertChargeMoney(selectInfoBean);
                OptionsTypeBean.AmountListBean amountBean = result.getPayMethod().get(channelPosition).getAmountList();
                tvAmountHint.setVisibility(View.GONE);
                rvAmount.setVisibility(newPresenter.isValidAmount(result, channelPosition) ? View.VISIBLE : View.GONE);
                editFirstAmount.setVisibility(newPresenter.isValidAmount(result, channelPosition) && amountBean.getCustomAmountDisable() ? View.GONE : View.VISIBLE);
                if (newPresenter.isValidAmount(result, channelPosition)) {
                    newPresenter.amountList.clear();
                    newPresenter.amountList.addAll(ChargeUtils.getInstance().getAmountList(mInfoBean.getPayMethod().get(channelPosition)));
                    newPresenter.amountAdapter.setCurrencySymbol(amountBean.getCurrencySymbol());
                    newPresenter.amountAdapter.setCurrency(amountBean.getCurrency());
                    newPresenter.amountAdapter.setDisable(amountBean.getCustomAmountDisable());
                    // When custom amounts are allowed, the first tier is shown. Otherwise the
                    // first preset is selected and priced, and the reward highlight is cleared.
                    if (!newPresenter.amountAdapter.isDisable()) {
                        showItemRewardInfo(0);
                        if (newPresenter.amountAdapter != null) {
                            newPresenter.amountAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showAmountData(0);
                        mViewModel.selectReward.setValue(-1);
                    }
                }
            }

            // longValue drops any fraction, and a value of zero or less hides the timer and its
            // hint with no countdown.
            if (result.getSurplusExpireTime().longValue() <= 0) {
                tvFirstChargeTime.setVisibility(View.GONE);
                tvFirstChargeRewartHint.setVisibility(View.GONE);
            } else {
                // When the countdown ends, the timer is hidden and the data is requested again.
                // The null checks cover the views no longer being bound when the callback fires.
                helper = ChargeUtils.getInstance().getOrderTime(tvFirstChargeTime, result.getSurplusExpireTime().abs().longValue(), () -> {
                    if (tvFirstChargeTime != null && tvFirstChargeRewartHint != null) {
                        tvFirstChargeTime.setVisibility(View.GONE);
                        tvFirstChargeRewartHint.setVisibility(View.GONE);
                        mPresenter.requestAdvertChargeInfo(false, true);
                    }
                });
            }
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
        }


    }

    /**
     * Builds the range hint from the selected channel's limits; for example, limits 10 and 5000
     * give "10 - 5000". It also writes those limits into mInfoBean as the min and max deposit that
     * updateOptionData checks custom text against. Both selectChannelBean and mInfoBean must be
     * set first.
     */
    private void changeStrEditHint() {
        strEditHint = selectChannelBean.getLimitMinMoney().toPlainString() + " - " + selectChannelBean.getLimitMaxMoney().toPlainString();
        mInfoBean.setMinDeposit(selectChannelBean.getLimitMinMoney());
        mInfoBean.setMaxDeposit(selectChannelBean.getLimitMaxMoney());
    }

    /**
     * Selects the reward tier at position, which must be a valid index into rewardList. It hides
     * the custom price line and copies the tier's money, bonus and cash reward into a fresh
     * selectInfoBean. The charge button is disabled first and re-enabled by
     * showBottomAdvertChargeMoney.
     */
    public void showItemRewardInfo(int position) {
        mViewModel.selectReward.setValue(position);
        chargeType = "update_list_first";
        tvEditChargeHintText.setVisibility(View.GONE);
        mPresenter.validBtnCharge(btnFirstCharge, false);
        selectInfoBean = new AdvertChargeBean.NoviceRechargeBean();
        selectInfoBean.setBonus(mPresenter.rewardList.get(position).getBonus());
        selectInfoBean.setMoney(mPresenter.rewardList.get(position).getMoney());
        selectInfoBean.setCashReward(mPresenter.rewardList.get(position).getCashReward());
        showBottomAdvertChargeMoney(selectInfoBean);
    }


    /**
     * Selects the preset at position and writes its bonus value into the field, so 100.00 shows as
     * "100". Setting the text also fires the field's text watcher. That bonus value becomes the
     * selected money and is sent for pricing, with the answer arriving in getAdertChargeMoney.
     */
    public void showAmountData(int position) {   //显示金额显示
        MyUtils.getInstance().setSelectStatus(newPresenter.amountList, position);
        if (newPresenter.amountAdapter != null) {
            newPresenter.amountAdapter.notifyDataSetChanged();
        }
        editFirstAmount.setText(newPresenter.amountList.get(position).getBonus().stripTrailingZeros().toPlainString());
        editFirstAmount.clearFocus();
        selectInfoBean = new AdvertChargeBean.NoviceRechargeBean();
        selectInfoBean.setMoney(newPresenter.amountList.get(position).getBonus());
        mPresenter.requestAdertChargeMoney(newPresenter.amountList.get(position).getBonus().toPlainString(), surplusTime.toPlainString());
        // The conversion line joins the preset's money, the currency and the bonus value. For
        // example, money 92 in EUR with bonus 100 gives "92EUR=100USD". The line is hidden when
        // the currency is already USD.
        boolean isUSD = newPresenter.amountAdapter.getCurrency().equals("USD");
        String str = newPresenter.amountList.get(position).getMoney() + newPresenter.amountAdapter.getCurrency() + "=" + newPresenter.amountList.get(position).getBonus() + "USD";
        tvAmountHint.setVisibility(isUSD ? View.GONE : View.VISIBLE);
        tvAmountHint.setText(str);
        tvEditChargeHintText.setTextColor(ContextCompat.getColor(this, R.color.advert_yellow));


    }



    @Override
    public void getAdertChargeMoney(AdvertChargeBean.NoviceRechargeBean result) {
        chargeType = "update_list_edit";
        String strCashContent = getString(R.string.Bonus_Cash_Bonus) + ": " + Price.amountHandle(new BigDecimal(result.getCash()));
        String strCashBackContent = getString(R.string.Bonus_CashBack) + ": " + Price.amountHandle(result.getBonus());
        String content = strCashContent + "    " + strCashBackContent;
        tvEditChargeHintText.setText(content);
        tvEditChargeHintText.setVisibility(View.VISIBLE);
        selectInfoBean.setCashReward(new BigDecimal(result.getCash()));
        selectInfoBean.setBonus(result.getBonus());
        showBottomAdvertChargeMoney(selectInfoBean);
        mViewModel.selectReward.setValue(-1);
    }

    /**
     * Enables the charge button and fills the bottom summary. The amount is read from the
     * selectInfoBean field, while the cashback and cash text come from result; every caller passes
     * selectInfoBean itself. The cash line is shown only when the cash reward's plain string is
     * non-empty.
     */
    public void showBottomAdvertChargeMoney(AdvertChargeBean.NoviceRechargeBean result) {
        mPresenter.validBtnCharge(btnFirstCharge, true);
        tvChargeAmountNum.setText(Price.amountHandle(selectInfoBean.getMoney(), false));
        mPresenter.setCashBackText(tvCashBack, result);
        if (!StringUtils.isEmpty(result.getCashReward().toPlainString())) {
            mPresenter.setCashText(tvCashBackNum, result);
        }
        tvCashBackNum.setVisibility(StringUtils.isEmpty(result.getCashReward().toPlainString()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoftKeyBoardEvent(SoftKeyBoardEvent event) {

        if (!event.isHide()) {

            tvFirstChargeEditTitle.setFocusable(true);
            tvFirstChargeEditTitle.setFocusableInTouchMode(true);
            tvFirstChargeEditTitle.requestFocus();

            if (mViewModel.getIsEditValid().getValue() && editFirstAmount != null && !TextUtils.isEmpty(editFirstAmount)) {
                selectInfoBean = new AdvertChargeBean.NoviceRechargeBean();
                selectInfoBean.setMoney(new BigDecimal(editFirstAmount.getText().toString()));
                mPresenter.requestAdertChargeMoney(editFirstAmount.getText().toString(), surplusTime.toPlainString());
            }

            // Setting the text to itself makes the field's text watcher validate it again.
            editFirstAmount.setText(editFirstAmount.getText().toString());

            mViewModel.selectReward.setValue(-1);

        } else {
            if (!TextUtils.isEmpty(editFirstAmount)) {
                String strContent = editFirstAmount.getText().toString();
                if (strContent.startsWith("$")) {
                    strContent = strContent.replaceAll("\\$", "");
                }
                editFirstAmount.setText(strContent);
                editFirstAmount.setSelection(strContent.length());
            }

            tvEditChargeHintText.setVisibility(View.GONE);
        }

    }


    /**
     * Taps on these views only dismiss the keyboard.
     */
    @OnClick({2131362186, 2131362185, 2131362688, 2131363927, 2131362184})
    public void onHideSoftClicked(View v) {
        hideSoftKeyboard(editFirstAmount);
    }

    @OnClick({R.id.btn_first_charge, R.id.tv_first_charge_edit_title})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_first_charge:
                if (selectChannelBean == null || selectInfoBean == null) {
                    break;
                }
                int nAccountType = AccountManager.getInstance().getUser().getAccountType();
                if (nAccountType != 3 && nAccountType != 5) {
                    OpenAccountUtils.getInstance().requestOpenInfo();
                } else {
                    RouteManager.goChargeInfo(JSON.toJSONString(selectChannelBean), chargeType, JSON.toJSONString(selectInfoBean), getString(R.string.First_Deposit_Pack));
                }
                break;
            case R.id.tv_first_charge_edit_title:
                mPresenter.showTipsDialog(R.string.First_Deposit_Reward_Rule_Title, ConfigManager.getInstance().getAdvertCustomizeChargeRule(), getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onToolbarTitleClicked() {
        // Opens the campaign rule dialog after the base class handles the title tap.
        super.onToolbarTitleClicked();
        mPresenter.showTipsDialog(R.string.First_Deposit_Reward_Rule_Title, ConfigManager.getInstance().getAdvertChargeRule(), getSupportFragmentManager());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null)
            helper.finishLister();
    }

    @Override
    protected AdvertViewModel createViewModel() {
        return new AdvertViewModel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_charge_service) {
            LiveChatUtil.startLiveChatActivity(context);
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        if (event.getCode() == 0 || event.getCode() == 2) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cmvCharge.stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter.userList != null && mPresenter.userList.size() > 0) {
            if (cmvCharge != null) {
                cmvCharge.startFlipping();
            }
        }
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
