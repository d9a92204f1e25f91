/*
 * Feeds MyGridBean items into the second grid item layout, handing each bean to the custom
 * ItemGrid2View that draws it.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.my.ItemGrid2View;
import com.jaldedex.exchange.bean.my.MyGridBean;

import java.util.List;

public class MyGridList2Adapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private int type;

    public MyGridList2Adapter(int type, List<MyGridBean> data) {
        super(R.layout.item_my_grid2_view, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGridBean item) {
        // The cast relies on the layout's item_view being an ItemGrid2View. The stored type value
        // plays no part in binding.
        ItemGrid2View itemGrid2View = (ItemGrid2View) helper.getView(R.id.item_view);
        itemGrid2View.bindData(item);
    }
}
