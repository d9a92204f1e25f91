/*
 * Binds menu grid entries to a custom item view for each row, and exposes the list it was built
 * with.
 */
package com.jaldedex.exchange.adapter.home.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemHomeMenuView;
import com.jaldedex.exchange.bean.my.MyGridBean;

import java.util.List;

public class HomeMenuListAdapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private int type;
    private List<MyGridBean> data;

    public HomeMenuListAdapter(int type, List<MyGridBean> data) {
        super(R.layout.item_home_menu_layout, data);
        this.type = type;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGridBean item) {
        ItemHomeMenuView view = helper.getView(R.id.item_view);
        view.bindData(item);
    }

    /**
     * Returns the list reference handed to the constructor, which is held here apart from the base
     * adapter's own data.
     */
    public List<MyGridBean> getList(){
        return data;
    }
}
