/*
 * Shows a ranking of traders. The first three entries fill three dedicated podium views and the
 * remainder go into the list adapter. The request key depends on the account mode held in isLive:
 * live mode sends WEEK or MONTH and demo mode sends DAY or WEEK, picked by whether rbWeek is
 * checked, and the two radio buttons are relabelled to match. On opening, cached data for the
 * current key is drawn before any request. defaultMasterState remembers the last mode applied, so
 * account-list events reload only when the computed mode has changed, while login changes always
 * reapply it.
 */
package com.jaldedex.exchange.ui.community.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulListdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.databinding.FragmentMasterRankingBinding;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.AutoAccountListEvent;
import com.jaldedex.exchange.event.ExchangeChangeEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.MasterChangeAccountEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大神排行
 */
public class MasterRankingFragment extends BaseVMRVFragment<MogulListBean, MogulPresenter, BaseViewModel, FragmentMasterRankingBinding> implements
        HomeContract.MogulInterface.MogulView<MogulListBean> {

    /**
     * Mode computed by isShowLiveAmount when the page opened or when changeDataState last ran.
     * isChangeMasterData compares against it to skip reloads when the mode is unchanged.
     */
    private boolean defaultMasterState;

    public static Fragment newInstance() {
        MasterRankingFragment masterRankingFragment = new MasterRankingFragment();
        return masterRankingFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mPresenter.initDocumentaryFragment(getChildFragmentManager());
        //打开页面时记录默认的账户状态
        defaultMasterState = isShowLiveAmount();
        // The recorded mode is passed to AccountManager, the same call changeAmount makes when the
        // mode changes later.
        AccountManager.getInstance().isShowLiveMaster(defaultMasterState);
        String week;
        // Example: for a logged-out user isShowLiveAmount is true, so isLive becomes true and the
        // chooser is hidden. With rbWeek checked the key is WEEK and the buttons read Weekly and
        // Monthly. In demo mode the same buttons read Daily and Weekly.
        if (isShowLiveAmount()) {
            isLive = true;
            binding.chooseAmountLayout.setVisibility(View.GONE);
            week = binding.rbWeek.isChecked() ? "WEEK" : "MONTH";
            binding.rbWeek.setText(getString(R.string.Weekly));
            binding.rbMonth.setText(getString(R.string.Monthly));
        } else {
            isLive = false;
            binding.chooseAmountLayout.setVisibility(View.VISIBLE);
            week = binding.rbWeek.isChecked() ? "DAY" : "WEEK";
            binding.rbWeek.setText(getString(R.string.Task_Daily_1));
            binding.rbMonth.setText(getString(R.string.Weekly));
        }
        // The cache is keyed by the same period string used for requests, so the cached ranking
        // shown first matches the tab that is checked.
        MogulInfoBean infoBeans = CacheUtils.getCommunityMasterInfo(week);
        if (infoBeans != null) {
            getMogulList(infoBeans);
        }

        // Switching tabs requests again with the same key mapping as loadData and changeAmount. If
        // one of them changes, the other two must change too.
        binding.tabsMaster.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (isLive) {
                mPresenter.requestMogulList(binding.rbWeek.isChecked() ? "WEEK" : "MONTH");
            } else {
                mPresenter.requestMogulList(binding.rbWeek.isChecked() ? "DAY" : "WEEK");
            }


        });
        binding.tvCheckAllRanking.setOnClickListener(view -> RouteManager.goMogulRankingPage());
        binding.currentAmountTv.setOnClickListener(view -> {
            // Toggles the account dropdown. Either choice below hides it again.
            binding.amountLayout.setVisibility(binding.amountLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        binding.demoAmountTv.setOnClickListener(v -> {
            binding.amountLayout.setVisibility(View.GONE);
            // Labels are set before changeAmount requests data, and the event tells other
            // subscribers that the ranking now shows demo data.
            binding.rbWeek.setText(getString(R.string.Task_Daily_1));
            binding.rbMonth.setText(getString(R.string.Weekly));
            changeAmount(false);
            //改变大神排行的数据
            EventBus.getDefault().post(new MasterChangeAccountEvent(false));
        });
        binding.liveAmountTv.setOnClickListener(v -> {
            binding.amountLayout.setVisibility(View.GONE);
            // Mirror of the demo choice: the buttons are relabelled Weekly and Monthly, and live
            // mode is applied and announced.
            binding.rbWeek.setText(getString(R.string.Weekly));
            binding.rbMonth.setText(getString(R.string.Monthly));
            changeAmount(true);
            //改变大神排行的数据
            EventBus.getDefault().post(new MasterChangeAccountEvent(true));
        });
    }

    /**
     * Selects the key mapping: true sends WEEK or MONTH, false sends DAY or WEEK. It is set in
     * initViews, changeAmount and changeDataState.
     */
    private boolean isLive;

    /**
     * @param isLive true 真实账户
     *               false 体验账户
     */
    private void changeAmount(boolean isLive) {
        // The chooser's visibility follows the account state from isShowLiveAmount, not the isLive
        // argument. So after a manual switch the chooser stays visible for demo-account users and
        // hidden for everyone else.
        this.isLive = isLive;
        binding.currentAmountTv.setText(getString(isLive ? R.string.Opem_Account_LiveTitle : R.string.Opem_Account_DemoTitle));
        AccountManager.getInstance().isShowLiveMaster(isLive);
        binding.chooseAmountLayout.setVisibility(isShowLiveAmount() ? View.GONE : View.VISIBLE);
        if (isLive) {
            mPresenter.requestMogulList(binding.rbWeek.isChecked() ? "WEEK" : "MONTH");
        } else {
            mPresenter.requestMogulList(binding.rbWeek.isChecked() ? "DAY" : "WEEK");
        }
    }

    /**
     * 是否显示真实账户
     */
    private boolean isShowLiveAmount() {
        // Short-circuit order matters: getUser() is only reached when isLogin() is true. The
        // result is false only for a logged-in user whose account is opened but not real.
        return !AccountManager.getInstance().isLogin() || AccountManager.getInstance().getUser().isNotOpenAccount() || AccountManager.getInstance().getUser().isRealAccount();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulListBean> mList) {
        return new MogulListdapter(mList);
    }

    @Override
    protected void loadData(int page) {
        if (isLive) {
            mPresenter.requestMogulList(binding.rbWeek.isChecked() ? "WEEK" : "MONTH");
        } else {
            mPresenter.requestMogulList(binding.rbWeek.isChecked() ? "DAY" : "WEEK");
        }
    }


    @Override
    public void getMogulList(MogulInfoBean infoBean) {
        try {
            // A null or empty ranking is passed straight to onLoad and the podium views are left
            // unchanged.
            if (infoBean.getRankingList() == null || infoBean.getRankingList().size() == 0) {
                onLoad(false, infoBean.getRankingList());
                return;
            }
            List<MogulListBean> list = new ArrayList<>();
            // Example: 10 entries put indexes 0 to 2 on the podium and subList(3, 10) puts 7
            // entries in the adapter. With 1 to 3 entries the adapter gets an empty list. The
            // subList is a view backed by the bean's list, not a copy.
            switch (infoBean.getRankingList().size()) {
                case 1:
                    showNo1(infoBean.getRankingList().get(0));
                    break;
                case 2:
                    showNo1(infoBean.getRankingList().get(0));
                    showNo2(infoBean.getRankingList().get(1));
                    break;
                case 3:
                    showNo1(infoBean.getRankingList().get(0));
                    showNo2(infoBean.getRankingList().get(1));
                    showNo3(infoBean.getRankingList().get(2));
                    break;
                default:
                    showNo1(infoBean.getRankingList().get(0));
                    showNo2(infoBean.getRankingList().get(1));
                    showNo3(infoBean.getRankingList().get(2));
                    //排行榜中1 2 3另外处理,4至第n直接放到列表中
                    list = infoBean.getRankingList().subList(3, infoBean.getRankingList().size());
                    break;
            }
            onLoad(false, list);
        } catch (Exception e) {
            // Any exception while filling the views, such as a missing profit value, is logged and
            // the list is left as it was.
            NLog.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchangeChangeEvent(ExchangeChangeEvent event) {
        // Any exchange change reloads the ranking with the current isLive and tab state.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Unlike the account-list events, a login change always reapplies the mode, even if it is
        // the same as before.
        defaultMasterState = isShowLiveAmount();
        changeDataState();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(AccountListEvent event) {
        isChangeMasterData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoAccountListEvent(AutoAccountListEvent event) {
        isChangeMasterData();
    }

    private void isChangeMasterData() {
        // Account-list events only reload when the computed mode differs from the one last
        // applied.
        if (defaultMasterState == isShowLiveAmount()) {
            return;
        }
        changeDataState();
    }

    /**
     * Example: a user logs in with a demo account, so isShowLiveAmount is false. The buttons
     * become Daily and Weekly, both state fields become false, and changeAmount requests DAY or
     * WEEK depending on the checked tab.
     */
    private void changeDataState() {
        //先把弹出框隐藏了.
        binding.amountLayout.setVisibility(View.GONE);
        boolean isShowLiveAmount = isShowLiveAmount();
        binding.rbWeek.setText(isShowLiveAmount ? getString(R.string.Weekly) : getString(R.string.Task_Daily_1));
        binding.rbMonth.setText(isShowLiveAmount ? getString(R.string.Monthly) : getString(R.string.Weekly));
        isLive = isShowLiveAmount;
        defaultMasterState = isShowLiveAmount;
        changeAmount(isShowLiveAmount);
    }

    public void showNo1(MogulListBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // A null entry returns early, so that podium slot keeps whatever it showed before.
        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(), binding.clTop1.icMogulNo1);
        binding.clTop1.tvMogulRankingNo1Name.setText(infoBean.getNickname());
        // stripTrailingZeros plus toPlainString drops trailing zeros without scientific notation,
        // e.g. 12.50 shows "12.5%" and 100.00 shows "100%".
        binding.clTop1.tvMogulRankingNo1Profit.setText(infoBean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
        binding.clTop1.clRankingNo1Info.setOnClickListener(view -> RouteManager.goMogulRankingPage());
    }

    public void showNo2(MogulListBean infoBean) {
        if (infoBean == null) {
            return;
        }
        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(), binding.clTop2.icMogulNo2);
        binding.clTop2.tvMogulRankingNo2Name.setText(infoBean.getNickname());
        binding.clTop2.tvMogulRankingNo2Profit.setText(infoBean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
        binding.clTop2.clRankingNo2Info.setOnClickListener(view -> RouteManager.goMogulRankingPage());
    }

    public void showNo3(MogulListBean infoBean) {
        if (infoBean == null) {
            return;
        }
        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(), binding.clTop3.icMogulNo3);
        binding.clTop3.tvMogulRankingNo3Name.setText(infoBean.getNickname());
        binding.clTop3.tvMogulRankingNo3Profit.setText(infoBean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
        binding.clTop3.clRankingNo3Info.setOnClickListener(view -> RouteManager.goMogulRankingPage());
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected MogulPresenter createPresenter() {
        // The presenter is built with only this view, matching createViewModel returning no view
        // model for this screen.
        return new MogulPresenter(this);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_master_ranking;
    }


    /**
     * 需要依赖绑定的对象
     *
     * @return 对象地址
     */
    @Override
    public Object getOInstance() {
        return this;
    }
}
