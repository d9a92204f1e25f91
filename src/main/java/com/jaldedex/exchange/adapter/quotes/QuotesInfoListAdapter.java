/*
 * Adapts quote detail entries, each with a key, an optional footer and a list of string values.
 * The values appear in a nested RecyclerView with its own QuotesInfoDesListAdapter, and the footer
 * is hidden when it is empty.
 */
package com.jaldedex.exchange.adapter.quotes;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;

import java.util.List;

/**
 * 详情 recyclerView的adapter
 */
public class QuotesInfoListAdapter extends BaseQuickAdapter<QuotesDetailBean, BaseViewHolder> {

    public QuotesInfoListAdapter(List<QuotesDetailBean> data) {
        super(R.layout.item_quotest_info, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuotesDetailBean item) {
        helper.setText(R.id.tv_name, item.getKey());
        // The footer text is written only when it is non-empty, and the next line hides the view
        // when it is empty.
        if (!StringUtils.isEmpty(item.getFooter())) {
            helper.setText(R.id.tv_des, item.getFooter());
        }
        helper.setGone(R.id.tv_des, StringUtils.isEmpty(item.getFooter()));

        // A new nested adapter is built on each bind. When the values are null or empty, the
        // adapter is set to null so a recycled row does not keep the previous item's values.
        if (item.getValue() != null && item.getValue().size() > 0) {
            QuotesInfoDesListAdapter adapter = new QuotesInfoDesListAdapter(item.getValue());
            ((RecyclerView) helper.getView(R.id.rv_des)).setAdapter(adapter);
            UIUtils.setRecyclerDes(helper.getView(R.id.rv_des).getContext(), (RecyclerView) helper.getView(R.id.rv_des), false);

        } else {
            ((RecyclerView) helper.getView(R.id.rv_des)).setAdapter(null);
        }


    }

}
