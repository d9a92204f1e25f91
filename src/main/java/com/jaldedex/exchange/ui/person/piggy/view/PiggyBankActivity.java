/*
 * Shows the piggy bank screen: the balance, the task list and a scrolling notice of withdrawals,
 * plus buttons for rules, records and withdrawal. initData starts the three presenter requests.
 * Results reach the screen only through the view model observers registered in getViewModelData,
 * which is why the presenter is built with the same mViewModel. Returning to the screen refetches
 * the balance and tasks but not the notices.
 */
package com.jaldedex.exchange.ui.person.piggy.view;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyNoticeBean;
import com.jaldedex.exchange.databinding.ActivityPiggyBankBinding;
import com.jaldedex.exchange.ui.person.piggy.contract.PiggyBankContract;
import com.jaldedex.exchange.ui.person.piggy.model.PiggyBankViewModel;
import com.jaldedex.exchange.ui.person.piggy.presenter.PiggyBankPresenter;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.landavo.base.widgets.TipsDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/piggy/bank")
public class PiggyBankActivity extends BaseVMActivity<PiggyBankBean, PiggyBankPresenter, PiggyBankViewModel, ActivityPiggyBankBinding> implements PiggyBankContract.IView {

    private PiggyTaskAdapter piggyTaskAdapter;

    /**
     * Opens the screen through the router path declared on the class, so the two strings must stay
     * equal.
     */
    public static void start() {
        ARouter.getInstance().build("/app/piggy/bank").navigation();
    }

    @Override
    protected PiggyBankPresenter createPresenter() {
        // The presenter posts into this view model, so it must be the same instance the observers
        // watch.
        return new PiggyBankPresenter(this, mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_piggy_bank;
    }

    @Override
    protected PiggyBankViewModel createViewModel() {
        return new PiggyBankViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.trans));
        binding.backIv.setOnClickListener(v -> {
            finish();
        });
        binding.rulesTv.setOnClickListener(v -> {
            // The rules text is read from configuration on each tap, not when the screen opens.
            String piggyBankRule = ConfigManager.getInstance().getPiggyBankRule();
            new TipsDialog.Builder(this)
                    .setTitle(getString(R.string.Bonus_Rules))
                    .setMessageGravity(Gravity.LEFT)
                    .setMessage(piggyBankRule)
                    .setPositiveButton(getString(R.string.Btn_IKnow), (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        });
        binding.recordTv.setOnClickListener(v -> {
            PiggyRecordActivity.start();
        });
        binding.withdrawTv.setOnClickListener(v -> {
            AdvertChargeUtils.getInstance().goCharge();
        });
    }

    @Override
    protected void initData() {
        mPresenter.requestPiggyBankInfo();
        mPresenter.requestPiggyTaskList();
        mPresenter.requestPiggyNoticeList();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.requestPiggyBankInfo();
        mPresenter.requestPiggyTaskList();
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        mViewModel.getPiggyInfo().observe(this, piggyBean -> {
            // A null value is skipped, so the previous balance stays shown.
            if (piggyBean == null) {
                return;
            }
            binding.amountTv.setText(Price.amountHandleStripZeros(piggyBean.getBalance(),false));
        });
        mViewModel.getPiggyTaskList().observe(this, piggyTaskList -> {
            // An empty or null list leaves any earlier adapter in place rather than clearing the
            // tasks.
            if (piggyTaskList == null || piggyTaskList.size() == 0) {
                return;
            }
            // A new adapter is built for every non-empty list, so each refresh replaces the whole
            // list.
            piggyTaskAdapter = new PiggyTaskAdapter(piggyTaskList);
            binding.taskRecycler.setAdapter(piggyTaskAdapter);
            piggyTaskAdapter.notifyDataSetChanged();
        });
        mViewModel.getPiggyNoticeList().observe(this, piggyNoticeBeanList -> {
            // Unlike tasks, an empty notice list hides the whole notice area.
            if (piggyNoticeBeanList == null || piggyNoticeBeanList.size() == 0) {
                binding.noticeLayout.setVisibility(View.GONE);
                return;
            }
            binding.noticeLayout.setVisibility(View.VISIBLE);
            List<String> noticeList = new ArrayList<>();
            for (PiggyNoticeBean item : piggyNoticeBeanList) {
                String nickname = item.getNickname();
                String amount = Price.amountHandleStripZeros(item.getAmount(), false);
                // Each entry formats the nickname and amount into one tip string; the list is
                // handed to the marquee in the server's order.
                noticeList.add(getString(R.string.Success_Withdraw_Tip,nickname,amount));
            }
            binding.marqueeView.startWithList(noticeList);
        });
    }
}
