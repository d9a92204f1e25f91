/*
 * Binds a settings row of view type 4 that holds a switch whose checked state comes from the bean
 * itself. User toggles are forwarded to the injected callback together with the item code. The
 * quick-order and quick-close switches are also reported to analytics.
 */
package com.jaldedex.exchange.adapter.my.set.item;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;

/**
 * 设置通用样式 item 用于区分是否有  typeTitle
 * 开启快速交易
 */
public class ItemSetCommonSwitch extends BaseItemProvider<SettingBean> {

    /**
     * This callback may be null, and the listener checks for null before using it.
     */
    SettingAutoFollowInterface followInterface;

    public ItemSetCommonSwitch(SettingAutoFollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    @Override
    public int getItemViewType() {
        // View type 4 shares layout item_set_switch with ItemSetSwitch (type 2). The two differ
        // only in where the checked state comes from.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_switch;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
        // Below, the listener is removed before setChecked restores the bean's state, so a
        // recycled row does not fire the previous item's listener.
        helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(null);
        ((Switch) helper.getView(R.id.swich_quick)).setChecked(item.isSwitchChecked());
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes the new state together with the bean's code, so the receiver can tell
                // which setting changed.
                if (followInterface != null) {
                    followInterface.setSwitch(isChecked, item.getCode());

                }
                // OPEN_QUICK_ORDER and OPEN_QUICK_CLOSE both report through setSwitchQuickSubmit.
                // Any other switch name sends no analytics.
                if (item.getSwitchTypeName().equals("OPEN_QUICK_ORDER")) {
                    AnalyticsUtils.getInstance().setSwitchQuickSubmit(isChecked);
                } else if (item.getSwitchTypeName().equals("OPEN_QUICK_CLOSE")) {
                    AnalyticsUtils.getInstance().setSwitchQuickSubmit(isChecked);
                }
            }
        });
    }
}
