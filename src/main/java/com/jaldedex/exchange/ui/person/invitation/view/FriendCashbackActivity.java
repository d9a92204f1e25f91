/*
 * Friend cashback screen with a collapsing header of monthly and total cash figures, a claim
 * button, expandable rule text, a month picker and a list with two sort columns. The activity
 * writes the chosen month and sort order into FriendCashbackViewModel's LiveData. It sets
 * refreshEvent to true whenever either changes or the user pulls to refresh. The presenter is
 * built with the same view model and runs the summary request, the cash claim and the picker
 * setup. Header figures arrive through invitationFriendBeanMutableLiveData, whose observer fills
 * the text, rebuilds the picker and enables or disables the claim button.
 */
package com.jaldedex.exchange.ui.person.invitation.view;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.date.YearMonthDatePicker;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.FriendCashbackAdapter.FriendCashbackAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.my.invitation.InvitationFriendBean;
import com.jaldedex.exchange.bean.my.invitation.InvitationMyBean;
import com.jaldedex.exchange.databinding.ActivityFriendCashbackBinding;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter;
import com.jaldedex.exchange.ui.person.invitation.presenter.FriendCashbackPresenter.SortType;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.List;

public class FriendCashbackActivity extends BaseVMRVActivity<InvitationFriendBean, FriendCashbackPresenter, FriendCashbackViewModel, ActivityFriendCashbackBinding> implements InvitationContract.InvitationInterface.InvitationView<InvitationFriendBean>, YearMonthDatePicker.Callback {

