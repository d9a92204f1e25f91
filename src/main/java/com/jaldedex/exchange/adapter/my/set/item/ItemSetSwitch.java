/*
 * Binds a settings row of view type 2 whose switch state is read live from account or preference
 * storage, chosen by the item code. On a toggle, code 9 updates auto-follow through the callback
 * and the cached user, and code 14 saves the keep-screen-on preference and applies it to the host
 * window. Every other code is passed to the callback with its code. The listener is removed before
 * the state is restored, so binding never triggers a change.
 */
package com.jaldedex.exchange.adapter.my.set.item;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.utils.login.AccountManager;

/**
 * 设置中的开关item，用于区分是否有typeTitle
 */
public class ItemSetSwitch extends BaseItemProvider<SettingBean> {

    /**
     * This callback may be null, and each branch that uses it checks for null first.
     */
    SettingAutoFollowInterface followInterface;

    public ItemSetSwitch(SettingAutoFollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    @Override
    public int getItemViewType() {
        // Type 2 uses the same layout as ItemSetCommonSwitch (type 4), but here the state is not
        // read from the bean.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_switch;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
        helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
        // Any code other than 9, 14, 15 or 16 shows the switch as off.
        boolean checked = false;
        switch (item.getCode()) {
            case 9://自动跟单
                checked = AccountManager.getInstance().getUser().isAutoFollowFlag();
                break;
            case 14://常亮
                // The screen-on setting defaults to true when the SCREEN_ON key has never been
                // saved.
                checked = SPUtils.getInstance().getBoolean("SCREEN_ON", true);
                break;
            case 15://推送
                checked = AccountManager.getInstance().isPushNotic();
                break;
            case 16://邮件
                checked = AccountManager.getInstance().isPushEmail();
                break;
        }
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(null);
        ((Switch) helper.getView(R.id.swich_quick)).setChecked(checked);
        ((Switch) helper.getView(R.id.swich_quick))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // For code 9, both the server callback and the cached user flag update
                        // only when the callback exists. With a null callback, the switch moves
                        // but nothing is stored.
                        if (item.getCode() == 9) {//单独处理自动跟单开关
                            if (followInterface != null) {
                                followInterface.setAutoFollow(isChecked);
                                AccountManager.getInstance().getUser().setAutoFollowFlag(isChecked);
                            }
                        } else if (item.getCode() == 14) {
                            //屏幕常亮开关
                            SPUtils.getInstance().put("SCREEN_ON", isChecked);
                            // getContext() is cast to Activity to reach its window. If the cast or
                            // the window call fails, the error is only logged, and the preference
                            // saved just above is kept.
                            try {
                                if (isChecked) {
                                    ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                } else {
                                    ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                }
                            } catch (Exception e) {
                                NLog.e(e);
                            }
                        } else {//其余涉及到通知信息的开关
                            // This branch handles codes 15 and 16 and any other code. Storing the
                            // push and email states is left to the callback.
                            if (followInterface != null) {
                                followInterface.setSwitch(isChecked, item.getCode());
                            }
                        }
                    }
                });

    }
}
