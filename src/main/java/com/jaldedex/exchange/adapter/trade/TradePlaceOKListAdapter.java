/*
 * List of title and content pairs shown after an order is placed, each read from a SettingBean.
 */
package com.jaldedex.exchange.adapter.trade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.SettingBean;

import java.util.List;

/**
 * 下单成功信息列表
 */
public class TradePlaceOKListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public TradePlaceOKListAdapter(List<SettingBean> data) {
        super(R.layout.item_trade_place_ok, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        // tv_name takes the bean's title and tv_content takes its content; nothing else is bound.
        helper.setText(R.id.tv_name, item.getStrTitle());
        helper.setText(R.id.tv_content, item.getStrContent());
    }



}
