/*
 * Shows SettingBean rows as switch items and passes the given follow callback into the single
 * switch provider, so toggles reach the caller.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldedex.exchange.adapter.my.set.item.ItemSetCommonSwitch;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;

import java.util.List;

public class EmailNotificationAdapter extends BaseProviderMultiAdapter<SettingBean> {

    public EmailNotificationAdapter(List<SettingBean> data, SettingAutoFollowInterface followInterface) {
        super(data);
        addItemProvider(new ItemSetCommonSwitch(followInterface));
    }

    @Override
    protected int getItemType(List<? extends SettingBean> list, int i) {
        // Every position gets view type 4 whatever the bean holds, so all rows bind through the
        // one provider registered for that type.
        return 4;
    }
}
