/*
 * Renders a list of ConfigContentBean rule entries as rows that each hold a title, a subtitle and
 * a content text view, of which at most one is shown. The choice depends on the entry's type
 * string. convert hides all three views, then the matching case reveals and fills a single one
 * through setViewText.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.config.ConfigContentBean;

import java.util.List;

/**
 * 跟单规则 Adapter
 */
public class FollowOrderRuleAdapter extends BaseQuickAdapter<ConfigContentBean, BaseViewHolder> {

    public FollowOrderRuleAdapter(List<ConfigContentBean> list) {
        super(R.layout.item_follow_order_rule, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigContentBean item) {
        // Hiding all three first matters because rows are recycled; without it, a view shown for
        // an earlier item would stay visible with stale text.
        helper.getView(R.id.item_rule_title).setVisibility(View.GONE);
        helper.getView(R.id.item_rule_subTitle).setVisibility(View.GONE);
        helper.getView(R.id.item_rule_content).setVisibility(View.GONE);
        // A type matching no case leaves all three views hidden. A null type throws here, since a
        // switch on a String dereferences it.
        switch (item.getType()) {
            case "title":
                TextView tvTitle = (TextView) helper.getView(R.id.item_rule_title);
                setViewText(tvTitle, item.getText());
                break;
            case "subTitle":
                TextView tvSubTitle = (TextView) helper.getView(R.id.item_rule_subTitle);
                setViewText(tvSubTitle, item.getText());
                break;
            case "content":
                TextView tvContent = (TextView) helper.getView(R.id.item_rule_content);
                setViewText(tvContent, item.getText());
                break;
        }
    }

    /**
     * Forces the view visible, because convert hides every text view before filling one.
     */
    private void setViewText(TextView view, String text) {
        view.setVisibility(View.VISIBLE);
        view.setText(text);
    }
}
