/*
 * Binds rule entries to rows with a title view and a content view. The title shows only for type
 * "title" and the content only for type "content", so any other type leaves both hidden.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.config.ConfigContentBean;

import java.util.List;

/**
 *  规则 Adapter
 */
public class MogulBonusRuleAdapter extends BaseQuickAdapter<ConfigContentBean, BaseViewHolder> {

    public MogulBonusRuleAdapter(List<ConfigContentBean> list) {
        super(R.layout.item_mogul_bonus_rule_info, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigContentBean item) {
        helper.setGone(R.id.tv_mogul_bonus_title,!item.getType().equals("title"));
        helper.setGone(R.id.tv_mogul_bonus_content,!item.getType().equals("content"));
        // Both views receive the same text, and only the one left visible is seen.
        helper.setText(R.id.tv_mogul_bonus_title,item.getText());
        helper.setText(R.id.tv_mogul_bonus_content,item.getText());
    }
}
