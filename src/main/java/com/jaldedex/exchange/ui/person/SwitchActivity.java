/*
 * Shows a screen of toggles for network logging and automatic polling, backed by persistent
 * preferences. The static flags are read from shared preferences once, when the class is first
 * used. Each toggle then updates both its static flag and the stored value, so a change applies to
 * the running process and survives a restart. Turning the auto toggle on or off also starts or
 * cancels polling through the App singleton.
 */
package com.jaldedex.exchange.ui.person;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.databinding.ActivityTestBinding;
import com.jaldedex.exchange.ui.charge.presenter.ChargePresenter;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;

public class SwitchActivity extends BaseVMActivity<MainBean, ChargePresenter, QuotesViewModel, ActivityTestBinding> {
    /**
     * Each flag defaults to false when its key has never been stored. Only AutoNet below defaults
     * to true.
     */
    public static boolean isNetLogAddress = SPUtils.getInstance().getBoolean("NetAddress", false);
    public static boolean isNetLogData = SPUtils.getInstance().getBoolean("NetData", false);
    public static boolean isNetHeader = SPUtils.getInstance().getBoolean("NetHeader", false);
    public static boolean isNetToken = SPUtils.getInstance().getBoolean("NetToken", false);
    public static boolean isNetLogCat = SPUtils.getInstance().getBoolean("NetLogCat", false);
    public static boolean isAutoNet = SPUtils.getInstance().getBoolean("AutoNet", true);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        // Each switch is set from its flag before any listener is attached, so this initial sync
        // neither writes the values back nor touches polling.
        super.initData();
        binding.switchAddres.setChecked(isNetLogAddress);
        binding.switchData.setChecked(isNetLogData);
        binding.switchHeader.setChecked(isNetHeader);
        binding.switchToken.setChecked(isNetToken);
        binding.switchNetLog.setChecked(isNetLogCat);
        binding.switchAuto.setChecked(isAutoNet);
        binding.switchAddres.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isNetLogAddress = isChecked;
            SPUtils.getInstance().put("NetAddress", isChecked);
        });
        binding.switchData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isNetLogData = isChecked;
            SPUtils.getInstance().put("NetData", isChecked);
        });
        binding.switchHeader.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isNetHeader = isChecked;
            SPUtils.getInstance().put("NetHeader", isChecked);
        });
        binding.switchToken.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isNetToken = isChecked;
            SPUtils.getInstance().put("NetToken", isChecked);
        });
        binding.switchNetLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isNetLogCat = isChecked;
            SPUtils.getInstance().put("NetLogCat", isChecked);
        });

        // This toggle acts at once rather than only storing the choice: on starts trade-info
        // polling through App, off cancels it, and then the new value is saved.
        binding.switchAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAutoNet = isChecked;
            if (isChecked) {
                App.getInstance().requestPollTradeInfo();
            }else {
                App.getInstance().disposableCancel();
            }
            SPUtils.getInstance().put("AutoNet", isChecked);
        });
    }

    @Override
    protected ChargePresenter createPresenter() {
        return null;
    }
}
