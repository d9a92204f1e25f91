/*
 * Binds MogulListBean items to ItemMogulFollowView rows and gives each row the one MogulPresenter
 * passed at construction, so all rows share it.
 */
package com.jaldedex.exchange.adapter.home.mogul;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemMogulFollowView;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;

import java.util.List;

public class MogulFollowListdapter extends BaseQuickAdapter<MogulListBean, BaseViewHolder> {

    private MogulPresenter mPresenter;

    public MogulFollowListdapter(List<MogulListBean> list,MogulPresenter presenter) {
        super(R.layout.item_mogul_follow_list_view_info, list);
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulListBean item) {
        ItemMogulFollowView viewItem = helper.getView(R.id.item_view);
        viewItem.bindData(item);
        // The presenter is handed over on every bind, after bindData, recycled views included.
        viewItem.onPresenter(mPresenter);
    }
}
