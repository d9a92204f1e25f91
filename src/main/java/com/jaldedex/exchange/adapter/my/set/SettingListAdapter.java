/*
 * Mixes three row kinds on one settings list (info, switch and arrow) and picks the provider for
 * each row from its bean's type. Only the switch provider receives the follow callback.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldedex.exchange.adapter.my.set.item.ItemSetArrow;
import com.jaldedex.exchange.adapter.my.set.item.ItemSetInfo;
import com.jaldedex.exchange.adapter.my.set.item.ItemSetSwitch;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;

import java.util.List;

public class SettingListAdapter extends BaseProviderMultiAdapter<SettingBean> {

    /**
     * No data is passed in, so rows must be supplied later through the base adapter's data
     * setters.
     */
    public SettingListAdapter(SettingAutoFollowInterface followInterface) {
        addItemProvider(new ItemSetInfo());
        addItemProvider(new ItemSetSwitch(followInterface));
        addItemProvider(new ItemSetArrow());
    }

    @Override
    protected int getItemType(List<? extends SettingBean> list, int i) {
        // Types 2 and 3 pass through unchanged. Anything else, including 1 or an unknown value,
        // falls back to 1, so every row maps to one of the three registered kinds.
        switch (list.get(i).getType()) {
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 1;
        }
    }
}
