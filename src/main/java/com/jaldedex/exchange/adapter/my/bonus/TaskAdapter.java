/*
 * Registers the task layout for bonus items, but convert binds nothing, so every row shows only
 * what the layout itself defines.
 */
package com.jaldedex.exchange.adapter.my.bonus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {

    public TaskAdapter(List<BonusBean> data) {
        super(R.layout.item_task_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean item) {
    }
}