    /**
     * This is the current list order, shared by both sort headers, so only one column is sorted at
     * a time. It starts at DEFAULT, and initViews copies that value into the view model.
     */
    private SortType sortType = SortType.DEFAULT;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friend_cashback;
    }

    @Override
    protected FriendCashbackPresenter createPresenter() {
        return new FriendCashbackPresenter(this, mViewModel);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<InvitationFriendBean> list) {
        return new FriendCashbackAdapter(list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Invite_Friends_Cash_Friends_Cash);
        binding.clInvitationMyInfo.tvInviteCount.setTextColor(ContextCompat.getColor(this, R.color.color_ff8900));
        // The header label joins two localized strings with a slash, giving "amount/month volume".
        binding.tvAmountVolume.setText(getString(R.string.Invite_Friends_Cash_Amount) + "/" + getString(R.string.Invite_Friends_Cash_Month_Volume));
        mPresenter.setTextViewHTML(binding.tvRule, ConfigManager.getInstance().getInviteSuccessText());
        mPresenter.setTextViewHTML(binding.tvHideRule, ConfigManager.getInstance().getInviteSuccessRewardRule());

        // Sort order and month are stored before any load so the first request has both. The month
        // is the current time in the yyyy-MM pattern, the same pattern used to parse it back for
        // the picker and to store a newly picked month.
        mViewModel.sorType.setValue(sortType);
        mViewModel.monthYear.setValue(DateFormatUtils.long2Str(System.currentTimeMillis(), "yyyy-MM"));
        binding.tvMonthDetail.setText(mViewModel.monthYear.getValue());

        binding.clInvitationMyInfo.tvInviteCountHint.setText(getString(R.string.Invite_Friends_Cash_Month_Total_Cash));
        binding.clInvitationCashInfo.tvInviteCashBonusHint.setText(getString(R.string.Invite_Friends_Cash_Progress_Total));
        binding.clInvitationCashInfo.tvInviteCashbackHint.setText(getString(R.string.Invite_Friends_Cash_Invite_Success_Number));
        //AppBar状态监听，折叠时改变个人信息栏背景
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The layout is fully collapsed when the negative offset cancels the toolbar
                // layout's height. For a height of 300 px, an offset of -300 sums to 0 and the
                // info bar gets the fully rounded background. Any partial scroll, such as -120,
                // keeps the top-rounded one.
                if (binding.toolbarLayout.getHeight() + verticalOffset == 0) {
                    binding.llMyInfo.setBackgroundResource(R.drawable.gray_blue_6_round_bg);
                } else {
                    binding.llMyInfo.setBackgroundResource(R.drawable.half_top_l_r_6_round_bg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter sets up fragments on the support fragment manager after the base class's
        // data setup has run.
        mPresenter.initFragment(getSupportFragmentManager());
    }


    @Override
    protected boolean isEnableLoadMore() {
        // Paging is turned off, so loadData only matters for the first page.
        return false;
    }

    @Override
    protected void loadData(int pageNum) {
        // Only page 1 asks for the month's inviter summary; any other page number does nothing
        // here.
        if (pageNum == 1) {
            mPresenter.requestMonthInviterInfo();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // After the base refresh handling, the view model gets a refresh event, which carries the
        // current month and sort order to whatever listens for it.
        mViewModel.refreshEvent.setValue(true);
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        mViewModel.invitationFriendBeanMutableLiveData.observe(this, new Observer<InvitationMyBean>() {
            @Override
            public void onChanged(InvitationMyBean invitationMyBean) {
                // The picker is rebuilt on every update. The first invite time, parsed with the
                // yyyy-MM pattern, is passed to it in millis.
                mPresenter.initDatePicker(FriendCashbackActivity.this, TimeUtils.string2Millis(invitationMyBean.getFirstTime(), "yyyy-MM"));
                binding.clInvitationMyInfo.tvInviteCount.setText(Price.amountHandleStripZeros(invitationMyBean.getMonthTotalCash(), false));
                binding.clInvitationCashInfo.tvInviteCashBonus.setText(Price.amountHandleStripZeros(invitationMyBean.getTotalCash(), false));
                binding.clInvitationCashInfo.tvInviteCashback.setText(invitationMyBean.getInviteSuccess() + "");
                binding.tvAvailableCash.setText(Price.amountHandleStripZeros(invitationMyBean.getMonthCanReceiveCash(), false));
                // A null or zero claimable amount greys out the button and disables it. compareTo
                // is used so that a value such as 0.00 still counts as zero: equals() would treat
                // it as different from ZERO because of its scale.
                if (invitationMyBean.getMonthCanReceiveCash() == null || invitationMyBean.getMonthCanReceiveCash().compareTo(BigDecimal.ZERO) == 0) {
                    binding.btnGet.setBackgroundTintList(ContextCompat.getColorStateList(FriendCashbackActivity.this, R.color.color_d3));
                    binding.btnGet.setClickable(false);
                } else {
                    binding.btnGet.setBackgroundTintList(ContextCompat.getColorStateList(FriendCashbackActivity.this, R.color.color_ff8900));
                    binding.btnGet.setClickable(true);
                }
            }
        });
    }

    @OnClick({R.id.tv_month_detail, R.id.tv_rule_show, R.id.btn_get, R.id.tv_days_fall, R.id.tv_count_fall})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_month_detail) {
            // Opens the picker at the stored month and turns the arrow up. onTimeSelectedCancel
            // turns it back down.
            mPresenter.mDatePicker.show(TimeUtils.string2Millis(mViewModel.monthYear.getValue(), "yyyy-MM"));
            binding.tvMonthDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up), null);
        } else if (view.getId() == R.id.tv_rule_show) {
            // Toggles the hidden reward rule and sets the arrow to match the new state.
            if (binding.tvHideRule.getVisibility() == View.GONE) {
                binding.tvHideRule.setVisibility(View.VISIBLE);
                binding.tvRuleShow.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up), null);
            } else {
                binding.tvHideRule.setVisibility(View.GONE);
                binding.tvRuleShow.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_arrow_down), null);
            }
        } else if (view.getId() == R.id.btn_get) {
            mPresenter.receiveCash();
        } else if (view.getId() == R.id.tv_days_fall) {
            // Day sort cycles from DEFAULT to DAY_DESC, then to DAY_ASC, then back to DEFAULT. If
            // the count column was sorted (LOST_DESC or LOST_ASC), the default branch applies, so
            // the first tap here gives DAY_DESC.
            switch (sortType) {
                case DAY_DESC:
                    sortType = SortType.DAY_ASC;
                    binding.tvDaysFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_up), null);
                    break;
                case DAY_ASC:
                    sortType = SortType.DEFAULT;
                    binding.tvDaysFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);
                    break;
                default:
                    sortType = SortType.DAY_DESC;
                    binding.tvDaysFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_down), null);
                    break;
            }
            // The count column's icon is reset because a day sort replaces any count sort.
            binding.tvCountFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);

            // The new order is stored before the refresh event fires, so the reload sees it.
            mViewModel.sorType.setValue(sortType);
            mViewModel.refreshEvent.setValue(true);
        } else if (view.getId() == R.id.tv_count_fall) {
            // The count column follows the same three-step cycle with LOST_DESC, LOST_ASC and
            // DEFAULT. A day sort in effect falls to the default branch and becomes LOST_DESC, and
            // the day icon is reset below.
            switch (sortType) {
                case LOST_DESC:
                    sortType = SortType.LOST_ASC;
                    binding.tvCountFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_up), null);
                    break;
                case LOST_ASC:
                    sortType = SortType.DEFAULT;
                    binding.tvCountFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);
                    break;
                default:
                    sortType = SortType.LOST_DESC;
                    binding.tvCountFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_down), null);
                    break;
            }

            mViewModel.sorType.setValue(sortType);
            binding.tvDaysFall.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);
            mViewModel.refreshEvent.setValue(true);
        }
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onTimeSelected(long timestamp) {
        // A picked month replaces the stored yyyy-MM value, updates the label and triggers a
        // reload.
        mViewModel.monthYear.setValue(DateFormatUtils.long2Str(timestamp, "yyyy-MM"));
        binding.tvMonthDetail.setText(mViewModel.monthYear.getValue());
        mViewModel.refreshEvent.setValue(true);
    }

    @Override
    public void onTimeSelectedCancel() {
        binding.tvMonthDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_arrow_down), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //带参数的
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        MenuItem inviteAction = menu.findItem(R.id.item_deposit_withdraw_detail);
        // The action view opens the invite history route with the header's total cash, formatted
        // by Price.amountHandle, as cashTotal. The LiveData value is read at click time, not when
        // the menu is built.
        inviteAction.getActionView().setOnClickListener(v -> {
            ARouter.getInstance().build("/app/invite/history").withString("cashTotal", Price.amountHandle(mViewModel.invitationFriendBeanMutableLiveData.getValue().getTotalCash(), false)).navigation();
        });
        return super.onCreateOptionsMenu(menu);
    }
}
