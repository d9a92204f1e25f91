/*
 * Fills each rule-table row with two text columns from one fixed layout: the bean's ranking in the
 * first column and its reward in the second.
 */
package com.jaldedex.exchange.adapter.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.config.RuleTableBean;

import java.util.List;

/**
 * Rules Table View Adapter
 */
public class RuleTableAdapter extends BaseQuickAdapter<RuleTableBean, BaseViewHolder> {

    public RuleTableAdapter(List<RuleTableBean> data) {
        super(R.layout.item_rule_table_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleTableBean item) {
        helper.setText(R.id.tv_table_content1, item.getRanking());
        helper.setText(R.id.tv_table_content2, item.getReward());
    }
}
