/*
 * Multi-type rule list in which type 1001 rows show a title and a content text, each hidden when
 * empty. Type 1002 rows parse their content as a JSON array of RuleTableBean and show it in a
 * nested RecyclerView sized to fit every entry.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.RuleTableAdapter;
import com.jaldedex.exchange.bean.config.RuleBean;
import com.jaldedex.exchange.bean.config.RuleTableBean;

import java.util.List;

/**
 *  规则 Adapter
 */
public class RuleAdapter extends BaseMultiItemQuickAdapter<RuleBean, BaseViewHolder> {

    public RuleAdapter(List<RuleBean> list) {
        super(list);
        // 1001: 标题 + 内容, 1002: 表格
        addItemType(1001, R.layout.item_rule);
        addItemType(1002, R.layout.item_rule_table);
    }

    @Override
    protected void convert(BaseViewHolder holder, RuleBean item) {
        if(item.getItemType() == 1001){
            // Text is set before the gone flags, and each flag is recomputed on every bind, so
            // recycled rows never keep an earlier item's visibility.
            holder.setText(R.id.tv_rule_title, item.getTitle());
            holder.setText(R.id.tv_rule_content, item.getContent());
            holder.setGone(R.id.tv_rule_title,StringUtils.isEmpty(item.getTitle()));
            holder.setGone(R.id.tv_rule_content,StringUtils.isEmpty(item.getContent()));
        }else if(item.getItemType() == 1002){
            List<RuleTableBean> ruleTableBeans = JSONObject.parseArray(item.getContent(), RuleTableBean.class);
            // A new nested adapter and layout manager are created on every bind, recycled holders
            // included.
            RuleTableAdapter adapter = new RuleTableAdapter(ruleTableBeans);
            RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.cl_item_rule_table);
            LinearLayout.LayoutParams linearParams =  (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // The height is the entry count times rule_table_item_height, cast to int. For
            // example, 3 entries at 40.5 px give 121.5, truncated to 121, so the nested list shows
            // all entries at once.
            linearParams.height = (int) (ruleTableBeans.size() * (getContext().getResources().getDimension(R.dimen.rule_table_item_height)));
            recyclerView.setLayoutParams(linearParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }
}
