/*
 * Feeds MyGridBean items to ItemGridView cells and exposes the list the adapter was built with.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.my.ItemGridView;
import com.jaldedex.exchange.bean.my.MyGridBean;

import java.util.List;

public class MyGridListAdapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private int type;
    private List<MyGridBean> data;

    public MyGridListAdapter(int type, List<MyGridBean> data) {
        super(R.layout.item_my_grid_view, data);
        this.type = type;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGridBean item) {
        // The cast relies on item_view in the layout being an ItemGridView, which draws the whole
        // cell from the bean.
        ItemGridView itemGridView = (ItemGridView) helper.getView(R.id.item_view);
        itemGridView.bindData(item);
    }

    /**
     * Returns the exact list passed to the constructor. Edits made through it change the adapter's
     * data only while the base adapter still holds that same object.
     */
    public List<MyGridBean> getList(){
        return data;
    }

}
