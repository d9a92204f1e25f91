/*
 * Shows notification settings as arrow rows. Every position is typed 3, so all of them bind
 * through the single arrow provider registered.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldedex.exchange.adapter.my.set.item.ItemSetArrow;
import com.jaldedex.exchange.bean.my.SettingBean;

import java.util.List;

public class NotificationManagerAdapter extends BaseProviderMultiAdapter<SettingBean> {

    public NotificationManagerAdapter(List<SettingBean> data) {
        super(data);
        addItemProvider(new ItemSetArrow());
    }

    @Override
    protected int getItemType(List<? extends SettingBean> list, int i) {
        // The bean's own type is ignored here, unlike in the settings list.
        return 3;
    }
}
